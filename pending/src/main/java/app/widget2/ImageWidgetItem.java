package app.widget2;

public class ImageWidgetItem extends WidgetHelper {
    public final v1.u_2 imageProvider;
    public final String label;
    public final ImageType imageType;
    public final Z1.a_2 colorProvider;

    public ImageWidgetItem(v1.a_2 imageProvider) {
        // Passing false fixes isApi36OrLater, so buildCoverIntent always builds the sublauncher
        // intent for this type.
        super(false);
        this.imageProvider = imageProvider;
        this.label = null;
        this.imageType = ImageType.Icon;
        this.colorProvider = null;
    }

    // This type supplies no provider class of its own.
    @Override
    public Class getProviderClass(int widId) {
        // matchesProvider calls this method, so it throws for this type too.
        throw new AbstractMethodError();
    }
}
