/*
 * One no-argument get that returns Object; callers must cast the result themselves.
 */
package common;

public interface Provider {
    Object get();
}
