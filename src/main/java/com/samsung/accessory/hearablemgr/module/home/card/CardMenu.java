/*
 * Builds and refreshes a home-screen menu card with three tappable rows: Find My Earbuds, Settings
 * and Tips and Manual. createViewHolder inflates the layout, maps the rows, icon and badge into an
 * ImageTextCardHolder, and can swap the tips title. bind stores the holder and calls release,
 * which reattaches the three listeners and sets the enabled state from Application.coreService.
 * The Find My Earbuds row follows the connection state, but an offline-finding check can force it
 * back on. The update badge is also shown or hidden during each refresh.
 */
package com.samsung.accessory.hearablemgr.module.home.card;

import app.connection.DeviceManager;

import app.resources.CoreServiceModel;
import app.resources.DrawableIds;
import app.resources.ViewIds;
import app.resources.LayoutIds;
import app.resources.AccessoryFeature;

import app.util3.AppUtil;

import app.provider2.DeviceSession;

import app.galteto.log.CommonUtils2;

import accessory.DeviceFeatures;

import app.widget.remote.RemoteViewsTranslator;

import app.galteto.analytics.Util;

import app.ui3.UiUtils;

import app.resources.StringRes;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.samsung.accessory.hearablemgr.Application;

import app.home.cards.BaseViewHolder;
import app.home.cards.ViewHolderFactory;
import app.home.cards.CardMenuClickListener2;
import app.home.cards.ImageTextCardHolder;

/*
 * Main activity card, features Find My Earbud, Settings and Tips and Manual buttons
 *
 */
public class CardMenu extends ViewHolderFactory {

    public final Activity activity;
    public ImageTextCardHolder holder;

    /**
     * The three listeners are created once per card and reattached on every refresh, so repeated
     * binds reuse the same instances.
     */
    public final CardMenuClickListener2 findMyEarbudsClickListener = new CardMenuClickListener2(this, 0);
    public final CardMenuClickListener2 settingsClickListener = new CardMenuClickListener2(this, 1);
    public final CardMenuClickListener2 tipsAndManualClickListener = new CardMenuClickListener2(this, 2);


    public CardMenu(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void bind(BaseViewHolder baseViewHolder) {
        holder = (ImageTextCardHolder) baseViewHolder;
        this.release();
    }

    @Override
    public final BaseViewHolder createViewHolder(RecyclerView recyclerView) {
        ImageTextCardHolder holder = new ImageTextCardHolder(LayoutInflater.from(recyclerView.getContext())
                .inflate(LayoutIds.card_menu, recyclerView, false));

        View view = holder.itemView;
        holder.headerView = view.findViewById(ViewIds.layout_item_find_my_earbuds);
        holder.dividerView = view.findViewById(ViewIds.layout_item_settings);
        holder.contentView = view.findViewById(ViewIds.layout_item_tips_and_manual);

        holder.iconImage = (ImageView) view.findViewById(ViewIds.image_icon_find_my_earbuds);
        holder.iconImage.setImageResource(DrawableIds.ic_fme_buds3);

        ImageView settingsIcon = (ImageView) view.findViewById(ViewIds.image_icon_settings);

        // The badge view is stored as labelText, and each refresh toggles its visibility.
        holder.labelText = (TextView) view.findViewById(ViewIds.badge_fota_notification);

        TextView contentTitle = (TextView) view.findViewById(ViewIds.text_title_tips_and_manual);
        // When this feature check passes, the title switches to the tips-and-user-guide string;
        // otherwise it keeps the text from the layout.
        if(DeviceFeatures.isSupported(60100)){
            contentTitle.setText(StringRes.card_menu_tips_and_user_guide);
        }
        return holder;
    }

    @Override
    public final void release() {
        CommonUtils2.logDebug("Paran_CardMenu", "updateUI()");
        // Without a bound holder there are no views to update.
        if (this.holder == null) {
            return;
        }

        DeviceManager state = Application.coreService;
        this.holder.headerView.setOnClickListener(findMyEarbudsClickListener);
        this.holder.dividerView.setOnClickListener(settingsClickListener);
        this.holder.contentView.setOnClickListener(tipsAndManualClickListener);

        boolean connected = state.isConnected();
        // Only the Find My Earbuds row follows the connection state; the Settings and Tips rows
        // stay enabled.
        UiUtils.setEnabledRecursive(this.holder.headerView, connected);
        this.holder.iconImage.setAlpha(state.isConnected() ? 1.0F : 0.4F);

        // Keep Find My Earbuds enabled when offline finding is available
        if (Util.isDeviceRegisteredFinding(Application.instance, DeviceSession.getSessionId()) || AppUtil.checkFmeServiceReady2(false)) {
            if (CoreServiceModel.isSupported(AccessoryFeature.OFFLINE_FINDING)) {
                UiUtils.setEnabledRecursive(this.holder.headerView, true);
                holder.iconImage.setAlpha(1.0f);
            }
        }
        // INVISIBLE hides the badge but keeps its space in the layout, so the row does not shift
        // when the badge appears.
        this.holder.labelText.setVisibility((!RemoteViewsTranslator.getCheckFotaUpdate2()) ? View.INVISIBLE : View.VISIBLE);
    }
}
