package app.core;

/** A read or write of the app's notification database failed. */
public class DatabaseException extends Exception {
    public DatabaseException() {
        super("database error");
    }
}
