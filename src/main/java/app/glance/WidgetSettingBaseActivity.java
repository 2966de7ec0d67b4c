/*
 * Runs the configuration screen for one app widget, whose id comes from the launching intent.
 * onCreate loads the stored WidgetInfo through a ByteWriter, copies it into radios, seek bars and
 * switches, and attaches listener objects to them. WidgetUtil.isUi7() chooses between two control
 * families; the Ui7 path adds a Compose preview and a background-shape picker, which is shown only
 * for certain widget spans on cover-screen devices. saveWidgetSettings compares the edited copy
 * with the stored one, logs what changed, persists it, returns RESULT_OK and finishes.
 * onBackPressed compares a few fields and asks before discarding unsaved edits.
 */
package app.glance;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import app.compose.ComposeNodes;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import accessory.DeviceFeatures;
import app.buds.control.ByteWriter;
import app.compose.RestartLambda;
import app.dashboard.DashboardHelper;
import app.dashboard.DialogDismissListener;
import app.display.FlagUtils;
import app.helper.WidgetUtils;
import app.galteto.log.CommonUtils2;
import app.galteto.text.ActionHolder;
import app.net.MultiHandler;
import app.platform.PlatformUtils;
/* left out: import of the template preview lambda (not in the tree, see showWidgetPreview)
import app.preview.PreviewContent;
*/
import app.resources.AnimationResources;
import app.resources.ColorResources;
import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.MenuIds;
import app.resources.StringRes;
import app.resources.ViewIds;
import app.ui3.UiUtils;
import app.widget2.NoneShape;
import app.widget2.WidgetHelper;
import app.widget5.WidgetInfo;
import app.widget5.WidgetLayout;

import android.appwidget.AppWidgetManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SeslSeekBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;

import com.samsung.accessory.hearablemgr.Application;
import com.samsung.android.graphics.SemGfxImageFilter;


import java.io.IOException;
import java.util.Arrays;
import java.util.Locale;


/* left out: import of compose-foundation's shrunk SizeKt (see composeWidgetPreview)
import z.z_2;
*/
import com.samsung.android.SemPlatform;

/**
 * Abstract base for the per-provider settings screens. Subclasses supply the provider class, which
 * keys the repository and the transition and wallpaper checks, and they receive
 * notifyWidgetUpdated after each save. The public view fields are filled by findViewById in
 * onCreate. The shape-picker fields and backgroundSwitch are set only on the Ui7 path, so they
 * stay null on Ui6 layouts.
 */
public abstract class WidgetSettingBaseActivity extends androidx.appcompat.app.AppCompatActivity {
    public SwitchCompat backgroundSwitch;
    public View backgroundShapeContainer;
    public View shapeDefault;
    public View leftLeaf;
    public View rightLeaf;
    public View leftSpeechBalloon;
    public View rightSpeechBalloon;
    public FrameLayout previewContainer;
    public RadioGroup backgroundColorGroup;
    public RadioButton phoneSettingColorRadio;
    public RadioButton whiteColorRadio;
    public RadioButton blackColorRadio;
    public View phoneSettingColorDivider;
    public View transparencyDivider;
    public LinearLayout transparencyLayout;
    public FrameLayout transparencyLayoutUi7;
    public SeslSeekBar alphaSeekBarUi7;
    public TextView alphaText;
    public SeslSeekBar alphaSeekBar;
    public FrameLayout darkModeLayoutUi6;
    public LinearLayout darkModeLayout;
    public SwitchCompat darkModeSwitch;
    public TextView darkModeText;
    public TextView cancelButton;
    public TextView okButton;
    /**
     * Loads and saves the WidgetInfo for appWidgetId. It is created in onCreate with the
     * subclass's provider class and read again in saveWidgetSettings and onBackPressed to get the
     * stored copy for comparison.
     */
    public ByteWriter widgetRepository;
    /**
     * Working copy of the widget's settings. The controls are initialised from it, the preview
     * reads it, and saveWidgetSettings writes it back. It is replaced by a fresh load each time
     * onCreate runs.
     */
    public WidgetInfo widgetInfo;
    /**
     * Id of the widget being configured. It stays 0 when the launching intent carries no extras or
     * no "appWidgetId" entry.
     */
    public int appWidgetId;
    public Locale locale;
    public View backgroundSwitchLayout;
    private static final String TAG = "Paran_WidgetSettingBaseActivity";
/* left out: the preview clip shape (compose-foundation, see the static block below)
    public static final A.c_2 cornerRadii;
*/

    public abstract Class getProviderClass();

    /**
     * Called by saveWidgetSettings after the settings are stored and the result is set, just
     * before the activity finishes.
     */
    public abstract void notifyWidgetUpdated(int appWidgetId);

