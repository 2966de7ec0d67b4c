package app.notice;

/* left out: import of the left-out receiver role
import app.core.AppEventReceiver;
*/

import accessory.DeviceFeatures;

import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;
import android.text.TextUtils;
import android.view.MenuItem;

import com.samsung.accessory.hearablemgr.Application;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/* left out: imports of the left-out roles
import menu.wrapper.OptionViewHolder;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import com.bumptech.glide.load.model.stream.QMediaStoreUriLoader;

import menu.ActionMenuItem;

import collection.ItemMap;

import delegate.PermissionUtils;
*/

import app.galteto.log.AppLog;
import app.provider.DebugLog;

import kotlin.jvm.internal.Intrinsics;

/**
 * One class with five roles, picked by constructor and recorded in kind. 0 loads notice text and
 * version, 1 hands out ranges, 2 manages a broadcast receiver, 3 wraps menu items and 4 builds
 * loaders. text and payload change meaning with kind.
 */
public abstract class BaseNotice {

    // Which constructor set up this instance; decides how text and payload are used.
    public final int kind;
    public Object text;
    public Object payload;

/* left out: Glide media-store loader factory (kind 4) and receiver unregistering (kind 2); Glide serves it, no app code calls it
    @Override
    public ModelLoader build(MultiModelLoaderFactory registry) {
        Class dataClass = (Class) this.payload;
        Context context = (Context) this.text;
        // Glide builds its media-store Uri loader (from the File and Uri loaders for dataClass) only
        // through its own factories: one for InputStream data, one for ParcelFileDescriptor data.
        ModelLoaderFactory factory = dataClass == java.io.InputStream.class
                ? new QMediaStoreUriLoader.InputStreamFactory(context)
                : new QMediaStoreUriLoader.FileDescriptorFactory(context);
        return factory.build(registry);
    }

    // The loader factory holds nothing to release.
    @Override
    public void teardown() { }

    public void unregisterReceiver() {
        // Kind 2: text holds the receiver and payload the PermissionUtils whose context registered
        // it.
        if (((AppEventReceiver) this.text) != null) {
            try {
                ((PermissionUtils) this.payload).context.unregisterReceiver((AppEventReceiver) this.text);
            } catch (IllegalArgumentException unused) {
                // receiver was not registered
            }
            // Cleared so a repeated call does nothing and the next registerReceiver creates a
            // fresh receiver.
            this.text = null;
        }
    }
*/

    // Implemented only by subclasses that use the receiver role.
    public IntentFilter getIntentFilter() {
        throw new UnsupportedOperationException();
    }

    // Implemented only by subclasses that use the range role.
    public int[] rangeAfter(int position) {
        throw new UnsupportedOperationException();
    }

    // Implemented only by subclasses that use the receiver role.
    public int computeValue() {
        throw new UnsupportedOperationException();
    }

    // Implemented only by subclasses that use the receiver role.
    public void reload() {
        throw new UnsupportedOperationException();
    }

    // Implemented only by subclasses that use the range role.
    public int[] rangeBefore(int position) {
        throw new UnsupportedOperationException();
    }

/* left out: receiver role (kind 2) registration; no subclass uses kind 2
    public void registerReceiver() {
        // Unregistering first keeps one receiver from being registered twice.
        unregisterReceiver();
        IntentFilter intentFilter = getIntentFilter();
        // A filter with no actions registers nothing and leaves text null after the unregister
        // above.
        if (intentFilter.countActions() != 0) {
            if (((AppEventReceiver) this.text) == null) {
                this.text = new AppEventReceiver(20, this);
            }
            ((PermissionUtils) this.payload).context.registerReceiver((AppEventReceiver) this.text, intentFilter);
        }
    }
*/

    @Override
    public String toString() {
        switch (this.kind) {
            default:
                return super.toString();
            case 0:
            	return (String) this.text;
        }
    }

    public String getAssetName(String str) {
        return null;
    }

    public abstract String getDefaultAssetName();

/* left out: AppCompat menu-item wrapper cache and range holder (kinds 3 and 1); AppCompat serves it, no app code calls it
    public MenuItem getWrappedMenuItem(MenuItem item) {
        // Kind 3 caches one wrapper per ActionMenuItem in payload, so repeated calls return the
        // same object. Other items pass through unwrapped.
        if (item instanceof ActionMenuItem) {
            ActionMenuItem actionMenuItem = (ActionMenuItem) item;
            if ((ItemMap) this.payload == null) {
                this.payload = new ItemMap();
            }
            MenuItem wrapped = (MenuItem) ((ItemMap) this.payload).get(actionMenuItem);
            if (wrapped == null) {
                wrapped = new OptionViewHolder((Context) this.text, actionMenuItem);
                ((ItemMap) this.payload).put(actionMenuItem, wrapped);
            }
            return wrapped;
        }
        return item;
    }

    public int[] getRange(int start, int end) {
        // Reuses the single int[2] from the kind-1 constructor, so each call overwrites the
        // previous result. (3, 7) gives {3, 7}, while (4, 4) or (-1, 2) give null. start may
        // exceed end.
        if (start >= 0 && end >= 0 && start != end) {
            int[] range = (int[]) this.payload;
            range[0] = start;
            range[1] = end;
            return range;
        }
        return null;
    }
*/

