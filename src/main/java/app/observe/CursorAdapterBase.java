package app.observe;

/** Tells where the data of a reader come from (0 a stream). */
public interface CursorAdapterBase {

    int getSourceType();
}
