/*
 * Marker subtype of ObjectEncoder that declares no methods of its own.
 */
package encoding;

public interface ObjectArrayEncoder extends ObjectEncoder {}
