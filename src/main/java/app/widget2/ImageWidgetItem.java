/*
 * Widget item holding a resource image provider with the type fixed to Icon and no label or colour
 * provider. It passes false for the API flag and supplies no provider class.
 */
package app.widget2;

import androidx.glance.AndroidResourceImageProvider;
import androidx.glance.ImageProvider;
import androidx.glance.unit.ColorProvider;
public class ImageWidgetItem extends WidgetHelper {
    public final ImageProvider imageProvider;
    public final String label;
    public final ImageType imageType;
    public final ColorProvider colorProvider;

    public ImageWidgetItem(AndroidResourceImageProvider imageProvider) {
        super(false);
        this.imageProvider = imageProvider;
        this.label = null;
        this.imageType = ImageType.Icon;
        this.colorProvider = null;
    }

    // This type supplies no provider class of its own.
    @Override
    public Class getProviderClass(int widId) {
        throw new AbstractMethodError();
    }
}
