/*
 * Another marker extension of ObjectEncoder, adding no members.
 */
package encoding;

public interface ObjectNullEncoder extends ObjectEncoder {}
