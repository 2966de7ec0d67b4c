package app.galteto.touch;

import android.graphics.drawable.Drawable;

/**
 * One choice in the touch-and-hold option lists (interpreter 3, mindfulness 4, Spotify 5, the
 * supporting apps from 6 on; -1 for none).
 */
public final class OptionItem {
    /** Which option this is, as saved for the side (see TouchAndHoldUtil). */
    public int type;
    public String title;
    /** Whether this is the side's current choice. */
    public boolean checked;
    /** 0 for the left earbud, 1 for the right. */
    public int side;
    /** False while the earbud of this side is not connected. */
    public boolean enabled;
    public Drawable icon;

    public OptionItem(int type, String title, boolean checked, int side, boolean enabled, Drawable icon) {
        this.type = type;
        this.title = title;
        this.checked = checked;
        this.side = side;
        this.enabled = enabled;
        this.icon = icon;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
