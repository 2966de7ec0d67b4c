/*
 * Supports settings search: it parses the search-index XML asset into result items and tag
 * lookups, decides by click id whether an entry is shown or dimmed, and, on a launch from a search
 * result, finds the target view and fakes a press on it. The asset name is fixed once in the
 * static initializer and is read by both loadSearchData and getXmlVersion. initializeSearchDb
 * registers searchDataHolder, refreshes the stored asset version and then rebuilds the provider
 * database. For an incoming intent, isIntentDataForSearch or getClickIdFromIntent runs first;
 * performHighlightFeedback then turns the click id into a view and hands it to
 * simulateButtonPress, which shares highlightRunnable and handler across calls.
 */
package app.broadcast;

import app.connection.SpatialSensorManagerImpl;

import app.resources.ViewIds;

import app.bluetooth.HeadsetSwbCodecMenu;

import kotlin.jvm.internal.Intrinsics;

import accessory.DeviceFeatures;

import accessory.ErrorLogger;

import app.wellavo.RegistrationChecker;

import app.audio.SoundCraftRoutineUtils;

import codec.UhqCodecUtil;

import app.gartetix.AomSupport;

import app.runnable.TaskRunnable;

import app.search2.SearchProviderHelper;

import app.search.model.SearchEntry;

import app.search2.model.SearchResultItem;

import gaming.GamingModeSupport;

import com.samsung.android.feature.SemFloatingFeature;

import app.resources.CoreServiceModel;

import app.resources.AccessoryFeature;

