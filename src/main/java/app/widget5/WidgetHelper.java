/*
 * Supplies the noise-control buttons and broadcast plumbing for the widget5 providers. The label,
 * icon, description and selection methods map a button type to a noise-control mode read from
 * Application.coreService.earBudsInfo.noiseControls: type 1 pairs with mode 0, type 2 with mode 2,
 * type 3 with mode 3 and type 4 with mode 1. Other types fall back to the inherited ANC label and
 * icon. updateAllWidgets and broadcastWidgetAction address the same five provider classes.
 * reportWidgetStatus records whether any WidgetBudsControllerProvider widget is placed.
 */
package app.widget5;

import app.galteto.text.StringUtil;
import app.resources.DrawableIds;
import app.resources.StringRes;

import accessory.DeviceFeatures;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import app.galteto.analytics.Util;

import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.core.appwidget.WidgetBudsControllerProvider;
import com.samsung.accessory.hearablemgr.core.appwidget.coverwidget.CoverWidgetControllerProvider;
import com.samsung.accessory.hearablemgr.core.appwidget.coverwidget.CoverWidgetControllerProviderB5;
import com.samsung.accessory.hearablemgr.core.appwidget.coverwidget.CoverWidgetControllerProviderB52X2;
import com.samsung.accessory.hearablemgr.core.appwidget.coverwidget.CoverWidgetControllerProviderB54X2;

public final class WidgetHelper extends app.widget2.WidgetHelper {
    /**
     * Shared instance for callers of getProviderClass, the only instance method here; every other
     * method is static.
     */
    public static final WidgetHelper INSTANCE = new WidgetHelper();

    /**
     * Builds the type's title, a comma, then va_on when the current mode is the one the type
     * controls and va_off otherwise. For type 3 with mode 3 the result is the adaptive title, ", "
     * and the va_on text. Types outside 1 to 4 return the inherited ANC label with no on/off
     * suffix.
     */
    public static String getNoiseControlDescription(Context context, int type) {
        String string;
        // The mode is read without checking the connection, so the suffix reflects whatever value
        // noiseControls holds at that moment.
        int mode = getNoiseControlMode();
        if (type != 1) {
            if (type != 2) {
                if (type != 3) {
                    if (type != 4) {
                        string = app.widget2.WidgetHelper.getAncLabel(context);
                    } else {
                        String title = context.getString(StringRes.settings_noise_reduction_title);
                        if (mode == 1) {
                            string = context.getString(StringRes.va_on);
                        } else {
                            string = context.getString(StringRes.va_off);
                        }
                        string = StringUtil.concat(title, ", ", string);
                    }
                } else {
                    String title = context.getString(StringRes.adaptive);
                    if (mode == 3) {
                        string = context.getString(StringRes.va_on);
                    } else {
                        string = context.getString(StringRes.va_off);
                    }
                    string = StringUtil.concat(title, ", ", string);
                }
            } else {
                String title = context.getString(StringRes.settings_ambient_sound);
                if (mode == 2) {
                    string = context.getString(StringRes.va_on);
                } else {
                    string = context.getString(StringRes.va_off);
                }
                string = StringUtil.concat(title, ", ", string);
            }
        } else {
            String title = context.getString(StringRes.widget_noise_controls_off);
            if (mode == 0) {
                string = context.getString(StringRes.va_on);
            } else {
                string = context.getString(StringRes.va_off);
            }
            string = StringUtil.concat(title, ", ", string);
        }
        return string;
    }

    /**
     * Icons depend only on the type, never on the current mode or connection.
     */
    public static int getNoiseControlIcon(int type) {
        if (type != 1) {
            if (type != 2) {
                if (type != 3) {
                    if (type != 4) {
                        return app.widget2.WidgetHelper.getAncIconRes();
                    }
                    return DrawableIds.ic_buds3_anc_on;
                }
                return DrawableIds.ic_buds3_adaptive;
            }
            return DrawableIds.ic_buds3_ambient_sound;
        }
        return DrawableIds.ic_buds3_anc_off;
    }

