/*
 * A single test deciding whether a given integer index matches.
 */
package app.ui3;

public interface IndexPredicate {
    boolean matches(int index);
}
