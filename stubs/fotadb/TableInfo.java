/*
 * Stand-in for the device-management (FOTA) client's schema record (the client library is not part of this tree): the
 * version of the stored tables.
 */
package fotadb;

public final class TableInfo {
    public String version;
}
