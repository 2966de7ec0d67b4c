/*
 * Declares an abstract unchecked exception with no members of its own, instantiable only through
 * subclasses.
 */
package app.util5;

public abstract class TaskRuntimeException extends RuntimeException {}
