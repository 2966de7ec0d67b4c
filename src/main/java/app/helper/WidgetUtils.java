package app.helper;

import android.bluetooth.BluetoothAdapter;
import android.content.ContentValues;
import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import android.widget.Toast;

import androidx.compose.runtime.Composer;
import androidx.glance.CompositionLocalsKt;
import androidx.glance.GlanceModifier;
import androidx.glance.color.ColorProviders;
import androidx.glance.layout.SpacerKt;
import androidx.glance.unit.ColorProvider;

import app.audio2.CompanionAppCore;
import app.resources.StringRes;

import com.bumptech.glide.c_2;
import com.samsung.accessory.hearablemgr.Application;

import java.lang.reflect.Method;
import java.util.Locale;

import kotlin.jvm.functions.Function0;

/**
 * Small helpers used across screens and widgets: short messages, hearing preset labels and
 * levels, the auto update option text, the FOTA register database and a few Glance helpers.
 */
public final class WidgetUtils {

    private static final String TAG = "Paran_WidgetUtils";

    /** Register database of the FOTA client: one row (rowid 1) with the agreement flags. */
    private static final String REGISTER_DB_NAME = "fota_register.db";
    private static final int REGISTER_DB_VERSION = 1;
    private static RegisterDbHelper registerDbHelper;

    /**
     * Hearing levels of the age presets (1 under 30, 2 30 to 60, 3 over 60), six bands each, on
     * the 5-step scale of the hearing test (20 is the test's starting level). Both ears share them.
     */
    private static final int[][] AGE_PRESET_LEVELS = {
            {10, 10, 10, 10, 15, 15},
            {15, 15, 20, 25, 30, 35},
            {20, 25, 30, 40, 45, 50},
    };

    private WidgetUtils() {
    }

    // ---- messages ----

