package com.samsung.accessory.hearablemgr.core.selfdiagnostics.datamodel;

/**
 * A reply to the self-diagnostics client: the action answered, when the reply was made (epoch
 * milliseconds), the test item and its result.
 */
public class ClientTestResponseFormat {
    private String action;
    private Long timestamp;
    private String testItem;
    private ClientTestResultFormat testResult;

    public void setAction(String action) {
        this.action = action;
    }

    /** Stamps the reply with the current time. */
    public void setTimestamp() {
        this.timestamp = System.currentTimeMillis();
    }

    public void setTestItem(String testItem) {
        this.testItem = testItem;
    }

    public void setTestResult(ClientTestResultFormat testResult) {
        this.testResult = testResult;
    }
}
