/*
 * Unchecked exception that passes its message and cause unchanged to RuntimeException.
 */
package common;

public final class WrapperException extends RuntimeException {
    public WrapperException(String str, Throwable th) {
        super(str, th);
    }
}
