/*
 * Marker interface with no members.
 */
package transport;

public interface Transportable {
}
