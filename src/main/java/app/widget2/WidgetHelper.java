/*
 * Base for widget items, plus static helpers that draw widget bitmaps, build widget intents and
 * record widget settings through Util. Drawing sizes are in dp and converted with UiUtils.dpToPx.
 * Intents pick their action from Application.coreService.isConnected() and the noise control mode
 * read from app.widget5.WidgetHelper. Subclasses supply getProviderClass, which matchesProvider
 * compares against, and the constructor flag steers buildCoverIntent.
 */
package app.widget2;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import app.audio.AudioRegistry;
import app.audio.SoundCraftRoutineUtils;
import app.galteto.analytics.Util;
import app.resources.DrawableIds;
import app.resources.StringRes;
import app.ui3.UiUtils;
/* left out: the widget4 drawing code stays out of the build; its divider width (1 dp) is used directly
import app.widget4.TileLayout;
*/
import app.widget5.WidgetInfo;

import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.core.appwidget.WidgetBudsControllerProvider;
import com.samsung.accessory.hearablemgr.core.appwidget.coverwidget.CoverWidgetControllerProviderB5;

import java.util.HashMap;
import java.util.Objects;

public abstract class WidgetHelper {
  /**
   * The no-argument constructor sets this to true on API level 36 or later; subclasses may pass
   * any value. buildCoverIntent reads it to decide whether to try the system UI activity first.
   */
  public final boolean isApi36OrLater;

  public WidgetHelper(boolean isApi36OrLater) {
    this.isApi36OrLater = isApi36OrLater;
  }

  public WidgetHelper() {
    this(Build.VERSION.SDK_INT > 35);
  }

