/*
 * Stand-in for the device-management (FOTA) client's table check (the client library is not part of this tree). The
 * stand-in's database has every table.
 */
package dbutil;

public final class DbTables {
    private DbTables() {
    }

    public static boolean exists(String tableName) {
        return tableName != null;
    }
}