import app.resources.StringRes;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import com.samsung.android.SemPlatform.SemSystemProperties;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import com.google.android.material.appbar.AppBarLayout;
import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.core.selfdiagnostics.utils.SDDatabaseUpdater;
import com.samsung.accessory.hearablemgr.core.selfdiagnostics.utils.SDDeviceInfoUtil;
import com.samsung.accessory.hearablemgr.core.selfdiagnostics.utils.SDUtil;
import com.samsung.android.bluetooth.SemLeBroadcastAssistant;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public abstract class SearchUtil {

    /**
     * Created once in the static block and passed to ErrorLogger.register in initializeSearchDb.
     */
    public final static ActionReceiver searchDataHolder;
    /**
     * Single shared runnable posted by simulateButtonPress; its payload is overwritten on each
     * call, so only the latest pressed view is held.
     */
    public final static TaskRunnable highlightRunnable;
    /**
     * Main-looper handler, created lazily by the first simulateButtonPress that reaches the
     * posting step and reused afterwards.
     */
    public static Handler handler;
    public static final String dbFileName;
    public static final String speechRecognizeAction;

    static {
        // searchUI8_db.xml when isOneUiAtLeast(80000) holds, else search_db.xml; the version read
        // and the item load open the same asset.
        dbFileName = DeviceFeatures.isOneUiAtLeast(80000) ? "searchUI8_db.xml" : "search_db.xml";
        d_2.z("SearchUtil", "==STATIC BLOCK==");
        highlightRunnable = new TaskRunnable();
        searchDataHolder = new ActionReceiver(0);
        // Chosen by SDK level: below 33 the svoiceime action, from 33 the honeyboard action.
        speechRecognizeAction = (android.os.Build.VERSION.SDK_INT < 33) ? "samsung.svoiceime.action.RECOGNIZE_SPEECH"
                : "samsung.honeyboard.honeyvoice.action.RECOGNIZE_SPEECH";
    }

    /**
     * Returns true only when all three checks pass: the core service reports Auracast available,
     * the bluetooth.profile.bap.broadcast.assist.enabled property is true, and
     * SemLeBroadcastAssistant reports support. The first assistant query only feeds the log line;
     * the second decides the result. An exception from either query counts as unsupported rather
     * than propagating.
     */
    public static boolean isAuracastBroadcastSupported() {
        StringBuilder sb = new StringBuilder("checkSupportAuracastBroadcast: isBroadcastAssistantSupported() ");
        sb.append(SemSystemProperties.getBoolean("bluetooth.profile.bap.broadcast.assist.enabled", false));
        sb.append(" isLeBroadcastAssistantSupport: ");
        boolean isLeBroadcastAssistantSupport = false;
        try {
            isLeBroadcastAssistantSupport = SemLeBroadcastAssistant.isLeBroadcastAssistantSupported();
        } catch (Exception e) {
            d_2.J("SearchUtil", "Fail to isLeBroadcastAssistantSupport: " + e);
        }
        sb.append(isLeBroadcastAssistantSupport);
        Log.i("SearchUtil", sb.toString());
        if (Application.coreService.isAuracastAvailable() && SemSystemProperties.getBoolean("bluetooth.profile.bap.broadcast.assist.enabled", false)) {
            boolean isLeBroadcastAssistantSupport2 = false;
            try {
                isLeBroadcastAssistantSupport2 = SemLeBroadcastAssistant.isLeBroadcastAssistantSupported();
            } catch (Exception e2) {
                d_2.J("SearchUtil", "Fail to isLeBroadcastAssistantSupport: " + e2);
            }
            if (isLeBroadcastAssistantSupport2) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reads the ctrl attribute of the first controlstate child element. A missing step in the
     * chain (no such child, no attributes, no ctrl) throws, and the catch turns that into an empty
     * string.
     */
    public static String getCtrlAttribute(Element element) {
        String nodeValue;
        try {
            nodeValue = element.getElementsByTagName("controlstate").item(0).getAttributes().getNamedItem("ctrl")
                    .getNodeValue();
        } catch (Exception e) {
            e.printStackTrace();
            d_2.B("SearchUtil", "getAttributeValue Exception: " + e.getMessage());
            nodeValue = "";
        }
        return nodeValue;
    }

    /**
     * Returns the target click id of a search launch, or null. When isOneUiAtLeast(80000) holds
     * and :settings:fragment_args_key is present, that value is used; otherwise click_id is
     * returned only if launch_type_search is true. The checks mirror isIntentDataForSearch, but
     * the id can still be null when click_id is absent.
     */
    public static String getClickIdFromIntent(Intent intent) {
        String stringExtra;
        d_2.z("SearchUtil", "getClickIdFromIntent");
        if (intent != null) {
            if (DeviceFeatures.isOneUiAtLeast(80000) && (stringExtra = intent.getStringExtra(":settings:fragment_args_key")) != null) {
                String string = Application.instance.getString(StringRes.top_level_accessory_settings);
                // String.replace removes every occurrence of the localized top-level accessory
                // settings title; a key without it is returned unchanged.
                if (stringExtra.contains(string)) {
                    stringExtra = stringExtra.replace(string, "");
                }
                return stringExtra;
            }
            BaseBundle extras = intent.getExtras();
            d_2.z("SearchUtil", "checkIntentDataForSearch bun : " + extras);
            if (extras != null && extras.getBoolean("launch_type_search", false)) {
                d_2.J("SearchUtil", "getClickIdFromIntent returning the click id");
                return extras.getString("click_id", null);
            }
        }
        return null;
    }

    /**
     * Returns the root element's version attribute, or an empty string when the asset can't be
     * opened or parsed or the attribute is absent; updateSearchDbIfVersionChanged compares this
     * value with the stored one.
     */
    public static String getXmlVersion(Context context) {
        String attribute = "";
        try {
            InputStream open = context.getAssets().open(SearchUtil.dbFileName);
            Document parse = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(open);
            Element documentElement = parse.getDocumentElement();
            documentElement.normalize();
            attribute = documentElement.getAttribute("version");
            open.close();
            return attribute;
        } catch (Exception e) {
            d_2.B("SearchUtil", "Exception: " + e.getMessage());
            return attribute;
        }
    }

    /**
     * Each of the six keys is required: a missing key, or a non-integer value for an int key,
     * throws JSONException to the caller instead of giving a partial entry.
     */
    public static SearchEntry parseSearchItem(JSONObject jSONObject) throws JSONException {
        String string = jSONObject.getString("fragment");
        String string2 = jSONObject.getString("depth");
        int i = jSONObject.getInt("menutype");
        int i2 = jSONObject.getInt("menuid");
        int i3 = jSONObject.getInt("state");
        String string3 = jSONObject.getString("clickid");
        SearchEntry searchEntry = new SearchEntry(0);
        searchEntry.fragment = string;
        searchEntry.depth = string2;
        searchEntry.menuType = i;
        searchEntry.menuId = i2;
        searchEntry.state = i3;
        searchEntry.clickId = string3;
        return searchEntry;
    }

    /**
     * Resolves a string resource by name in this app's package; the result is 0 when no resource
     * has that name, and context.getString(0) then throws, which loadSearchData catches per item.
     */
    public static int getStringResourceId(Context context, String str) {
        return context.getResources().getIdentifier(str, "string", context.getPackageName());
    }

    /**
     * Returns the value of the first child node of the first element named str, or an empty string
     * when that element has no children. If no such element exists, item(0) is null and this
     * throws NullPointerException.
     */
    public static String getElementText(String str, Element element) {
        Node item = element.getElementsByTagName(str).item(0).getChildNodes().item(0);
        return item == null ? "" : item.getNodeValue();
    }

    /**
     * Decides by click id whether a search entry applies to the current phone and earbuds; any
     * click id not listed is visible. A null clickId makes the string switch throw
     * NullPointerException.
     */
    public static boolean isItemVisible(SearchEntry searchEntry) {
        String str = searchEntry.clickId;
        switch (str) {
            case "tips_customised_listening":
                return DeviceFeatures.isVendorPlatform() && DeviceFeatures.isOneUiAtLeast(70000);
            case "tips_auto_volume":
                return DeviceFeatures.isOneUiAtLeast(60101);
            case "tips_360_audio_recording": {
                Application instance = Application.instance;
                SpatialSensorManagerImpl manager = Application.coreService.getSpatialSensorManager();
                if (manager == null) {
                    // A null spatial sensor manager throws instead of giving false; the throw null
                    // after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("mSpatialSensorManagerImpl");
                    throw null;
                }
                return manager.isSupported2(instance) && DeviceFeatures.isAudioRecordingSupported();
            }
            case "layout_volume_normalization":
                return RegistrationChecker.isVolumeNormalizeSupported();
            case "layout_voice_boost":
                return RegistrationChecker.isVoiceBoostSupported();
            case "layout_item_uhq":
                return UhqCodecUtil.isCodecSupportedUhq();
            case "layout_item_neck_stretch":
                return CoreServiceModel.isSupported(AccessoryFeature.NECK_POSTURE_TRACKING);
            case "layout_item_labs":
                // Shown on the vendor platform when at least one of gaming mode, double-tap side
                // or pass-through is supported.
                return DeviceFeatures.isVendorPlatform() && (GamingModeSupport.isSupported() || CoreServiceModel.isSupported(AccessoryFeature.DOUBLE_TAP_SIDE) || CoreServiceModel.isSupported(AccessoryFeature.PASS_THROUGH));
            case "layout_item_welnetix_wake_up":
                return CoreServiceModel.isSupported(AccessoryFeature.WELNETIX_VOICE_WAKEUP) && AomSupport.isSupported();
            case "layout_item_about_earbuds":
                return !RegistrationChecker.isLostDevice();
            case "hearing_enhancements_layout":
            case "extra_ambient_switch_layout":
                return CoreServiceModel.isSupported(AccessoryFeature.EXTRA_HEARING_ENHANCEMENT_LV5);
            case "layout_item_360_audio":
            case "layout_360_audio": {
                if (CoreServiceModel.isSupported(AccessoryFeature._360_AUDIO)) {
                    Application instance = Application.instance;
                    SpatialSensorManagerImpl manager = Application.coreService.getSpatialSensorManager();
                    if (manager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mSpatialSensorManagerImpl");
                        throw null;
                    }
                    return manager.isSupported2(instance);
                }
                return false;
            }
            case "layout_app_sound_settings":
                return SoundCraftRoutineUtils.isSupportedDevice();
            case "layout_advanced_sound_quality":
                // Visible when the UHQ codec is supported or when a headset object exists and
                // supports SWB; the null check comes first so isSwbSupported never receives null.
                return UhqCodecUtil.isCodecSupportedUhq() || (Application.bluetoothManager.headset != null && HeadsetSwbCodecMenu.isSwbSupported(Application.bluetoothManager.headset));
            case "layout_welnetix_voice_wake_up":
                return AomSupport.isSupported();
            case "layout_gaming_mode":
                return GamingModeSupport.isSupported();
            case "layout_adapt_sound_accessibility":
                // The entry titled "adapt sound" is shown on newer versions, the accessibility one on older ones
                if (Intrinsics.areEqual(searchEntry.title, Application.instance.getString(StringRes.adapt_sound))) {
                    return DeviceFeatures.isOneUiAtLeast(70000);
                }
                // Any other title under this click id is shown only below that version and only
                // when the earbuds report selraNorSupported.
                return !DeviceFeatures.isOneUiAtLeast(70000) && Application.coreService.earBudsInfo.selraNorSupported;
            case "layout_hot_command_switch":
                return !DeviceFeatures.isFenraVoDisabled();
            case "extra_clear_call_sound_layout":
                return Application.bluetoothManager.headset != null && HeadsetSwbCodecMenu.isSwbSupported(Application.bluetoothManager.headset);
            case "layout_adapt_sound":
                return DeviceFeatures.isOneUiAtLeast(70000);
            case "layout_item_diagnostics":
                // All four checks must pass, and the support status must equal SUPPORTED exactly.
                return CoreServiceModel.isSupported(AccessoryFeature.SELF_DIAGNOSTIC) && SDDatabaseUpdater.getSupportStatus(Application.instance, SDDeviceInfoUtil.getDeviceInfo()).equals("SUPPORTED") && SDUtil.isDiagnosticsAvailable(Application.instance) && SDUtil.isServerLogEnabled(Application.instance);
            case "fragment_tips_charging":
                if (DeviceFeatures.isVendorPlatform() && SemFloatingFeature.getInstance().getBoolean("SEC_FLOATING_FEATURE_BATTERY_SUPPORT_WIRELESS_TX")) {
                    Log.i("Paran_Util", "POWER SHARING Feature is exist");
                    return true;
                }
                Log.i("Paran_Util", "POWER SHARING Feature is not exist");
                return false;
        }
        return true;
    }

    /**
     * Parses the search asset into a Pair: first a map from each localized tag string to the items
     * carrying it, second the ordered list of accepted items. A failure inside one item drops just
     * that item and keeps the earlier ones; a failure opening or parsing the asset returns the
     * pair empty.
     */
    public static Pair loadSearchData(Context context) {
        HashMap hashMap = new HashMap();
        ArrayList arrayList = new ArrayList();
        // The pair wraps the same map and list that the loop fills, so both return paths hand back
        // whatever was added.
        Pair pair = new Pair(hashMap, arrayList);
        try {
            Document document;
            try (InputStream input = context.getAssets().open(dbFileName)) {
                document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(input);
            }
            document.getDocumentElement().normalize();
            NodeList elementsByTagName = document.getElementsByTagName("item");
            for (int i = 0; i < elementsByTagName.getLength(); i++) {
                Node item = elementsByTagName.item(i);
                // Only element nodes are read; text and comment nodes between items are skipped.
                if (item.getNodeType() == Node.ELEMENT_NODE) {
                    try {
                        // Text fields start empty, so an item with no title, subtitle or path
                        // still holds non-null strings.
                        SearchResultItem searchResultItem = new SearchResultItem();
                        searchResultItem.title = "";
                        searchResultItem.subtitle = "";
                        searchResultItem.path = "";
                        searchResultItem.fragment = "";
                        Element element2 = (Element) item;
                        String elementText = getElementText("target", element2);
                        d_2.z("SearchUtil", "getXMLData target : " + elementText);
                        // An item is kept when its target is empty or contains paran; any other
                        // target skips it.
                        if (TextUtils.isEmpty(elementText) || elementText.contains("paran")) {
                            String elementText2 = getElementText("title", element2);
                            d_2.z("SearchUtil", "getXMLData title: " + elementText2);
                            if (!TextUtils.isEmpty(elementText2)) {
                                // A title that names no string resource throws here, and the catch
                                // below drops the whole item.
                                searchResultItem.title = context.getString(getStringResourceId(context, elementText2));
                            }
                            d_2.z("SearchUtil", "getXMLData subTitle start");
                            String elementText3 = getElementText("subtitle", element2);
                            d_2.z("SearchUtil", "getXMLData subTitle:" + elementText3);
                            if (!TextUtils.isEmpty(elementText3)) {
                                searchResultItem.subtitle = context.getString(getStringResourceId(context, elementText3));
                            }
                            String elementText4 = getElementText("path", element2);
                            d_2.z("SearchUtil", "getXMLData path : " + elementText4);
                            if (!TextUtils.isEmpty(elementText4)) {
                                // Path segments are resource names separated by '#', shown joined by " > "
                                if (elementText4.contains("#")) {
                                    // For example, a path of a#b becomes the text of resource a,
                                    // then " > ", then the text of resource b; i2 only marks that
                                    // the first segment has been written.
                                    StringBuilder sb = new StringBuilder();
                                    String[] split = elementText4.split("#");
                                    int i2 = 0;
                                    for (String str : split) {
                                        d_2.z("SearchUtil", "getXMLData: path: " + str);
                                        if (i2 != 0) {
                                            sb.append(" > ");
                                        }
                                        sb.append(context.getString(getStringResourceId(context, str)));
                                        i2 = 1;
                                    }
                                    searchResultItem.path = sb.toString();
                                } else {
                                    searchResultItem.path = context.getString(getStringResourceId(context, elementText4));
                                }
                            }
                            searchResultItem.depth = getElementText("depth", element2);
                            searchResultItem.fragment = getElementText("fragment", element2);
                            searchResultItem.iconPath = getElementText("iconpath", element2);
                            // valid, menutype, menuid, state and controlstate must be integer
                            // text; an empty or missing value throws and the item is skipped.
                            // valid is true only for exactly 1.
                            searchResultItem.valid = Integer.parseInt(getElementText("valid", element2)) == 1;
                            searchResultItem.menuType = Integer.parseInt(getElementText("menutype", element2));
                            searchResultItem.menuId = Integer.parseInt(getElementText("menuid", element2));
                            searchResultItem.state = Integer.parseInt(getElementText("state", element2));
                            String elementText5 = getElementText("clickid", element2);
                            // clickId is set only for a non-empty value; otherwise it keeps the
                            // value SearchResultItem gives it.
                            if (!TextUtils.isEmpty(elementText5)) {
                                searchResultItem.clickId = elementText5;
                            }
                            int parseInt = Integer.parseInt(getElementText("controlstate", element2));
                            d_2.z("SearchUtil", "controlState : " + parseInt);
                            searchResultItem.controlState = parseInt;
                            // Only control state 2 reads the ctrl attribute.
                            if (parseInt == 2) {
                                searchResultItem.ctrlAttribute = getCtrlAttribute(element2);
                            }
                            String elementText6 = getElementText("tagvalue", element2);
                            if (!TextUtils.isEmpty(elementText6)) {
                                // Each '#'-separated tag resolves to a localized string used as a
                                // map key; a key already present gets the item appended, so one
                                // item can sit under several keys and one key can hold several
                                // items. A tag repeated within one item adds that item twice.
                                if (elementText6.contains("#")) {
                                    for (String str2 : elementText6.split("#")) {
                                        String string = context.getString(getStringResourceId(context, str2));
                                        List arrayList2 = new ArrayList();
                                        if (hashMap.containsKey(string)) {
                                            arrayList2 = (List) hashMap.get(string);
                                        }
                                        arrayList2.add(searchResultItem);
                                        hashMap.put(string, arrayList2);
                                    }
                                } else {
                                    String string2 = context.getString(getStringResourceId(context, elementText6));
                                    List arrayList3 = new ArrayList();
                                    if (hashMap.containsKey(string2)) {
                                        arrayList3 = (List) hashMap.get(string2);
                                    }
                                    arrayList3.add(searchResultItem);
                                    hashMap.put(string2, arrayList3);
                                }
                            }
                            d_2.z("SearchUtil", searchResultItem.toString());
                            // Map entries are made before this add, so if a later tag fails to
                            // resolve, the item stays in the map under the earlier tags but never
                            // enters the list.
                            arrayList.add(searchResultItem);
                        } else {
                            d_2.z("SearchUtil", "It's not target : paran");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            d_2.J("SearchUtil", "getXMLData xmlData: " + pair);
            return pair;
        } catch (Exception e2) {
            d_2.D("SearchUtil", "getXMLData Exception " + e2.getMessage());
            return pair;
        }
    }

    /**
     * Registers searchDataHolder, stores the asset version when it differs, then asks
     * SearchProviderHelper to rebuild its database. The rebuild runs on every call that gets that
     * far, whether or not the version changed; an IllegalStateException from either step is logged
     * and ends the method.
     */
    public static void initializeSearchDb(Context context) {
        d_2.P("SearchUtil", "initializeSearchDB");
        ErrorLogger.register(context, SearchUtil.searchDataHolder, 2);
        try {
            updateSearchDbIfVersionChanged(context);
            d_2.P("SearchUtil", "Search DB is not updated, xml version changed recreating search db");
            SearchProviderHelper.getInstance().reconstructDatabase();
        } catch (IllegalStateException e) {
            d_2.D("SearchUtil", "IllegalStateException " + e.getLocalizedMessage());
        }
    }

    /**
     * True for a search launch: when isOneUiAtLeast(80000) holds, the presence of
     * :settings:fragment_args_key is enough; failing that, on any build, a true launch_type_search
     * extra is. A null intent gives false.
     */
    public static boolean isIntentDataForSearch(Intent intent) {
        d_2.z("SearchUtil", "isIntentDataForSearch");
        if (intent != null) {
            if (DeviceFeatures.isOneUiAtLeast(80000) && intent.getStringExtra(":settings:fragment_args_key") != null) {
                return true;
            }
            BaseBundle extras = intent.getExtras();
            d_2.z("SearchUtil", "checkIntentDataForSearch bun : " + extras);
            if (extras != null && extras.getBoolean("launch_type_search", false)) {
                d_2.J("SearchUtil", "checkIntentDataForSearch launch from the search result");
                return true;
            }
        }
        return false;
    }

    /**
     * Compares the asset version with the value c_2.W returns for preference_search.version and,
     * unless that value is non-empty and equal, passes the asset version to c_2.y0 under the same
     * key. The method lock and the inner block lock the same class object, so concurrent callers
     * run one at a time.
     */
    public static synchronized void updateSearchDbIfVersionChanged(Context context) {
        synchronized (SearchUtil.class) {
            String xmlVersion = getXmlVersion(context);
            String lastBtString = c_2.W("preference_search.version", null);
            d_2.P("SearchUtil", "currentVersion " + xmlVersion + " prefVersion " + lastBtString);
            if (!TextUtils.isEmpty(lastBtString) && xmlVersion.equals(lastBtString)) {
                return;
            }
            c_2.y0("preference_search.version", xmlVersion);
        }
    }

    /**
     * Returns true for the equalizer, volume normalization and 360 audio while SoundCraft runs,
     * for gaming mode while UHQ is enabled, and for voice boost under either; every other click id
     * gives false. A null clickId throws in the switch.
     */
    public static boolean isItemNeedToDim(SearchEntry searchEntry) {
        String str = searchEntry.clickId;
        boolean z = false;
        switch (str) {
            case "layout_item_equalizer":
            case "layout_volume_normalization":
            case "layout_360_audio":
                z = SoundCraftRoutineUtils.isSoundCraftRunning2();
                break;
            case "layout_gaming_mode":
                if (UhqCodecUtil.isCodecEnabledUhq()) {
                    z = true;
                }
                break;
            case "layout_voice_boost":
                if (UhqCodecUtil.isCodecEnabledUhq() || SoundCraftRoutineUtils.isSoundCraftRunning2()) {
                    z = true;
                }
                break;
        }
        if (z) {
            d_2.z("SearchUtil", "itemNeedToDimmed: ".concat(str));
        }
        return z;
    }

    /**
     * Resolves the click id from a search launch to a view in the activity and fakes a press on
     * it; returns at once when no id is present.
     */
    public static void performHighlightFeedback(final Activity activity, Intent intent) {
        String clickIdFromIntent = getClickIdFromIntent(intent);
        d_2.z("SearchUtil", "performHighlightFeedback view id : " + clickIdFromIntent);
        if (TextUtils.isEmpty(clickIdFromIntent)) {
            d_2.z("SearchUtil", "onActivityResult: SEARCH_RESULT_ACTIVITY_REQUEST_CODE clickId is not present");
            return;
        }
        try {
            // The click id is the name of a view id field
            Field declaredField = ViewIds.class.getDeclaredField(clickIdFromIntent);
            // For a static field, getInt ignores its object argument; an id with no matching view
            // in this activity gives null, and simulateButtonPress returns early on that.
            simulateButtonPress(activity.findViewById(declaredField.getInt(declaredField)));
        } catch (NoSuchFieldException | IllegalAccessException e) {
            d_2.z("SearchUtil", "onActivityResult Exception " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Brings the view on screen if needed, sends it a touch-down at its centre, and schedules
     * highlightRunnable to run 250 ms later with the view as payload. A null view is ignored, and
     * any exception in these steps is caught and logged.
     */
    public static void simulateButtonPress(View view) {
        d_2.J("SearchUtil", "simulateButtonPress view: " + view);
        if (view == null) {
            return;
        }
        try {
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            // Collapse the app bar when the view lies below the visible screen
            if (location[1] >= Resources.getSystem().getDisplayMetrics().heightPixels) {
                AppBarLayout appBarLayout = null;
                ViewParent parent = view.getParent();
                // Walks up to the nearest CoordinatorLayout ancestor; if none is found,
                // appBarLayout stays null and nothing collapses.
                while (parent != null && !(parent instanceof CoordinatorLayout)) {
                    parent = parent.getParent();
                }
                if (parent != null && (parent instanceof CoordinatorLayout)) {
                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) parent;
                    // Children are scanned from last to first, so the last AppBarLayout child is
                    // the one collapsed.
                    int childCount = coordinatorLayout.getChildCount() - 1;
                    while (true) {
                        if (childCount < 0) {
                            break;
                        }
                        View childAt = coordinatorLayout.getChildAt(childCount);
                        if (childAt instanceof AppBarLayout) {
                            appBarLayout = (AppBarLayout) childAt;
                            break;
                        }
                        childCount--;
                    }
                }
                if (appBarLayout != null) {
                    appBarLayout.setExpanded(false);
                }
            }
            // Asks the parent to focus the view, which lets a scrolling container bring it on
            // screen before the touch.
            view.getParent().requestChildFocus(view, view);
            long uptimeMillis = SystemClock.uptimeMillis();
            // Dispatches a down event at the view centre. For example, a 200 by 100 view is
            // touched at (100, 50).
            view.dispatchTouchEvent(MotionEvent.obtain(uptimeMillis, uptimeMillis, MotionEvent.ACTION_DOWN, view.getWidth() / 2.0f, view.getHeight() / 2.0f, 0));
            TaskRunnable taskRunnable = highlightRunnable;
            if (taskRunnable != null) {
                if (handler == null) {
                    handler = new Handler(Looper.getMainLooper());
                }
                // A pending post from an earlier press is removed first, so rapid presses run the
                // runnable once, for the last view.
                handler.removeCallbacks(taskRunnable);
                taskRunnable.payload = view;
                handler.postDelayed(taskRunnable, 250L);
            }
        } catch (Exception e) {
            d_2.B("SearchUtil", "simulateButtonPress exception: " + e.getMessage());
        }
    }
}
