package descriptors;

/** A screen's view binding, made on request by screens that bind their views themselves. */
public interface Binding {
}