  /**
   * Draws on a transparent bitmap a horizontal bar spacing dp thick, centred vertically, plus a
   * circle height dp across. Shape 0 instead returns a rounded rectangle with corner radius width
   * / 2. Shapes up to 1 centre the circle and run the bar across the full width. Shape 2 puts the
   * circle at the left end and starts the bar under its centre. Larger shapes put the circle at
   * the right end and stop the bar there.
   */
  public static Bitmap createShapeBitmap(int shape, float width, float height, float spacing, int shapeColor, int actualBackgroundColor, int backgroundAlphaPercentage) {
    float dividerWidth = 1; // TileLayout.dividerWidth: the widget4 drawing code stays out of the build
    if(shape == 0)
      return WidgetHelper.createRoundRectBitmap(width, height, width / 2.0f, shapeColor, backgroundAlphaPercentage);
    // Adds the full 1 dp divider for shapes up to 1 and half of it otherwise. For example, width
    // 40 gives 41 dp for shape 1 and 40.5 dp for shape 2, then truncated to whole pixels and
    // clamped to at least 1.
    int bitmapWidth = Math.max(1, ((int)UiUtils.dpToPx((shape <= 1 ? dividerWidth : dividerWidth / 2.0f) + width)));
    int bitmapHeight = Math.max(1, ((int)UiUtils.dpToPx(height)));
    Bitmap backgroundBitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(backgroundBitmap);
    Paint backgroundPaint = new Paint();
    backgroundPaint.setStyle(Paint.Style.FILL);
    backgroundPaint.setColor(actualBackgroundColor);
    // The fixed alpha 38 of 255 replaces any alpha in actualBackgroundColor. top and bottom then
    // centre the bar: with a 20 px bitmap and 4 px spacing they are 8 and 12.
    backgroundPaint.setAlpha(38);
    backgroundPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OVER));
    float left = shape <= 1 || shape > 2 ? 0.0f : UiUtils.dpToPx(height) / 2.0f;
    float top = (((float)backgroundBitmap.getHeight()) - UiUtils.dpToPx(spacing)) / 2.0f;
    float right = shape > 2 ? ((float)backgroundBitmap.getWidth()) - UiUtils.dpToPx(height) / 2.0f : backgroundBitmap.getWidth();
    float bottom = (UiUtils.dpToPx(spacing) + ((float)backgroundBitmap.getHeight())) / 2.0f;
    canvas.drawRect(left, top, right, bottom, backgroundPaint);
    Paint eraserPaint = new Paint();
    eraserPaint.setStyle(Paint.Style.FILL);
    eraserPaint.setColor(shapeColor);
    // Converts a percentage to 0..255 with integer division, so 50 gives 127.
    eraserPaint.setAlpha(backgroundAlphaPercentage * 255 / 100);
    // CLEAR ignores the paint colour and first makes the circle area fully transparent, removing
    // the bar beneath it.
    eraserPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    float cx = shape <= 1 ? ((float)backgroundBitmap.getWidth()) / 2.0f :
        shape <= 2 ? UiUtils.dpToPx(height) / 2.0f :
        ((float)backgroundBitmap.getWidth()) - UiUtils.dpToPx(height) / 2.0f;
    float cy = ((float)backgroundBitmap.getHeight()) / 2.0f;
    float radius = UiUtils.dpToPx(height) / 2.0f;
    canvas.drawCircle(cx, cy, radius, eraserPaint);
    // DST_OVER then fills that emptied circle with shapeColor at the computed alpha, so the circle
    // does not blend with the bar.
    eraserPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OVER));
    float secondCx = shape <= 1 ? ((float)backgroundBitmap.getWidth()) / 2.0f :
        shape <= 2 ? UiUtils.dpToPx(height) / 2.0f :
        ((float)backgroundBitmap.getWidth()) - UiUtils.dpToPx(height) / 2.0f;
    canvas.drawCircle(secondCx, ((float)backgroundBitmap.getHeight()) / 2.0f,
        UiUtils.dpToPx(height) / 2.0f, eraserPaint);
    return backgroundBitmap;
  }

  public static Bitmap createRoundRectBitmap(float widthDp, float heightDp, float cornerRadiusDp,
      int color,
      int alphaPercentage) {
    // Fills the whole bitmap, clamped to at least 1x1 px because createBitmap rejects zero sizes.
    // The alpha percentage replaces the colour's own alpha.
    Bitmap bitmap = Bitmap.createBitmap(Math.max(1, ((int)UiUtils.dpToPx(widthDp))),
        Math.max(1, ((int)UiUtils.dpToPx(heightDp))), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    Paint paint = new Paint();
    paint.setStyle(Paint.Style.FILL);
    paint.setColor(color);
    paint.setAlpha(alphaPercentage * 255 / 100);
    paint.setAntiAlias(true);
    canvas.drawRoundRect(new RectF(0.0f, 0.0f, (((float)canvas.getWidth())), (((float)canvas.getHeight()))),
        UiUtils.dpToPx(cornerRadiusDp), UiUtils.dpToPx(cornerRadiusDp), paint);
    return bitmap;
  }

  public static Intent createWidgetIntent(int widId, Context context, Class providerClass,
      String action, String extraStringData1) {
    // Explicit intent to providerClass carrying widId under widId and the string under
    // string_data_1, restricted to this app's package.
    Intent result = new Intent(context, providerClass);
    result.setAction(action);
    result.putExtra("widId", widId);
    result.putExtra("string_data_1", extraStringData1);
    result.setPackage(Application.instance.getPackageName());
    return result;
  }

  /**
   * Returns the off icon when disconnected. Otherwise mode 1 maps to the on icon, 2 to ambient, 3
   * to adaptive, and 0 or any other mode to off.
   */
  public static int getAncIconRes() {
    if(!Application.coreService.isConnected())
      return DrawableIds.ic_buds3_anc_off;

    app.widget5.WidgetHelper widgetState = app.widget5.WidgetHelper.INSTANCE;
    int noiseMode = app.widget5.WidgetHelper.getNoiseControlMode();
    return noiseMode != 0 ? noiseMode != 1 ? noiseMode != 2 ? noiseMode != 3 ? DrawableIds.ic_buds3_anc_off :
        DrawableIds.ic_buds3_adaptive :
        DrawableIds.ic_buds3_ambient_sound :
        DrawableIds.ic_buds3_anc_on :
        DrawableIds.ic_buds3_anc_off;
  }

  /**
   * Modes 1 to 3 pick their label whatever the connection state. Mode 0 and unknown modes show
   * noise_controls when disconnected and widget_noise_controls_off when connected.
   */
  public static String getAncLabel(Context context) {
    app.widget5.WidgetHelper widgetState = app.widget5.WidgetHelper.INSTANCE;
    int noiseMode = app.widget5.WidgetHelper.getNoiseControlMode();
    return noiseMode != 0 ?
        noiseMode != 1 ? noiseMode != 2 ? noiseMode != 3 ? context.getString(
            !Application.coreService.isConnected() ? StringRes.noise_controls :
                StringRes.widget_noise_controls_off) :
            context.getString(StringRes.adaptive) :
            context.getString(StringRes.settings_ambient_sound) :
            context.getString(StringRes.settings_noise_reduction_title) :
        context.getString(
            !Application.coreService.isConnected() ? StringRes.noise_controls :
                StringRes.widget_noise_controls_off);
  }

  public static boolean isDarkMode(Context context) {
    // Masks uiMode with the night bits 0x30 and compares with the night-yes value 0x20, so day
    // mode or an undefined night mode counts as not dark.
    return (context.getResources().getConfiguration().uiMode & 48) == 32;
  }

  public static final void requestPinWidget(Bundle options) {
    boolean requestPinAppWidgetSupported;
    // Any throwable while asking for pin support is printed and treated as unsupported, so no pin
    // request is made.
    try {
      requestPinAppWidgetSupported = AppWidgetManager.getInstance(Application.instance)
          .isRequestPinAppWidgetSupported();
    }
    catch(Throwable e) {
      e.printStackTrace();
      requestPinAppWidgetSupported = false;
    }
    if(requestPinAppWidgetSupported) {
      // No success callback is passed, so nothing is notified when the user accepts the pin.
      AppWidgetManager.getInstance(Application.instance).requestPinAppWidget(
          new ComponentName(Application.instance, WidgetBudsControllerProvider.class), options,
          null);
    }
  }

  /**
   * Returns false for null info. With the background off it returns
   * app.widget5.WidgetUtils.darkFallback. When the widget follows the phone theme it returns true
   * in light mode; otherwise it returns true only for colour 10. For example, backgroundOn true,
   * themeMatchPhone false and color 10 give true.
   */
  public static boolean isWidgetActive(Context context, WidgetInfo localWidgetInfo) {
    app.widget5.WidgetHelper widgetState = app.widget5.WidgetHelper.INSTANCE;
    if(localWidgetInfo != null) {
      int widgetColor = localWidgetInfo.color;
      boolean followsThemeForGetColor = localWidgetInfo.themeMatchPhone;
      boolean isDarkWidget = !localWidgetInfo.backgroundOn ? app.widget5.WidgetUtils.darkFallback :
          followsThemeForGetColor ? !WidgetHelper.isDarkMode(context) : widgetColor == 10;
      return isDarkWidget;
    }
    return false;
  }

  /**
   * Writes one status record for each event id from 1 to 5; any other id writes nothing.
   * localWidgetInfo must be non-null for ids 1 to 5, or a NullPointerException is thrown.
   */
  public static void logWidgetStatus(int eventId, WidgetInfo localWidgetInfo) {
    app.widget5.WidgetHelper widgetState = app.widget5.WidgetHelper.INSTANCE;
    switch(eventId) {
      case 1: {
        String statusKey = Objects.equals(WidgetBudsControllerProvider.class, WidgetBudsControllerProvider.class)
            ? "status0070" : "status0090";
        String typeValue;
        if(Objects.equals(WidgetBudsControllerProvider.class, WidgetBudsControllerProvider.class)) {
          // widgetType ordinals 24 to 28 log f, e, c, d and b in that order; every other ordinal
          // logs a.
          switch(localWidgetInfo.widgetType.ordinal()) {
            case 24: {
              typeValue = "f";
              break;
            }
            case 25: {
              typeValue = "e";
              break;
            }
            case 26: {
              typeValue = "c";
              break;
            }
            case 27: {
              typeValue = "d";
              break;
            }
            case 28: {
              typeValue = "b";
              break;
            }
            default: {
              typeValue = "a";
            }
          }
        }
        else {
          switch(localWidgetInfo.widgetType.ordinal()) {
            case 27: {
              typeValue = "d";
              break;
            }
            case 28: {
              typeValue = "c";
              break;
            }
            case 29: {
              typeValue = "b";
              break;
            }
            default: {
              typeValue = "a";
            }
          }
        }

        Util.setStatusString2(statusKey, typeValue);
        return;
      }
      case 2: {
        // Logs bgShape plus one, so shape 0 is recorded as 1.
        Util.setStatusInt2(localWidgetInfo.bgShape + 1, "status0071");
        return;
      }
      case 3: {
        String colorValue;
        // Following the phone theme takes priority and logs a. Otherwise colour 10 logs b and any
        // other colour logs c.
        if(localWidgetInfo.themeMatchPhone) {
          colorValue = "a";
        }
        else {
          colorValue = localWidgetInfo.color == 10 ? "b" : "c";
        }

        Util.setStatusString2("status0072", colorValue);
        return;
      }
      case 4: {
        int widgetAlpha = localWidgetInfo.alpha;
        String alphaValue;
        // Buckets alpha: up to 50 logs a, 51 to 99 logs b, 100 and above logs c; for example, 75
        // logs b.
        if(widgetAlpha > 50) {
          if(widgetAlpha >= 100) {
            alphaValue = "c";
          }
          else {
            alphaValue = "b";
          }
        }
        else {
          alphaValue = "a";
        }

        Util.setStatusString2("status0073", alphaValue);
        break;
      }
      case 5: {
        Util.setStatusInt2(localWidgetInfo.backgroundOn ? 1 : 0, "status0074");
      }
    }
  }

  /**
   * Renders the drawable at its intrinsic size, then turns every non-zero pixel white while
   * keeping its alpha shape. alphaPercentage multiplies each alpha directly, with no division by
   * 100: 0.5 turns alpha 200 into 100.
   */
  public static Bitmap loadTintedBitmap(Context context, int resId, float alphaPercentage) {
    app.widget5.WidgetHelper widgetState = app.widget5.WidgetHelper.INSTANCE;
    Bitmap.Config config = Bitmap.Config.ARGB_8888;
    // This 1x1 bitmap is returned when the drawable is missing, or when loading it or allocating
    // the bitmap throws.
    Bitmap fallback = Bitmap.createBitmap(1, 1, config);
    Drawable drawable;
    Bitmap bitmap;
    try {
      drawable = context.getDrawable(resId);
      if(drawable == null) {
        return fallback;
      }

      // Drawables without an intrinsic size report -1, so each side is clamped to 1 px.
      bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()),
          Math.max(1, drawable.getIntrinsicHeight()), config);
    }
    catch(Exception e) {
      return fallback;
    }

    try {
      Canvas canvas = new Canvas(bitmap);
      drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
      drawable.draw(canvas);
      Bitmap.Config bitmapConfig = bitmap.getConfig();
      // Pixels are changed on a mutable copy. If the config is null, the copy fails or tinting
      // throws, the untinted render is returned instead.
      Bitmap tinted = bitmapConfig != null ? bitmap.copy(bitmapConfig, true) : null;
      if(tinted != null) {
        int bitmapWidth = tinted.getWidth();
        for(int x = 0; x < bitmapWidth; ++x) {
          int bitmapHeight = tinted.getHeight();
          for(int y = 0; y < bitmapHeight; ++y) {
            int pixelColor = tinted.getPixel(x, y);
            // Only the exact value 0 is skipped; a pixel with zero alpha but some colour becomes
            // white at alpha 0.
            if(pixelColor != 0) {
              int alpha = Math.round(((float)Color.alpha(pixelColor)) * alphaPercentage);
              int whiteColor = Color.argb(alpha, Color.red(0xFFFFFF), Color.green(0xFFFFFF),
                  Color.blue(0xFFFFFF));
              tinted.setPixel(x, y, whiteColor);
            }
          }
        }

        return tinted;
      }
    }
    catch(Exception e) {
    }

    return bitmap;
  }

  /**
   * Disconnected, every option yields the launch-activity action with an empty extra. Connected,
   * options 1 to 4 yield their matching quick control action, and any other value, 0 included,
   * yields option 0. All paths build the intent through createWidgetIntent.
   */
  public Intent buildActionIntent(Context context, int systemManagedQuickControlOption,
      int widId, Class providerClass) {
    String action;
    String extra;
    if(!Application.coreService.isConnected()) {
      action = "com.samsung.accessory.appwidget.WIDGET_ACTION_START_LAUNCH_ACTIVITY";
      extra = "";
    }
    else {
      if(systemManagedQuickControlOption == 1) {
        return WidgetHelper.createWidgetIntent(widId, context, providerClass,
            "com.samsung.accessory.appwidget.WIDGET_ACTION_UPDATE_QUICK_CONTROL_OPTION_1", "");
      }
      else {
        if(systemManagedQuickControlOption == 2) {
          return WidgetHelper.createWidgetIntent(widId, context, providerClass,
              "com.samsung.accessory.appwidget.WIDGET_ACTION_UPDATE_QUICK_CONTROL_OPTION_2", "");
        }
        else {
          if(systemManagedQuickControlOption == 3) {
            return WidgetHelper.createWidgetIntent(widId, context, providerClass,
                "com.samsung.accessory.appwidget.WIDGET_ACTION_UPDATE_QUICK_CONTROL_OPTION_3", "");
          }
          else {
            if(systemManagedQuickControlOption == 4) {
              return WidgetHelper.createWidgetIntent(widId, context, providerClass,
                  "com.samsung.accessory.appwidget.WIDGET_ACTION_UPDATE_QUICK_CONTROL_OPTION_4",
                  "");
            }
          }
        }

        return WidgetHelper.createWidgetIntent(widId, context, providerClass,
            "com.samsung.accessory.appwidget.WIDGET_ACTION_UPDATE_QUICK_CONTROL_OPTION_0", "");
      }
    }

    return WidgetHelper.createWidgetIntent(widId, context, providerClass, action, extra);
  }

  /**
   * With the flag set on a supported device, returns a main-activity intent for a system UI
   * activity when connected, or an empty Intent when not. Otherwise it returns an intent for the
   * system UI package whose data URI carries CoverWidgetControllerProviderB5 as a flattened
   * component name and widId as text, for example WIDGET_ID=7.
   */
  public Intent buildCoverIntent(Context context, int widId) {
    Intent intent = new Intent();
    if(this.isApi36OrLater) {
      HashMap registry = AudioRegistry.cache;
      if(SoundCraftRoutineUtils.isSupportedDevice()) {
        if(Application.coreService.isConnected()) {
          ComponentName componentName = new ComponentName("com.android.systemui",
              "com.android.systemui.audio.soundcraft.activity.SoundCraftActivity");
          intent = Intent.makeMainActivity(componentName);
        }

        return intent;
      }
    }

    intent = new Intent("com.samsung.android.app.aodservice.sublauncher.LAUNCH_WIDGET");
    intent.setPackage("com.android.systemui");
    app.widget5.WidgetHelper widgetState = app.widget5.WidgetHelper.INSTANCE;
    String flattenedComponent = new ComponentName(context,
        CoverWidgetControllerProviderB5.class).flattenToString();
    intent.setData(new Uri.Builder().scheme("sublauncher").authority(
        "com.samsung.android.app.aodservice.sublauncher").appendQueryParameter("COMPONENT_NAME",
        flattenedComponent).appendQueryParameter("WIDGET_ID", String.valueOf(widId)).build());
    return intent;
  }

  /**
   * ImageWidgetItem implements this by throwing AbstractMethodError, so matchesProvider throws for
   * it too.
   */
  public abstract Class getProviderClass(int widId);

  /**
   * Objects.equals makes two nulls match, while a null on only one side does not.
   */
  public boolean matchesProvider(int widId, Class widgetProviderClass) {
    return Objects.equals(this.getProviderClass(widId), widgetProviderClass);
  }
}
