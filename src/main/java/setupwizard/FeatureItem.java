package setupwizard;

/**
 * One page of the useful-features tour: its title, its description, its animation resource and
 * what a screen reader says for the animation.
 */
public final class FeatureItem {
    public final int animationResId;
    public final String description;
    public final String title;

    /** What a screen reader says for the animation; "" when none is given. */
    public final String accessibilityText;

    public FeatureItem(String title, String description, int animationResId) {
        this.title = title;
        this.animationResId = animationResId;
        this.description = description;
        this.accessibilityText = "";
    }

    public FeatureItem(String title, int animationResId, String description, String accessibilityText) {
        this.title = title;
        this.animationResId = animationResId;
        this.description = description;
        this.accessibilityText = accessibilityText;
    }
}
