package app.inject;

/** Supplies a value on demand. */
public interface ValueSource {
    Object get();
}
