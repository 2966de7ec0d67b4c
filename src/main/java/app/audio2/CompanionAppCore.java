/*
 * Bundles unrelated helpers in one class whose type field, set by each constructor, decides what
 * construct() returns, while most interface methods return AccessoryStrings ids, log, or do
 * nothing. Static helpers pass keys such as PRESET_MODE to com.bumptech.glide.c_2, build Android
 * fonts from FontInfo arrays into a Typeface with fallbacks, notify or query a routines content
 * provider, parse Kotlin function type names, and turn zero-terminated bytes into text.
 * getInstance lazily creates one shared type-0 object; the Context constructor instead registers a
 * broadcast receiver for device connect and disconnect actions.
 */
package app.audio2;

import app.accessory.AccessoryTextProvider;
import broadcast.BroadcastUtil;
import app.core.AppEventReceiver;
import androidx.core.provider.FontsContractCompat.FontInfo;
import app.fota.FotaInfo;
import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionTypeKind;
import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionTypeKindExtractor;
import app.galteto.log.CommonUtils2;
import app.galteto.logutil.LogUtil;
import app.inject.ValueSource;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import app.neck.NeckStretchListener;
import app.provider.DebugLog;
import app.resources.AccessoryStrings;
import kotlin.jvm.internal.Intrinsics;
import accessory.DeviceFeatures;
import switchChecked.Callback;

import android.animation.ValueAnimator;
import android.content.ContentResolver;
import android.content.Context;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.internal.ObjectConstructor;
import com.samsung.accessory.hearablemgr.Application;

