package app.galteto.text;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SeslSeekBar;

import app.dashboard.DashboardHelper;
import app.glance.WidgetSettingBaseActivity;
import app.galteto.touch.TouchAndHoldUtil;
import app.resources.ViewIds;
import app.ui2.QueryListener;
import app.widget5.WidgetInfo;
import app.widget5.WidgetUtil;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.samsung.accessory.hearablemgr.core.searchable.view.SearchResultActivity;
import com.samsung.accessory.hearablemgr.module.LaunchActivity;
import com.samsung.accessory.hearablemgr.module.aboutgalaxybuds.AboutGalaxyBudsActivity;
import com.samsung.accessory.hearablemgr.module.aboutgalaxywearable.AboutGalaxyWearableActivity;
import com.samsung.accessory.hearablemgr.module.home.activity.HomeOneUI8xActivity;
import com.samsung.accessory.hearablemgr.module.setupwizard.TermsAndConditionsActivity;
import com.samsung.accessory.hearablemgr.module.touchcontrols.TouchAndHoldOneUI8XActivity;

import kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue;

import dialogs.DialogButtonListener;

import filter.FilterController;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Optional;
import java.util.WeakHashMap;
import java.util.concurrent.CompletableFuture;

import app.galteto.logutil.LogUtil;

import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass.AnnotationArgumentVisitor;
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass.AnnotationArrayArgumentVisitor;

import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.Name;

import app.core.PermissionChecker;

import compat.ViewCompatHelper;

/**
 * Each kind selects what target holds and which callbacks apply. Methods cast target without
 * checking, so a holder built for one use throws ClassCastException if called through another.
 */
public class ActionHolder implements androidx.activity.result.ActivityResultCallback, DialogButtonListener, QueryListener, SeslSeekBar.OnSeekBarChangeListener {

    public final int kind;
    public Object target;

    /**
     * The caller must pass a target whose type matches what the methods for this kind cast it to.
     */
    public ActionHolder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * target stays null here, so only methods that never read target are usable on this instance.
     */
    public ActionHolder(int kind, boolean flag) {
        this.kind = kind;
    }

    // Firebase Messaging's store constructor (app id preferences) stood here (no app code calls it); the real library serves it.

    // kotlin-reflect's FunctionDescriptor.CopyBuilder of an error descriptor stood here (no app code calls it); the real library serves it.

    @Override
    public void onPositiveClick() {
        // Kind 13 holds a LaunchActivity. Any other kind holds a PermissionChecker.
        switch (this.kind) {
            case 13:
                {
                    Context activity = (LaunchActivity) this.target;
                    Uri uri = Uri.parse("package:" + activity.getPackageName());
                    // The flag is stored before the settings screen opens.
                    com.bumptech.glide.c_2.u0("request_permission_from_setting", Boolean.TRUE);
                    activity.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", uri));
                    return;
                }
            default:
                {
                    PermissionChecker permissionDialog = (PermissionChecker) this.target;
                    Uri uri = Uri.parse("package:" + ((Activity) permissionDialog.host).getPackageName());
                    com.bumptech.glide.c_2.u0("request_permission_from_setting", Boolean.TRUE);
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", uri);
                    ((Activity) permissionDialog.host).startActivity(intent);
                    Activity activity = (Activity) permissionDialog.host;
                    if (activity instanceof HomeOneUI8xActivity) {
                        activity.finishAffinity();
                    }
                    Activity current = (Activity) permissionDialog.host;
                    if (current instanceof TermsAndConditionsActivity) {
                        ((TermsAndConditionsActivity) current).onPermissionDialogClosed();
                    }
                    return;
                }
        }
    }

    // Gson's EnumMap ObjectConstructor stood here (no app code calls it); the real library serves it.

    // Compose runtime's PrioritySet (insertSorted, pollMin) stood here (no app code calls it); the real library serves it.

    // Compose UI's pointer-input node dispatch (dispatchAll, pruneDone, advanceAnimations) stood here; the real library serves it.

    // Compose UI's DrawScope inset and scale transforms stood here (no app code calls them); the real library serves them.

    public void hideProgress() {
        switch (this.kind) {
            case 16:
                {
                    int progressId = ViewIds.progress_app_update;
                    AboutGalaxyBudsActivity activity = (AboutGalaxyBudsActivity) this.target;
                    // 4 is View.INVISIBLE: the progress view is hidden but keeps its layout space.
                    activity.findViewById(progressId).setVisibility(4);
                    activity.refreshUpdateState();
                    return;
                }
            default:
                {
                    int progressId = ViewIds.progress_app_update;
                    AboutGalaxyWearableActivity activity = (AboutGalaxyWearableActivity) this.target;
                    activity.findViewById(progressId).setVisibility(4);
                    activity.refreshUpdateState();
                    return;
                }
        }
    }

    public void requestFocusOnView() {
        View view = (View) this.target;
        if (view == null) {
            return;
        }
        View focused;
        // A text editor, or a view in edit mode, takes focus itself. Other views leave focus where
        // the window already has it.
        if (!view.isInEditMode() && !view.onCheckIsTextEditor()) {
            focused = view.getRootView().findFocus();
        } else {
            view.requestFocus();
            focused = view;
        }
        if (focused == null) {
            // When nothing is focused, the window's content view is used instead.
            focused = view.getRootView().findViewById(android.R.id.content);
        }
        // The work is posted only while the window has focus. Running it through the view's
        // message queue defers it until after the current pass.
        if (focused != null && focused.hasWindowFocus()) {
            final View imeTarget = focused;
            focused.post(() -> ((android.view.inputmethod.InputMethodManager) imeTarget.getContext().getSystemService("input_method")).showSoftInput(imeTarget, 0));
        }
    }

