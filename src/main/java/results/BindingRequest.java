package results;

/** A request for a screen's view binding: what the screen is asked to bind. */
public interface BindingRequest {
}
