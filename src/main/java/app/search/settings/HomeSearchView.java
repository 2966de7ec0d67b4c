package app.search.settings;

/* left out: a copy of library internals that no app code calls
import app.anim.FloatValue;
import app.anim.IntValue;
import app.anim.PointValue;
import app.anim.SpringValue;
import app.anim.StateBundle;
import app.anim.ValueBase;
*/

import app.dispatch.Dispatcher;

import app.galteto.text.MultiTargetHandler;

import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.StringRes;
import app.resources.ViewIds;

import app.search.model.SearchEntry;

import app.util5.TaskViewHelper;


import app.earbuds.EarBudsInfo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.d_2;

import java.util.ArrayList;
import java.util.List;

/**
 * A search result group view built by the three-argument constructor, plus the broadcast helpers
 * that share its Object fields. Each method casts the fields to the type it expects.
 */
public final class HomeSearchView {
    // Fields are shared by the search view, the state builder and the broadcast helpers.
    public Object iconView;
    public Object numberText;
    public Object settingGroupName;
    public Object rootView;
    public Object recyclerView;
    public Object animatedOffset;
    public Object context;
    public Object handler;
    public Object searchResults;
    public Object settingsViewData;
    public Object query;
    public Object listener;

    /**
     * Inflates the group layout with no parent and fixes the header title and icon to the wearable
     * group. Results are filled in later by createData.
     */
    public HomeSearchView(Context context, Dispatcher actionListener, MultiTargetHandler handle) {
        this.context = context;
        this.handler = handle;
        this.listener = actionListener;

        d_2.z("Paran_HomesView", "init");

        @SuppressLint("InflateParams")
        View rootView = LayoutInflater.from(context).inflate(LayoutIds.searchable_menus, null);
        this.rootView = rootView;
        settingGroupName = (TextView) rootView.findViewById(ViewIds.title_setting_text);
        numberText = (TextView) rootView.findViewById(ViewIds.title_setting_number);
        recyclerView = (RecyclerView) rootView.findViewById(ViewIds.recycler_view);
        iconView = (ImageView) rootView.findViewById(ViewIds.search_group_icon);

        ((TextView) settingGroupName).setText(StringRes.galaxy_wearable);

        ((ImageView) iconView).setImageResource(DrawableIds.ic_galaxy_wearble);
    }

    /**
     * Rebuilds settingsViewData from searchResults on every call, so entries from an earlier query
     * are dropped. The same entry objects are added, with viewType and actionController
     * overwritten. Kind 0 maps to 1001, 1 to 1002, 2 to 1003, anything else to -1.
     */
    public void createData(String query) {
        d_2.J("Paran_HomesView", "createData: inside query: " + query);
        this.query = query;
        this.settingsViewData = new ArrayList<>();
        List searchResults = (List) this.searchResults;
        if (searchResults != null) {
            for (SearchEntry itemModel : (List<SearchEntry>) searchResults) {
                d_2.J("Paran_HomesView", "createData: found the menu");
                d_2.J("Paran_HomesView", "searchResultList size : " + ((List) this.searchResults).size());
                d_2.J("Paran_HomesView", "item getTitle : " + itemModel.title);
                int kind = itemModel.controlState;
                int viewType = kind != 0 ? kind != 1 ? kind != 2 ? -1 : 1003 : 1002 : 1001;
                itemModel.viewType = viewType;
                itemModel.actionController = TaskViewHelper.createActionController(itemModel.clickId);
                ((ArrayList) this.settingsViewData).add(itemModel);
                d_2.J("Paran_HomesView", "settingsViewData size : " + ((ArrayList) this.settingsViewData).size());
                // An entry without an image is still kept; only a warning is logged.
                if (itemModel.icon == null) {
                    d_2.n0("Paran_HomesView", "createData: image data is null so cannot add the data");
                }
            }
            // A footer entry of type 1004 with no action always ends a non-null result list; the
            // adapter treats the last element as this footer.
            SearchEntry homepageFooterModel = new SearchEntry();
            homepageFooterModel.actionController = null;
            homepageFooterModel.viewType = 1004;
            ((ArrayList) this.settingsViewData).add(homepageFooterModel);
        } else {
            // With no results the list stays empty and has no footer, yet message 7 is still sent
            // below.
            d_2.n0("Paran_HomesView", "createData: appsSetupList is NULL");
        }

        ((Handler) this.handler).sendEmptyMessage(7);
    }

    /**
     * errMsg wins: when it is set, no battery extras are added. The action is read from numberText
     * and the target package from settingsViewData, both cast to String.
     */
    public void sendBatteryInfo(EarBudsInfo info, int requestId, String errMsg) {
        Log.i("Paran_ThirdPartyAppSupport", "sendBatteryInfor");

        Intent intent = new Intent((String) this.numberText);
        intent.setPackage((String) this.settingsViewData);
        intent.putExtra("request_id", requestId);

        if (errMsg != null) {
            intent.putExtra("error", errMsg);
        } else {
            // With info null and no errMsg, the three battery keys are still added, each holding
            // null.
            intent.putExtra("battery_left", info != null ? Integer.valueOf(info.batteryL) : null);
            intent.putExtra("battery_right", info != null ? Integer.valueOf(info.batteryR) : null);
            intent.putExtra("battery_case", info != null ? Integer.valueOf(info.batteryCase) : null);
        }
        // Without a context the intent is built and then dropped.
        Context context = (Context) this.context;
        if (context != null) {
            context.sendBroadcast(intent);
        }
    }