    @Override
    public void onQuery(Object value) {
        String query = (String) value;
        FilterController controller = (FilterController) this.target;
        controller.applyFilter();
        controller.setFilterCategory();
    }

    // kotlin-reflect's class-header annotation visitor stood here (no app code calls it); the real library serves it.

    @Override
    public void onNegativeClick() {
        switch (this.kind) {
            // Declining on the launch screen closes it.
            case 13:
                ((LaunchActivity) this.target).finish();
                return;
            default:
                {
                    PermissionChecker permissionDialog = (PermissionChecker) this.target;
                    Dialog alertDialog = (AlertDialog) permissionDialog.slot;
                    // The dialog is dismissed only if one was created.
                    if (alertDialog != null) {
                        Intrinsics.checkNotNull(alertDialog);
                        alertDialog.dismiss();
                    }
                    if (permissionDialog.dirty) {
                        ((Activity) permissionDialog.host).finishAffinity();
                    }
                    Activity activity = (Activity) permissionDialog.host;
                    if (activity instanceof TermsAndConditionsActivity) {
                        ((TermsAndConditionsActivity) activity).onPermissionDialogClosed();
                    }
                    Activity current = (Activity) permissionDialog.host;
                    // Launch and home screens close their task even when dirty (finish on cancel) is false.
                    if (current instanceof LaunchActivity || current instanceof HomeOneUI8xActivity) {
                        current.finishAffinity();
                    }
                    return;
                }
        }
    }

    // Material's CollapsingToolbarLayout window-insets listener stood here (no app code calls it); the real library serves it.

    @Override
    public void onStartTrackingTouch(SeslSeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }

    @Override
    public void onActivityResult(Object value) {
        switch (this.kind) {
            case 3:
                {
                    androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) value;
                    // The result is handed on only when it carries a data intent.
                    if (result.getData() != null) {
                        int resultCode = result.getResultCode();
                        com.bumptech.glide.d_2.z("SearchResultActivity", "getResultCode : " + resultCode);
                        String query = result.getData().getStringExtra("query");
                        ((SearchResultActivity) this.target).updateSearchAdapterValue(resultCode, query);
                    }
                    return;
                }
            case 10:
                {
                    androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) value;
                    TouchAndHoldOneUI8XActivity activity = (TouchAndHoldOneUI8XActivity) this.target;
                    String tag = activity.TAG;
                    Integer resultCode = result != null ? Integer.valueOf(result.getResultCode()) : null;
                    Intent data = result != null ? result.getData() : null;
                    LogUtil.log(tag, "onActivityResult requestCode : " + resultCode + ", resultCode : " + data);
                    // -1 is Activity.RESULT_OK. Any other outcome, including a null result,
                    // restores the default option for the selected side, where 0 is the left side.
                    if (result != null && result.getResultCode() == -1) {
                        com.bumptech.glide.c_2.u0("preference_gg_assistant_oobe", Boolean.TRUE);
                        TouchAndHoldUtil.setTouchAndHoldOption(101, activity.selectSide);
                    } else if (activity.selectSide == 0) {
                        TouchAndHoldUtil.setLeftDefaultOption(activity);
                    } else {
                        TouchAndHoldUtil.setRightDefaultOption(activity);
                    }
                    return;
                }
            default:
                {
                    androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) value;
                    // FragmentManager's IntentSender result callback stood here (no app code builds it); the real library serves it.
                    return;
                }
        }
    }

    @Override
    public void onProgressChanged(SeslSeekBar seekBar, int progress) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        Object[] args = new Object[1];
        // Progress counts in tens of percent. Progress 7 stores 70 and shows "70%", because %%
        // writes a literal percent sign.
        int alpha = progress * 10;
        WidgetSettingBaseActivity activity = (WidgetSettingBaseActivity) this.target;
        WidgetInfo widgetInfo = activity.widgetInfo;
        Intrinsics.checkNotNull(widgetInfo);
        // alpha is stored before onWidgetInfoLoaded runs. widgetInfo is then read again afterwards
        // for the shadow check.
        widgetInfo.alpha = alpha;
        Locale locale = activity.locale;
        args[0] = alpha;
        String text = String.format(locale, "%d%%", Arrays.copyOf(args, 1));
        TextView alphaText = activity.alphaText;
        Intrinsics.checkNotNull(alphaText);
        alphaText.setText(text);
        activity.onWidgetInfoLoaded();
        FrameLayout preview = activity.previewContainer;
        activity.getApplicationContext();
        WidgetInfo updatedInfo = activity.widgetInfo;
        Intrinsics.checkNotNull(updatedInfo);
        WidgetUtil.applyTextShadow(preview, WidgetUtil.isDefaultSize(updatedInfo));
    }

    // Retrofit's CompletableFuture call adapter and Optional body converter stood here (no app code calls them); the real library serves them.

    @Override
    public void onStopTrackingTouch(SeslSeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }

}
