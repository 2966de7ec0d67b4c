package app.parcel;

/* left out: imports of the library-copy roles
import actionbar.ToolbarWindow;
*/
import app.connection.NeckStateHolder;
import app.galteto.log.CommonUtils2;
import app.helper.AppUtil;
import app.zendedex.ShtCoreHelper;
import app.zendedex.ShtCoreImpl;

import velrevia.ContextMonitor;
import velrevia.VelreViaCallback;

/* left out: imports of the library-copy roles
import menu.MenuBase;
import menu.MenuCallback;
import menu.PopupHelper;
*/

/* left out: imports of the library-copy roles
import widget.OverflowPresenter;
*/

/* left out: imports of the library-copy roles
import text.TextSource;
import handler.HandlerCallback;
import task.Task;
*/

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.widget.ActionMenuView;

/**
 * One class with several roles. delegate is a ShtCoreImpl for the head-tracking methods, a
 * ToolbarWindow for the menu callbacks, a Handler for runOrPost and a TextSource for consumeText,
 * and dispatching is read differently in each.
 */
public final class ShtCallback implements ContextMonitor {
    public Object delegate;
    public int mode;
    public boolean dispatching;

    @Override
    public final boolean register(final VelreViaCallback velreViaCallback) {
        // Returns false instead of throwing when spatial audio is unsupported.
        if (!dispatching) {
            return false;
        }
        return ((ShtCoreImpl) delegate).register(velreViaCallback);
    }

/* left out: AppCompat ToolbarActionBar menu presenter callbacks; the real AppCompat serves them
    @Override
    public final void onCloseMenu(MenuBase menuBase, boolean z) {
        // dispatching guards against re-entry: a close triggered while this one is still running
        // returns at once.
        if (dispatching) {
            return;
        }
        dispatching = true;
        final ToolbarWindow toolbarWindow = (ToolbarWindow) delegate;
        ActionMenuView actionMenuView = toolbarWindow.toolbarHolder.toolbar.t;
        if (actionMenuView != null) {
            OverflowPresenter actionMenuPresenter = actionMenuView.M;
            if (actionMenuPresenter != null) {
                actionMenuPresenter.hideOverflow();
                PopupHelper popupHelper = actionMenuPresenter.actionButtonPopup;
                if (popupHelper != null && popupHelper.isShowing()) {
                    popupHelper.popupWindow.dismiss();
                }
            }
        }
        toolbarWindow.windowCallback.onPanelClosed(108, menuBase);
        dispatching = false;
    }

    @Override
    public final boolean onOpenSubMenu(MenuBase menuBase) {
        ((ToolbarWindow) delegate).windowCallback.onMenuOpened(108, menuBase);
        return true;
    }
*/

    @Override
    public final boolean isActive() {
        return ((ShtCoreImpl) delegate).isActive();
    }

    @Override
    public final void pause() {
        ((ShtCoreImpl) delegate).pause();
    }

    @Override
    public final void resume() {
        ((ShtCoreImpl) delegate).resume();
    }

    public ShtCallback(int i, Object obj) {
        this.mode = i;
        this.delegate = obj;
    }

    public ShtCallback(int i) {
        this.mode = i;
/* left out: Glide ResourceRecycler handler (mode 5); the real Glide serves it
        // Mode 5 posts work to the main looper
        if (i == 5) {
            this.delegate = new Handler(Looper.getMainLooper(), new HandlerCallback(1));
        }
*/
    }

/* left out: text-source consume check of a library copy (mode 3); no app code calls it
    public boolean consumeText(CharSequence charSequence, int i) {
        // Offsets from 0 up to the text length are accepted; null text or an offset past the end
        // throws.
        if (charSequence == null || i < 0 || charSequence.length() - i < 0) {
            throw new IllegalArgumentException();
        }
        TextSource fallbackInput = (TextSource) delegate;
        if (fallbackInput == null) {
            return isDispatching();
        }
        // Result 0 accepts the text and 1 refuses it. Any other value, like a missing source,
        // falls back to the dispatching flag.
        int result = fallbackInput.consume(charSequence, i);
        if (result != 0) {
            if (result != 1) {
                return isDispatching();
            }
            return false;
        }
        return true;
    }
*/

