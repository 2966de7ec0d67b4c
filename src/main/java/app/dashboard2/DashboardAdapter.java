/*
 * Backs a RecyclerView in one of two layouts chosen by the constructor: the Activity constructor
 * builds a device list (viewType 0) and the Context constructor builds a preset list (viewType 1).
 * Both share the items list, the mode int and the expanded flag. For devices, updateDeviceLists2
 * fills items with either all devices or a capped slice and copies the full list into allDevices.
 * onBindViewHolder then draws each row's icon, name, battery text, update views and connect state,
 * using allDevices' size to place dividers and the expand/collapse row. For presets, addPreset
 * appends rows whose type picks the layout built in onCreateViewHolder, while enterEditMode,
 * selectPreset and toggleChecked rewrite each row's state, selection and check flags and then call
 * notifyDataSetChanged.
 */
package app.dashboard2;

import accessory.AddressFormatter;
import accessory.DeviceFeatures;
import app.audio2.CompanionAppCore;
import app.clicklisteners.DeviceFotaClickListener;
import app.dashboard.DashboardHelper;
import app.earbuds.EarBudsInfo;
import app.galteto.logutil.LogUtil;
import app.galteto.text.StringUtil;
import app.preset.PresetActionListener;
import app.preset.PresetClickListener;
import app.preset.PresetItem;
import app.preset.PresetKeyListener;
import app.preset.PresetViewHolder;
import plugin.PluginData;
import plugin.PluginDataSaver;
import app.provider.DebugLog;
import app.provider2.DeviceSession;
import app.resources.ColorResources;
import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.StringRes;
import app.resources.ViewIds;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.samsung.accessory.hearablemgr.Application;

import java.util.ArrayList;
import java.util.Locale;

import app.home.cards.BaseViewHolder;
import recycler.RecyclerAdapterBase;

/**
 * Adapter used either for the dashboard device list (viewType 0) or for the hearing preset list (viewType 1).
 */
public final class DashboardAdapter extends RecyclerAdapterBase {
    /**
     * For the device list this is the Activity, which the binder casts back to Activity to read
     * colors; for presets it is the given Context, used for description strings.
     */
    public Context context;
    public final int viewType;
    /**
     * Device list: 2 selects the full row layout with battery and update info, and any other value
     * selects the collapsed layout. Preset list: enterEditMode resets it to 0 and toggleChecked
     * then keeps it as the count of checked rows.
     */
    public int mode;
    /**
     * Device list: when true, the collapsed layout lists every device and offers collapse instead
     * of expand; read by updateDeviceLists2 and the binder. Preset list: binding a state-1 row
     * sets it true and a state-0 row sets it false, and rows with other states read it.
     */
    public boolean expanded = false;
    /**
     * Full device list from the last updateDeviceLists2 call, held as Object and cast to
     * ArrayList. Its size, not the size of items, is the total used for dividers and the show-more
     * row. It stays null in the preset adapter.
     */
    public Object allDevices = null;
    /**
     * Rows actually shown: DeviceInfo for viewType 0, PresetItem for viewType 1; getItemCount
     * returns its size for both.
     */
    public final ArrayList items;

    /**
     * Static, so every adapter instance in the process shares it. Once any plugin device row has
     * shown battery text it stays true, and later rows without plugin data keep their empty
     * battery view visible instead of hiding it.
     */
    public static boolean sHasShownPluginBattery = false;

    /**
     * Device list constructor; the argument i becomes mode, replacing the default of 2.
     */
    public DashboardAdapter(Activity activity, int i) {
        this.viewType = 0;
        this.mode = 2;
        this.items = new ArrayList();
        this.mode = i;
        this.context = activity;
        DebugLog.logValue("create mode ", "Paran_DashBoardViewAdapter", i);
        // allDevices must be non-null before any bind, because onBindViewHolder reads its size for
        // every device row.
        this.allDevices = new ArrayList();
    }

