package drawing;

/**
 * Target that an app.galteto.log.CommonUtils2 subclass applies itself to at a position
 * (applyTo(target, x, y)); CoreServiceModel(DrawTarget) keeps one as its secondary value.
 */
public interface DrawTarget {
}
