/*
 * Builds and refreshes the home screen's tips card, a horizontally paged list of tip cues with a
 * row of dot indicators under it. createViewHolder inflates the card once and wires a CueAdapter,
 * a PagerSnapHelper and a CardSnapScrollListener into the ContentViewHolder, along with two pixel
 * widths used later for line counting. bind stores the holder and calls release, which rebuilds
 * the tip list from each card class's needToShow check. It then sizes every page to the longest
 * tip's line count and redraws one dot per tip. shouldShowTipCards is a static check that answers
 * whether any tip would qualify, without building views.
 */
package com.samsung.accessory.hearablemgr.module.home.card;

import app.resources.AccessoryFeature;
import app.resources.CoreServiceModel;
import app.resources.DimenIds;
import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.StringRes;
import app.resources.ViewIds;

import app.provider2.DeviceSession;

import app.galteto.log.AppLog;

import app.galteto.logutil.LogUtil;

import app.provider.DebugLog;

import accessory.FeatureFlags;

import app.notification.AlertAppConfig;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.module.home.activity.HomeOneUI8xActivity;

import app.routine.NavigationClickListener;

import java.util.ArrayList;

import androidx.recyclerview.widget.PagerSnapHelper;

import app.home.cards.BaseViewHolder;
import app.home.cards.ContentViewHolder;
import app.home.cards.TipCardData;
import app.home.cards.ViewHolderFactory;

import app.buds.home.CardSnapScrollListener;
import app.buds.home.CueAdapter;

import app.home.listeners.HomeCardClickListener;

