/*
 * Supplies view outlines whose source depends on kind: 0 uses a chip's drawable, 1 leaves the
 * outline untouched, and any other kind copies a ShapeOutline's path. The target must match the
 * kind's type, or the cast throws.
 */
package app.ui;

import app.ui.shape.OutlineOwner;
import app.ui.shape.ShapeOutline;

import android.graphics.Outline;
import android.graphics.Path;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;

public final class ChipOutlineProvider extends ViewOutlineProvider {
    public final int kind;
    public final Object target;

    public ChipOutlineProvider(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.ViewOutlineProvider
    public final void getOutline(View view, Outline outline) {
        switch (this.kind) {
            case 0:
                ChipDrawable chipDrawable = ((Chip) this.target).x;
                if (chipDrawable != null) {
                    chipDrawable.getOutline(outline);
                    return;
                } else {
                    // Without a drawable, alpha 0 makes the outline fully transparent, so it casts
                    // no visible shadow.
                    outline.setAlpha(0.0f);
                    return;
                }
            // Kind 1 only checks that target is non-null and an OutlineOwner.
            case 1:
                ((OutlineOwner) this.target).getClass();
                return;
            default:
                Path path = ((ShapeOutline) this.target).path;
                // An empty path is skipped, leaving the outline as it was passed in.
                if (!path.isEmpty()) {
                    outline.setPath(path);
                    return;
                }
                return;
        }
    }
}
