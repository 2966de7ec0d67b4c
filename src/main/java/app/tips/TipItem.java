/*
 * An immutable record for one tip: a title, a description, a drawable, and a tipType taken from
 * the constructor's viewType argument.
 */
package app.tips;

import android.graphics.drawable.Drawable;

public final class TipItem {
    public final String title;
    
    public final String description;
    
    public final Drawable image;
    
    public final int tipType;

    public TipItem(int viewType, String title, String description, Drawable image) {
        this.tipType = viewType;
        this.title = title;
        this.description = description;
        this.image = image;
    }
}
