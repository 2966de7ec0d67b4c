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
/* left out: a copy of library internals that no app code calls
import androidx.fragment.app.I_2;
import androidx.fragment.app.M_2;

import annotations.AnnotationSet;
*/

import app.dashboard.DashboardHelper;
import app.glance.WidgetSettingBaseActivity;
import app.galteto.touch.TouchAndHoldUtil;
import app.resources.ViewIds;
import app.ui2.QueryListener;
import app.widget5.WidgetInfo;
import app.widget5.WidgetUtil;
/* left out: a copy of library internals that no app code calls

import canvas.CanvasDrawContext;

import collections.CollectionExtremes;
*/

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.samsung.accessory.hearablemgr.core.searchable.view.SearchResultActivity;
import com.samsung.accessory.hearablemgr.module.LaunchActivity;
import com.samsung.accessory.hearablemgr.module.aboutgalaxybuds.AboutGalaxyBudsActivity;
import com.samsung.accessory.hearablemgr.module.aboutgalaxywearable.AboutGalaxyWearableActivity;
import com.samsung.accessory.hearablemgr.module.home.activity.HomeOneUI8xActivity;
import com.samsung.accessory.hearablemgr.module.setupwizard.TermsAndConditionsActivity;
import com.samsung.accessory.hearablemgr.module.touchcontrols.TouchAndHoldOneUI8XActivity;

import kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue;
/* left out: a copy of library internals that no app code calls

import descriptors.CopyableDescriptor;
import descriptors.DeclarationOwner;
import descriptors.DescriptorCopyBuilder;
import descriptors.VisibilityValue;
*/

import dialogs.DialogButtonListener;

/* left out: a copy of library internals that no app code calls
import draw.DrawScopeHolder;

import enumcheck.EnumChecks;

*/
import filter.FilterController;
/* left out: a copy of library internals that no app code calls

import functions.SimpleFunction;

import header.HeaderArrayVisitor;
import header.HeaderData;

import http.BodyConverter;
import http.HttpCall;
import http.HttpCallback;
import http.HttpResponse;

import httpcore.HttpBody;
*/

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

/* left out: a copy of library internals that no app code calls
import permission.PermissionDialog;

import pointer.PointerChanges;

import prompt.DismissListener;

import registry.FragmentRegistry;


import substitution.TypeSubstitution;

import transform.DrawTransform;

import types.TypeRef;

import units.OffsetValue;
import units.SizeValue;

import vector.ObjectVector;

import viewcompat.InsetsListener;
*/
import compat.ViewCompatHelper;

/**
 * Each kind selects what target holds and which callbacks apply. Methods cast target without
 * checking, so a holder built for one use throws ClassCastException if called through another.
 */
public class ActionHolder implements androidx.activity.result.ActivityResultCallback, DialogButtonListener, QueryListener, SeslSeekBar.OnSeekBarChangeListener, com.google.gson.internal.ObjectConstructor {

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

    public ActionHolder(Context context) {
        this.kind = 1;
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences preferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
        this.target = preferences;
        File noBackupFilesDir = context.getNoBackupFilesDir();
        File file = new File(noBackupFilesDir, "com.google.android.gms.appid-no-backup");
        // A newly created marker file means the stored state was restored from a backup.
        if (!file.exists()) {
            try {
                // createNewFile returns true only when this call created the file, so the clear
                // runs once per fresh install or restore.
                if (file.createNewFile()) {
                    boolean empty;
                    // Reads and the clear are both done under this instance's lock, so another
                    // synchronized user of this holder sees either the old state or an empty one.
                    synchronized (this) {
                        empty = preferences.getAll().isEmpty();
                    }
                    if (!empty) {
                        Log.i("FirebaseMessaging", "App restored, clearing state");
                        synchronized (this) {
                            // commit() writes synchronously, so the cleared state is on disk
                            // before the constructor returns.
                            preferences.edit().clear().commit();
                        }
                    }
                }
            } catch (IOException e) {
                // Level 3 is Log.DEBUG. A failed file creation only logs, and the stored
                // preferences are left as they are.
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.getMessage());
                }
            }
        }
    }

    // kotlin-reflect's FunctionDescriptor.CopyBuilder of an error descriptor stood here (no app code calls it); the real library serves it.
