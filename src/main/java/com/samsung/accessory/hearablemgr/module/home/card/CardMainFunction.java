/*
 * Builds and refreshes a home-screen card with an equalizer row and a 360 Audio switch row, using
 * the shared connection state in Application.coreService. createViewHolder inflates the layout and
 * maps its views into a SwitchViewHolder. bind stores that holder and calls release, which redraws
 * the whole card. release first detaches every listener, then sets the widget state, then attaches
 * listeners again only while connected. It ends with updateIxnoTroView and
 * updateContentDescription, which both read the holder it has just set up.
 */
package com.samsung.accessory.hearablemgr.module.home.card;

import app.galteto.text.StringUtil;

import app.connection.SpatialSensorManagerImpl;

import app.connection.DeviceManager;

import app.soundeffect.click.FeatureToggleListener;

import app.resources.ViewIds;
import app.resources.LayoutIds;
import app.resources.StringRes;

import kotlin.jvm.internal.Intrinsics;

import app.ui3.UiUtils;

import app.galteto.log.CommonUtils2;

import app.provider.DebugLog;

import app.galteto.logutil.LogUtil;

import app.clicklisteners.ViewClickDispatcher;

import accessory.DeviceFeatures;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.samsung.accessory.hearablemgr.Application;

import app.home.cards.BaseViewHolder;
import app.home.cards.ViewHolderFactory;
import app.home.cards.CardMenuClickListener;
import app.home.cards.SwitchViewHolder;

/*
 * Main activity card, features the Equalizer item and the 360 Audio switch
 *
 */
public class CardMainFunction extends ViewHolderFactory {
    public final Activity activity;
    /**
     * Reassigned on every refresh from Application.coreService, so it is null until the first
     * refresh after a holder is bound.
     */
    public DeviceManager deviceState;
    public SwitchViewHolder holder;

    @Override
    public final void bind(BaseViewHolder holder) {
        // Each bind replaces the stored holder and redraws at once, so a recycled view shows the
        // current state.
        this.holder = (SwitchViewHolder) holder;
        this.release();
    }