    /** Shows text as a short toast. */
    public static void showToast(Context context, String text) {
        if (context == null || text == null) {
            Log.e(TAG, "showToast() : context or text is null");
            return;
        }
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /** Shows text as a short toast. */
    public static void showMessage(Context context, String text) {
        showToast(context, text);
    }

    /** Shows text as a short toast (used where a link or action cannot be opened now). */
    public static void openLink(Context context, String text) {
        showToast(context, text);
    }

    /** Log line of the routine (modes and routines) integration. */
    public static void logRoutine(String tag, String message) {
        Log.i("Routine_" + tag, message);
    }

    // ---- hearing presets ----

    /**
     * Label of a hearing preset: 1 under 30, 2 30 to 60, 3 over 60, 4 and above the saved user
     * profile (its name, the text before the last "@" of the stored preset, which is the earbuds'
     * address until the profile is renamed), anything else off.
     */
    public static String getAgeGroupLabel(int presetMode) {
        Context context = Application.instance;
        switch (presetMode) {
            case 1:
                return context.getString(StringRes.DREAM_ST_OPT_UNDER_30_YEARS_OLD_ABB);
            case 2:
                return context.getString(StringRes.DREAM_ST_OPT_30_TO_60_YEARS_OLD_ABB);
            case 3:
                return context.getString(StringRes.DREAM_ST_OPT_OVER_60_YEARS_OLD_ABB);
            default:
                if (presetMode >= 4) {
                    String preset = CompanionAppCore.getUserPreset(presetMode - 4);
                    String name = preset == null ? "" : preset.substring(0, Math.max(preset.lastIndexOf("@"), 0));
                    if (!name.isEmpty() && !BluetoothAdapter.checkBluetoothAddress(name)) {
                        return name;
                    }
                    return context.getString(StringRes.DREAM_ST_TMBODY_PROFILE_NAME);
                }
                return context.getString(StringRes.DREAM_ST_OPT_OFF_HNO_BOOST);
        }
    }

    /**
     * Six band levels of a preset for ear 0 (left) or 1 (right). Age presets use fixed levels; a
     * user profile (mode 4 and above) reads the twelve numbers after the last "@" in its stored
     * preset ("<name>@r1,...,r12"), left ear first. Off, or a profile without levels, gives zeros.
     */
    public static int[] extractDhaParameters(int presetMode, int ear) {
        int[] levels = new int[6];
        if (presetMode >= 1 && presetMode <= 3) {
            System.arraycopy(AGE_PRESET_LEVELS[presetMode - 1], 0, levels, 0, 6);
            return levels;
        }
        if (presetMode >= 4) {
            String preset = CompanionAppCore.getUserPreset(presetMode - 4);
            int sep = preset == null ? -1 : preset.lastIndexOf("@");
            if (sep < 0) {
                Log.e(TAG, "extractDhaParameters() : no levels in preset " + presetMode);
                return levels;
            }
            String[] parts = preset.substring(sep + 1).split("[,; ]+");
            for (int i = 0; i < 6; i++) {
                int index = ear * 6 + i;
                if (index < parts.length) {
                    try {
                        levels[i] = Integer.parseInt(parts[index].trim());
                    } catch (NumberFormatException e) {
                        Log.e(TAG, "extractDhaParameters() : bad level " + parts[index]);
                    }
                }
            }
        }
        return levels;
    }

    // ---- software update ----

    /**
     * Text of the stored auto update option (never, Wi-Fi only, Wi-Fi and mobile data) for the
     * device at address. With nothing stored the Wi-Fi only option is shown.
     */
    public static String getAutoUpdateOption(String address) {
        int state = c_2.I(-1, "preference_fota_process.auto_update_state");
        Log.d(TAG, "getAutoUpdateOption() : " + address + " state=" + state);
        Context context = Application.instance;
        boolean china = app.util3.AppUtil.isChinaRegion(app.util3.AppUtil.getRegionCode());
        switch (state) {
            case 0:
                return context.getString(StringRes.auto_update_never);
            case 2:
                return context.getString(china ? StringRes.auto_update_mobile_chn : StringRes.auto_update_mobile);
            default:
                return context.getString(china ? StringRes.auto_update_wlan_only_chn : StringRes.auto_update_wifi_only);
        }
    }

    // ---- register database ----

    private static final class RegisterDbHelper extends SQLiteOpenHelper {
        RegisterDbHelper(Context context) {
            super(context, REGISTER_DB_NAME, null, REGISTER_DB_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE IF NOT EXISTS register (terms INTEGER DEFAULT 0, register INTEGER DEFAULT 0, push INTEGER DEFAULT 0, consumer INTEGER DEFAULT 0)");
            ContentValues values = new ContentValues();
            values.put("terms", 0);
            values.put("register", 0);
            values.put("push", 0);
            values.put("consumer", 0);
            db.insert("register", null, values);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            db.execSQL("DROP TABLE IF EXISTS register");
            onCreate(db);
        }
    }

    private static synchronized RegisterDbHelper getRegisterDbHelper() {
        if (registerDbHelper == null) {
            if (Application.instance == null) {
                return null;
            }
            registerDbHelper = new RegisterDbHelper(Application.instance);
        }
        return registerDbHelper;
    }

    /** The register database for reading, or null when it cannot be opened. */
    public static SQLiteDatabase openReadableDatabase() {
        try {
            RegisterDbHelper helper = getRegisterDbHelper();
            return helper == null ? null : helper.getReadableDatabase();
        } catch (SQLException e) {
            Log.e(TAG, "openReadableDatabase() : " + e);
            return null;
        }
    }

    /** The register database for writing, or null when it cannot be opened. */
    public static SQLiteDatabase openWritableDatabase() {
        try {
            RegisterDbHelper helper = getRegisterDbHelper();
            return helper == null ? null : helper.getWritableDatabase();
        } catch (SQLException e) {
            Log.e(TAG, "openWritableDatabase() : " + e);
            return null;
        }
    }

    public static void closeDatabase(SQLiteDatabase database) {
        if (database != null && database.isOpen()) {
            try {
                database.close();
            } catch (Exception e) {
                Log.e(TAG, "closeDatabase() : " + e);
            }
        }
    }

    // ---- lazy values ----

    /** The value of a lazily computed property (computed on first use, then kept). */
    public static Object unwrapValue(Function0<?> lazyValue, Object property) {
        return lazyValue.invoke();
    }

    // ---- Glance ----

    /** Empty space of the modifier's size. */
    public static void renderPlaceholder(GlanceModifier modifier, Composer composer, int changed, int defaults) {
        SpacerKt.Spacer(modifier, composer, changed, defaults);
    }

    /** The color of provider in the current widget context, as a packed Compose color. */
    public static long resolveColorLong(ColorProvider provider, Composer composer) {
        Context context = (Context) composer.consume(CompositionLocalsKt.getLocalContext());
        return resolveColor(provider, context);
    }

    private static long resolveColor(ColorProvider provider, Context context) {
        try {
            // getColor returns the Compose Color value class, which is a long on the JVM.
            Method getColor = ColorProvider.class.getMethod("getColor-vNxB06k", Context.class);
            return (Long) getColor.invoke(provider, context);
        } catch (ReflectiveOperationException e) {
            Log.e(TAG, "resolveColor() : " + e);
            return 0L;
        }
    }

    /** Compose packs an sRGB color as its ARGB value in the high 32 bits. */
    private static String hex(long color) {
        return String.format(Locale.US, "#%08X", (int) (color >>> 32));
    }

    /** The main colors of the widget theme, for log lines. */
    public static String toColorProvidersString(ColorProviders colors, Composer composer) {
        Context context = (Context) composer.consume(CompositionLocalsKt.getLocalContext());
        return "ColorProviders(primary=" + hex(resolveColor(colors.getPrimary(), context))
                + ", onPrimary=" + hex(resolveColor(colors.getOnPrimary(), context))
                + ", background=" + hex(resolveColor(colors.getBackground(), context))
                + ", onBackground=" + hex(resolveColor(colors.getOnBackground(), context))
                + ", surface=" + hex(resolveColor(colors.getSurface(), context))
                + ", onSurface=" + hex(resolveColor(colors.getOnSurface(), context))
                + ", widgetBackground=" + hex(resolveColor(colors.getWidgetBackground(), context))
                + ")";
    }
}
