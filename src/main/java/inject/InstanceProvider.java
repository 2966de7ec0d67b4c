package inject;

/**
 * Supplies an instance on request (a provider in the dependency wiring).
 */
public interface InstanceProvider {
    Object get();
}
