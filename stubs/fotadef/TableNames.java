/*
 * Stand-in for the device-management (FOTA) client's table list (the client library is not part of this tree): the client
 * checks its 13 tables at start-up. The client's own table names are not known here, so the
 * stand-in numbers them.
 */
package fotadef;

public final class TableNames {
    public static final String[] names = new String[13];

    static {
        for (int i = 0; i < names.length; i++) {
            names[i] = "table" + i;
        }
    }

    private TableNames() {
    }
}
