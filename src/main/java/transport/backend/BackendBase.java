/*
 * Empty abstract class; it declares no members, so subclasses inherit nothing.
 */
package transport.backend;

public abstract class BackendBase {

}