    /**
     * Same reply shape as sendBatteryInfo, but the caller supplies the action and the single
     * extra. A null dataValue is put as a null extra.
     */
    public void sendSimpleResponse(int requestId, String errMsg, String action, String dataKey, Integer dataValue) {
        Log.i("Paran_ThirdPartyAppSupport","sendSimpleResponse " + requestId + " , " + errMsg + ", " + action + " , " + dataValue);

        Intent intent = new Intent(action);
        intent.setPackage((String) this.settingsViewData);
        intent.putExtra("request_id", requestId);

        if (errMsg != null) {
            intent.putExtra("error", errMsg);
        } else {
            intent.putExtra(dataKey, dataValue);
        }
        Context context = (Context) this.context;
        if (context != null) {
            context.sendBroadcast(intent);
        }
    }

    /**
     * info null reports "Not ready" and takes precedence over errMsg. Broadcasts through the
     * context argument, not the context field.
     */
    public void sendWearingStatus(Context context, String packageName, EarBudsInfo info, int requestId, String errMsg) {
        Log.i("Paran_ThirdPartyAppSupport", "sendStatusLRWearing");

        Intent intent = new Intent((String) this.query);
        if(packageName != null && packageName.length() != 0) {
            intent.setPackage(packageName);
            intent.putExtra("request_id", requestId);

            if (info == null) {
                intent.putExtra("error", "Not ready");
            } else {
                if (errMsg != null) {
                    intent.putExtra("error", errMsg);
                } else {
                    intent.putExtra("wearing_left", info.wearingLeft);
                    intent.putExtra("wearing_right", info.wearingRight);
                }
            }
            context.sendBroadcast(intent);
        } else {
            // No target package given: send to every known package.
            String[] packages = (String[]) this.iconView;
            // One Intent is reused; setPackage retargets it before each broadcast, and the extras
            // written are the same on every pass.
            for(String pkg : packages) {
                intent.setPackage(pkg);
                intent.putExtra("request_id", requestId);
                if (info == null) {
                    intent.putExtra("error", "Not ready");
                } else {
                    if (errMsg != null) {
                        intent.putExtra("error", errMsg);
                    } else {
                        intent.putExtra("wearing_left", info.wearingLeft);
                        intent.putExtra("wearing_right", info.wearingRight);
                    }
                }
                context.sendBroadcast(intent);
            }
        }
    }

    // Here stood a copy of a Compose animation state holder (twelve point, float and int values
    // and their type check); no app code built it, the Compose library serves it.
/* left out: Here stood a copy of a Compose animation state holder (twelve point, float and int values and their type check); no app code built it, the Compose lib
    // Type checks only; the value itself is left unchanged.
    public static void checkValueType(AbstractValue value) {
        if(value instanceof PointValue) {
            ((PointValue) value).getClass();
            // A value matching both types is handled as PointValue only.
            return;
        }
        if(value instanceof SpringValue) {
            ((SpringValue) value).getClass();
        }
    }

    /**
     * Animation role: four PointValue, four FloatValue at 0.0 and four IntValue at 0.
     */
/*
    public HomeSearchView() {
        this.iconView = new PointValue();
        this.numberText = new PointValue();
        this.settingGroupName = new PointValue();
        this.rootView = new PointValue();

        this.recyclerView = new FloatValue(0.0F);
        this.animatedOffset = new FloatValue(0.0F);
        this.context = new FloatValue(0.0F);
        this.handler = new FloatValue(0.0F);

        this.searchResults = new IntValue(0);
        this.settingsViewData = new IntValue(0);
        this.query = new IntValue(0);
        this.listener = new IntValue(0);
    }

    /**
     * Only valid on an instance from the no-arg constructor. Copies the twelve values in field
     * order into the point, float and int slots. The bundle holds the same objects, so later
     * changes to them show through.
     */
/*
    public StateBundle buildState() {
        StateBundle state = new StateBundle(0);
        state.firstValue = (AbstractValue)this.iconView;
        state.secondValue = (AbstractValue)this.numberText;
        state.thirdValue = (AbstractValue)this.settingGroupName;
        state.fourthValue = (AbstractValue)this.rootView;
        state.firstFloat = (ValueBase)this.recyclerView;
        state.secondFloat = (ValueBase)this.animatedOffset;
        state.thirdFloat = (ValueBase)this.context;
        state.fourthFloat = (ValueBase)this.handler;
        state.firstInt = (IntValue)this.searchResults;
        state.secondInt = (IntValue)this.settingsViewData;
        state.thirdInt = (IntValue)this.query;
        state.fourthInt = (IntValue)this.listener;
        return state;
    }
*/

    /**
     * Leaves every field null.
     */
    public HomeSearchView(int i) {}
}
