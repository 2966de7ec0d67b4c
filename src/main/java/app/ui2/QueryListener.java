package app.ui2;

/**
 * Gets a query value (a String). ActionHolder implements it: its onQuery casts the value to
 * String and has the FilterController held as its target apply the filter and then set the
 * filter category. No class in the tree hands an ActionHolder over as a QueryListener yet.
 */
public interface QueryListener {
    void onQuery(Object value);
}