public class CardTips
        extends ViewHolderFactory {
    private static final String TAG = "Paran_CardTips";
    /**
     * Context for the TextViews and dots built in release; CardSnapScrollListener reaches it
     * through its card field.
     */
    public final Activity activity;
    /**
     * Null until bind runs, and release returns early while it is null.
     */
    public ContentViewHolder holder;

    public CardTips(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final BaseViewHolder createViewHolder(RecyclerView recyclerView) {
        // attachToRoot is false because the RecyclerView attaches the view itself.
        View view = LayoutInflater.from(recyclerView.getContext()).inflate(LayoutIds.card_tips, recyclerView, false);
        ContentViewHolder viewHolder = new ContentViewHolder(view);
        // The same list is reused on every refresh; release clears it before refilling.
        viewHolder.items = new ArrayList<>();
        viewHolder.activity = this.activity;
        viewHolder.rootView = view;
        LinearLayout indicator = (LinearLayout) view.findViewById(ViewIds.indicatorFrameTips);
        LinearLayout dots = (LinearLayout) view.findViewById(ViewIds.swipeIndicatorTips);
        RecyclerView pager = (RecyclerView) view.findViewById(ViewIds.main_tips_pager);
        CueAdapter adapter = new CueAdapter();
        adapter.cues = new ArrayList<>();
        // Starts at one line; release raises it to the longest tip's line count.
        adapter.minLines = 1;
        AppLog.logDebug("Paran_ViewPagerAdapterTips", "new ViewPagerAdapter");
        viewHolder.controller = adapter;
        PagerSnapHelper manager = new PagerSnapHelper();
        boolean smallScreen = Application.IS_SCREEN_SMALL_WIDTH_TYPE;
        // Orientation 0 is horizontal, so tips page sideways, and the snap helper attached below
        // stops scrolling on one whole page.
        LinearLayoutManager lm = new LinearLayoutManager(this.activity, 0, false);
        pager.setLayoutManager(lm);
        pager.setAdapter(adapter);
        manager.attachToRecyclerView(pager);
        int dotId = DrawableIds.main_indicator_circle;
        // The listener keeps the dot container, dot drawable, layout manager and snap helper;
        // release reads dotContainer, dotBackground and card from it when redrawing the dots.
        CardSnapScrollListener listener = new CardSnapScrollListener();
        listener.card = this;
        listener.dotContainer = dots;
        listener.dotBackground = dotId;
        listener.layoutManager = lm;
        listener.snapHelper = manager;
        viewHolder.presenter = listener;
        pager.addOnScrollListener(listener);
        // Width available to one tip's text, in pixels: the card width minus a 44dp margin.
        // Example: 411dp wide at 320 dpi gives 822 px, minus 88 px, for 734 px.
        viewHolder.position = CardTips.getScreenWidth() - (int) (44.0f * (float) CardTips.getScreenDensityDpi() / 160.0f);
        // 40dp in pixels (80 px at 320 dpi), taken off the text width when a tip has an icon.
        viewHolder.pendingCount = (int) (40.0f * (float) CardTips.getScreenDensityDpi() / 160.0f);
        return viewHolder;
    }

    /**
     * Dividing a dp value by 160 and multiplying by this dpi converts it to pixels, as the two
     * callers above do.
     */
    private static int getScreenDensityDpi() {
        Configuration config = Application.instance.getResources().getConfiguration();
        return config.densityDpi;
    }

    private static int getScreenWidth() {
        Configuration config = Application.instance.getResources().getConfiguration();
        int screenWidthDp = config.screenWidthDp;
        int screenHeightDp = config.screenHeightDp;
        int densityDpi = config.densityDpi;
        // Widths of 960dp or more use 75%, widths of 589dp or more with a height over 411dp use
        // 86%, and anything else uses the full width. Example: 1000dp at 320 dpi gives 750dp, so
        // 1500 px; 600x800dp gives 516dp, so 1032 px.
        float width = screenWidthDp >= 960 ? (float) screenWidthDp * 75.0f / 100.0f : (screenWidthDp >= 589 && screenHeightDp > 411 ? (float) screenWidthDp * 86.0f / 100.0f : (float) screenWidthDp);
        int result = (int) (width * (float) densityDpi / 160.0f);
        LogUtil.appendAndLog(LogUtil.buildMessage("getScreenWidth() : screenWidthDp = ", screenWidthDp, " (", densityDpi, "), result = "), result, TAG);
        return result;
    }

    @Override
    public final void bind(BaseViewHolder holder) {
        // Each bind rebuilds the tips straight away, so a rebound holder never shows a stale list.
        this.holder = (ContentViewHolder) holder;
        this.release();
    }

    @Override
    public final void release() {
        String message;
        if (this.holder == null) {
            return;
        }
        ContentViewHolder viewHolder = this.holder;
        int defaultValue = ContentViewHolder.DEFAULT_VALUE;
        ArrayList<TipCardData> items = viewHolder.items;
        AppLog.logDebug(TAG, "updateTipCard() " + items.size());
        // Cleared first so that repeated refreshes do not pile up duplicate tips.
        items.clear();
        Activity activity = viewHolder.activity;
        // The older home (HomeActivity, listener codes 0-6) is not part of this app, so its branch
        // is never taken; HomeOneUI8xActivity takes the branch with codes 7-13.
        boolean isHomeActivity = false;
        // Decides which of the two texts the find-device tip uses.
        AccessoryFeature inCradle = AccessoryFeature.IN_CRADLE;
        // Both activity types get the same tips in the same order, which is also the page order.
        // Only the listener codes differ: 0-6 and NavigationClickListener 2 here, 7-13 and NavigationClickListener 3
        // below. Any other activity gets no tips and takes the empty branch.
        if (isHomeActivity) {
            if (CardPermissionMissedCall.needToShow()) {
                items.add(new TipCardData(activity.getString(StringRes.inline_cue_permission_desc, Application.instance.getString(AlertAppConfig.permissionNameResIds[1])), -1, activity.getString(StringRes.not_now), activity.getString(StringRes.turn_on_notifications_dialog_button), new HomeCardClickListener(activity, 0)));
            }
            if (CardPermissionCalendar.needToShow()) {
                items.add(new TipCardData(activity.getString(StringRes.inline_cue_permission_desc, Application.instance.getString(AlertAppConfig.permissionNameResIds[3])), -1, activity.getString(StringRes.not_now), activity.getString(StringRes.turn_on_notifications_dialog_button), new HomeCardClickListener(activity, 1)));
            }
            if (CardAutoUpdateFota.needToShow()) {
                items.add(new TipCardData(activity.getString(StringRes.fota_background_update_card), -1, activity.getString(StringRes.not_now), activity.getString(StringRes.menu_settings), new HomeCardClickListener(activity, 2)));
            }
            if (com.bumptech.glide.c_2.w("preference_tipcards.oobe_card_show_again", DeviceSession.getPreferences(), true)) {
                // This is the only tip with an icon and no left button text; the line count below
                // treats any iconResId other than -1 as having an icon.
                items.add(new TipCardData(activity.getString(StringRes.oobe_tip_card_desc), DrawableIds.home_settings_ic_tips_inline_que, "", activity.getString(StringRes.tutorial_card_start_btn_txt), new NavigationClickListener(activity, 2)));
            }
            if (CardSmartThingsFind.needToShow()) {
                // Picks the in-cradle text when the IN_CRADLE feature is supported and the
                // lost-earbuds text otherwise; both embed the same service name string.
                message = CoreServiceModel.isSupported(inCradle) ? activity.getString(StringRes.find_in_cradle_desc, activity.getString(StringRes.smartthings_find)) : activity.getString(StringRes.if_you_lose_your_earbuds, activity.getString(StringRes.smartthings_find));
                items.add(new TipCardData(message, -1, activity.getString(StringRes.close), activity.getString(StringRes.get_started), new HomeCardClickListener(activity, 3)));
            }
            if (CardFitTest.needToShow(activity)) {
                items.add(new TipCardData(activity.getString(StringRes.inline_que_earbuds_fit_test_desc), -1, "", activity.getString(StringRes.tutorial_card_start_btn_txt), new HomeCardClickListener(activity, 4)));
            }
            // The widget tip is skipped when isSamsungDevice and isPlatformVersionAtLeast(70000)
            // both hold, whatever needToShow2 returns.
            if ((!FeatureFlags.isSamsungDevice() || !FeatureFlags.isPlatformVersionAtLeast(70000)) && CardRecommendWidget.needToShow2(activity)) {
                items.add(new TipCardData(activity.getString(StringRes.recommend_to_install_widget_desc), -1, activity.getString(StringRes.not_now), activity.getString(StringRes.add_now), new HomeCardClickListener(activity, 5)));
            }
            if (CardCleaning.needToShow()) {
                items.add(new TipCardData(activity.getString(StringRes.clean_ear_wax_card_desc), -1, activity.getString(StringRes.ok), "", new HomeCardClickListener(activity, 6)));
            }
        } else if (activity instanceof HomeOneUI8xActivity) {
            if (CardPermissionMissedCall.needToShow()) {
                items.add(new TipCardData(activity.getString(StringRes.inline_cue_permission_desc, Application.instance.getString(AlertAppConfig.permissionNameResIds[1])), -1, activity.getString(StringRes.not_now), activity.getString(StringRes.turn_on_notifications_dialog_button), new HomeCardClickListener(activity, 7)));
            }
            if (CardPermissionCalendar.needToShow()) {
                items.add(new TipCardData(activity.getString(StringRes.inline_cue_permission_desc, Application.instance.getString(AlertAppConfig.permissionNameResIds[3])), -1, activity.getString(StringRes.not_now), activity.getString(StringRes.turn_on_notifications_dialog_button), new HomeCardClickListener(activity, 8)));
            }
            if (CardAutoUpdateFota.needToShow()) {
                items.add(new TipCardData(activity.getString(StringRes.fota_background_update_card), -1, activity.getString(StringRes.not_now), activity.getString(StringRes.menu_settings), new HomeCardClickListener(activity, 9)));
            }
            if (com.bumptech.glide.c_2.w("preference_tipcards.oobe_card_show_again", DeviceSession.getPreferences(), true)) {
                // The oobe tip appears while the oobe_card_show_again preference check passes,
                // with true given as its default.
                items.add(new TipCardData(activity.getString(StringRes.oobe_tip_card_desc), DrawableIds.home_settings_ic_tips_inline_que, "", activity.getString(StringRes.tutorial_card_start_btn_txt), new NavigationClickListener(activity, 3)));
            }
            if (CardSmartThingsFind.needToShow()) {
                message = CoreServiceModel.isSupported(inCradle) ? activity.getString(StringRes.find_in_cradle_desc, activity.getString(StringRes.smartthings_find)) : activity.getString(StringRes.if_you_lose_your_earbuds, activity.getString(StringRes.smartthings_find));
                items.add(new TipCardData(message, -1, activity.getString(StringRes.close), activity.getString(StringRes.get_started), new HomeCardClickListener(activity, 10)));
            }
            if (CardFitTest.needToShow(activity)) {
                items.add(new TipCardData(activity.getString(StringRes.inline_que_earbuds_fit_test_desc), -1, "", activity.getString(StringRes.tutorial_card_start_btn_txt), new HomeCardClickListener(activity, 11)));
            }
            // Same widget gate as in the branch above.
            if ((!FeatureFlags.isSamsungDevice() || !FeatureFlags.isPlatformVersionAtLeast(70000)) && CardRecommendWidget.needToShow2(activity)) {
                items.add(new TipCardData(activity.getString(StringRes.recommend_to_install_widget_desc), -1, activity.getString(StringRes.not_now), activity.getString(StringRes.add_now), new HomeCardClickListener(activity, 12)));
            }
            if (CardCleaning.needToShow()) {
                items.add(new TipCardData(activity.getString(StringRes.clean_ear_wax_card_desc), -1, activity.getString(StringRes.ok), "", new HomeCardClickListener(activity, 13)));
            }
        }
        if (!items.isEmpty()) {
            // Starts at 1, so every page gets at least one line even if every measurement comes
            // out as zero.
            int line = 1;
            for (TipCardData item : items) {
                TextView textView = new TextView(activity);
                textView.setText(item.description);
                textView.setTextSize(14.0f);
                textView.setLineSpacing(4.0f, 0.0f);
                // Both specs use UNSPECIFIED mode with size 0, so the measured width is the whole
                // description laid out on one line.
                textView.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
                int widthSize = textView.getMeasuredWidth();
                DebugLog.logValue("getLine() widthSize : ", TAG, widthSize);
                int maxWidth = viewHolder.position;
                int lineCount;
                if (item.iconResId == -1) {
                    // Ceiling division. Example: 1500 px of text over 734 px gives 2 with a
                    // remainder, so 3 lines.
                    lineCount = widthSize / maxWidth;
                    if (widthSize % maxWidth > 0) {
                        ++lineCount;
                    }
                } else {
                    // Text next to an icon has less room per line
                    int textWidth = maxWidth - viewHolder.pendingCount;
                    // Example with an icon: 1500 px over 734 - 80 = 654 px gives 2 with a
                    // remainder, so 3 lines.
                    lineCount = widthSize / textWidth;
                    if (widthSize % textWidth > 0) {
                        ++lineCount;
                    }
                }
                DebugLog.logValue("getLine() line : ", TAG, lineCount);
                // Keeps the largest count, so every page is sized for the longest tip.
                if (lineCount <= line) continue;
                line = lineCount;
            }
            // 0 is VISIBLE; the card is shown whenever at least one tip qualifies.
            viewHolder.rootView.setVisibility(0);
            CueAdapter adapter = viewHolder.controller;
            adapter.minLines = line;
            adapter.cues.clear();
            // The adapter gets its own copy of the tips in the same order, which keeps the page
            // order and the dot order in line.
            adapter.cues.addAll(items);
            int size = items.size();
            // The adapter's current page, used to pick the selected dot after a refresh.
            int currentPosition = adapter.position;
            CardSnapScrollListener listener = viewHolder.presenter;
            LinearLayout dotContainer = listener.dotContainer;
            // Old dots are removed so that the dot count always equals the tip count.
            dotContainer.removeAllViews();
            for (int i = 0; i < size; i++) {
                CardTips card = listener.card;
                ImageView dot = new ImageView(card.activity);
                Resources resources = card.activity.getResources();
                int dotSize = resources.getDimensionPixelSize(DimenIds.main_viewpager_indicator_dot_size);
                int dotMargin = resources.getDimensionPixelSize(DimenIds.main_viewpager_indicator_dot_lr_margin);
                ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(dotSize, dotSize);
                params.setMargins(dotMargin, 0, dotMargin, 0);
                dot.setLayoutParams(params);
                dot.setBackgroundResource(listener.dotBackground);
                dotContainer.addView(dot, i);
                // Only the dot at the current page is selected. If that index is past the new
                // size, no dot is selected.
                dot.setSelected(i == currentPosition);
            }
            // Sets the selection again across every child of the container, one pass after all the
            // dots exist.
            for (int i = 0; i < listener.dotContainer.getChildCount(); i++) {
                listener.dotContainer.getChildAt(i).setSelected(i == currentPosition);
            }
            Log.i("Paran_ViewIndicator", "content view: " + dotContainer.getChildCount());
            // 8 is GONE; with one tip there is nothing to page between, so the dots are hidden.
            dotContainer.setVisibility(size <= 1 ? 8 : 0);
            // Called last, after minLines and the cue list are both set, so pages rebind with the
            // new height and content.
            adapter.notifyDataSetChanged();
        } else {
            // With no tips, the home activity shows a tooltip instead; the card's visibility is
            // left unchanged here.
            if (isHomeActivity) {
                ((HomeOneUI8xActivity) activity).showTooltip();
            } else if (activity instanceof HomeOneUI8xActivity) {
                ((HomeOneUI8xActivity) activity).showTooltip();
            }
        }
    }

    /**
     * && binds tighter than ||, so a connection state of 2 gates only the missed-call check, and
     * the setup-wizard extra gates only the oobe preference check. Any other single true term
     * makes the whole result true.
     */
    public static boolean shouldShowTipCards(Activity activity) {
        if (activity instanceof HomeOneUI8xActivity) {
            return Application.coreService.getConnectionState() == 2 && CardPermissionMissedCall.needToShow() || CardPermissionCalendar.needToShow() || CardAutoUpdateFota.needToShow() || activity.getIntent().getBooleanExtra("HomeActivity.extra.FROM_SETUPWIZARD", false) && com.bumptech.glide.c_2.w("preference_tipcards.oobe_card_show_again", DeviceSession.getPreferences(), true) || CardSmartThingsFind.needToShow() || CardFitTest.needToShow(activity) || CardRecommendWidget.needToShow2(activity) || CardCleaning.needToShow();
        }
        return Application.coreService.getConnectionState() == 2 && CardPermissionMissedCall.needToShow() || CardPermissionCalendar.needToShow() || CardAutoUpdateFota.needToShow() || activity.getIntent().getBooleanExtra("HomeActivity.extra.FROM_SETUPWIZARD", false) && com.bumptech.glide.c_2.w("preference_tipcards.oobe_card_show_again", DeviceSession.getPreferences(), true) || CardSmartThingsFind.needToShow() || CardFitTest.needToShow(activity) || CardRecommendWidget.needToShow2(activity) || CardCleaning.needToShow();
    }
}
