/*
 * Stand-in for the device-management (FOTA) client's register record (the client library is not
 * part of this tree): one row of its register table.
 */
package fota.db;

/**
 * One row of the register table: the agreement and registration flags of the device
 * (terms accepted, device registered, push registered, consumer agreement).
 */
public final class RegisterData {
    /** The row id the data was read from or is written to. */
    public final int rowId;
    public int terms;
    public int register;
    public int push;
    public int consumer;

    public RegisterData(int rowId) {
        this.rowId = rowId;
    }
}
