/*
 * One-shot global layout listener that asks a noise control holder to show its tooltip once layout
 * has run and the device supports tooltips.
 */
package app.home.cards;

import android.view.View;
import android.view.ViewTreeObserver;

import accessory.DeviceFeatures;

public final class TooltipLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final NoiseControlViewHolder holder;
    public final View view;

    public TooltipLayoutListener(NoiseControlViewHolder noiseControlViewHolder, View view) {
        this.holder = noiseControlViewHolder;
        this.view = view;
    }

    @Override
    public final void onGlobalLayout() {
        // Unregistering first makes the listener run once per registration, even when tooltips are
        // unsupported.
        this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        if (DeviceFeatures.isTooltipSupported()) {
            this.holder.showTooltip();
        }
    }
}