/* left out: kotlin-reflect's FunctionDescriptor.CopyBuilder of an error descriptor stood here (no app code calls it); the real library serves it.
    public ActionHolder(int kind) {
        this.kind = kind;

        switch (kind) {
            case 29:
                // Kind 29 backs the DispatchNode methods (dispatchAll, pruneDone,
                // advanceAnimations), starting with 16 slots.
                this.target = new ObjectVector(new DispatchNode[16]);
                return;
            default:
                // Every other kind gets the list used by insertSorted and pollMin.
                this.target = new ArrayList<>();
                return;
        }
    }

    /**
     * The DescriptorCopyBuilder setters ignore their values, apart from null and enum checks, and
     * return this. build() hands back target unchanged.
     */
/*
    @Override
    public DescriptorCopyBuilder markSignatureChanged() {
        return this;
    }

    @Override
    public DescriptorCopyBuilder keepSourceElement() {
        return this;
    }

    @Override
    public DescriptorCopyBuilder setSubstitution(TypeSubstitution substitution) {
        return this;
    }
*/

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

    @Override
    public Object construct() {
        Type mapType = (Type) this.target;
        // The key class can only come from a parameterized type. For EnumMap<Color, String> the
        // key is Color.class. A raw EnumMap type, a wildcard key or a type-variable key throws.
        if (!(mapType instanceof ParameterizedType)) {
            throw new com.google.gson.JsonIOException("Invalid EnumMap type: " + mapType.toString());
        }
        Type keyType = ((ParameterizedType) mapType).getActualTypeArguments()[0];
        if (!(keyType instanceof Class)) {
            throw new com.google.gson.JsonIOException("Invalid EnumMap type: " + mapType.toString());
        }
        return new EnumMap<>((Class) keyType);
/* left out: a copy of library internals that no app code calls
    }

    @Override
    public DescriptorCopyBuilder setOwner(DeclarationOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        return this;
    }

    @Override
    public DescriptorCopyBuilder dropOriginal() {
        return this;
*/
    }

    // Pushes the value onto a max-heap kept in the list, skipping it when it equals the first or last entry.
    public void insertSorted(int value) {
        List heap = (List) this.target;
        // Only the first and last entries are checked. A value equal to an inner entry is still
        // added, and pollMin later removes all such copies together.
        if (!heap.isEmpty() && (((Number) heap.get(0)).intValue() == value || ((Number) heap.get(heap.size() - 1)).intValue() == value)) {
            return;
        }
        // The new value starts in the last slot and moves up while it is larger than its parent.
        // Each parent that is passed moves down one level.
        int index = heap.size();
        heap.add(Integer.valueOf(value));
        int parent;
        for (; index > 0; index = parent) {
            // For index > 0 this equals (index - 1) / 2. Index 3 gives (4 >>> 1) - 1 = 1, and
            // index 4 gives (5 >>> 1) - 1 = 1.
            parent = (index + 1 >>> 1) - 1;
            int parentValue = ((Number) heap.get(parent)).intValue();
            if (value <= parentValue) {
                break;
            }
            heap.set(index, parentValue);
        }
        heap.set(index, value);
    }