    public String getText() {
        String text = (String) this.text;
        // Only kind 0 always sets text to a String, which may be empty.
        if (text == null) {
            Intrinsics.throwUninitializedPropertyAccessException("text");
            throw null;
        }
        return text;
    }

    public BaseNotice(String str, Locale[] localeArr) {
        this.kind = 0;
        StringBuilder sb = new StringBuilder();
        sb.append("LegalNotice/".concat(str)).append("/");
        String str2 = null;
        // For each locale this tries "lang-rCOUNTRY", then "lang-Script", then "lang", and the
        // first locale with a hit wins. pt_BR tries "pt-rBR", then a null key (no script), then
        // "pt". This runs inside the super constructor, so overrides may use only static data.
        for (Locale locale : localeArr) {
            String countryKey = null;
            if (!TextUtils.isEmpty(locale.getCountry())) {
                countryKey = locale.getLanguage() + "-r" + locale.getCountry();
            }
            str2 = getAssetName(countryKey);
            if (str2 == null) {
                String str3 = null;
                if (!TextUtils.isEmpty(locale.getScript())) {
                    str3 = locale.getLanguage() + "-" + locale.getScript();
                }
                str2 = getAssetName(str3);
            }
            if (str2 == null) {
                str2 = getAssetName(locale.getLanguage());
            }
            if (str2 != null) {
                break;
            }
        }
        // Also covers an empty locale array.
        if (str2 == null) {
            str2 = getDefaultAssetName();
        }
        AppLog.logDebug("Paran_AssetNotice", "getAssetFilename() : result=" + str2);
        sb.append(str2);
        String sb2 = sb.toString();
        AppLog.logDebug("Paran_AssetNotice", "readAssetFile() : ".concat(sb2));
        StringBuilder sb3 = new StringBuilder();
        BufferedReader bufferedReader = null;
        try {
            bufferedReader = new BufferedReader(new InputStreamReader(Application.instance.getAssets().open(sb2)));
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                sb3.append(readLine);
                sb3.append("\n");
            }
        } catch (Exception e) {
            DebugLog.logException(e, "readAssetFile() : exception : ", "Paran_AssetNotice");
        }
        DeviceFeatures.closeQuietly(bufferedReader);
        AppLog.logDebug("Paran_AssetNotice", "readAssetFile()_end : ".concat(sb2));
        // Strips the format placeholders %1$s and %2$s.
        String replaceAll = sb3.toString().replaceAll("%1\\$s", "").replaceAll("%2\\$s", "");
        this.text = replaceAll;
        String str4 = null;
        try {
            // The last version-like match (e.g. 03.02.01) in the text is the notice version.
            ArrayList arrayList = new ArrayList();
            // Each match keeps the non-digit before it, e.g. "v01.02.03". With no match the array
            // is empty, index -1 throws, and payload stays null.
            Matcher matcher = Pattern.compile("\\D\\d\\d\\.\\d\\d\\.\\d\\d").matcher(replaceAll);
            while (matcher.find()) {
                arrayList.add(matcher.group());
            }
            String[] strArr = (String[]) arrayList.toArray(new String[0]);
            str4 = strArr[strArr.length - 1];
        } catch (Throwable th) {
            DebugLog.logError("parseVersionFromNotice() : Exception : ", "Paran_AssetNotice", th);
        }
        this.payload = str4;
    }

/* left out: constructors of kinds 1-4 (range holder, receiver, AppCompat menu-item wrapper, Glide media-store loader factory): no subclass uses them
    public BaseNotice() {
        this.kind = 1;
        this.payload = new int[2];
    }

    public BaseNotice(PermissionUtils pUtils) {
        this.kind = 2;
        this.payload = pUtils;
    }

    public BaseNotice(Context cls) {
        this.kind = 3;
        this.text = cls;
    }

    public BaseNotice(Context cls, Class cls2) {
        this.kind = 4;
        this.text = cls;
        this.payload = cls2;
    }
*/
}