    /**
     * Preset list constructor; a null context is only logged, which leaves the field null.
     */
    public DashboardAdapter(Context context) {
        this.viewType = 1;
        this.context = null;
        this.items = new ArrayList();
        if (context == null) {
            Log.e("HearingPresetAdapter", "HearingPresetAdapter() : context is null");
        } else {
            this.context = context;
        }
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder baseViewHolder, int i) {
        String pluginBatteryInfo;
        switch (this.viewType) {
            case 0: {
                DashboardDeviceViewHolder holder = (DashboardDeviceViewHolder) baseViewHolder;
                DeviceInfo deviceInfo = (DeviceInfo) this.items.get(i);
                // total counts every device, so in the collapsed layout it can exceed
                // getItemCount; for example, 5 devices collapsed give 3 rows but a total of 5.
                int total = ((ArrayList) this.allDevices).size();
                StringBuilder sb = new StringBuilder("updateUI() device = ");
                sb.append(deviceInfo.deviceId);
                sb.append(" mode = ");
                int currentMode = this.mode;
                sb.append(currentMode).append(" pos = ").append(i).append(" total = ");
                LogUtil.appendAndLog(sb, total, "Paran_DashBoardViewAdapter");
                // expandState copies mode at bind time, and the later test against 2 chooses the
                // full or the collapsed row layout.
                holder.expandState = currentMode;
                holder.deviceItem = deviceInfo;
                // Decides both the icon tint and whether the battery text comes from the live
                // earbuds info or from saved plugin data.
                boolean isCurrentDevice = DeviceFeatures.isSameDevice(deviceInfo.deviceId, DeviceSession.getCurrentDeviceId());
                String deviceInfoPid = holder.deviceItem.modelName;
                int appropriateWatchDrawable;
                // With DeviceFeatures.isEnabled(80000) every row uses the buds icon. Otherwise the
                // category parsed from the model name picks the icon, and unknown categories fall
                // back to the ring icon, the same as case 4.
                if (DeviceFeatures.isEnabled(80000)) {
                    appropriateWatchDrawable = DrawableIds.home_device_buds_pro;
                } else {
                    switch (device.DeviceCategory.fromFixedName(deviceInfoPid)) {
                        case 0:
                            appropriateWatchDrawable = DrawableIds.home_device_watch;
                            break;
                        case 1:
                            appropriateWatchDrawable = DrawableIds.home_device_fit;
                            break;
                        case 2:
                            appropriateWatchDrawable = DrawableIds.home_device_buds_pro;
                            break;
                        case 3:
                            appropriateWatchDrawable = DrawableIds.ic_battery_left_buds3;
                            break;
                        case 4:
                            appropriateWatchDrawable = DrawableIds.home_chooser_activity_list_ring;
                            break;
                        default:
                            appropriateWatchDrawable = DrawableIds.home_chooser_activity_list_ring;
                            break;
                    }
                }
                ImageView imageView = holder.deviceIcon;
                imageView.setImageResource(appropriateWatchDrawable);
                imageView.setColorFilter(((Activity) holder.adapter.context).getResources().getColor(isCurrentDevice ? ColorResources.dashboard_current_device_color : ColorResources.dashboard_icon_color, null));
                // The icon is fully opaque only for connectionState 2; every other state dims it
                // to 40%.
                imageView.setAlpha(holder.deviceItem.connectionState == 2 ? 1.0f : 0.4f);
                String str = deviceInfo.name;
                // Falls back to the model name when the device has no name of its own.
                if (TextUtils.isEmpty(str)) {
                    str = deviceInfo.modelName;
                }
                TextView textView = holder.deviceDesc;
                textView.setText(str);
                // Full layout: there is no expand row, the update views start hidden, and every
                // device except the last gets a divider.
                if (holder.expandState == 2) {
                    holder.showMoreLayout.setVisibility(View.GONE);
                    View view = holder.updateLayout;
                    view.setVisibility(View.GONE);
                    // For example, with total 4, positions 0 to 2 get a divider and position 3
                    // does not.
                    holder.listDivider.setVisibility(i < total + (-1) ? View.VISIBLE : View.GONE);
                    textView.setAlpha(1.0f);
                    TextView batteryText = holder.batteryInfoText;
                    View view2 = holder.updateButtonLayout;
                    // The update check runs only when feature 80000 is off. It looks up devices
                    // with this id and uses the first match, showing both update views and
                    // attaching a DeviceFotaClickListener only when that device's fotaState is 1.
                    if (!DeviceFeatures.isEnabled(80000)) {
                        Application application = Application.instance;
                        String str2 = holder.deviceItem.deviceId;
                        Log.i("Paran_DashboardHelper", "isFotaAvailableByDeviceId() : " + AddressFormatter.toLogString(str2));
                        ArrayList devices = DashboardHelper.getDevicesByDeviceId(application, str2);
                        if (!devices.isEmpty()) {
                            DeviceInfo deviceInfo2 = (DeviceInfo) devices.get(0);
                            Log.i("Paran_DashboardHelper", "isFotaAvailableByDeviceId() : " + AddressFormatter.toLogString(str2) + " - " + (deviceInfo2.fotaState == 1 ? "AVAILABLE" : "NOT_AVAILABLE"));
                            if (deviceInfo2.fotaState == 1) {
                                view2.setVisibility(View.VISIBLE);
                                view.setVisibility(View.VISIBLE);
                                view.setOnClickListener(new DeviceFotaClickListener(holder, isCurrentDevice, 1));
                            }
                        }
                    }
                    if (isCurrentDevice) {
                        Log.i("Paran_DashBoardViewAdapter", "getCurrentDeviceBatteryInfo " + holder.deviceItem.deviceId);
                        EarBudsInfo earBudsInfo = Application.coreService.earBudsInfo;
                        Locale locale = DeviceFeatures.getLocale();
                        // A positive combined level wins, so 80 gives "L • R 80%". Otherwise two
                        // positive sides give "L 70% • R 60%", a single positive side gives just
                        // that side, and no positive level gives an empty string.
                        int combinedLevel = earBudsInfo.batteryCombined;
                        if (combinedLevel > 0) {
                            pluginBatteryInfo = String.format(locale, "L \u2022 R %d%%", Integer.valueOf(combinedLevel));
                        } else {
                            int leftLevel = earBudsInfo.batteryLeft;
                            if (leftLevel <= 0 || earBudsInfo.batteryRight <= 0) {
                                pluginBatteryInfo = leftLevel > 0 ? String.format(locale, "L %d%%", Integer.valueOf(leftLevel)) : earBudsInfo.batteryRight > 0 ? String.format(locale, "R %d%%", Integer.valueOf(earBudsInfo.batteryRight)) : "";
                            } else {
                                pluginBatteryInfo = StringUtil.builderOf(String.format(locale, "L %d%%", Integer.valueOf(leftLevel)) + " \u2022 ").append(String.format(locale, "R %d%%", Integer.valueOf(earBudsInfo.batteryRight))).toString();
                            }
                        }
                        // When either placement value is 3 or more, the case level is appended. It
                        // follows a space when a bud level exists, as in "L 70% • R 60% <case
                        // label> 50%", and stands alone otherwise.
                        if (earBudsInfo.placementLeft >= 3 || earBudsInfo.placementRight >= 3) {
                            if (!TextUtils.isEmpty(pluginBatteryInfo)) {
                                pluginBatteryInfo = StringUtil.concat(pluginBatteryInfo, " ");
                            }
                            pluginBatteryInfo = StringUtil.builderOf(pluginBatteryInfo).append(String.format(locale, Application.instance.getString(StringRes.case_version) + " %d%%", Integer.valueOf(earBudsInfo.batteryCase))).toString();
                        }
                        batteryText.setVisibility(View.VISIBLE);
                        batteryText.setText(pluginBatteryInfo);
                    } else {
                        Log.i("Paran_DashBoardViewAdapter", "getPluginDeviceBatteryInfo " + AddressFormatter.toLogString(holder.deviceItem.deviceId));
                        // Other devices use battery text saved by their plugin. With none saved
                        // the text is cleared, and the view is hidden only if no plugin battery
                        // has been shown yet in this process.
                        PluginData pluginData = PluginDataSaver.get(holder.deviceItem.deviceId);
                        if (pluginData != null) {
                            Log.i("Paran_DashBoardViewAdapter", "getPluginDeviceBatteryInfo " + AddressFormatter.toLogString(holder.deviceItem.deviceId) + " battery: " + pluginData.getBatteryText());
                            batteryText.setVisibility(View.VISIBLE);
                            sHasShownPluginBattery = true;
                            batteryText.setText(pluginData.getBatteryText());
                        } else {
                            batteryText.setText("");
                            if (!sHasShownPluginBattery) {
                                batteryText.setVisibility(View.GONE);
                            }
                        }
                    }
                } else {
                    // Collapsed layout: the name is dimmed and the battery and update views are
                    // hidden; the third row or the last row may carry the expand/collapse control.
                    holder.updateLayout.setVisibility(View.GONE);
                    holder.batteryInfoLayout.setVisibility(View.GONE);
                    holder.batteryInfoText.setVisibility(View.GONE);
                    textView.setAlpha(0.4f);
                    Context context = holder.adapter.context;
                    // The control's label offers collapse when the list is already expanded and
                    // expand otherwise.
                    String string = context.getString(holder.adapter.expanded ? StringRes.search_collapse_settings_search_desc : StringRes.search_expand_settings_search_desc);
                    TextView textView3 = holder.expandButtonText;
                    textView3.setText(string);
                    boolean z = false;
                    // z marks the row that shows the control: position 2 when not expanded and the
                    // total is not 3, or the last row when expanded. With 5 devices collapsed, row
                    // 2 shows it; with 5 expanded, row 4 does; with a total of 3, no row does,
                    // because position 2 takes the first branch.
                    if (i == 2) {
                        if (!holder.adapter.expanded && total != 3) {
                            z = true;
                        }
                    } else if (i == total - 1) {
                        z = holder.adapter.expanded;
                    }
                    View view3 = holder.listDivider;
                    // The divider is hidden only on the last row, and only when that row is not
                    // carrying the control.
                    view3.setVisibility((i >= total - 1 && !z) ? View.GONE : View.VISIBLE);
                    holder.showMoreLayout.setVisibility(z ? View.VISIBLE : View.GONE);
                    // The expand listener is attached to position 2, to the last position, and to
                    // any row where z is set.
                    if (!z && i != 2) {
                        if (i == total - 1) {
                            holder.expandButtonLayout.setOnClickListener(new DashboardItemClickListener(holder, 0));
                        }
                    } else {
                        holder.expandButtonLayout.setOnClickListener(new DashboardItemClickListener(holder, 0));
                    }
                }
                View view4 = holder.connectButtonLayout;
                // Packages without dashboard support get the connect control set INVISIBLE, which
                // keeps its space. Otherwise states 2 and 0 show the button, other states show the
                // connecting progress, and the icon is link-on only for state 2.
                if (!DashboardHelper.isSupportedDashboard2(Application.instance, holder.deviceItem.packageName)) {
                    view4.setVisibility(View.INVISIBLE);
                    DebugLog.logValue("setChooserState() NOT support Dashboard: connectionState: ", "Paran_DashBoardViewAdapter", holder.deviceItem.connectionState);
                } else {
                    int i3 = holder.deviceItem.connectionState;
                    Log.i("Paran_DashBoardViewAdapter", "setChooserState() support Dashboard " + AddressFormatter.mask(holder.deviceItem.deviceId) + ": connectionState: " + i3);
                    ImageView imageView2 = holder.connectButton;
                    if (i3 == 2 || i3 == 0) {
                        view4.setVisibility(View.VISIBLE);
                        imageView2.setVisibility(View.VISIBLE);
                        holder.connectProgress.setVisibility(View.INVISIBLE);
                    } else {
                        holder.showConnectingProgress();
                    }
                    imageView2.setImageResource(i3 == 2 ? DrawableIds.dashboard_ic_link_on : DrawableIds.dashboard_ic_link_off);
                    // Net result: the connect layout stays visible only for connectionState 2,
                    // even though state 0 made it visible above.
                    if (i3 != 2) {
                        view4.setVisibility(View.INVISIBLE);
                    }
                }
                // The connect listener is attached only when feature 80000 is off, while the whole
                // row always gets the action-2 listener.
                if (!DeviceFeatures.isEnabled(80000)) {
                    view4.setOnClickListener(new DashboardItemClickListener(holder, 1));
                }
                holder.deviceLayout.setOnClickListener(new DashboardItemClickListener(holder, 2));
                return;
            }
            default: {
                PresetViewHolder presetViewHolder = (PresetViewHolder) baseViewHolder;
                // Preset branch: an empty list or an out-of-range position is logged and the row
                // is left unbound.
                if (this.items.isEmpty()) {
                    Log.e("HearingPresetAdapter", "onBindViewHolder() : preset item array is empty");
                    return;
                }
                if (i < 0 || i >= this.items.size()) {
                    Log.e("HearingPresetAdapter", "onBindViewHolder() : invalid position index, " + i);
                    return;
                }
                presetViewHolder.nameText.setText(((PresetItem) this.items.get(i)).name);
                // State 1 is edit mode. The checkbox replaces the radio button, the settings image
                // is dimmed and disabled, and the names of the first four positions are dimmed,
                // the same positions enterEditMode disables. Binding such a row sets expanded to
                // true.
                if (((PresetItem) this.items.get(i)).state == 1) {
                    presetViewHolder.radioButton.setVisibility(View.GONE);
                    presetViewHolder.checkBox.setVisibility(View.VISIBLE);
                    presetViewHolder.checkBox.setChecked(((PresetItem) this.items.get(i)).checked);
                    presetViewHolder.settingImage.setAlpha(0.4f);
                    presetViewHolder.settingImage.setEnabled(false);
                    if (i < 4) {
                        presetViewHolder.nameText.setAlpha(0.4f);
                    }
                    this.expanded = true;
                } else if (((PresetItem) this.items.get(i)).state == 0) {
                    presetViewHolder.checkBox.setVisibility(View.GONE);
                    presetViewHolder.radioButton.setVisibility(View.VISIBLE);
                    presetViewHolder.radioButton.setChecked(((PresetItem) this.items.get(i)).selected);
                    presetViewHolder.settingImage.setAlpha(1.0f);
                    presetViewHolder.settingImage.setEnabled(true);
                    if (i < 4) {
                        presetViewHolder.nameText.setAlpha(1.0f);
                    }
                    this.expanded = false;
                } else if (((PresetItem) this.items.get(i)).state == 2) {
                    // State-2 rows are hidden when CompanionAppCore reports getPro3UserData as
                    // true, and shown otherwise.
                    if (CompanionAppCore.getInstance().getPro3UserData()) {
                        presetViewHolder.listItemLayout.setVisibility(View.GONE);
                    } else {
                        presetViewHolder.listItemLayout.setVisibility(View.VISIBLE);
                    }
                } else if (this.expanded) {
                    presetViewHolder.nameText.setAlpha(0.4f);
                    presetViewHolder.addImage.setAlpha(0.4f);
                } else {
                    presetViewHolder.nameText.setAlpha(1.0f);
                    presetViewHolder.addImage.setAlpha(1.0f);
                }
                presetViewHolder.radioButton.setEnabled(((PresetItem) this.items.get(i)).enabled);
                presetViewHolder.checkBox.setEnabled(((PresetItem) this.items.get(i)).enabled);
                // The divider is hidden on the first and last rows; with 6 items, positions 1 to 4
                // show one.
                presetViewHolder.listDivider.setVisibility((i == 0 || i == this.items.size() - 1) ? View.GONE : View.VISIBLE);
                presetViewHolder.itemView.setOnClickListener(new PresetClickListener(this, i, presetViewHolder));
                presetViewHolder.itemView.setOnKeyListener(new PresetKeyListener(presetViewHolder, 0));
                presetViewHolder.settingLayout.setOnClickListener(new PresetActionListener(this, i, 1));
                presetViewHolder.settingLayout.setOnKeyListener(new PresetKeyListener(presetViewHolder, 1));
                // State-2 rows replace the PresetClickListener set above with a
                // PresetActionListener for action 0.
                if (((PresetItem) this.items.get(i)).state == 2) {
                    presetViewHolder.itemView.setOnClickListener(new PresetActionListener(this, i, 0));
                    return;
                }
                return;
            }
        }
    }