    public void initialize(NeckStateHolder stateHolder, boolean active) {
        AppUtil.logInfoWithTag("ShtCore", "onCreate : ");
        CommonUtils2.logDebug("Paran_SpatialSensorManagerImpl", "getContext()");
        // Support is checked again on every call. An unsupported device throws before the core is
        // created, whichever branch runs.
        dispatching = ShtCoreHelper.isZendeDexSupported2(stateHolder.state.context);
        if (active) {
            if (!dispatching) {
                AppUtil.logErrorWithTag("ShtCore", "onCreate : Failed - not supported");
                throw new UnsupportedOperationException("Spatial audio not supported on this device");
            }
            ((ShtCoreImpl) delegate).onCreate3(stateHolder, true);
            return;
        }
        if (!dispatching) {
            AppUtil.logErrorWithTag("ShtCore", "onCreate : Failed - not supported");
            throw new UnsupportedOperationException("Spatial audio not supported on this device");
        }
        ((ShtCoreImpl) delegate).onCreate3(stateHolder, false);
    }

    public void initializeWithBundle(NeckStateHolder callback, boolean spaticallyMoving, Bundle bundle) {
        AppUtil.logInfoWithTag("ShtCore", "onCreate() for support api v2 is called");
        CommonUtils2.logDebug("Paran_SpatialSensorManagerImpl", "getContext()");
        // Same support check as initialize; spaticallyMoving reaches the core unchanged.
        dispatching = ShtCoreHelper.isZendeDexSupported2(callback.state.context);
        if (!spaticallyMoving) {
            if (!dispatching) {
                AppUtil.logErrorWithTag("ShtCore", "onCreate() : this device doesn't support spatial audio");
                throw new UnsupportedOperationException("Spatial audio not supported on this device");
            }
            ((ShtCoreImpl) delegate).onCreateWithBundle(callback, false, bundle);
            return;
        }
        if (!dispatching) {
            AppUtil.logErrorWithTag("ShtCore", "onCreate() : this device doesn't support spatial audio");
            throw new UnsupportedOperationException("Spatial audio not supported on this device");
        }
        ((ShtCoreImpl) delegate).onCreateWithBundle(callback, true, bundle);
    }

    public boolean isDispatching() {
        return dispatching;
    }

/* left out: Glide ResourceRecycler post-or-run on its main-looper handler; the real Glide serves it
    /**
     * A task submitted while another runs here, or with z set, is posted to the handler as message
     * 1 instead of running inside it. delegate must be a Handler, as the mode 5 constructor sets
     * up.
     */
/*
    public synchronized void runOrPost(Task task, boolean z) {
        if (isDispatching() || z) {
            ((Handler) delegate).obtainMessage(1, task).sendToTarget();
            return;
        }
        dispatching = true;
        task.execute();
        dispatching = false;
    }
*/

    @Override
    public String toString() {
        switch (mode) {
            default:
                return super.toString();
            case 2:
                // In mode 2 a set flag replaces the delegate's text with "FALL_THROUGH".
                return isDispatching() ? "FALL_THROUGH" : String.valueOf(delegate);
        }
    }

/* left out: text-source constructor (mode 3) of a library copy; no app code calls it
    /**
     * Mode 3 wraps a text source for consumeText.
     */
/*
    public ShtCallback(TextSource fallbackInput, boolean dispatching) {
        this(3, fallbackInput);
        this.dispatching = dispatching;
    }
*/

    public ShtCallback(Object obj, boolean z, int i) {
        this.mode = i;
        this.delegate = obj;
        this.dispatching = z;
    }
}