    public abstract void onWidgetInfoLoaded();

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        ImageView iconContainer;
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_widget_setting);
        setSupportActionBar((Toolbar) findViewById(ViewIds.toolbar));
        Configuration config = getResources().getConfiguration();
        // Fullscreen (flag 1024, FLAG_FULLSCREEN) is added only for a single-window, narrow
        // (smallest width under 420dp), landscape (orientation 2) screen. For example, a phone in
        // landscape at sw 360 goes fullscreen, while a window at sw 600 or any portrait window
        // clears the flag.
        if (isInMultiWindowMode() || config.smallestScreenWidthDp >= 420 || config.orientation != 2) {
            getWindow().clearFlags(1024);
        } else {
            getWindow().addFlags(1024);
        }
        app.widget2.WidgetHelper widgetHelper = app.widget5.WidgetHelper.INSTANCE;
        // Providers matching 3 or 4 slide in from the right and all others fade. The same two
        // checks gate the cover-screen wallpaper background further down.
        if (!widgetHelper.matchesProvider(3, getProviderClass()) && !widgetHelper.matchesProvider(4, getProviderClass())) {
            overridePendingTransition(AnimationResources.activity_fade_in, AnimationResources.activity_fade_out);
        } else {
            overridePendingTransition(AnimationResources.activity_right_to_left_in, AnimationResources.activity_right_to_left_out);
        }
        app.widget5.WidgetUtils.INSTANCE.scheduleUpdate(this);
        // All view lookups happen before any control is initialised or given a listener. Most of
        // these fields are later passed to Kotlin's checkNotNull, so a layout lacking one of these
        // ids throws NullPointerException during onCreate.
        this.previewContainer = (FrameLayout) findViewById(ViewIds.view_widget_preview);
        this.backgroundColorGroup = (RadioGroup) findViewById(ViewIds.radio_group_widget_background_color_type);
        this.phoneSettingColorRadio = (RadioButton) findViewById(ViewIds.radio_widget_setting_background_color_phone_setting_ui7);
        this.phoneSettingColorDivider = findViewById(ViewIds.divider_color_phone_setting_ui7);
        this.whiteColorRadio = (RadioButton) findViewById(ViewIds.radio_widget_setting_background_color_white);
        this.blackColorRadio = (RadioButton) findViewById(ViewIds.radio_widget_setting_background_color_black);
        this.transparencyDivider = findViewById(ViewIds.divider_transparency_ui6);
        this.transparencyLayout = (LinearLayout) findViewById(ViewIds.transparency_ui6);
        this.alphaText = (TextView) findViewById(ViewIds.text_widget_background_alpha);
        this.alphaSeekBar = (SeslSeekBar) findViewById(ViewIds.seekbar_widget_background_alpha);
        this.transparencyLayoutUi7 = (FrameLayout) findViewById(ViewIds.transparency_ui7);
        this.alphaSeekBarUi7 = (SeslSeekBar) findViewById(ViewIds.seekbar_widget_background_alpha_ui7);
        this.darkModeLayoutUi6 = (FrameLayout) findViewById(ViewIds.dark_mode_ui6);
        this.darkModeLayout = (LinearLayout) findViewById(ViewIds.layout_widget_base_dark_mode);
        this.darkModeSwitch = (SwitchCompat) findViewById(ViewIds.switch_widget_base_dark_mode);
        this.darkModeText = (TextView) findViewById(ViewIds.text_widget_dark_mode);
        this.cancelButton = (TextView) findViewById(ViewIds.btn_cancel);
        this.okButton = (TextView) findViewById(ViewIds.btn_ok);
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        // "appWidgetId" is the AppWidgetManager extra key. getInt falls back to 0 when the key is
        // absent, and a null extras bundle leaves the field at its default of 0.
        if (extras != null) {
            this.appWidgetId = extras.getInt("appWidgetId", 0);
        }
        // The repository is built for the subclass's provider class. The info loaded here is the
        // starting state for every control set below.
        ByteWriter byteWriter = new ByteWriter(this, getProviderClass());
        this.widgetRepository = byteWriter;
        this.widgetInfo = byteWriter.loadWidgetInfo(this.appWidgetId);
        SeslSeekBar seslSeekBar = this.alphaSeekBar;
        kotlin.jvm.internal.Intrinsics.checkNotNull(seslSeekBar);
        seslSeekBar.setMode(8);
        // Both alpha seek bars get the same mode before their progress values are set further
        // down.
        SeslSeekBar seslSeekBar2 = this.alphaSeekBarUi7;
        kotlin.jvm.internal.Intrinsics.checkNotNull(seslSeekBar2);
        seslSeekBar2.setMode(8);
        // Cached so the alpha percentage below is formatted with the device locale.
        this.locale = DeviceFeatures.getLocale();
        // The blurred wallpaper background is used only for providers 3 or 4 on a cover-screen
        // device, and only when the layout contains the background view.
        if ((widgetHelper.matchesProvider(3, getProviderClass()) || widgetHelper.matchesProvider(4, getProviderClass())) && DeviceFeatures.isCoverScreenDevice()) {
            View background = findViewById(ViewIds.widget_setting_background);
            if (background != null) {
                // Blurred cover-screen wallpaper as the settings background
                BitmapDrawable drawable = null;
                // Decodes the cover wallpaper through the system UI content URI and blurs it with
                // a preset chosen by dark mode. On IOException the drawable stays null, so
                // setBackgroundDrawable(null) leaves the view without a background.
                try {
                    String keyguardImageUri = "content://com.android.systemui.keyguard.image/portrait?type=cover_wallpaper";
                    Uri uri = Uri.parse(keyguardImageUri);
                    ContentResolver contentResolver = getContentResolver();
                    ImageDecoder.Source createSource = ImageDecoder.createSource(contentResolver, uri);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(createSource, "createSource(...)");
                    Bitmap keyguardBitmap = ImageDecoder.decodeBitmap(createSource, new HeaderDecodedListener());
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(keyguardBitmap, "decodeBitmap(...)");
                    SemGfxImageFilter imageFilter = new SemGfxImageFilter();
                    Context baseContext = getBaseContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(baseContext, "getBaseContext(...)");
                    boolean isNightMode = app.widget2.WidgetHelper.isDarkMode(baseContext);
                    imageFilter.setBlurPreset(isNightMode ? 136 : 133);
                    Bitmap filteredBitmap = imageFilter.applyToBitmap(keyguardBitmap);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(filteredBitmap, "applyToBitmap(...)");
                    Resources resources = getResources();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
                    drawable = new BitmapDrawable(resources, filteredBitmap);
                } catch (IOException e) {
                    Log.e(TAG, "getKeyguardImageWallpaperBitmap: " + e.getMessage());
                }
                background.setBackgroundDrawable(drawable);
            }
        }
        // The visibility pairs are mirror images: under Ui7 the Ui6 transparency divider,
        // transparency row and dark-mode frame are GONE (8). The phone-setting radio, its divider
        // and the Ui7 transparency frame are VISIBLE (0). Without Ui7 it is the reverse, so only
        // one family shows.
        View view = this.transparencyDivider;
        kotlin.jvm.internal.Intrinsics.checkNotNull(view);
        view.setVisibility(app.widget5.WidgetUtil.isUi7() ? 8 : 0);
        LinearLayout linearLayout = this.transparencyLayout;
        kotlin.jvm.internal.Intrinsics.checkNotNull(linearLayout);
        linearLayout.setVisibility(app.widget5.WidgetUtil.isUi7() ? 8 : 0);
        FrameLayout frameLayout = this.darkModeLayoutUi6;
        kotlin.jvm.internal.Intrinsics.checkNotNull(frameLayout);
        frameLayout.setVisibility(app.widget5.WidgetUtil.isUi7() ? 8 : 0);
        RadioButton radioButton = this.phoneSettingColorRadio;
        kotlin.jvm.internal.Intrinsics.checkNotNull(radioButton);
        radioButton.setVisibility(app.widget5.WidgetUtil.isUi7() ? 0 : 8);
        View view2 = this.phoneSettingColorDivider;
        kotlin.jvm.internal.Intrinsics.checkNotNull(view2);
        view2.setVisibility(app.widget5.WidgetUtil.isUi7() ? 0 : 8);
        FrameLayout frameLayout2 = this.transparencyLayoutUi7;
        kotlin.jvm.internal.Intrinsics.checkNotNull(frameLayout2);
        frameLayout2.setVisibility(app.widget5.WidgetUtil.isUi7() ? 0 : 8);
        // Under Ui7 the white and black radios are relabelled with the light and dark strings.
        // Their ids and their role in the color group do not change.
        if (app.widget5.WidgetUtil.isUi7()) {
            RadioButton radioButton2 = this.whiteColorRadio;
            kotlin.jvm.internal.Intrinsics.checkNotNull(radioButton2);
            radioButton2.setText(StringRes.widget_background_color_light);
            RadioButton radioButton3 = this.blackColorRadio;
            kotlin.jvm.internal.Intrinsics.checkNotNull(radioButton3);
            radioButton3.setText(StringRes.widget_background_color_dark);
        }
        // Selection order: under Ui7 a theme that matches the phone checks the phone-setting radio
        // and skips the rest. Otherwise color 10 checks white and any other value checks black, so
        // exactly one of the two is checked in that branch.
        boolean phoneSettingColorChecked = false;
        if (app.widget5.WidgetUtil.isUi7()) {
            WidgetInfo widgetInfo = this.widgetInfo;
            kotlin.jvm.internal.Intrinsics.checkNotNull(widgetInfo);
            if (widgetInfo.isThemeMatchPhone()) {
                RadioButton radioButton4 = this.phoneSettingColorRadio;
                kotlin.jvm.internal.Intrinsics.checkNotNull(radioButton4);
                radioButton4.setChecked(true);
                phoneSettingColorChecked = true;
            }
        }
        if (!phoneSettingColorChecked) {
            WidgetInfo widgetInfo2 = this.widgetInfo;
            kotlin.jvm.internal.Intrinsics.checkNotNull(widgetInfo2);
            if (widgetInfo2.getColor() == 10) {
                RadioButton radioButton5 = this.whiteColorRadio;
                kotlin.jvm.internal.Intrinsics.checkNotNull(radioButton5);
                radioButton5.setChecked(true);
                RadioButton radioButton6 = this.blackColorRadio;
                kotlin.jvm.internal.Intrinsics.checkNotNull(radioButton6);
                radioButton6.setChecked(false);
            } else {
                RadioButton radioButton7 = this.whiteColorRadio;
                kotlin.jvm.internal.Intrinsics.checkNotNull(radioButton7);
                radioButton7.setChecked(false);
                RadioButton radioButton8 = this.blackColorRadio;
                kotlin.jvm.internal.Intrinsics.checkNotNull(radioButton8);
                radioButton8.setChecked(true);
            }
        }
        WidgetInfo widgetInfoAlpha = this.widgetInfo;
        kotlin.jvm.internal.Intrinsics.checkNotNull(widgetInfoAlpha);
        // Renders the alpha as a percentage in the cached locale. For example, an alpha of 70
        // becomes "70%". Arrays.copyOf only copies the one-element argument array for the varargs
        // call.
        String alphaStr = String.format(this.locale, "%d%%", Arrays.copyOf(new Object[]{widgetInfoAlpha.getAlpha()}, 1));
        TextView textView = this.alphaText;
        kotlin.jvm.internal.Intrinsics.checkNotNull(textView);
        textView.setText(alphaStr);
        TextView textView2 = this.alphaText;
        kotlin.jvm.internal.Intrinsics.checkNotNull(textView2);
        TextView textView3 = this.alphaText;
        kotlin.jvm.internal.Intrinsics.checkNotNull(textView3);
        // Fixes the label width to the measured width of "100%", so the label does not change
        // width as the value moves between one and three digits.
        textView2.setWidth((int) Math.ceil(textView3.getPaint().measureText("100%")));
        SeslSeekBar seslSeekBar3 = this.alphaSeekBar;
        kotlin.jvm.internal.Intrinsics.checkNotNull(seslSeekBar3);
        WidgetInfo widgetInfo3 = this.widgetInfo;
        kotlin.jvm.internal.Intrinsics.checkNotNull(widgetInfo3);
        // The Ui6 bar works in steps of 10: alpha 70 gives progress 7 and alpha 100 gives 10.
        seslSeekBar3.setProgress(widgetInfo3.getAlpha() / 10);
        SeslSeekBar seslSeekBar4 = this.alphaSeekBarUi7;
        kotlin.jvm.internal.Intrinsics.checkNotNull(seslSeekBar4);
        WidgetInfo widgetInfo4 = this.widgetInfo;
        kotlin.jvm.internal.Intrinsics.checkNotNull(widgetInfo4);
        // The Ui7 bar counts steps of 25 above 50: alpha 50 gives 0, 75 gives 1 and 100 gives 2.
        // Integer division truncates toward zero, so alpha 70 also gives 0 and alpha 30 gives
        // (−20)/25 = 0.
        seslSeekBar4.setProgress((widgetInfo4.getAlpha() - 50) / 25);
        SwitchCompat switchCompat = this.darkModeSwitch;
        kotlin.jvm.internal.Intrinsics.checkNotNull(switchCompat);
        WidgetInfo widgetInfo5 = this.widgetInfo;
        kotlin.jvm.internal.Intrinsics.checkNotNull(widgetInfo5);
        // The dark-mode switch starts from the stored enabled state.
        switchCompat.setChecked(widgetInfo5.isEnabled());
        // On Ui6 with the dark-mode option supported, the white and black radios are disabled
        // while dark-mode matching is on, because the widget then follows the system theme.
        if (!app.widget5.WidgetUtil.isUi7()) {
            getApplicationContext();
            if (app.widget5.WidgetUtil.isDarkModeOptionSupported()) {
                RadioButton radioButton9 = this.whiteColorRadio;
                kotlin.jvm.internal.Intrinsics.checkNotNull(radioButton9);
                WidgetInfo widgetInfo6 = this.widgetInfo;
                kotlin.jvm.internal.Intrinsics.checkNotNull(widgetInfo6);
                radioButton9.setEnabled(!widgetInfo6.isEnabled());
                RadioButton radioButton10 = this.blackColorRadio;
                kotlin.jvm.internal.Intrinsics.checkNotNull(radioButton10);
                WidgetInfo widgetInfo7 = this.widgetInfo;
                kotlin.jvm.internal.Intrinsics.checkNotNull(widgetInfo7);
                radioButton10.setEnabled(!widgetInfo7.isEnabled());
            }
        }
        LinearLayout linearLayout2 = this.darkModeLayout;
        kotlin.jvm.internal.Intrinsics.checkNotNull(linearLayout2);
        PlatformUtils.isPlatformVersionAtLeast(Application.instance, 110000);
        // The dark-mode row is made visible regardless of version or UI family.
        linearLayout2.setVisibility(0);
        TextView textView4 = this.darkModeText;
        kotlin.jvm.internal.Intrinsics.checkNotNull(textView4);
        Context applicationContext2 = getApplicationContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext2, "getApplicationContext(...)");
        String string = applicationContext2.getString(StringRes.widget_match_with_dark_mode);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        textView4.setText(string);
        Resources systemResources = Resources.getSystem();
        // uiMode & 48 is the night-mode mask, and 32 means night is on. In any other state the
        // status bar gets dark icons (8192, SYSTEM_UI_FLAG_LIGHT_STATUS_BAR).
        int nightModeFlags = systemResources.getConfiguration().uiMode & 48;
        if (nightModeFlags != 32) {
            getWindow().getDecorView().setSystemUiVisibility(8192);
        }
        SeslSeekBar seslSeekBar5 = this.alphaSeekBar;
        kotlin.jvm.internal.Intrinsics.checkNotNull(seslSeekBar5);
        // Each listener object receives this activity plus an integer selector. The Ui6 and Ui7
        // bars get different listener types because their progress scales differ (steps of 10
        // versus steps of 25 from 50).
        seslSeekBar5.setOnSeekBarChangeListener(new ActionHolder(26, this));
        SeslSeekBar seslSeekBar6 = this.alphaSeekBarUi7;
        kotlin.jvm.internal.Intrinsics.checkNotNull(seslSeekBar6);
        seslSeekBar6.setOnSeekBarChangeListener(new MultiHandler(29, this));
        RadioGroup radioGroup = this.backgroundColorGroup;
        kotlin.jvm.internal.Intrinsics.checkNotNull(radioGroup);
        radioGroup.setOnCheckedChangeListener(new NotificationListAdapter(this));
        // On API 34 and lower, when the dark-mode switch is on and the system is in night mode,
        // both color radios are dimmed to 0.4 opacity while widgetInfo.enabled is set, and kept at
        // full opacity otherwise.
        if (Build.VERSION.SDK_INT <= 34) {
            SwitchCompat switchCompat2 = this.darkModeSwitch;
            kotlin.jvm.internal.Intrinsics.checkNotNull(switchCompat2);
            if (switchCompat2.isChecked()) {
                getApplicationContext();
                if ((Resources.getSystem().getConfiguration().uiMode & 48) == 32) {
                    RadioButton radioButton11 = this.whiteColorRadio;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(radioButton11);
                    WidgetInfo widgetInfo8 = this.widgetInfo;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(widgetInfo8);
                    radioButton11.setAlpha(widgetInfo8.enabled ? 0.4f : 1.0f);
                    RadioButton radioButton12 = this.blackColorRadio;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(radioButton12);
                    WidgetInfo widgetInfo9 = this.widgetInfo;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(widgetInfo9);
                    radioButton12.setAlpha(widgetInfo9.enabled ? 0.4f : 1.0f);
                }
            }
        }
        LinearLayout linearLayout3 = this.darkModeLayout;
        kotlin.jvm.internal.Intrinsics.checkNotNull(linearLayout3);
        // The same listener classes are reused with an index to tell the controls apart. The click
        // listener gets 0 for the dark-mode row, 1 for cancel and 2 for ok here, then 3 for the
        // background row and 4 to 8 for the five shapes later. The checked listener gets 0 for the
        // dark-mode switch and 1 for the background switch.
        linearLayout3.setOnClickListener(new SettingsClickListener(this, 0));
        SwitchCompat switchCompat3 = this.darkModeSwitch;
        kotlin.jvm.internal.Intrinsics.checkNotNull(switchCompat3);
        switchCompat3.setOnCheckedChangeListener(new SettingsCheckedListener(this, 0));
        TextView textView5 = this.cancelButton;
        kotlin.jvm.internal.Intrinsics.checkNotNull(textView5);
        textView5.setOnClickListener(new SettingsClickListener(this, 1));
        TextView textView6 = this.okButton;
        kotlin.jvm.internal.Intrinsics.checkNotNull(textView6);
        textView6.setOnClickListener(new SettingsClickListener(this, 2));
        Application app2 = Application.instance;
        Configuration config2 = app2.getResources().getConfiguration();
        int int_screenWidthDp = config2.screenWidthDp;
        int int_responsiveWidth = DashboardHelper.calcResponsiveWidth(config2);
        // Each side margin is half of whatever the screen width in pixels leaves beyond the
        // responsive content width. For example, a 1080 px screen with a 900 px responsive width
        // gives (1080 − 900) / 2 = 90 px for each side.
        int marginInt = (int) ((UiUtils.dpToPx(int_screenWidthDp) - int_responsiveWidth) / 2.0f);
        CommonUtils2.logDebug("Paran_UiUtil", "getResponsiveWidthMargin() screenWidthDp : " + int_screenWidthDp + ", marginPx : " + marginInt);
        View marginLeft = findViewById(ViewIds.view_margin_left);
        ViewGroup.LayoutParams view_margin_left_layoutParams = marginLeft.getLayoutParams();
        View marginRight = findViewById(ViewIds.view_margin_right);
        ViewGroup.LayoutParams view_margin_right_layoutParams = marginRight.getLayoutParams();
        // The width is written into the existing LayoutParams objects, and setLayoutParams is then
        // called so the new width is applied to both views.
        view_margin_left_layoutParams.width = marginInt;
        view_margin_right_layoutParams.width = marginInt;
        View marginLeft2 = findViewById(ViewIds.view_margin_left);
        marginLeft2.setLayoutParams(view_margin_left_layoutParams);
        View marginRight2 = findViewById(ViewIds.view_margin_right);
        marginRight2.setLayoutParams(view_margin_right_layoutParams);
        boolean isLandscape = getResources().getConfiguration().orientation == 2;
        // In landscape on a display with a cutout, the cutout area is painted in the settings
        // background color and mode 1 (short edges) lets the window extend into it. Any failure,
        // such as the vendor call being unavailable, is printed and otherwise ignored.
        if (PlatformUtils.hasDisplayCutout() && isLandscape) {
            try {
                Window window = getWindow();
                View decorView = window.getDecorView();
                SemPlatform.semSetDisplayCutoutBackgroundColor(decorView, getColor(ColorResources.widget_setting_background_color));
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.layoutInDisplayCutoutMode = 1;
                window.setAttributes(lp);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        // Status and navigation bars take the same background color as the settings screen so they
        // blend with it.
        getWindow().setStatusBarColor(getResources().getColor(ColorResources.widget_setting_background_color));
        getWindow().setNavigationBarColor(getResources().getColor(ColorResources.widget_setting_background_color));
        app.widget5.WidgetHelper glanceHelper = app.widget5.WidgetHelper.INSTANCE;
        Context applicationContext4 = getApplicationContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext4, "getApplicationContext(...)");
        boolean isNightMode4 = app.widget2.WidgetHelper.isDarkMode(applicationContext4);
        // In light mode this replaces the whole visibility value, including the 8192 set earlier.
        // Its low bits include 8192 and 16, the light status bar and light navigation bar flags.
        if (!isNightMode4) {
            long systemUiVisibility = -2147475440;
            getWindow().getDecorView().setSystemUiVisibility((int) systemUiVisibility);
        }
        // Ui7 shows the Compose preview container instead of the classic preview and adds the
        // background-shape picker and the background on/off switch.
        if (app.widget5.WidgetUtil.isUi7()) {
            ((FrameLayout) findViewById(ViewIds.layout_widget_base_preview_container)).setVisibility(8);
            ((FrameLayout) findViewById(ViewIds.layout_glance_widget_base_preview_container)).setVisibility(0);
            // After a recreation, the shape chosen before the restart replaces the stored one.
            // Every other unsaved edit is lost, because widgetInfo was just reloaded from the
            // repository.
            if (savedInstanceState != null) {
                WidgetInfo widgetInfo10 = this.widgetInfo;
                kotlin.jvm.internal.Intrinsics.checkNotNull(widgetInfo10);
                widgetInfo10.setBgShape(savedInstanceState.getInt("widgetInfo_bgshape", 0));
            }
            View backgroundShapeContainer = findViewById(ViewIds.background_shape_container);
            if (backgroundShapeContainer != null) {
                this.backgroundShapeContainer = backgroundShapeContainer;
                // The shape picker is shown only when the widget's current span allows it;
                // otherwise the container is hidden.
                if (isGlanceLayoutSupported()) {
                    View view3 = this.backgroundShapeContainer;
                    if (view3 != null) {
                        view3.setVisibility(0);
                    }
                    // Each shape view is looked up only after the previous one was found. If any
                    // is missing, that one and all later fields stay null and none of the five
                    // gets its icon or click listener, which is why every later use checks for
                    // null.
                    View shapeDefault = findViewById(ViewIds.shape_default);
                    if (shapeDefault != null) {
                        this.shapeDefault = shapeDefault;
                        View rightLeaf = findViewById(ViewIds.right_leaf);
                        if (rightLeaf != null) {
                            this.rightLeaf = rightLeaf;
                            View leftLeaf = findViewById(ViewIds.left_leaf);
                            if (leftLeaf != null) {
                                this.leftLeaf = leftLeaf;
                                View rightSpeechBalloon = findViewById(ViewIds.right_speech_balloon);
                                if (rightSpeechBalloon != null) {
                                    this.rightSpeechBalloon = rightSpeechBalloon;
                                    View leftSpeechBalloon = findViewById(ViewIds.left_speech_balloon);
                                    if (leftSpeechBalloon != null) {
                                        this.leftSpeechBalloon = leftSpeechBalloon;
                                        View view4 = this.shapeDefault;
                                        // Each shape tile gets its own drawable in the bg_shape
                                        // image and a click listener index from 4 to 8. The order
                                        // is default, right leaf, left leaf, right speech balloon,
                                        // left speech balloon.
                                        if (view4 != null && (iconContainer = (ImageView) view4.findViewById(ViewIds.bg_shape)) != null) {
                                            iconContainer.setImageDrawable(getResources().getDrawable(DrawableIds.sec_widget_shape_default));
                                        }
                                        View view5 = this.shapeDefault;
                                        if (view5 != null) {
                                            view5.setOnClickListener(new SettingsClickListener(this, 4));
                                        }
                                        View view6 = this.rightLeaf;
                                        ImageView iconContainer2 = view6 != null ? (ImageView) view6.findViewById(ViewIds.bg_shape) : null;
                                        if (iconContainer2 != null) {
                                            iconContainer2.setImageDrawable(getResources().getDrawable(DrawableIds.sec_widget_shape_right_leaf));
                                        }
                                        View view7 = this.rightLeaf;
                                        if (view7 != null) {
                                            view7.setOnClickListener(new SettingsClickListener(this, 5));
                                        }
                                        View view8 = this.leftLeaf;
                                        ImageView iconContainer3 = view8 != null ? (ImageView) view8.findViewById(ViewIds.bg_shape) : null;
                                        if (iconContainer3 != null) {
                                            iconContainer3.setImageDrawable(getResources().getDrawable(DrawableIds.sec_widget_shape_left_leaf));
                                        }
                                        View view9 = this.leftLeaf;
                                        if (view9 != null) {
                                            view9.setOnClickListener(new SettingsClickListener(this, 6));
                                        }
                                        View view10 = this.rightSpeechBalloon;
                                        ImageView iconContainer4 = view10 != null ? (ImageView) view10.findViewById(ViewIds.bg_shape) : null;
                                        if (iconContainer4 != null) {
                                            iconContainer4.setImageDrawable(getResources().getDrawable(DrawableIds.sec_widget_shape_right_speech_balloon));
                                        }
                                        View view11 = this.rightSpeechBalloon;
                                        if (view11 != null) {
                                            view11.setOnClickListener(new SettingsClickListener(this, 7));
                                        }
                                        View view12 = this.leftSpeechBalloon;
                                        ImageView iconContainer5 = view12 != null ? (ImageView) view12.findViewById(ViewIds.bg_shape) : null;
                                        if (iconContainer5 != null) {
                                            iconContainer5.setImageDrawable(getResources().getDrawable(DrawableIds.sec_widget_shape_left_speech_balloon));
                                        }
                                        View view13 = this.leftSpeechBalloon;
                                        if (view13 != null) {
                                            view13.setOnClickListener(new SettingsClickListener(this, 8));
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    View view14 = this.backgroundShapeContainer;
                    if (view14 != null) {
                        view14.setVisibility(8);
                    }
                }
            }
            // Runs even when the container lookup failed. It hides the container again if the span
            // does not allow shapes, and otherwise marks the tile matching widgetInfo.bgShape.
            updateShapeSelection();
            // The Ui7 layout must contain this switch: a missing view makes
            // checkNotNullExpressionValue throw here.
            View findViewById = findViewById(ViewIds.background_on_off_switch);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            this.backgroundSwitch = (SwitchCompat) findViewById;
            // The listener is attached before setBackgroundEnabled calls setChecked.
            // CompoundButton notifies the listener when the checked state actually changes, so the
            // initial call can fire it if the stored value differs from the switch's starting
            // state.
            this.backgroundSwitch.setOnCheckedChangeListener(new SettingsCheckedListener(this, 1));
            WidgetInfo widgetInfo11 = this.widgetInfo;
            kotlin.jvm.internal.Intrinsics.checkNotNull(widgetInfo11);
            setBackgroundEnabled(widgetInfo11.backgroundOn);
            // The clickable row around the background switch is optional. When it is present it is
            // made visible and gets click listener index 3.
            View backgroundOnOff = findViewById(ViewIds.background_on_off);
            if (backgroundOnOff != null) {
                this.backgroundSwitchLayout = backgroundOnOff;
                backgroundOnOff.setOnClickListener(new SettingsClickListener(this, 3));
                View view15 = this.backgroundSwitchLayout;
                if (view15 != null) {
                    view15.setVisibility(0);
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("backgroundSwitchLayout");
                    throw null;
                }
            }
            // Builds the preview for the final state. setBackgroundEnabled above has already set
            // content once, and ComposeView.setContent replaces the earlier content.
            loadGlancePreview();
        } else {
            ((FrameLayout) findViewById(ViewIds.layout_widget_base_preview_container)).setVisibility(0);
            ((FrameLayout) findViewById(ViewIds.layout_glance_widget_base_preview_container)).setVisibility(8);
        }
    }

    /**
     * Composable that draws the preview for one WidgetInfo. The restart group gives Compose a
     * point it can re-enter. When endRestartGroup returns a scope, PreviewRestartLambda is
     * registered so this method can be run again with the same widgetInfo and changed flags on
     * recomposition.
     */
    public final void showWidgetPreview(WidgetInfo widgetInfo, Composer composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(widgetInfo, "widgetInfo");
        composer.startRestartGroup(2014051680);
        int appWidgetId = widgetInfo.mIdWidget;
        int emptyFlags = FlagUtils.EMPTY;
        NoneShape noneShape = new NoneShape(1, widgetInfo.getBgShape());
        Context baseContext = getBaseContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(baseContext, "getBaseContext(...)");
/* left out: the vendor One UI Glance template library's preview renderer (renderWidgetPreviewWithOptions with its PreviewContent lambda; not served, not in the tree): the preview area stays empty
        WidgetUtils.renderWidgetPreviewWithOptions(appWidgetId, 16, "Preview", noneShape,
                app.widget5.WidgetUtils.createWidgetStyle(baseContext, widgetInfo, null, 28),
                ComposableLambdaKt.composableLambda(composer, 1268363308, true, new PreviewContent(widgetInfo, 1, this)), composer, 1573248, 32);
*/
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PreviewRestartLambda(this, widgetInfo, changed, 4));
        }
    }

    /**
     * Sets, or replaces, the Compose content of the glance preview with a lambda wrapping
     * PreviewHostContent. Callers run it again after a change that should be redrawn. Nothing
     * happens when the layout has no such view, as on Ui6 layouts.
     */
    public final void loadGlancePreview() {
        ComposeView previewView = (ComposeView) findViewById(ViewIds.glance_widget_preview);
        if (previewView != null) {
            PreviewHostContent content = new PreviewHostContent(6, this);
            previewView.setContent((kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(-770302464, true, content));
        }
    }

    /**
     * Null-tolerant helper, because the shape-tile fields and the phone-setting radio may be unset
     * depending on the layout and the UI family.
     */
    public static void setViewEnabled(View view, boolean enabled) {
        if (view != null) {
            view.setEnabled(enabled);
        }
    }

    /**
     * Static composable entry point for the preview. getClass() on the activity throws
     * NullPointerException when it is null. The replaceable group brackets the call that depends
     * on widgetInfo, so the group structure stays the same whether widgetInfo is null or not. The
     * changed value 72 is forwarded to showWidgetPreview, and RestartLambda re-runs this method on
     * recomposition.
     */
    public static final void composeWidgetPreview(WidgetSettingBaseActivity widgetSettingBaseActivity, Composer composer, int changed) {
        widgetSettingBaseActivity.getClass();
        composer.startRestartGroup(-564555161);
/* left out: the preview's clipped Box (compose-foundation clip/fillMaxSize/BoxKt measure policy, not served at the build's Compose version); the content group below still runs
        Modifier modifier = K6.b_2.k(z_2.d(Modifier.Companion), cornerRadii);
        P.d_2 alignment = P.a_2.u;
        composer.startReplaceableGroup(733328855);
        MeasurePolicy measurePolicy = z.k_2.b(alignment, composer);
        composer.startReplaceableGroup(-1323940314);
        Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection layoutDirection = (LayoutDirection) composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration = (ViewConfiguration) composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
        ComposeUiNode.Companion.getClass();
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Function3 content = LayoutKt.materializerOf(modifier);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        composer.disableReusing();
        ComposeNodes.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
        ComposeNodes.set(composer, ComposeUiNode.Companion.getSetDensity(), density);
        ComposeNodes.set(composer, ComposeUiNode.Companion.getSetLayoutDirection(), layoutDirection);
        ComposeNodes.invokeContent(0, content, ComposeNodes.setViewConfiguration(composer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration(), composer), composer, 2058660585);
*/
        WidgetInfo widgetInfo = widgetSettingBaseActivity.widgetInfo;
        composer.startReplaceableGroup(1444722029);
        if (widgetInfo != null) {
            widgetSettingBaseActivity.showWidgetPreview(widgetInfo, composer, 72);
        }
/* left out: closes the left-out Box's groups and node above
        ComposeNodes.endGroups(composer, false, false, true, false);
*/
        composer.endReplaceableGroup();
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RestartLambda(changed, 4, widgetSettingBaseActivity));
        }
    }

    /**
     * Applies the background on/off state to the switch and to every background-dependent control,
     * then rebuilds the preview. When off, the color group, the Ui7 transparency frame and the
     * shape container drop to 0.4 opacity and the radios, Ui7 seek bar and shape tiles are
     * disabled. backgroundSwitch must already be set, as it is only in the Ui7 path of onCreate;
     * otherwise an UninitializedPropertyAccessException is thrown.
     */
    public final void setBackgroundEnabled(boolean enabled) {
        float alpha;
        WidgetSettingBaseActivity colorGroup_Alpha = this;
        SwitchCompat switchCompat = colorGroup_Alpha.backgroundSwitch;
        if (switchCompat != null) {
            switchCompat.setChecked(enabled);
            if (enabled) {
                alpha = 1.0f;
            } else {
                alpha = 0.4f;
            }
            View view = colorGroup_Alpha.backgroundColorGroup;
            if (view != null) {
                view.setAlpha(alpha);
            }
            View view2 = colorGroup_Alpha.transparencyLayoutUi7;
            if (view2 != null) {
                view2.setAlpha(alpha);
            }
            View view3 = colorGroup_Alpha.backgroundShapeContainer;
            if (view3 != null) {
                view3.setAlpha(alpha);
            }
            setViewEnabled(colorGroup_Alpha.phoneSettingColorRadio, enabled);
            setViewEnabled(colorGroup_Alpha.whiteColorRadio, enabled);
            setViewEnabled(colorGroup_Alpha.blackColorRadio, enabled);
            setViewEnabled(colorGroup_Alpha.alphaSeekBarUi7, enabled);
            setViewEnabled(colorGroup_Alpha.shapeDefault, enabled);
            setViewEnabled(colorGroup_Alpha.rightLeaf, enabled);
            setViewEnabled(colorGroup_Alpha.leftLeaf, enabled);
            setViewEnabled(colorGroup_Alpha.rightSpeechBalloon, enabled);
            setViewEnabled(colorGroup_Alpha.leftSpeechBalloon, enabled);
            loadGlancePreview();
            return;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("backgroundSwitch");
        throw null;
    }

    /**
     * Decides whether the background-shape picker applies to this widget. Devices without a cover
     * screen always get false. Otherwise a size value is derived from the widget's span options
     * and true is returned only when FlagUtils.hasFlag finds 8 in it.
     */
    public final boolean isGlanceLayoutSupported() {
        boolean coverScreenDevice = DeviceFeatures.isCoverScreenDevice();
        int result = 0;
        if (coverScreenDevice) {
            BaseBundle options = AppWidgetManager.getInstance(this).getAppWidgetOptions(this.appWidgetId);
            // The size value starts at 16, which is what is tested when the widget manager returns
            // no options bundle.
            int sizeFlag = 16;
            if (options == null) {
                int emptyFlags = FlagUtils.EMPTY;
            } else {
                // Map the widget's column/row span to a size flag
                int columnSpan = options.getInt("semAppWidgetColumnSpan");
                int rowSpan = options.getInt("semAppWidgetRowSpan");
                int emptyFlags = FlagUtils.EMPTY;
                if (rowSpan != 1) {
                    if (rowSpan != 2) {
                        sizeFlag = 64;
                        if (rowSpan != 4) {
                            // Only here and in the 4-row, 6-column case does the orientation
                            // matter (1 is portrait, 2 is landscape); the same span in the other
                            // orientation falls through to 0.
                            if (rowSpan == 6 && columnSpan == 4 && getResources().getConfiguration().orientation == 1) {
                                result = sizeFlag;
                            }
                        } else if (columnSpan == 4) {
                            result = 32;
                        } else if (columnSpan == 6 && getResources().getConfiguration().orientation == 2) {
                            result = sizeFlag;
                        }
                    } else if (columnSpan == 2) {
                        result = 8;
                    } else if (columnSpan == 4) {
                        result = sizeFlag;
                    }
                } else if (columnSpan != 1) {
                    if (columnSpan != 2) {
                        if (columnSpan == 4) {
                            result = 4;
                        }
                    } else {
                        result = 2;
                    }
                } else {
                    result = 1;
                }
                sizeFlag = result;
            }
            int emptyFlags = FlagUtils.EMPTY;
            result = FlagUtils.hasFlag(sizeFlag, 8) ? 1 : 0;
        }
        return result != 0;
    }

    /**
     * Marks one shape tile. When selected, the tile's bg_shape image is tinted with the selected
     * color and its check icon is made VISIBLE. When not selected, the tint is cleared and the
     * check icon is GONE. A null tile, or one lacking either child view, is skipped for that part.
     */
    public final void setShapeSelected(View shapeView, boolean selected) {
        ImageView shapeImage;
        int color = getResources().getColor(ColorResources.sec_widget_glance_settings_bg_shape_selected_color);
        if (selected) {
            if (shapeView != null && (shapeImage = (ImageView) shapeView.findViewById(ViewIds.bg_shape)) != null) {
                shapeImage.setColorFilter(color);
            }
            ImageView imageViewFindViewById = shapeView != null ? (ImageView) shapeView.findViewById(ViewIds.check) : null;
            if (imageViewFindViewById != null) {
                imageViewFindViewById.setVisibility(0);
                return;
            }
            return;
        }
        if (shapeView != null && (shapeImage = (ImageView) shapeView.findViewById(ViewIds.bg_shape)) != null) {
            shapeImage.clearColorFilter();
        }
        ImageView imageViewFindViewById2 = shapeView != null ? (ImageView) shapeView.findViewById(ViewIds.check) : null;
        if (imageViewFindViewById2 != null) {
            imageViewFindViewById2.setVisibility(8);
        }
    }

    /**
     * Hides the shape container when the span does not allow shapes. Otherwise it sets each tile
     * from widgetInfo.bgShape: 0 is default, 1 left leaf, 2 right leaf, 3 left speech balloon and
     * 4 right speech balloon. One tile ends up marked, or none for a value outside 0 to 4.
     */
    public final void updateShapeSelection() {
        boolean z = false;
        if (!isGlanceLayoutSupported()) {
            View background = this.backgroundShapeContainer;
            if (background != null) {
                background.setVisibility(8);
                return;
            }
            return;
        }
        View background2 = this.shapeDefault;
        WidgetInfo widgetInfo = this.widgetInfo;
        kotlin.jvm.internal.Intrinsics.checkNotNull(widgetInfo);
        setShapeSelected(background2, widgetInfo.bgShape == 0);
        View background3 = this.rightLeaf;
        WidgetInfo widgetInfo2 = this.widgetInfo;
        kotlin.jvm.internal.Intrinsics.checkNotNull(widgetInfo2);
        setShapeSelected(background3, widgetInfo2.bgShape == 2);
        View background4 = this.leftLeaf;
        WidgetInfo widgetInfo3 = this.widgetInfo;
        kotlin.jvm.internal.Intrinsics.checkNotNull(widgetInfo3);
        setShapeSelected(background4, widgetInfo3.bgShape == 1);
        View background5 = this.rightSpeechBalloon;
        WidgetInfo widgetInfo4 = this.widgetInfo;
        kotlin.jvm.internal.Intrinsics.checkNotNull(widgetInfo4);
        setShapeSelected(background5, widgetInfo4.bgShape == 4);
        View background6 = this.leftSpeechBalloon;
        WidgetInfo widgetInfo5 = this.widgetInfo;
        kotlin.jvm.internal.Intrinsics.checkNotNull(widgetInfo5);
        if (widgetInfo5.bgShape == 3) {
            z = true;
        }
        setShapeSelected(background6, z);
    }

    /**
     * Completes the configuration. It logs which settings changed, stores the working copy,
     * reports success to the launcher and tells the subclass before finishing.
     */
    public final void saveWidgetSettings() {
        WidgetInfo widgetInfo = this.widgetInfo;
        if (widgetInfo != null) {
            ByteWriter repository = this.widgetRepository;
            kotlin.jvm.internal.Intrinsics.checkNotNull(repository);
            // The stored copy must be read before saveWidgetInfo below overwrites it, because it
            // is the baseline for every change check.
            WidgetInfo widgetInfoPrev = repository.loadWidgetInfo(this.appWidgetId);
            // Change logging runs only above API 34, but saving always happens. A shape change is
            // logged only for the UI70_MEDIUM layout, and a color or theme-match change only while
            // the background is on.
            if (Build.VERSION.SDK_INT > 34) {
                if (widgetInfo.widgetType == WidgetLayout.UI70_MEDIUM && widgetInfo.bgShape != widgetInfoPrev.bgShape) {
                    app.widget5.WidgetHelper widgetHelper = app.widget5.WidgetHelper.INSTANCE;
                    WidgetHelper.logWidgetStatus(2, widgetInfo);
                }
                if (widgetInfo.backgroundOn && (widgetInfo.themeMatchPhone != widgetInfoPrev.themeMatchPhone
                        || widgetInfo.color != widgetInfoPrev.color)) {
                    app.widget5.WidgetHelper widgetHelper2 = app.widget5.WidgetHelper.INSTANCE;
                    WidgetHelper.logWidgetStatus(3, widgetInfo);
                }
                if (widgetInfo.alpha != widgetInfoPrev.alpha) {
                    app.widget5.WidgetHelper widgetHelper3 = app.widget5.WidgetHelper.INSTANCE;
                    WidgetHelper.logWidgetStatus(4, widgetInfo);
                }
                if (widgetInfo.backgroundOn != widgetInfoPrev.backgroundOn) {
                    app.widget5.WidgetHelper widgetHelper4 = app.widget5.WidgetHelper.INSTANCE;
                    WidgetHelper.logWidgetStatus(5, widgetInfo);
                }
            }
        }
        ByteWriter repository2 = this.widgetRepository;
        kotlin.jvm.internal.Intrinsics.checkNotNull(repository2);
        // Runs even when widgetInfo was null and the logging block was skipped.
        repository2.saveWidgetInfo(this.appWidgetId, this.widgetInfo);
        Intent resultValue = new Intent();
        resultValue.putExtra("appWidgetId", this.appWidgetId);
        // RESULT_OK (-1) with the widget id is what the app-widget host expects from a
        // configuration activity before it places the widget. notifyWidgetUpdated follows so the
        // subclass can refresh the widget from the stored settings.
        setResult(-1, resultValue);
        notifyWidgetUpdated(this.appWidgetId);
        finish();
    }

    @Override // android.app.Activity
    public final void onSaveInstanceState(Bundle outState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        WidgetInfo widgetInfo = this.widgetInfo;
        kotlin.jvm.internal.Intrinsics.checkNotNull(widgetInfo);
        outState.putInt("widgetInfo_bgshape", widgetInfo.bgShape);
    }

    @Override // android.app.Activity
    public final void onUserLeaveHint() {
        super.onUserLeaveHint();
        Log.i(TAG, "onUserLeaveHint()");
    }

    @Override // android.app.Activity
    public final boolean onCreateOptionsMenu(Menu menu) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(menu, "menu");
        super.onCreateOptionsMenu(menu);
        menu.clear();
        if (getResources().getConfiguration().orientation == 2) {
            getMenuInflater().inflate(MenuIds.menu_widget_settings_toolbar, menu);
        }
        return true;
    }

    @Override // android.app.Activity
    public final boolean onOptionsItemSelected(MenuItem item) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
        int itemId = item.getItemId();
        if (itemId == ViewIds.cancel) {
            finish();
            return true;
        }
        if (itemId == ViewIds.save) {
            saveWidgetSettings();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override // android.app.Activity
    public final void onConfigurationChanged(Configuration newConfig) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);
        recreate();
    }

    @Override
    public final void onBackPressed() {
        Log.i(TAG, "onBackPressed()");
        ByteWriter repository = this.widgetRepository;
        kotlin.jvm.internal.Intrinsics.checkNotNull(repository);
        WidgetInfo widgetInfoPrev = repository.loadWidgetInfo(this.appWidgetId);
        int prevColor = widgetInfoPrev.color;
        WidgetInfo currentInfo = this.widgetInfo;
        kotlin.jvm.internal.Intrinsics.checkNotNull(currentInfo);
        if (prevColor == currentInfo.color) {
            int prevAlpha = widgetInfoPrev.alpha;
            WidgetInfo widgetInfo = this.widgetInfo;
            kotlin.jvm.internal.Intrinsics.checkNotNull(widgetInfo);
            int currentAlpha = widgetInfo.alpha;
            if (prevAlpha == currentAlpha) {
                boolean prevDarkModeEnabled = widgetInfoPrev.enabled;
                WidgetInfo widgetInfo2 = this.widgetInfo;
                kotlin.jvm.internal.Intrinsics.checkNotNull(widgetInfo2);
                boolean currentDarkModeEnabled = widgetInfo2.enabled;
                if (prevDarkModeEnabled == currentDarkModeEnabled) {
                    boolean prevPhoneSettingColor = widgetInfoPrev.themeMatchPhone;
                    WidgetInfo widgetInfo3 = this.widgetInfo;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(widgetInfo3);
                    boolean currentPhoneSettingColor = widgetInfo3.themeMatchPhone;
                    if (prevPhoneSettingColor == currentPhoneSettingColor) {
                        super.onBackPressed();
                        return;
                    }
                }
            }
        }
        // Unsaved changes: ask whether to discard or save them
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        // The neutral button only dismisses the dialog. Discard and save are told apart by the
        // index passed to SettingsDialogClickListener (0 and 1).
        builder.setMessage(StringRes.widget_setting_dialog_message);
        int cancelText = StringRes.widget_setting_dialog_cancel;
        DialogDismissListener dismissListener = new DialogDismissListener(17);
        builder.setNeutralButton(cancelText, dismissListener);
        builder.setNegativeButton(StringRes.widget_setting_dialog_discard, new SettingsDialogClickListener(this, 0));
        builder.setPositiveButton(StringRes.widget_setting_dialog_save, new SettingsDialogClickListener(this, 1));
        builder.show();
    }

/* left out: the preview clip's rounded corner shape (compose-foundation RoundedCornerShape, not served at the build's Compose version)
    static {
        int cornerSizeDefault = A.d_2.a;
        A.b_2 cornerSize = new A.b_2(20);
        // The same 20-unit corner size is used for all four corners of the preview clip.
        cornerRadii = new A.c_2(cornerSize, cornerSize, cornerSize, cornerSize);
    }
*/
}