    @Override
    public final int getItemCount() {
        switch (this.viewType) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(RecyclerView recyclerView, int i) {
        switch (this.viewType) {
            case 0: {
                // Device rows always use one layout, so the view type argument is not consulted.
                View inflate2 = LayoutInflater.from(recyclerView.getContext()).inflate(LayoutIds.layout_dashboard_connected_device_item, recyclerView, false);
                return new DashboardDeviceViewHolder(this, inflate2);
            }
            default: {
                View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(LayoutIds.recyclerview_list_preset, recyclerView, false);
                inflate.setLongClickable(true);
                PresetViewHolder presetViewHolder = new PresetViewHolder(inflate);
                presetViewHolder.radioButton = (RadioButton) inflate.findViewById(ViewIds.radiobutton_select_preset);
                presetViewHolder.checkBox = (CheckBox) inflate.findViewById(ViewIds.checkbox_select_preset);
                presetViewHolder.addImage = (ImageView) inflate.findViewById(ViewIds.imageview_add_preset);
                presetViewHolder.settingImage = (ImageView) inflate.findViewById(ViewIds.imageview_setting);
                View findViewById = inflate.findViewById(ViewIds.view_vertical_divider);
                presetViewHolder.nameText = (TextView) inflate.findViewById(ViewIds.textview_preset_name);
                TextView textView = (TextView) inflate.findViewById(ViewIds.textview_preset_description);
                presetViewHolder.listDivider = inflate.findViewById(ViewIds.view_list_divider);
                presetViewHolder.settingLayout = inflate.findViewById(ViewIds.layout_setting);
                presetViewHolder.listItemLayout = inflate.findViewById(ViewIds.layout_list_item);
                RadioButton radioButton = presetViewHolder.radioButton;
                // Per-type setup runs only when every looked-up view exists; otherwise the holder
                // is returned without it. Here i is the preset type from getItemViewType, and
                // holders are reused per view type, so this setup stays with the holder. Types 1
                // to 3 show a description, 5 is an add row with the add image and no radio or
                // settings, 6 hides settings and the list item layout, and 4 keeps the defaults.
                if (radioButton != null && presetViewHolder.checkBox != null && presetViewHolder.addImage != null && presetViewHolder.settingImage != null && findViewById != null && presetViewHolder.nameText != null && textView != null && presetViewHolder.listDivider != null && presetViewHolder.settingLayout != null && presetViewHolder.listItemLayout != null) {
                    Context context = this.context;
                    switch (i) {
                        case 1:
                            presetViewHolder.addImage.setVisibility(View.GONE);
                            textView.setVisibility(View.VISIBLE);
                            textView.setText(context.getString(StringRes.DREAM_ST_OPT_BOOST_HIGH_FREQUENCIES));
                            break;
                        case 2:
                            presetViewHolder.addImage.setVisibility(View.GONE);
                            textView.setVisibility(View.VISIBLE);
                            textView.setText(context.getString(StringRes.DREAM_ST_OPT_BOOST_HIGH_MID_FREQUENCIES));
                            break;
                        case 3:
                            presetViewHolder.addImage.setVisibility(View.GONE);
                            textView.setVisibility(View.VISIBLE);
                            textView.setText(context.getString(StringRes.DREAM_ST_OPT_BOOST_ALL_FREQUENCIES));
                            break;
                        case 4:
                            Log.i("HearingPresetViewHolder", "HearingPresetViewHolder() : added preset by user");
                            break;
                        case 5:
                            presetViewHolder.addImage.setVisibility(View.VISIBLE);
                            presetViewHolder.radioButton.setVisibility(View.GONE);
                            presetViewHolder.settingImage.setVisibility(View.GONE);
                            findViewById.setVisibility(View.GONE);
                            break;
                        case 6:
                            presetViewHolder.settingImage.setVisibility(View.GONE);
                            findViewById.setVisibility(View.GONE);
                            presetViewHolder.listItemLayout.setVisibility(View.GONE);
                            break;
                        default:
                            DebugLog.logValue("HearingPresetViewHolder() : undefined preset type, ", "HearingPresetViewHolder", i);
                            break;
                    }
                } else {
                    Log.e("HearingPresetViewHolder", "HearingPresetViewHolder() : some resources are null");
                }
                return presetViewHolder;
            }
        }
    }

    @Override
    public int getItemViewType(int i) {
        // Preset rows report their PresetItem type as the view type, which drives
        // onCreateViewHolder; device rows use the base class value.
        switch (this.viewType) {
            case 1:
                return ((PresetItem) this.items.get(i)).type;
            default:
                return super.getItemViewType(i);
        }
    }

    /**
     * Appends an unselected, unchecked, enabled preset with the given name, type (layout) and
     * state, then redraws the whole list.
     */
    public void addPreset(String str, int i, int i2) {
        ArrayList arrayList = this.items;
        PresetItem presetItem = new PresetItem();
        presetItem.name = str;
        presetItem.type = i;
        presetItem.state = i2;
        presetItem.selected = false;
        presetItem.checked = false;
        presetItem.enabled = true;
        arrayList.add(presetItem);
        notifyDataSetChanged();
    }

    /**
     * Expects at least four items; disabling the first four greys out their radio button and
     * checkbox. mode restarts at 0 for counting checks. Every item except the last is put in state
     * 1 with its check cleared, and the last row keeps its state.
     */
    public void enterEditMode() {
        for (int i = 0; i < 4; i++) {
            ((PresetItem) this.items.get(i)).enabled = false;
        }
        this.mode = 0;
        for (int i2 = 0; i2 < this.items.size() - 1; i2++) {
            ((PresetItem) this.items.get(i2)).state = 1;
            ((PresetItem) this.items.get(i2)).checked = false;
        }
        notifyDataSetChanged();
    }

    /**
     * Puts every item except the last back into state 0 with its selection cleared, then marks
     * position i selected; the last item's flags are never reset here.
     */
    public void selectPreset(int i) {
        for (int i2 = 0; i2 < this.items.size() - 1; i2++) {
            ((PresetItem) this.items.get(i2)).state = 0;
            ((PresetItem) this.items.get(i2)).selected = false;
        }
        ((PresetItem) this.items.get(i)).selected = true;
        notifyDataSetChanged();
    }

    /**
     * Flips one check and keeps mode as the running count of checked rows: starting from
     * enterEditMode's 0, checking two rows gives 2, and unchecking one of them gives 1.
     */
    public void toggleChecked(int i) {
        ArrayList arrayList = this.items;
        boolean z = !((PresetItem) arrayList.get(i)).checked;
        if (z) {
            this.mode++;
        } else {
            this.mode--;
        }
        ((PresetItem) arrayList.get(i)).checked = z;
        notifyDataSetChanged();
    }

    /**
     * Replaces items from the given list and stores a full copy in allDevices. It does not call
     * notifyDataSetChanged, so the caller must refresh the view. Set mode and expanded first,
     * because they decide how many devices are kept.
     */
    public void updateDeviceLists2(ArrayList arrayList) {
        StringBuilder sb = new StringBuilder("updateDeviceLists() : size = ");
        sb.append(arrayList.size());
        sb.append(" mode = ");
        LogUtil.appendAndLog(sb, this.mode, "Paran_DashBoardViewAdapter");
        ArrayList arrayList2 = this.items;
        arrayList2.clear();
        int i = this.mode;
        if (i == 2) {
            arrayList2.addAll(arrayList);
        } else {
            // collapsed mode shows at most three devices unless expanded
            int size = arrayList.size();
            // For example, 5 devices collapsed keep 3, or all 5 when expanded; 2 devices keep
            // both.
            int i2 = 3;
            if (size <= 3) {
                i2 = arrayList.size();
            }
            else if (this.expanded) {
                i2 = arrayList.size();
            }
            DebugLog.logValue("updateDeviceLists() : size show = ", "Paran_DashBoardViewAdapter", i2);
            for (int i3 = 0; i3 < i2; i3++) {
                arrayList2.add((DeviceInfo) arrayList.get(i3));
            }
        }
        // allDevices receives the whole list on every call, so the binder's total counts every
        // device even when items is capped.
        ArrayList arrayList3 = (ArrayList) this.allDevices;
        arrayList3.clear();
        arrayList3.addAll(arrayList);
    }
}
