package setupwizard;

/**
 * One page of the useful-features tour: its title, its description and its animation resource.
 */
public final class FeatureItem {
    public final int animationResId;
    public final String description;
    public final String title;

    public FeatureItem(String title, String description, int animationResId) {
        this.title = title;
        this.animationResId = animationResId;
        this.description = description;
    }
}
