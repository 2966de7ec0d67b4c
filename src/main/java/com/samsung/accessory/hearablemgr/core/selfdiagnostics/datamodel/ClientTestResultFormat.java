package com.samsung.accessory.hearablemgr.core.selfdiagnostics.datamodel;

/**
 * The result part of a reply to the self-diagnostics client. Only the fields set for a test go
 * into the JSON (unset ones stay null and are left out).
 */
public class ClientTestResultFormat {
    private String result;
    private Integer capacity;
    private String operation;
    private String status;
    private Integer budsId;

    public void setResult(String result) {
        this.result = result;
    }

    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setBudsId(int budsId) {
        this.budsId = budsId;
    }
}
