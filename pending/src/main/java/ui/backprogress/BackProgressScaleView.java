/*
 * Builds a RegistrationChecker around a View and, while constructing, looks up three back-progress
 * dimension resources through that view's Resources.
 */
package ui.backprogress;

import app.wellavo.RegistrationChecker;

import android.content.res.Resources;
import android.view.View;

import app.res.dimens.DimenIds;

public final class BackProgressScaleView extends RegistrationChecker {
    public BackProgressScaleView(final View view) {
        super(view);
        // The resources come from the passed view, so a null view makes getResources throw a
        // NullPointerException.
        final Resources res = view.getResources();
        // The dimensions are read but their values are not kept.
        res.getDimension(DimenIds.m3_back_progress_side_container_max_scale_x_distance_shrink);
        res.getDimension(DimenIds.m3_back_progress_side_container_max_scale_x_distance_grow);
        res.getDimension(DimenIds.m3_back_progress_side_container_max_scale_y_distance);
    }
}