    public CardMainFunction(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final BaseViewHolder createViewHolder(RecyclerView recyclerView) {
        SwitchViewHolder holder = new SwitchViewHolder(LayoutInflater.from(recyclerView.getContext())
                .inflate(LayoutIds.card_main_function, recyclerView, false));
        View root = holder.itemView;

        holder.iconLayout = root.findViewById(ViewIds.layout_item_equalizer);
        holder.icon       = root.findViewById(ViewIds.image_icon_equalizer);
        holder.titleText  = root.findViewById(ViewIds.text_description_equalizer);

        holder.rightLayout  = root.findViewById(ViewIds.layout_visible_360_audio);
        holder.switchCompat = root.findViewById(ViewIds.switch_360_audio);
        holder.leftLayout   = root.findViewById(ViewIds.layout_switch_360_audio);

        holder.container       = root.findViewById(ViewIds.layout_360_audio);
        holder.arrowIcon       = root.findViewById(ViewIds.image_icon_360_audio);
        holder.descriptionText = root.findViewById(ViewIds.text_desc_360_audio);
        holder.focusBlock      = root.findViewById(ViewIds.layout_focus_block_360_audio_desc);

        return holder;
    }

    @Override
    public final void release() {
        CommonUtils2.logDebug("Paran_CardMainFunction", "updateUI()");
        // Before bind the card has no views, so a refresh does nothing.
        if (this.holder == null) {
            return;
        }

        // This must be assigned before updateIxnoTroView(), which reads deviceState.
        deviceState = Application.coreService;
        boolean isConnected = deviceState.isConnected();
        UiUtils.setEnabledRecursive(this.holder.itemView, isConnected);
        // A connected device gives full opacity (1.0); a disconnected one dims the icons to 0.4.
        float alpha = deviceState.isConnected() ? 1.0F : 0.4F;
        holder.icon.setAlpha(alpha);
        holder.arrowIcon.setAlpha(alpha);

        // Listeners are removed before setChecked because a CompoundButton notifies its
        // checked-change listener on programmatic changes, which would otherwise fire a toggle on
        // each redraw.
        holder.iconLayout.setOnClickListener(null);
        holder.container.setOnClickListener(null);
        holder.switchCompat.setOnCheckedChangeListener(null);

        holder.switchCompat.setChecked(deviceState.earBudsInfo.zendeDexEnabled);
        String ContentDesc = DebugLog.getString(Application.instance, StringRes.adaptive_equalizer, new StringBuilder(""));
        // The title is built in two lookups: the first resource text and the "  •  " separator
        // seed a builder, which the second lookup receives.
        StringBuilder descBuilder = StringUtil.newBuilder(ContentDesc, "  •  ");
        ContentDesc = DebugLog.getString(Application.instance, StringRes.equalizer_sound_style, descBuilder);
        holder.titleText.setText(ContentDesc);
        holder.titleText.setVisibility(View.VISIBLE);

        this.updateIxnoTroView();

        // A disconnected card keeps the listeners cleared above, so its rows do not respond to
        // taps.
        if (deviceState.isConnected()) {
            holder.iconLayout.setOnClickListener(new CardMenuClickListener(this, 0));
            holder.switchCompat.setOnCheckedChangeListener(new FeatureToggleListener(2, this));
            holder.leftLayout.setOnClickListener(new ViewClickDispatcher(15, this));
            holder.container.setOnClickListener(new CardMenuClickListener(this, 1));
        }

        // Disable restricted feature
        if (DeviceFeatures.isDeviceRestricted()) {
            holder.switchCompat.setFocusable(false);
            holder.switchCompat.setClickable(false);
        } else {
            holder.switchCompat.setFocusable(true);
            holder.switchCompat.setClickable(true);

        }
        // This runs after setChecked, so the spoken on/off state matches the switch.
        updateContentDescription();
    }

    /**
     * Reads the switch's checked state, so it depends on the holder having been bound and the
     * switch already updated.
     */
    public final void updateContentDescription() {
        // build the accessibility description of the 360 Audio switch
        View title = holder.leftLayout;
        StringBuilder sb = new StringBuilder();

        // The parts go in a fixed order: the on or off word, then the feature name, then the
        // switch role word.
        int onOffTextRes = holder.switchCompat.isChecked() ? StringRes.va_on : StringRes.va_off;
        LogUtil.appendResource(Application.instance, onOffTextRes, sb, ", ");
        LogUtil.appendResource(Application.instance, StringRes.advanced_spatial_audio, sb, ", ");
        sb.append(Application.instance.getString(StringRes.va_switch));
        title.setContentDescription(sb.toString());
    }

    /**
     * deviceState must already be set, because the dimming and head-tracking text read it.
     */
    public final void updateIxnoTroView() {
        // Show or hide 360 Audio Switch
        View rightLayout = holder.rightLayout;

        SpatialSensorManagerImpl spatialSensorManager = Application.coreService.getSpatialSensorManager();
        // A missing sensor manager ends the refresh with an exception instead of hiding the row.
        if (spatialSensorManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSpatialSensorManagerImpl");
            throw null;
        }

        // The whole 360 Audio row is removed from layout (GONE) when isSupported2 is false, not
        // just made invisible.
        rightLayout.setVisibility(
                spatialSensorManager.isSupported2(Application.instance) ?
                        View.VISIBLE : View.GONE
        );
        holder.descriptionText.setAlpha(deviceState.isConnected() ? 1.0F : 0.4F);
        holder.descriptionText.setText(activity.getString(deviceState.earBudsInfo.ixnoTroEnabled ? StringRes.head_tracking_on : StringRes.head_tracking_off));
        // The focus block points at the description only while zendeDexEnabled is true and is
        // given null otherwise.
        holder.focusBlock.setView(deviceState.earBudsInfo.zendeDexEnabled ? holder.descriptionText : null);
    }
}
