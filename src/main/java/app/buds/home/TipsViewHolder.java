/*
 * Holds the views of a home-screen card item as public fields. The constructor only passes
 * itemView to BaseViewHolder, so every field stays null until other code assigns it. The fields
 * form two groups: generic card parts such as icons, texts, a progress bar and dividers, and the
 * device page's battery and app bar views.
 */
package app.buds.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SeslProgressBar;

import app.home.cards.BaseViewHolder;

public final class TipsViewHolder extends BaseViewHolder {

    /**
     * No view lookups happen here. Reading any field before it has been assigned yields null.
     */
    public TipsViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * The generic card fields. A field that a card never assigns stays null, so code reading these
     * has to match what was actually set for that card.
     */
    public ImageView iconImage;
    public TextView titleText;
    public TextView subtitleText;
    public TextView percentText;
    public TextView countText;
    public SeslProgressBar progressBar;
    public TextView labelText;
    public TextView valueText;
    public View contentView;
    public ImageView statusImage;
    public ImageView leftImage;
    public ImageView thumbImage;
    public ImageView rightImage;
    public ImageView badgeImage;
    public View rootView;
    public LinearLayout buttonContainer;
    public View separatorView;
    public View marginView;
    public View spacerView;
    public FrameLayout progressContainer;
    public View dividerView;
    public View topDivider;
    public View bottomDivider;
    public View bottomView;

    // The views of the home screen's device page (BudsHomeAdapter): the earbuds image area, the
    // battery levels of the earbuds and the case, and the app bar button.
    public View budsLayout;
    public TextView appNameText;
    public View batteryInfoFrame;
    public View batteryInfoLayout;
    public View earbudsBatteryLayout;
    public View caseBatteryLayout;
    public ImageView earbudsBatteryImage;
    public ImageView primaryChargingImage;
    public ImageView secondaryChargingImage;
    public ImageView caseChargingImage;
    /**
     * The three battery texts are plain TextView fields. LowBatteryText is one SpannableString
     * that can be shown in them to color a level below 10.
     */
    public TextView primaryBatteryText;
    public TextView secondaryBatteryText;
    public TextView caseBatteryText;
    public View earbudsBatteryFocus;
    public View caseBatteryFocus;
    public View batteryEndMargin;
    public View appBarButtonLayout;
    public TextView appBarButtonText;
    public TextView appBarDescription;
    public View appBarProgressBar;
    public View appBarButtonContainer;
    public View batteryFocusLayout;
}
