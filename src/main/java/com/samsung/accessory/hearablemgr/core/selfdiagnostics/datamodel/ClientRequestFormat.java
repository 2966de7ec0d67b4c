package com.samsung.accessory.hearablemgr.core.selfdiagnostics.datamodel;

/**
 * One request of the self-diagnostics client, read from the JSON it sends: the action (such as
 * "requestTest"), the test item ("batteryStatus", "cableCharging", "wirelessCharging", "mic",
 * "speaker", "touchSensor", "pinchSensor"), the mic operation ("micTestStart" or "micTestStop")
 * and the earbud side ("left" or "right") where the test needs one. The JSON as received is kept
 * as its message.
 */
public class ClientRequestFormat {
    private String action;
    private String testItem;
    private String operation;
    private String side;
    /** The request as the client sent it; not part of the JSON itself. */
    private transient String message;

    public String getAction() {
        return action;
    }

    public String getTestItem() {
        return testItem;
    }

    public String getOperation() {
        return operation;
    }

    public String getSide() {
        return side;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "ClientRequestFormat{action=" + action + ", testItem=" + testItem + ", operation=" + operation
                + ", side=" + side + "}";
    }
}
