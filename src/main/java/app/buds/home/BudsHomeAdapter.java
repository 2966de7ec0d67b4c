/*
 * Binds the home screen's device pager: each DeviceInfo in items becomes one page inflated from
 * home_image_area. onCreateViewHolder looks up every child view once into a TipsViewHolder, and
 * onBindViewHolder casts the holder back and fills it. Only the page whose address matches
 * DeviceSession.getDeviceAddress() reads live state from Application.coreService: battery,
 * charging, case, title and the connect or update button. Every other page just shows the bitmap
 * decoded from its stored image bytes. The live bind reads the tryAgain flag and then clears it,
 * and context and items must be set before the adapter is queried.
 */
package app.buds.home;

import app.galteto.text.StringUtil;

import app.resources.DrawableIds;
import app.resources.LayoutIds;

import accessory.DeviceFeatures;

import app.dashboard2.DeviceInfo;

import app.wellavo.RegistrationChecker;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.samsung.accessory.hearablemgr.Application;

import java.util.ArrayList;
import java.util.Locale;

import app.home.cards.BaseViewHolder;
import recycler.RecyclerAdapterBase;

import task.BackgroundTask;
import app.device.DeviceAlias;
import app.provider.DebugLog;
import app.provider2.DeviceSession;
import app.galteto.log.CommonUtils2;
import app.galteto.logutil.LogUtil;
import app.util.ParanUtil;
import app.resources.ColorResources;
import app.resources.DimenIds;
import app.resources.StringRes;
import app.resources.ViewIds;
import app.widget.remote.RemoteViewsTranslator;
import app.dallalin.MultiActionClickListener;
import app.earbuds.EarBudsInfo;

public final class BudsHomeAdapter extends RecyclerAdapterBase {

    /**
     * Used only to read the top-margin dimension when the update button is shown on the live page,
     * so it must be set before that branch runs.
     */
    public Activity activity;
    /**
     * Supplies colours, strings and the layout inflater; it must be non-null before any create or
     * bind call.
     */
    public Context context;
    /**
     * When true, the next disconnected bind of the live page shows the could-not-connect message
     * with a try-again button instead of the connect prompt; every live bind resets it to false.
     */
    public boolean tryAgain;
    public BackgroundTask task;
    /**
     * One page per entry; every entry needs a non-null address, and entries other than the
     * session's device also need non-null image bytes.
     */
    public ArrayList<DeviceInfo> items;

    // Levels below 10% use the low-battery colour.
    public final int getBatteryColor(int batteryLevel) {
        return context.getColor(batteryLevel < 10
                ? ColorResources.color_battery_text_low : ColorResources.color_home_battery);
    }