import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class CompanionAppCore
        implements Callback,
        ObjectConstructor<Object>,
        FotaInfo,
        NeckStretchListener,
        AccessoryTextProvider,
        ValueSource {
  /**
   * Volatile so the unsynchronised first null check in getInstance sees a fully built object.
   */
  public static volatile CompanionAppCore instance;
  // Selects which of the merged behaviours this instance provides.
  public final int type;

  public CompanionAppCore(int type) {
    this.type = type;
  }

  /**
   * type is assigned before this is handed to AppEventReceiver, so the receiver never sees an
   * unset type.
   */
  public CompanionAppCore(Context context) {
    this.type = 8;
    Intrinsics.checkNotNullParameter(context, "instance");
    AppEventReceiver receiver = new AppEventReceiver(16, this);
    Log.i("Paran_CompanionAppsApplication", "create()");
    IntentFilter intentFilter = new IntentFilter();
    intentFilter.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_DEVICE_CONNECTED");
    intentFilter.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_DEVICE_DISCONNECTED");
    BroadcastUtil.registerReceiver(context, receiver, intentFilter, null, 2);
  }

  public CompanionAppCore() {
    this.type = 6;
    new ConcurrentHashMap();
  }

  public CompanionAppCore(int[] values, ValueAnimator valueAnimator) {
    this.type = 5;
  }

  /**
   * The key is built by LogUtil.appendIndex from the index and the USER_PRESET_ prefix. When
   * c_2.K() returns null it only logs; otherwise it opens the preferences file named by that
   * string in lower case with mode 4 (MODE_MULTI_PROCESS) and passes the key and an empty string
   * to c_2.A0 only if the key is present.
   */
  public static void removeUserPreset(int presetIndex) {
    String hashCacheFiles = LogUtil.appendIndex(presetIndex, "USER_PRESET_");
    String lastBtAddress = com.bumptech.glide.c_2.K();
    boolean exists = false;
    if (lastBtAddress == null) {
      Log.e("Paran_Preferences", "[null." + hashCacheFiles + "] null - failed!");
    } else {
      exists = Application.instance.getSharedPreferences(lastBtAddress.toLowerCase(), 4).contains(hashCacheFiles);
    }
    if (exists) {
      com.bumptech.glide.c_2.A0(hashCacheFiles, "");
    }
  }

  // Picks the font of the family closest to the requested bold/italic style flags.
  public static Font findBestFont(FontFamily fontFamily, int style) {
    // Bit 1 of style asks for weight 700 instead of 400 and bit 2 for slant 1 (italic); style 3
    // gives 700 italic, style 0 gives 400 upright.
    FontStyle fontStyle = new FontStyle((style & 1) != 0 ? 700 : 400, (style & 2) != 0 ? 1 : 0);
    // Needs a non-empty family; the strict comparison keeps the earliest font among equal
    // distances.
    Font font = fontFamily.getFont(0);
    int iStyleDistance = styleDistance(fontStyle, font.getStyle());
    for (int index = 1; index < fontFamily.getSize(); index++) {
      Font font2 = fontFamily.getFont(index);
      int iStyleDistance2 = styleDistance(fontStyle, font2.getStyle());
      if (iStyleDistance2 < iStyleDistance) {
        font = font2;
        iStyleDistance = iStyleDistance2;
      }
    }
    return font;
  }

  public static Boolean getSelraNorOnOff() {
    return com.bumptech.glide.c_2.x("ADAPT_SOUND_ON_OFF", false);
  }

  public static int getUserPresetCount() {
    return com.bumptech.glide.c_2.I(0, "USER_PRESET_COUNT");
  }

  public static boolean isDeviceCallSupported() {
    return com.bumptech.glide.c_2.x("IS_DEVICE_CALL_SUPPORTED", true);
  }

  /**
   * Each entry gets its own read-only descriptor, closed when its iteration ends; the first loaded
   * font starts the builder, and null comes back when none load.
   */
  public static FontFamily buildFontFamily(FontInfo[] fontEntries, ContentResolver contentResolver) {
    FontFamily.Builder builder = null;
    for (FontInfo entry : fontEntries) {
      try (ParcelFileDescriptor descriptor = contentResolver.openFileDescriptor(entry.getUri(), "r", null)) {
        // try-with-resources accepts a null resource and calls no close for it; the entry is
        // skipped, as are entries that throw IOException.
        if (descriptor == null) {
          continue;
        }
        Font fontBuild = new Font.Builder(descriptor).setWeight(entry.getWeight()).setSlant(entry.isItalic() ? 1 : 0).setTtcIndex(entry.getTtcIndex()).build();
        if (builder == null) {
          builder = new FontFamily.Builder(fontBuild);
        } else {
          builder.addFont(fontBuild);
        }
      } catch (IOException e) {
        Log.w("TypefaceCompatApi29Impl", "Font load failed", e);
      }
    }
    if (builder == null) {
      return null;
    }
    return builder.build();
  }

  /**
   * Double-checked locking: the lock is taken only while instance is null, and the second check
   * stops two threads from both creating it. Only this method assigns instance, always with type
   * 0.
   */
  public static CompanionAppCore getInstance() {
    if (instance == null) {
      synchronized (CompanionAppCore.class) {
        if (instance == null) {
          instance = new CompanionAppCore(0);
        }
      }
    }
    return instance;
  }

  public static int styleDistance(FontStyle fontStyle, FontStyle fontStyle2) {
    // Costs 2 for a slant mismatch plus one per whole 100 of weight gap. Asking for 700 upright:
    // 700 italic scores 2, 400 upright 3, 400 italic 5, and 450 versus 400 scores 0 by integer
    // division.
    return (fontStyle.getSlant() == fontStyle2.getSlant() ? 0 : 2) + (Math.abs(fontStyle.getWeight() - fontStyle2.getWeight()) / 100);
  }

  public static int getSelraNorForMode() {
    return com.bumptech.glide.c_2.I(0, "ADAPT_SOUND_FOR_MODE");
  }

  public static Boolean getPro3UserData() {
    return com.bumptech.glide.c_2.x("PRO3USER_DATA", false);
  }

  public static int getPresetMode() {
    return com.bumptech.glide.c_2.I(0, "PRESET_MODE");
  }

  /**
   * Reads the same PRESET_MODE key as getPresetMode, passing the caller's default in place of 0.
   */
  public static int getPresetModeOrDefault(int defaultMode) {
    return com.bumptech.glide.c_2.I(defaultMode, "PRESET_MODE");
  }

  /**
   * Uses the same USER_PRESET_ plus decimal index key that setUserPreset passes, with an
   * empty-string default.
   */
  public static String getUserPreset(int presetIndex) {
    return com.bumptech.glide.c_2.W("USER_PRESET_" + presetIndex, "");
  }

  public static void notifyRoutinesChange(Context context, String address, String type) {
    // address and type are concatenated as path segments without encoding, so a slash inside
    // either adds extra segments; observers of that URI are notified with no originating observer.
    Uri uriParse = Uri.parse("content://com.samsung.android.app.routines.routineinfoprovider/core_service/" + address + "/" + type);
    context.getContentResolver().notifyChange(uriParse, null);
  }

  @Override
  public final int getRetryLaterUncoupledMessage() {
    // Tablet devices get the tablet variant and all others the phone variant;
    // getCopyRetryLaterMessage and getRetryLaterMessage return the same pair.
    return DeviceFeatures.isTablet()
        ? AccessoryStrings.STR_ACCESSORY_COPY_RETRY_LATER_ACCESSORY_UNCOUPLED_EARBUDS_WITH_TABLET
        : AccessoryStrings.STR_ACCESSORY_COPY_RETRY_LATER_ACCESSORY_UNCOUPLED_EARBUDS_WITH_PHONE;
  }

  // Here the class also served as Glide's VideoDecoder initializer for asset file descriptors; the
  // Glide library keeps that interface to itself, so these two stay plain methods.
  public final void initRetriever(MediaMetadataRetriever mediaMetadataRetriever, Object obj) {
    // obj must be an AssetFileDescriptor or the cast throws ClassCastException; passing its start
    // offset and length limits the source to that asset's range within the underlying file.
    android.content.res.AssetFileDescriptor assetFileDescriptor = (android.content.res.AssetFileDescriptor) obj;
    mediaMetadataRetriever.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
  }

  @Override
  public final int getSettingsMayChangeCaution() {
    return AccessoryStrings.STR_ACCESSORY_CAUTION_SETTINGS_MAY_CHANGE_EARBUDS;
  }

  @Override
  public final int getLowMemoryTitle() {
    return AccessoryStrings.STR_ACCESSORY_LOW_MEMORY_TITLE;
  }

  /**
   * Type 11 yields a LinkedHashSet and every other type a LinkedTreeMap, created fresh on each call.
   */
  @Override
  public final Object construct() {
    switch (this.type) {
      case 11:
        return new LinkedHashSet();
    }
    return new LinkedTreeMap();
  }

  public final void initExtractor(MediaExtractor mediaExtractor, Object obj) throws IOException {
    // Same cast and offset-and-length range as initRetriever, for a MediaExtractor;
    // setDataSource's IOException propagates to the caller.
    android.content.res.AssetFileDescriptor assetFileDescriptor = (android.content.res.AssetFileDescriptor) obj;
    mediaExtractor.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
  }

  /**
   * Sensor, calibration-progress, position and status callbacks are all empty here, so those
   * events are ignored.
   */
  @Override
  public final void onSensorEvent(int first, int second) {
  }

  @Override
  public final int getCopyRetryLaterMessage() {
    return DeviceFeatures.isTablet()
        ? AccessoryStrings.STR_ACCESSORY_COPY_RETRY_LATER_ACCESSORY_UNCOUPLED_EARBUDS_WITH_TABLET
        : AccessoryStrings.STR_ACCESSORY_COPY_RETRY_LATER_ACCESSORY_UNCOUPLED_EARBUDS_WITH_PHONE;
  }

  @Override
  public final int getUncoupledCaution() {
    return AccessoryStrings.STR_ACCESSORY_CAUTION_ACCESSORY_UNCOUPLED_EARBUDS;
  }

  @Override
  public final int getConnectingMessage() {
    return AccessoryStrings.STR_ACCESSORY_CONNECTING_EARBUDS;
  }

  @Override
  public final int getCopyProgressMessage() {
    return AccessoryStrings.STR_ACCESSORY_COPY_PROGRESS;
  }

  @Override
  public final int getConnectionFailedTitle() {
    return AccessoryStrings.STR_DM_CONNECTION_FAILED;
  }

  @Override
  public final Object get() {
    // The same constant string is returned whatever the type.
    return "com.google.android.datatransport.events";
  }

  @Override
  public final void onNeckMotionModeEvent(int mode) {
    DebugLog.logWithValue("onNeckMotionModeEvent : ", "Paran_NeckStretchReminderActivity", mode);
  }

  @Override
  public final int getRetryLaterMessage() {
    return DeviceFeatures.isTablet()
        ? AccessoryStrings.STR_ACCESSORY_COPY_RETRY_LATER_ACCESSORY_UNCOUPLED_EARBUDS_WITH_TABLET
        : AccessoryStrings.STR_ACCESSORY_COPY_RETRY_LATER_ACCESSORY_UNCOUPLED_EARBUDS_WITH_PHONE;
  }

  @Override
  public final int getCopyRetryTitle() {
    return AccessoryStrings.STR_ACCESSORY_COPY_RETRY_EARBUDS_TITLE;
  }

  @Override
  public final int getLowBatteryMessage() {
    return AccessoryStrings.STR_ACCESSORY_LOW_BATTERY_EARBUDS;
  }

  @Override
  public final int getSecondaryMessage() {
    // Returns -1 instead of a string resource id, as getOptionalMessage does.
    return -1;
  }

  @Override
  public final void onCalibrationStartGuide() {
    CommonUtils2.logDebug("Paran_NeckStretchReminderActivity", "onCalibrationStartGuide");
  }

  @Override
  public final int getUpdateTitle() {
    return AccessoryStrings.STR_ACCESSORY_UPDATE_TITLE_EARBUDS;
  }

  @Override
  public final int getUpdateDialogTitle() {
    return AccessoryStrings.STR_ACCESSORY_UPDATE_TITLE_EARBUDS;
  }

  @Override
  public final void onCalibrationProgress(int first, int second) {
  }

  @Override
  public final int getConnectionFailedMessage() {
    return AccessoryStrings.STR_ACCESSORY_CONNECTION_FAILED_EARBUDS;
  }

  @Override
  public final void onFrontCalibrationEvent(int event) {
    DebugLog.logWithValue("onFrontCalibrationEvent : ", "Paran_NeckStretchReminderActivity", event);
  }

  @Override
  public final int getCopyFailedMessage() {
    return AccessoryStrings.STR_ACCESSORY_COPY_FAILED_EARBUDS;
  }

  @Override
  public final int getDownloadAndUpdateConfirmTitle() {
    return AccessoryStrings.STR_ACCESSORY_DOWNLOAD_AND_UPDATE_CONFIRM_TITLE_EARBUDS;
  }

  /**
   * list.get(0) supplies the primary family and the later entries fallbacks in order, each
   * expected to be a FontInfo[]. The style passed on is that of the primary family's font closest
   * to the requested flags.
   */
  public final Typeface buildTypeface(Context context, List list, int style) {
    ContentResolver contentResolver = context.getContentResolver();
    try {
      FontFamily family = buildFontFamily((FontInfo[]) list.get(0), contentResolver);
      // A primary family with no loadable font yields null, while unloadable fallbacks are just
      // skipped.
      if (family == null) {
        return null;
      }
      Typeface.CustomFallbackBuilder customFallbackBuilder = new Typeface.CustomFallbackBuilder(family);
      for (int index = 1; index < list.size(); index++) {
        FontFamily fallbackFamily = buildFontFamily((FontInfo[]) list.get(index), contentResolver);
        if (fallbackFamily != null) {
          customFallbackBuilder.addCustomFallback(fallbackFamily);
        }
      }
      return customFallbackBuilder.setStyle(findBestFont(family, style).getStyle()).build();
    } catch (Exception e) {
      Log.w("TypefaceCompatApi29Impl", "Font load failed", e);
      return null;
    }
  }

  @Override
  public final void onPositionChanged(int first, int second) {
  }

  @Override
  public final int getCautionMessage() {
    return AccessoryStrings.STR_ACCESSORY_CAUTION_EARBUDS;
  }

  @Override
  public final int getLowMemoryDownloadMessage() {
    return AccessoryStrings.STR_ACCESSORY_LOW_MEMORY_DOWNLOAD_PHONE;
  }

  @Override
  public final void onStatusChanged(int first, int second) {
  }

  @Override
  public final int getOptionalMessage() {
    return -1;
  }

  public Cursor queryRoutineMonitor(Context context, String name, String type) {
    Intrinsics.checkNotNullParameter(type, "type");
    ContentResolver contentResolver = context.getContentResolver();
    // name is appended to the path unescaped, while appendQueryParameter encodes type; the caller
    // owns the returned Cursor, which may be null, and must close it.
    Uri uri = Uri.parse("content://com.samsung.android.app.routines.routineinfoprovider/core_service/monitor/".concat(name)).buildUpon().appendQueryParameter("type", type).build();
    Intrinsics.checkNotNullExpressionValue(uri, "build(...)");
    return contentResolver.query(uri, null, null, null, null, null);
  }

  public static void setSelraNorOnOff(Boolean bool) {
    com.bumptech.glide.c_2.u0("ADAPT_SOUND_ON_OFF", bool);
  }

  public static void setSelraNorForMode(int mode) {
    com.bumptech.glide.c_2.v0("ADAPT_SOUND_FOR_MODE", mode);
  }

  public static void setPresetMode(int mode) {
    com.bumptech.glide.c_2.v0("PRESET_MODE", mode);
  }

  public static void setUserPreset(int presetIndex, String str) {
    com.bumptech.glide.c_2.y0("USER_PRESET_" + presetIndex, str);
  }

  // Finds the kind whose package and name prefix match, then reads the trailing decimal arity.
  public static final FunctionTypeKindExtractor.KindWithArity parseRoutineKey(String str, FqName packageFqName) {
    FunctionTypeKind kind;
    Intrinsics.checkNotNullParameter(packageFqName, "packageFqName");
    // Kinds are tried in this order, and the first whose package equals packageFqName and whose
    // class-name prefix starts str wins.
    FunctionTypeKind[] kinds = {FunctionTypeKind.Function.INSTANCE, FunctionTypeKind.SuspendFunction.INSTANCE, FunctionTypeKind.KFunction.INSTANCE, FunctionTypeKind.KSuspendFunction.INSTANCE};
    int length = kinds.length;
    int index = 0;
    while (true) {
      if (index >= length) {
        kind = null;
        break;
      }
      kind = kinds[index];
      if (Intrinsics.areEqual(kind.getPackageFqName(), packageFqName) && str.startsWith(kind.getClassNamePrefix())) {
        break;
      }
      index++;
    }
    if (kind == null) {
      return null;
    }
    String suffix = str.substring(kind.getClassNamePrefix().length());
    Intrinsics.checkNotNullExpressionValue(suffix, "this as java.lang.String).substring(startIndex)");
    Integer arity = null;
    // Only a non-empty, all-digit suffix gives an arity: for a matching prefix P, the string P2
    // yields arity 2, while P alone or P2x yields null.
    if (suffix.length() != 0) {
      int length2 = suffix.length();
      int value = 0;
      int position;
      for (position = 0; position < length2; position++) {
        // Characters below '0' give a negative digit and those above '9' one of 10 or more, both
        // ending the scan; int arithmetic wraps on digit runs too long for its range.
        int digit = suffix.charAt(position) - '0';
        if (digit < 0 || digit >= 10) {
          break;
        }
        value = value * 10 + digit;
      }
      if (position == length2) {
        arity = value;
      }
    }
    if (arity != null) {
      return new FunctionTypeKindExtractor.KindWithArity(kind, arity.intValue());
    }
    return null;
  }

  // Reads bytes up to the first zero byte as characters.
  public static final String bytesToString(byte[] bytes) {
    StringBuilder builder = new StringBuilder();
    for (byte b : bytes) {
      // Without a zero byte the whole array is used; an empty array gives an empty string.
      if (b == 0) {
        break;
      }
      // Each byte is sign-extended before masking, so 0x41 becomes 'A' but a negative byte such as
      // 0xE9 becomes U+FFE9 rather than U+00E9.
      builder.append((char) (((short) b) & 0xffff));
    }
    String string = builder.toString();
    Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
    return string;
  }
}
