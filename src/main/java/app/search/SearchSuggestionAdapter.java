/*
 * One adapter class drives three kinds of list, chosen by which constructor ran and stored in
 * viewType: 0 for keyword suggestions, 1 for tips built from a context and a list, and 2 for a
 * device bar built from its owner and a list. Creating, binding and counting rows all switch on
 * that stored value and ignore the per-position view type RecyclerView passes in, so each adapter
 * uses a single row kind. Only the two-argument constructors fill items and owner; with the
 * no-argument form, items must be assigned before the list is counted or bound.
 */
package app.search;

import app.galteto.text.StringUtil;

import battery.BatteryLevel;
import plugin.PluginDataSaver;
import device.DeviceCategory;
import app.provider2.DeviceInfo;
import drawer.DrawerState;
import app.provider.DebugLog;
import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.StringRes;
import suggestion.SuggestionData;
import app.tips.TipItem;
import app.tips.TipsViewHolder;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.widgets.ClickDispatcher;

import java.util.ArrayList;
import java.util.Locale;

import app.home.cards.BaseViewHolder;
import recycler.RecyclerAdapterBase;

public final class SearchSuggestionAdapter extends RecyclerAdapterBase {

    /**
     * The element type depends on the mode: SuggestionData in mode 0, TipItem in mode 1 and
     * DeviceInfo in mode 2.
     */
    public ArrayList items;
    /**
     * Holds a Context in mode 1 and a DeviceBar in mode 2. Only mode 2 reads it back, to get its
     * inflater context.
     */
    public Object owner;
    public final int viewType;

    public SearchSuggestionAdapter() {
        viewType = 0;
    }

    public SearchSuggestionAdapter(Context context, ArrayList list) {
        viewType = 1;
        items = list;
        owner = context;
    }