    @Override
    public final int getItemCount() {
        CommonUtils2.logDebug("Paran_ViewPagerAdapter", "getItemCount: " + this.items.size());
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder baseViewHolder, int i) {
        BudsHomeAdapter budsHomeAdapter = this;
        // The cast holds because onCreateViewHolder only returns a TipsViewHolder.
        TipsViewHolder tipsViewHolder = (TipsViewHolder) baseViewHolder;
        CommonUtils2.logDebug("Paran_ViewPagerAdapter", "onBindViewHolder");
        // Only the session's own device gets live data. Each item's address must be
        // non-null, or this throws.
        boolean equals = budsHomeAdapter.items.get(i).address.equals(DeviceSession.getDeviceAddress());
        ArrayList<DeviceInfo> arrayList = budsHomeAdapter.items;
        // Starts as VISIBLE (0) and is switched to GONE (8) further down unless the service
        // reports state 2 with extended status ready.
        int batteryInfoVisibility = 0;
        if (equals) {
            // The preview image follows the colour the service reports, so it is refreshed on
            // every bind of the live page.
            int earBudsColorResId = ParanUtil.getEarBudsColorResId(com.samsung.accessory.hearablemgr.Application.coreService.earBudsInfo.deviceColor);
            tipsViewHolder.leftImage.setImageResource(earBudsColorResId);
            EarBudsInfo earBudsInfo = com.samsung.accessory.hearablemgr.Application.coreService.earBudsInfo;
            Log.i("Paran_ViewPagerAdapter", "updateBatteryInfo() :");
            Log.i("Paran_ViewPagerAdapter", " - isConnected = " + com.samsung.accessory.hearablemgr.Application.coreService.isConnected());
            Log.i("Paran_ViewPagerAdapter", " - isExtendedStatusReady = " + com.samsung.accessory.hearablemgr.Application.coreService.extendedStatusReady);
            StringBuilder batteryLog = new StringBuilder(" - batteryL = ");
            // Diagnostic logging of the raw battery, charging-case and placement fields; no view
            // depends on these two lines.
            Log.i("Paran_ViewPagerAdapter", LogUtil.logAndStartNext(LogUtil.logAndStartNext(LogUtil.logAndStartNext(LogUtil.logAndStartNext(batteryLog, earBudsInfo.batteryLeft, "Paran_ViewPagerAdapter", " - batteryR = "), earBudsInfo.batteryRight, "Paran_ViewPagerAdapter", " - batteryI = "), earBudsInfo.batteryI, "Paran_ViewPagerAdapter", " - batteryCase = "), earBudsInfo.batteryCase, "Paran_ViewPagerAdapter", " - isCoupled = ").append(earBudsInfo.coupled).toString());
            Log.i("Paran_ViewPagerAdapter", LogUtil.logAndStartNext(LogUtil.logAndStartNext(new StringBuilder(" - placementL = "), earBudsInfo.placementLeft, "Paran_ViewPagerAdapter", " - placementR = "), earBudsInfo.placementRight, "Paran_ViewPagerAdapter", " - deviceColor = ").append(earBudsInfo.deviceColor).toString());
            // This locale formats every percentage and content description below, while the
            // left/right order follows Locale.getDefault().
            Locale locale = DeviceFeatures.getLocale();
            tipsViewHolder.badgeImage.setImageResource(DrawableIds.ic_buds3_mainpair_solid);
            // Battery levels are shown only when the service is connected and has extended status;
            // otherwise the else branch hides every earbud battery view.
            if (com.samsung.accessory.hearablemgr.Application.coreService.isConnected() && com.samsung.accessory.hearablemgr.Application.coreService.extendedStatusReady) {
                // A positive batteryI takes precedence over separate left and right levels, and
                // that single value fills both text slots. The primary slot holds only a side
                // label and separator while the secondary slot holds the percentage, so batteryI
                // 45 in a left-to-right locale gives "L • " then "R 45%".
                if (earBudsInfo.batteryI > 0) {
                    tipsViewHolder.earbudsBatteryImage.setImageResource(DrawableIds.ic_buds3_mainpair);
                    tipsViewHolder.earbudsBatteryLayout.setVisibility(View.VISIBLE);
                    // The primary charging icon follows the side shown first: the right earbud in
                    // right-to-left locales and the left earbud otherwise.
                    tipsViewHolder.primaryChargingImage.setVisibility((TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL ? earBudsInfo.chargingRight : earBudsInfo.chargingLeft) ? View.VISIBLE : View.GONE);
                    tipsViewHolder.primaryChargingImage.setImageTintList(ColorStateList.valueOf(budsHomeAdapter.getBatteryColor(earBudsInfo.batteryI)));
                    if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                        tipsViewHolder.primaryBatteryText.setText(new LowBatteryText("R • ", earBudsInfo.batteryI));
                        tipsViewHolder.primaryBatteryText.setVisibility(View.VISIBLE);
                        tipsViewHolder.secondaryChargingImage.setVisibility(earBudsInfo.chargingLeft ? View.VISIBLE : View.GONE);
                        tipsViewHolder.secondaryChargingImage.setImageTintList(ColorStateList.valueOf(budsHomeAdapter.getBatteryColor(earBudsInfo.batteryI)));
                        tipsViewHolder.secondaryBatteryText.setText(new LowBatteryText(String.format(locale, "L %d%%", Integer.valueOf(earBudsInfo.batteryI)), earBudsInfo.batteryI));
                        tipsViewHolder.secondaryBatteryText.setVisibility(View.VISIBLE);
                    } else {
                        tipsViewHolder.primaryBatteryText.setText(new LowBatteryText("L • ", earBudsInfo.batteryI));
                        tipsViewHolder.primaryBatteryText.setVisibility(View.VISIBLE);
                        tipsViewHolder.secondaryChargingImage.setVisibility(earBudsInfo.chargingRight ? View.VISIBLE : View.GONE);
                        tipsViewHolder.secondaryChargingImage.setImageTintList(ColorStateList.valueOf(budsHomeAdapter.getBatteryColor(earBudsInfo.batteryI)));
                        tipsViewHolder.secondaryBatteryText.setText(new LowBatteryText(String.format(locale, "R %d%%", Integer.valueOf(earBudsInfo.batteryI)), earBudsInfo.batteryI));
                        tipsViewHolder.secondaryBatteryText.setVisibility(View.VISIBLE);
                    }
                    // Only one percentage is read out here because batteryI is the only level
                    // shown.
                    tipsViewHolder.earbudsBatteryFocus.setContentDescription(String.format(locale, budsHomeAdapter.context.getString(StringRes.battery_percent), Integer.valueOf(earBudsInfo.batteryI)));
                    Log.i("Paran_ViewPagerAdapter", "batteryInfoI = ");
                } else if (earBudsInfo.batteryLeft > 0 && earBudsInfo.batteryRight > 0) {
                    tipsViewHolder.earbudsBatteryImage.setImageResource(DrawableIds.ic_buds3_mainpair);
                    tipsViewHolder.earbudsBatteryLayout.setVisibility(0);
                    // Right-to-left layouts show the right earbud first.
                    boolean rtl = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1;
                    if (!rtl) {
                        tipsViewHolder.primaryChargingImage.setVisibility(earBudsInfo.chargingLeft ? 0 : 8);
                        tipsViewHolder.primaryChargingImage.setImageTintList(ColorStateList.valueOf(budsHomeAdapter.getBatteryColor(earBudsInfo.batteryLeft)));
                        String format = String.format(locale, "L %d%%", Integer.valueOf(earBudsInfo.batteryLeft));
                        tipsViewHolder.primaryBatteryText.setText(TextUtils.concat(new LowBatteryText(format, earBudsInfo.batteryLeft), " • "));
                        tipsViewHolder.primaryBatteryText.setVisibility(0);
                        tipsViewHolder.secondaryChargingImage.setVisibility(earBudsInfo.chargingRight ? 0 : 8);
                        tipsViewHolder.secondaryChargingImage.setImageTintList(ColorStateList.valueOf(budsHomeAdapter.getBatteryColor(earBudsInfo.batteryRight)));
                        tipsViewHolder.secondaryBatteryText.setText(new LowBatteryText(String.format(locale, "R %d%%", Integer.valueOf(earBudsInfo.batteryRight)), earBudsInfo.batteryRight));
                        tipsViewHolder.secondaryBatteryText.setVisibility(0);
                    } else {
                        tipsViewHolder.primaryChargingImage.setVisibility(earBudsInfo.chargingRight ? 0 : 8);
                        tipsViewHolder.primaryChargingImage.setImageTintList(ColorStateList.valueOf(budsHomeAdapter.getBatteryColor(earBudsInfo.batteryRight)));
                        String format2 = String.format(locale, "R %d%%", Integer.valueOf(earBudsInfo.batteryRight));
                        tipsViewHolder.primaryBatteryText.setText(TextUtils.concat(new LowBatteryText(format2, earBudsInfo.batteryRight), " • "));
                        tipsViewHolder.primaryBatteryText.setVisibility(0);
                        tipsViewHolder.secondaryChargingImage.setVisibility(earBudsInfo.chargingLeft ? 0 : 8);
                        tipsViewHolder.secondaryChargingImage.setImageTintList(ColorStateList.valueOf(budsHomeAdapter.getBatteryColor(earBudsInfo.batteryLeft)));
                        tipsViewHolder.secondaryBatteryText.setText(new LowBatteryText(String.format(locale, "L %d%%", Integer.valueOf(earBudsInfo.batteryLeft)), earBudsInfo.batteryLeft));
                        tipsViewHolder.secondaryBatteryText.setVisibility(0);
                    }
                    // remaining_battery_both is always formatted with the left level first and the
                    // right second, whatever the layout direction.
                    tipsViewHolder.earbudsBatteryFocus.setContentDescription(String.format(locale, budsHomeAdapter.context.getString(StringRes.remaining_battery_both), Integer.valueOf(earBudsInfo.batteryLeft), Integer.valueOf(earBudsInfo.batteryRight)));
                    LogUtil.appendAndLog(new StringBuilder("batteryInfo LR = ").append(earBudsInfo.batteryLeft).append(","), earBudsInfo.batteryRight, "Paran_ViewPagerAdapter");
                } else if (earBudsInfo.batteryLeft > 0) {
                    tipsViewHolder.earbudsBatteryImage.setImageResource(DrawableIds.ic_buds3_main_left_solid);
                    tipsViewHolder.earbudsBatteryLayout.setVisibility(0);
                    tipsViewHolder.primaryChargingImage.setVisibility(earBudsInfo.chargingLeft ? 0 : 8);
                    tipsViewHolder.primaryChargingImage.setImageTintList(ColorStateList.valueOf(budsHomeAdapter.getBatteryColor(earBudsInfo.batteryLeft)));
                    tipsViewHolder.primaryBatteryText.setText(new LowBatteryText(String.format(locale, "L %d%%", Integer.valueOf(earBudsInfo.batteryLeft)), earBudsInfo.batteryLeft));
                    tipsViewHolder.primaryBatteryText.setVisibility(0);
                    tipsViewHolder.secondaryChargingImage.setVisibility(8);
                    tipsViewHolder.secondaryBatteryText.setVisibility(8);
                    tipsViewHolder.earbudsBatteryFocus.setContentDescription(String.format(locale, budsHomeAdapter.context.getString(StringRes.remaining_battery_left_only), Integer.valueOf(earBudsInfo.batteryLeft)));
                    Log.i("Paran_ViewPagerAdapter", "batteryInfoL = ");
                } else if (earBudsInfo.batteryRight > 0) {
                    tipsViewHolder.earbudsBatteryImage.setImageResource(DrawableIds.ic_buds3_main_right_solid);
                    tipsViewHolder.earbudsBatteryLayout.setVisibility(0);
                    tipsViewHolder.primaryChargingImage.setVisibility(earBudsInfo.chargingRight ? 0 : 8);
                    tipsViewHolder.primaryChargingImage.setImageTintList(ColorStateList.valueOf(budsHomeAdapter.getBatteryColor(earBudsInfo.batteryRight)));
                    tipsViewHolder.primaryBatteryText.setText(new LowBatteryText(String.format(locale, "R %d%%", Integer.valueOf(earBudsInfo.batteryRight)), earBudsInfo.batteryRight));
                    tipsViewHolder.primaryBatteryText.setVisibility(0);
                    tipsViewHolder.secondaryChargingImage.setVisibility(8);
                    tipsViewHolder.secondaryBatteryText.setVisibility(8);
                    tipsViewHolder.earbudsBatteryFocus.setContentDescription(String.format(locale, budsHomeAdapter.context.getString(StringRes.remaining_battery_right_only), Integer.valueOf(earBudsInfo.batteryRight)));
                    Log.i("Paran_ViewPagerAdapter", "batteryInfoR = ");
                }
            } else {
                // GONE collapses the layout while no live status is available.
                tipsViewHolder.earbudsBatteryLayout.setVisibility(8);
                tipsViewHolder.primaryChargingImage.setVisibility(8);
                tipsViewHolder.primaryBatteryText.setVisibility(8);
                tipsViewHolder.secondaryChargingImage.setVisibility(8);
                tipsViewHolder.secondaryBatteryText.setVisibility(8);
            }
            // The case section needs the same connected-and-ready test plus a placement value of 3
            // or more on either side. It must run after the earbud branches because the end margin
            // copies the primary text's visibility; a visible primary text gives a visible margin.
            if (com.samsung.accessory.hearablemgr.Application.coreService.isConnected() && com.samsung.accessory.hearablemgr.Application.coreService.extendedStatusReady && (earBudsInfo.placementLeft >= 3 || earBudsInfo.placementRight >= 3)) {
                tipsViewHolder.batteryEndMargin.setVisibility(tipsViewHolder.primaryBatteryText.getVisibility() == 0 ? 0 : 8);
                tipsViewHolder.caseBatteryLayout.setVisibility(0);
                tipsViewHolder.caseChargingImage.setVisibility(earBudsInfo.chargingCase ? 0 : 8);
                tipsViewHolder.caseChargingImage.setImageTintList(ColorStateList.valueOf(budsHomeAdapter.getBatteryColor(earBudsInfo.batteryCase)));
                tipsViewHolder.caseBatteryText.setText(new LowBatteryText(String.format(locale, "%d%%", Integer.valueOf(earBudsInfo.batteryCase)), earBudsInfo.batteryCase));
                tipsViewHolder.caseBatteryText.setVisibility(0);
                tipsViewHolder.caseBatteryFocus.setContentDescription(String.format(locale, budsHomeAdapter.context.getString(StringRes.case_d_percent), Integer.valueOf(earBudsInfo.batteryCase)));
            } else {
                tipsViewHolder.batteryEndMargin.setVisibility(8);
                tipsViewHolder.caseBatteryLayout.setVisibility(8);
                tipsViewHolder.caseChargingImage.setVisibility(8);
                tipsViewHolder.caseBatteryText.setVisibility(8);
            }
            // Any state other than 2, or missing extended status, hides the whole battery info
            // layout, while the battery branches above test isConnected() instead of the state
            // value.
            if (com.samsung.accessory.hearablemgr.Application.coreService.getConnectionState() != 2 || !com.samsung.accessory.hearablemgr.Application.coreService.extendedStatusReady) {
                batteryInfoVisibility = 8;
            }
            tipsViewHolder.batteryInfoLayout.setVisibility(batteryInfoVisibility);
            // Each focus view is shown only when its text is visible, so this depends on every
            // visibility set above; either earbud text is enough for the earbud focus.
            View view = tipsViewHolder.primaryBatteryText;
            boolean earbudsVisible = view.getVisibility() == 0;
            View view2 = tipsViewHolder.secondaryBatteryText;
            if (!earbudsVisible && view2.getVisibility() == 0) {
                earbudsVisible = true;
            }
            View view3 = tipsViewHolder.caseBatteryText;
            boolean caseVisible = view3.getVisibility() == 0;
            tipsViewHolder.earbudsBatteryFocus.setVisibility(earbudsVisible ? 0 : 8);
            tipsViewHolder.caseBatteryFocus.setVisibility(caseVisible ? 0 : 8);
            tipsViewHolder.appNameText.setVisibility(0);
            // The title defaults to the device_name string, with the lost_mode string appended in
            // parentheses when the device is lost. A non-empty alias for the session address
            // replaces it, including the lost suffix.
            boolean isLostDevice = RegistrationChecker.isLostDevice();
            String string = budsHomeAdapter.context.getString(StringRes.device_name);
            String title = isLostDevice ? StringUtil.builderOf(string, "(").append(budsHomeAdapter.context.getString(StringRes.lost_mode)).append(")").toString() : string;
            try {
                String deviceName = DeviceAlias.getDeviceAliasName(DeviceSession.getDeviceAddress());
                if (!TextUtils.isEmpty(deviceName)) {
                    title = deviceName;
                }
            } catch (Throwable throwable) {
                DebugLog.logException("setTitle() : Exception : ", "Paran_ViewPagerAdapter", throwable);
            }
            tipsViewHolder.appNameText.setText(title);
            tipsViewHolder.batteryInfoFrame.setVisibility(0);
            Log.i("Paran_ViewPagerAdapter", "updateLayoutButton()");
            // Re-enabled on every bind because the connecting state below disables it, and a
            // recycled holder would otherwise stay disabled.
            tipsViewHolder.appBarButtonLayout.setEnabled(true);
            // State 2 is the branch logged as connected: the device layout is shown and the button
            // layout hidden, unless the update check below shows it again.
            if (com.samsung.accessory.hearablemgr.Application.coreService.getConnectionState() == 2) {
                tipsViewHolder.budsLayout.setVisibility(0);
                tipsViewHolder.appBarButtonLayout.setVisibility(8);
                Log.i("Paran_ViewPagerAdapter", "updateLayoutButton(): State connected");
                // When this check returns true, the button becomes the update_buds button and
                // moves down by the main_info_fota_update dimension, and the app name is hidden.
                if (RemoteViewsTranslator.getCheckFotaUpdate2()) {
                    Log.i("Paran_ViewPagerAdapter", "updateLayoutButton(): Fota update");
                    tipsViewHolder.appBarButtonLayout.setVisibility(0);
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) tipsViewHolder.appBarButtonLayout.getLayoutParams();
                    marginLayoutParams.topMargin = budsHomeAdapter.activity.getResources().getDimensionPixelSize(DimenIds.main_info_fota_update);
                    tipsViewHolder.appBarButtonLayout.setLayoutParams(marginLayoutParams);
                    tipsViewHolder.appNameText.setVisibility(8);
                    tipsViewHolder.batteryInfoLayout.setVisibility(0);
                    tipsViewHolder.batteryFocusLayout.setVisibility(0);
                    tipsViewHolder.appBarButtonContainer.setVisibility(0);
                    tipsViewHolder.appBarButtonText.setText(StringRes.update_buds);
                    tipsViewHolder.appBarDescription.setVisibility(8);
                    tipsViewHolder.appBarButtonText.setVisibility(0);
                    tipsViewHolder.appBarProgressBar.setVisibility(8);
                    Log.i("Paran_ViewPagerAdapter", "updateLayoutButton(): FotaUpdate : Done");
                } else if (com.samsung.accessory.hearablemgr.Application.coreService.extendedStatusReady) {
                    Log.i("Paran_ViewPagerAdapter", "updateLayoutButton(): set ViewPager");
                    tipsViewHolder.appBarButtonContainer.setVisibility(8);
                    tipsViewHolder.appNameText.setVisibility(0);
                    tipsViewHolder.batteryInfoLayout.setVisibility(0);
                    tipsViewHolder.batteryFocusLayout.setVisibility(0);
                }
            } else {
                // Any state other than 2 shows the connect button and description and hides the
                // device layout.
                tipsViewHolder.appBarButtonLayout.setVisibility(0);
                tipsViewHolder.budsLayout.setVisibility(8);
                Log.i("Paran_ViewPagerAdapter", "updateLayoutButton(): Disconnect");
                Log.i("Paran_ViewPagerAdapter", "updateLayoutButton(): Need to Try Again : " + budsHomeAdapter.tryAgain);
                tipsViewHolder.appBarButtonContainer.setVisibility(0);
                tipsViewHolder.appBarDescription.setVisibility(0);
                // tryAgain selects the retry message; otherwise DeviceFeatures.isTablet() chooses
                // whether the prompt names a tablet or a phone.
                if (budsHomeAdapter.tryAgain) {
                    tipsViewHolder.appBarDescription.setText(StringRes.couldn_t_connect_to_your_earbuds);
                    tipsViewHolder.appBarButtonText.setText(StringRes.try_again);
                } else {
                    tipsViewHolder.appBarDescription.setText(DeviceFeatures.isTablet() ? StringRes.your_earbuds_are_t_connected_to_your_tablet : StringRes.your_earbuds_are_t_connected_to_your_phone);
                    tipsViewHolder.appBarButtonText.setText(StringRes.connect);
                }
                // States 1 and 3 replace the message with the connecting text and show the
                // progress bar. The button text goes INVISIBLE (4), keeping its space, and the
                // button is disabled so taps are ignored until a later bind.
                if (com.samsung.accessory.hearablemgr.Application.coreService.getConnectionState() == 1 || com.samsung.accessory.hearablemgr.Application.coreService.getConnectionState() == 3) {
                    Log.i("Paran_ViewPagerAdapter", "updateLayoutButton(): State: " + com.samsung.accessory.hearablemgr.Application.coreService.getConnectionState());
                    tipsViewHolder.appBarDescription.setText(StringRes.connecting_to_your_earbuds);
                    tipsViewHolder.appBarButtonText.setVisibility(4);
                    tipsViewHolder.appBarProgressBar.setVisibility(0);
                    tipsViewHolder.appBarButtonLayout.setEnabled(false);
                    Log.i("Paran_ViewPagerAdapter", "updateAppBarLayout - mAppBarSeslbar loading");
                } else {
                    tipsViewHolder.appBarButtonText.setVisibility(0);
                    tipsViewHolder.appBarProgressBar.setVisibility(8);
                }
            }
            // Cleared after use so the retry message appears for one bind only.
            budsHomeAdapter.tryAgain = false;
            // A new listener is attached on each bind, built from the action code 5 and this
            // adapter.
            tipsViewHolder.appBarButtonLayout.setOnClickListener(new MultiActionClickListener(5, budsHomeAdapter));
        } else {
            // Pages for other devices decode their stored bytes. decodeByteArray returns null for
            // undecodable data, which leaves the image empty, and null bytes throw here.
            byte[] imageBytes = arrayList.get(i).image;
            Bitmap bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
            // INVISIBLE hides these overlays but keeps their space in the layout.
            tipsViewHolder.batteryInfoFrame.setVisibility(4);
            tipsViewHolder.appNameText.setVisibility(4);
            tipsViewHolder.appBarButtonContainer.setVisibility(4);
            tipsViewHolder.leftImage.setImageBitmap(bitmap);
        }
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(RecyclerView recyclerView, int i) {
        CommonUtils2.logDebug("Paran_ViewPagerAdapter", "onCreateViewHolder");
        // attachToRoot is false because RecyclerView adds the item view itself; the parent is
        // still passed so the layout parameters resolve against it.
        View inflate = LayoutInflater.from(this.context).inflate(LayoutIds.home_image_area, (ViewGroup) recyclerView, false);
        TipsViewHolder tipsViewHolder = new TipsViewHolder(inflate);
        // Every child view is looked up once here, so onBindViewHolder reaches them through the
        // holder without repeated findViewById calls.
        tipsViewHolder.budsLayout = inflate.findViewById(ViewIds.home_buds_layout);
        tipsViewHolder.leftImage = inflate.findViewById(ViewIds.buds_preview_bg);
        tipsViewHolder.appNameText = inflate.findViewById(ViewIds.text_app_name_large);
        tipsViewHolder.batteryInfoFrame = inflate.findViewById(ViewIds.frame_animated_layout_battery_info);
        tipsViewHolder.batteryInfoLayout = inflate.findViewById(ViewIds.animated_layout_battery_info);
        tipsViewHolder.earbudsBatteryLayout = inflate.findViewById(ViewIds.layout_battery_earbuds);
        tipsViewHolder.caseBatteryLayout = inflate.findViewById(ViewIds.layout_battery_case);
        tipsViewHolder.earbudsBatteryImage = inflate.findViewById(ViewIds.image_battery_earbuds);
        tipsViewHolder.primaryChargingImage = inflate.findViewById(ViewIds.image_battery_charging_primary);
        tipsViewHolder.secondaryChargingImage = inflate.findViewById(ViewIds.image_battery_charging_secondary);
        tipsViewHolder.caseChargingImage = inflate.findViewById(ViewIds.image_battery_charging_case);
        tipsViewHolder.badgeImage = inflate.findViewById(ViewIds.image_case_home);
        tipsViewHolder.primaryBatteryText = inflate.findViewById(ViewIds.text_battery_earbuds_primary);
        tipsViewHolder.secondaryBatteryText = inflate.findViewById(ViewIds.text_battery_earbuds_secondary);
        tipsViewHolder.caseBatteryText = inflate.findViewById(ViewIds.text_battery_case);
        tipsViewHolder.earbudsBatteryFocus = inflate.findViewById(ViewIds.view_earbuds_battery_focus);
        tipsViewHolder.caseBatteryFocus = inflate.findViewById(ViewIds.view_case_battery_focus);
        tipsViewHolder.batteryEndMargin = inflate.findViewById(ViewIds.view_text_battery_end_margin);
        tipsViewHolder.appBarButtonLayout = inflate.findViewById(ViewIds.app_bar_button_layout);
        tipsViewHolder.appBarButtonText = inflate.findViewById(ViewIds.app_bar_button_text);
        tipsViewHolder.appBarDescription = inflate.findViewById(ViewIds.app_bar_description);
        tipsViewHolder.appBarProgressBar = inflate.findViewById(ViewIds.app_bar_progressbar);
        tipsViewHolder.appBarButtonContainer = inflate.findViewById(ViewIds.layout_button_app_bar);
        tipsViewHolder.batteryFocusLayout = inflate.findViewById(ViewIds.layout_battery_focus);
        return tipsViewHolder;
    }
}