/* left out: a copy of library internals that no app code calls
    public boolean dispatchAll(PointerChanges changes, LayoutInfo layoutInfo, com.bumptech.glide.manager.n_2 manager, boolean flag) {
        ObjectVector children = (ObjectVector) this.target;
        int size = children.size;
        boolean dispatched = false;
        // Every child is dispatched with no short-circuit. The result is true if any child
        // returned true, and false for an empty vector.
        if (size > 0) {
            Object[] items = children.items;
            int index = 0;
            dispatched = false;
            do {
                if (!((DispatchNode) items[index]).dispatch(changes, layoutInfo, manager, flag) && !dispatched) {
                    dispatched = false;
                } else {
                    dispatched = true;
                }
            } while (++index < size);
        }
        return dispatched;
    }

    public void pruneDone(com.bumptech.glide.manager.n_2 manager) {
        ObjectVector children = (ObjectVector) this.target;
        // Walking from the end keeps removeAt from shifting entries that have not been checked
        // yet.
        for (int index = children.size - 1; -1 < index; index--) {
            if (((DispatchNode) children.items[index]).pending.count == 0) {
                children.removeAt(index);
            }
        }
    }

    public void updateBounds(float left, float top, float right, float bottom) {
        DrawScopeHolder scope = (DrawScopeHolder) this.target;
        DrawTransform drawTransform = scope.transform();
        // The insets are subtracted from the current size. For 100x80 with left 10, top 5, right
        // 20 and bottom 15, the size becomes 70x60 and the origin moves by (10, 5).
        long size = DashboardHelper.packFloats(SizeValue.width(scope.getSize()) - (right + left), SizeValue.height(scope.getSize()) - (bottom + top));
        // The check runs before anything is changed, so a negative result leaves the size and
        // transform untouched.
        if (!(SizeValue.width(size) >= 0.0F) || !(SizeValue.height(size) >= 0.0F)) {
            throw new IllegalArgumentException("Width and height must be greater than or equal to zero".toString());
        }
        ((CanvasDrawContext) scope.drawContext).state.size = size;
        drawTransform.translate(left, top);
    }

    public void hideProgress() {
        switch (this.kind) {
            case 16:
                {
                    int progressId = ViewIds.progress_app_update;
                    AboutGalaxyBudsActivity activity = (AboutGalaxyBudsActivity) this.target;
                    // 4 is View.INVISIBLE: the progress view is hidden but keeps its layout space.
                    activity.findViewById(progressId).setVisibility(4);
                    activity.onUpdateCheckFinished();
                    return;
                }
            default:
                {
                    int progressId = ViewIds.progress_app_update;
                    AboutGalaxyWearableActivity activity = (AboutGalaxyWearableActivity) this.target;
                    activity.findViewById(progressId).setVisibility(4);
                    activity.onUpdateCheckFinished();
                    return;
                }
        }
    }

    public void advanceAnimations() {
        int index = 0;
        while (true) {
            // target is re-read on every pass, and the index does not advance after a removal.
            // This way the entry that slides into the freed slot is still visited.
            ObjectVector children = (ObjectVector) this.target;
            if (index >= children.size) {
                return;
            }
            DispatchNode node = (DispatchNode) children.items[index];
            if (!node.owner.attached) {
                // Nodes whose owner is no longer attached are removed before detach() is called on
                // them. They are never advanced.
                children.removeAt(index);
                node.detach();
                continue;
            }
            index++;
            node.advance();
        }
    }

    public void applyRotation(float first, float second, long pivot) {
        DrawTransform drawTransform = ((DrawScopeHolder) this.target).transform();
        // Translating to the pivot, scaling, then translating back scales about the pivot. With
        // pivot (50, 50) and factors (2, 2), the point (50, 50) stays in place.
        drawTransform.translate(OffsetValue.x(pivot), OffsetValue.y(pivot));
        drawTransform.scale(first, second);
        drawTransform.translate(-OffsetValue.x(pivot), -OffsetValue.y(pivot));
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
            focused.post(new androidx.lifecycle.C_2(3, focused));
        }
    }

*/
    // Removes every copy of the top value from the max-heap kept in the list and returns it.
    public int pollMin() {
        List heap = (List) this.target;
        if (heap.size() <= 0) {
            // An empty heap is rejected here.
            throw new IllegalStateException("Set is empty".toString());
        }
        int top = ((Number) heap.get(0)).intValue();
        // The loop repeats while the root still equals the removed top, so duplicate copies of the
        // largest value are all removed. The method returns the largest value.
        while (!heap.isEmpty() && ((Number) heap.get(0)).intValue() == top) {
            // The root is overwritten with the last entry of the heap and the final slot is
            // dropped. With one entry, this leaves the list empty.
            heap.set(0, heap.get(heap.size() - 1));
            heap.remove(heap.size() - 1);
            int size = heap.size();
            // Only indices below size / 2 have a child. For size 5, indices 0 and 1 have children
            // at 1, 2 and 3, 4.
            int half = heap.size() >>> 1;
            int index = 0;
            while (index < half) {
                int current = ((Number) heap.get(index)).intValue();
                // The children of index i are 2i + 1 (left) and 2i + 2 (right).
                int right = (index + 1) * 2;
                int left = right - 1;
                int leftValue = ((Number) heap.get(left)).intValue();
                if (right < size) {
                    int rightValue = ((Number) heap.get(right)).intValue();
                    // The right child is chosen only when it is strictly larger than the left. On
                    // a tie, the left child is compared.
                    if (rightValue > leftValue) {
                        if (rightValue > current) {
                            heap.set(index, rightValue);
                            heap.set(right, current);
                            index = right;
                            continue;
                        }
                        break;
                    }
                }
                if (leftValue <= current) {
                    break;
                }
                heap.set(index, leftValue);
                heap.set(left, current);
                index = left;
            }
        }
        return top;
    }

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
/* left out: kotlin-reflect's class-header annotation visitor stood here (no app code calls it); the real library serves it.
    @Override
    public void visitEnd() {
    }
*/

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
/* left out: Material's CollapsingToolbarLayout window-insets listener stood here (no app code calls it); the real library serves it.
    @Override
    public AnnotationArrayArgumentVisitor visitArray(Name name) {
        String value = name.asString();
        // "data" and "filePartClassNames" share visitor mode 0, and "strings" uses mode 1. Any
        // other array name gets null.
        if (!"data".equals(value) && !"filePartClassNames".equals(value)) {
            if ("strings".equals(value)) {
                return new HeaderArrayVisitor(this, 1);
            }
            return null;
        }
        return new HeaderArrayVisitor(this, 0);
    }

    @Override
    public DescriptorCopyBuilder hideForClash() {
        return this;
    }

    @Override
    public WindowInsetsHolder onApplyInsets(View view, WindowInsetsHolder insets) {
        CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout) this.target;
        WeakHashMap viewMap = ViewCompatHelper.viewMap;
        WindowInsetsHolder applied;
        // Insets are kept only when the layout fits system windows. Otherwise the stored value is
        // cleared.
        if (toolbarLayout.getFitsSystemWindows()) {
            applied = insets;
        } else {
            applied = null;
        }

        // A relayout is requested only when the stored insets actually change, so repeated
        // identical insets do not trigger layout passes.
        if (!Objects.equals(toolbarLayout.T, applied)) {
            toolbarLayout.T = applied;
            toolbarLayout.requestLayout();
        }

        return insets.impl.consume();
    }

    @Override
    public DescriptorCopyBuilder setParameters(List parameters) {
        return this;
    }
*/

    @Override
    public void onStartTrackingTouch(SeslSeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
/* left out: a copy of library internals that no app code calls
    }

    @Override
    public DescriptorCopyBuilder setVisibility(VisibilityValue visibility) {
        Intrinsics.checkNotNullParameter(visibility, "visibility");
        return this;
    }

    @Override
    public void visit(Name name, Object value) {
        String key = name.asString();
        boolean isVersion = "version".equals(key);
        HeaderData headerData = (HeaderData) this.target;
        if (isVersion) {
            // version is taken only as an int[]. Values of other types leave the existing value
            // untouched.
            if (value instanceof int[]) {
                headerData.version = (int[]) value;
            }
        } else if ("multifileClassName".equals(key)) {
            // A non-String value clears multifileClassName to null.
            headerData.multifileClassName = value instanceof String ? (String) value : null;
        }
    }

    @Override
    public void visitClassLiteral(Name name, ClassLiteralValue value) {
*/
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
                    String tag = activity.getTAG();
                    Integer resultCode = result != null ? Integer.valueOf(result.getResultCode()) : null;
                    Intent data = result != null ? result.getData() : null;
                    LogUtil.log(tag, "onActivityResult requestCode : " + resultCode + ", resultCode : " + data);
                    // -1 is Activity.RESULT_OK. Any other outcome, including a null result,
                    // restores the default option for the selected side, where 0 is the left side.
                    if (result != null && result.getResultCode() == -1) {
                        com.bumptech.glide.c_2.u0("preference_gg_assistant_oobe", Boolean.TRUE);
                        TouchAndHoldUtil.setTouchAndHoldOption(101, activity.getSelectSide());
                    } else if (activity.getSelectSide() == 0) {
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
/* left out: FragmentManager's IntentSender result callback stood here (no app code builds it); the real library serves it.
                    M_2 fragmentManager = (M_2) this.target;
                    // Pending IntentSender requests are matched to results in FIFO order, so this
                    // result belongs to the oldest request.
                    I_2 request = (I_2) fragmentManager.F.pollFirst();
                    if (request == null) {
                        Log.w("FragmentManager", "No IntentSenders were started for " + this);
                    } else {
                        FragmentRegistry store = fragmentManager.c;
                        String who = request.t;
                        androidx.fragment.app.w_2 fragment = store.findByWho(who);
                        if (fragment == null) {
                            Log.w("FragmentManager", "Intent Sender result delivered for unknown Fragment " + who);
                        } else {
                            int resultCode = result.getResultCode();
                            // The result code and intent are delivered together with the request's
                            // stored code (request.u).
                            fragment.J(request.u, resultCode, result.getData());
                        }
                    }
*/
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
/* left out: Retrofit's CompletableFuture call adapter and Optional body converter stood here (no app code calls them); the real library serves them.
    @Override
    public AnnotationArgumentVisitor visitAnnotation(Name name, ClassId classId) {
        return null;
    }

    @Override
    public void onFailure(HttpCall call, Throwable e) {
        ((CompletableFuture) this.target).completeExceptionally(e);
    }

    @Override
    public void onResponse(HttpCall call, HttpResponse response) {
        ((CompletableFuture) this.target).complete(response);
    }

    @Override
    public DescriptorCopyBuilder hideForResolution() {
        return this;
    }

    @Override
    public Object convert(Object value) {
        HttpBody body = (HttpBody) value;
        // A null converted body becomes Optional.empty() instead of null.
        return Optional.ofNullable(((BodyConverter) this.target).convert(body));
    }

    @Override
    public DescriptorCopyBuilder setName(Name name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return this;
    }
*/

    @Override
    public void onStopTrackingTouch(SeslSeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }

/* left out: a copy of library internals that no app code calls
    @Override
    public void visitEnum(Name name, ClassId enumClassId, Name entryName) {
    }

    @Override
    public DescriptorCopyBuilder substitutionOnly() {
        return this;
    }

    @Override
    public DescriptorCopyBuilder setKind(int callableKind) {
        EnumChecks.checkEnumParameter(callableKind, "kind");
        return this;
    }

    @Override
    public DescriptorCopyBuilder setAdditionalAnnotations(AnnotationSet additionalAnnotations) {
        Intrinsics.checkNotNullParameter(additionalAnnotations, "additionalAnnotations");
        return this;
    }

    @Override
    public DescriptorCopyBuilder copyOverrides() {
        return this;
    }

    @Override
    public DescriptorCopyBuilder setType(TypeRef type) {
        Intrinsics.checkNotNullParameter(type, "type");
        return this;
    }

    @Override
    public DescriptorCopyBuilder setModality(int modality) {
        EnumChecks.checkEnumParameter(modality, "modality");
        return this;
    }
*/
}