    public SearchSuggestionAdapter(com.samsung.accessory.hearablemgr.module.home.customView.DeviceBar deviceBar, ArrayList list) {
        viewType = 2;
        owner = deviceBar;
        items = list;
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(RecyclerView recyclerView, int viewType) {
        switch (this.viewType) {
            case 0: {
                View viewInflate = LayoutInflater.from(recyclerView.getContext()).inflate(LayoutIds.searchable_all_suggestion_items, recyclerView, false);
                return new SuggestionViewHolder(this, viewInflate);
            }
            case 1: {
                View viewInflate2 = LayoutInflater.from(recyclerView.getContext()).inflate(LayoutIds.item_tips_list, recyclerView, false);
                return new TipsViewHolder(this, viewInflate2);
            }
            default: {
                com.samsung.accessory.hearablemgr.module.home.customView.DeviceBar deviceBar = (com.samsung.accessory.hearablemgr.module.home.customView.DeviceBar) owner;
                LayoutInflater layoutInflaterFrom = LayoutInflater.from(deviceBar.parent.getContext());
                // The single-device layout is used only when the list holds exactly one device at
                // the moment the holder is created.
                if (items.size() == 1) {
                    View viewInflate3 = layoutInflaterFrom.inflate(LayoutIds.layout_device_bar_single, recyclerView, false);
                    return new com.samsung.accessory.hearablemgr.module.home.customView.DeviceBarViewHolder(deviceBar, viewInflate3);
                }
                View viewInflate4 = layoutInflaterFrom.inflate(LayoutIds.layout_device_bar, recyclerView, false);
                return new com.samsung.accessory.hearablemgr.module.home.customView.DeviceBarViewHolder(deviceBar, viewInflate4);
            }
        }
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder baseViewHolder, int position) {
        switch (viewType) {
            case 0: {
                SuggestionViewHolder suggestionViewHolder = (SuggestionViewHolder) baseViewHolder;
                SuggestionData searchData = (SuggestionData) items.get(position);
                com.bumptech.glide.d_2.B("Paran_AllSearchSuggestionAdapter", "bindView");
                String queryTitle = "#" + searchData.keyword;
                suggestionViewHolder.nameView.setText(queryTitle);
                // The holder recorded the last index when it was built; that row hides its divider
                // (8) and every other row shows it (0).
                final int itemPosition = suggestionViewHolder.lastPosition;
                final View dividerView = suggestionViewHolder.dividerView;
                if (position == itemPosition) {
                    dividerView.setVisibility(8);
                } else {
                    dividerView.setVisibility(0);
                }
                // The click handler receives the holder, code 4 and the bound suggestion.
                ClickDispatcher clickDispatcher = new ClickDispatcher(suggestionViewHolder, 4, searchData);
                suggestionViewHolder.itemLayout.setOnClickListener(clickDispatcher);
                break;
            }
            case 1: {
                TipsViewHolder suggestionViewHolder = (TipsViewHolder) baseViewHolder;
                suggestionViewHolder.imageView.setImageDrawable(((TipItem) items.get(position)).image);
                String title = ((TipItem) items.get(position)).title;
                suggestionViewHolder.titleView.setText(title);
                String description = ((TipItem) items.get(position)).description;
                suggestionViewHolder.descView.setText(description);
                // The last tip hides its divider but keeps its space, because INVISIBLE still
                // takes part in layout.
                if (position == getItemCount() - 1) {
                    suggestionViewHolder.divider.setVisibility(View.INVISIBLE);
                } else {
                    suggestionViewHolder.divider.setVisibility(View.VISIBLE);
                }
                break;
            }
            default: {
                com.samsung.accessory.hearablemgr.module.home.customView.DeviceBarViewHolder deviceBarViewHolder = (com.samsung.accessory.hearablemgr.module.home.customView.DeviceBarViewHolder) baseViewHolder;
                DeviceInfo deviceInfo = (DeviceInfo) items.get(position);
                int type = com.samsung.accessory.hearablemgr.module.home.customView.DeviceBarViewHolder.type;
                DebugLog.logDebug("Paran_DeviceBar", "updateUIIteam()");
                com.samsung.accessory.hearablemgr.module.home.customView.DeviceBar deviceBar = deviceBarViewHolder.bar;
                if (deviceInfo != null) {

                    String fixedName = deviceInfo.model;
                    String bdAddress = deviceInfo.deviceId;
                    Log.i("Paran_DeviceBar", "mTargetDevice.deviceFixedName " + fixedName + "- deviceId" + bdAddress);

                    int drawerIndex = DrawerState.index;
                    // Categories 0 to 4 each map to their own icon; any other category falls back
                    // to the add-device icon.
                    final int category = DeviceCategory.fromFixedName(fixedName);
                    final int iconId;
                    switch (category) {
                        case 0:
                            iconId = DrawableIds.home_device_watch;
                            break;
                        case 1:
                            iconId = DrawableIds.home_device_fit;
                            break;
                        case 2:
                            iconId = DrawableIds.home_device_buds_pro;
                            break;
                        case 3:
                            iconId = DrawableIds.device_dashboard_ic_buds_pro3;
                            break;
                        case 4:
                            iconId = DrawableIds.home_chooser_activity_list_ring;
                            break;
                        default:
                            iconId = DrawableIds.home_device_add;
                            break;
                    }
                    deviceBarViewHolder.iconView.setImageResource(iconId);

                    String drawerListName = deviceInfo.name;
                    Log.i("Paran_DeviceBar", "drawerListName " + drawerListName);
                    // TextUtils.isEmpty treats null and "" alike, so either one falls back to the
                    // device name.
                    if (TextUtils.isEmpty(drawerListName)) drawerListName = deviceInfo.deviceName;
                    deviceBarViewHolder.titleView.setText(drawerListName);

                    // Battery data is looked up by the device id; null means no data and takes the
                    // "connected" branch below.
                    final BatteryLevel batteryLevel = PluginDataSaver.getBatteryLevel(bdAddress);
                    Log.i("Paran_DeviceBar", "level " + batteryLevel);
                    final TextView descriptionView = deviceBarViewHolder.descriptionView;
                    final View batteryView = deviceBarViewHolder.batteryView;
                    if (batteryLevel != null) {
                        batteryView.setVisibility(View.VISIBLE);

                        String descriptionText = "";
                        final Locale locale = Locale.getDefault();
                        final Integer single = batteryLevel.single;
                        // A single level wins. Otherwise the left and right parts are built
                        // separately, and the bullet separator is added only when there is left
                        // text to separate, so left 80 alone gives "L 80%". With no values at all,
                        // the text is empty while the battery view stays visible.
                        if (single != null) {
                            descriptionText = String.format(locale, "%d%%", new Object[]{single});

                        } else {
                            String leftText = "";

                            final Integer left = batteryLevel.left;
                            if (left != null) {
                                leftText = String.format(locale, "L %d%%", new Object[]{left});
                            }
                            final Integer right = batteryLevel.right;
                            if (right != null) {
                                if (leftText.length() > 0) {
                                    leftText = leftText + " \u2022 ";
                                }
                                leftText = StringUtil.join(leftText, String.format(locale, "R %d%%", new Object[]{right}));
                            }

                            descriptionText = leftText;
                        }

                        descriptionView.setText(descriptionText);
                    } else {
                        batteryView.setVisibility(View.GONE);
                        descriptionView.setText(StringRes.connected);
                    }

                    deviceBar.updateVisibility(View.VISIBLE);
                } else {
                    deviceBar.updateVisibility(View.GONE);
                }
                deviceBar.updateVisibility(View.VISIBLE);
                // The click handler receives the adapter, code 9 and the device info, which may be
                // null.
                ClickDispatcher clickDispatcher = new ClickDispatcher(this, 9, deviceInfo);
                deviceBarViewHolder.itemView.setOnClickListener(clickDispatcher);
                break;
            }
        }
    }

    @Override
    public final int getItemCount() {
        switch (viewType) {
            case 0: {
                return items.size();
            }
            case 1: {
                return items == null ? 0 : items.size();
            }
            default: {
                return items.size();
            }
        }
    }
}
