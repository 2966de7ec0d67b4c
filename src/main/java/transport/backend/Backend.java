package transport.backend;

/**
 * A backend created per backend name by {@link BackendRegistry}.
 */
public interface Backend {

}