    /**
     * Returns false for every type while disconnected. Once connected, a type is selected when the
     * mode matches its pair. A type outside 1 to 4 counts as selected for any mode, because type
     * != 4 is then true.
     */
    public static boolean isNoiseControlSelected(Context context, int type) {
        boolean connected = Application.coreService.isConnected();
        if (!connected) {
            return false;
        }
        int mode = getNoiseControlMode();
        if (type != 1) {
            if (type != 2) {
                if (type != 3) {
                    return type != 4 || mode == 1;
                }
                return mode == 3;
            }
            return mode == 2;
        }
        return mode == 0;
    }

    /**
     * Gives a plain label with no state. Only type 1 changes with the connection:
     * widget_noise_controls_off when connected and noise_controls when not.
     */
    public static String getNoiseControlLabel(Context context, int type) {
        String label;
        if (type != 1) {
            if (type != 2) {
                if (type != 3) {
                    if (type != 4) {
                        label = app.widget2.WidgetHelper.getAncLabel(context);
                    } else {
                        label = context.getString(StringRes.settings_noise_reduction_title);
                    }
                } else {
                    label = context.getString(StringRes.adaptive);
                }
            } else {
                label = context.getString(StringRes.settings_ambient_sound);
            }
        } else {
            label = context.getString(Application.coreService.isConnected() ? StringRes.widget_noise_controls_off : StringRes.noise_controls);
        }
        return label;
    }

    public static int getNoiseControlMode() {
        return Application.coreService.earBudsInfo.noiseControls;
    }

    /**
     * Records "d" when at least one WidgetBudsControllerProvider widget exists. It records "e"
     * when there are none or when the lookup throws. The cover-screen providers are not counted.
     */
    public static void reportWidgetStatus(Context context) {
        String str;
        try {
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            if (appWidgetManager.getAppWidgetIds(new ComponentName(context, (Class<?>) WidgetBudsControllerProvider.class)).length > 0) {
                str = "d";
            } else {
                str = "e";
            }
        } catch (Exception e) {
            str = "e";
        }
        Util.setStatusString2("6681", str);
    }

    /**
     * Sends APPWIDGET_UPDATE to each of the five providers in turn, each intent naming its
     * provider class explicitly.
     */
    public static void updateAllWidgets(Context context) {
        for (Class cls : new Class[]{WidgetBudsControllerProvider.class, CoverWidgetControllerProvider.class, CoverWidgetControllerProviderB5.class, CoverWidgetControllerProviderB52X2.class, CoverWidgetControllerProviderB54X2.class}) {
            Intent intent = new Intent(context, (Class<?>) cls);
            intent.setAction("android.appwidget.action.APPWIDGET_UPDATE");
            DeviceFeatures.sendBroadcast(context, intent);
        }
    }

    @Override
    public final Class getProviderClass(int index) {
        // Index 0 and any index outside 1 to 4 give WidgetBudsControllerProvider. Index 3 maps to
        // B54X2 and index 4 to B52X2, the reverse of their order in the broadcast arrays, so keep
        // both lists in mind when adding a provider.
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        if (index != 4) {
                            return WidgetBudsControllerProvider.class;
                        }
                        return CoverWidgetControllerProviderB52X2.class;
                    }
                    return CoverWidgetControllerProviderB54X2.class;
                }
                return CoverWidgetControllerProviderB5.class;
            }
            return CoverWidgetControllerProvider.class;
        }
        return WidgetBudsControllerProvider.class;
    }

    /**
     * Types 0 to 3 map to fixed event ids. Any other type returns the four-letter string "null",
     * not a null reference, so a null check cannot catch an unknown type.
     */
    public static String getEventId(int type) {
        if (type != 0) {
            if (type != 1) {
                if (type != 2) {
                    if (type != 3) {
                        return "null";
                    }
                    return "event0090";
                }
                return "event0089";
            }
            return "event0091";
        }
        return "event0388";
    }

    /**
     * Works like updateAllWidgets but takes a caller-chosen action string, sent to each of the
     * same five provider classes.
     */
    public static void broadcastWidgetAction(Context context, String action) {
        for (Class cls : new Class[]{WidgetBudsControllerProvider.class, CoverWidgetControllerProvider.class, CoverWidgetControllerProviderB5.class, CoverWidgetControllerProviderB52X2.class, CoverWidgetControllerProviderB54X2.class}) {
            Intent intent = new Intent(context, (Class<?>) cls);
            intent.setAction(action);
            DeviceFeatures.sendBroadcast(context, intent);
        }
    }
}
