package app.home.handlers;

import app.base.AppTaskBase;
import app.broadcast.SearchUtil;

/* left out: imports of the Toolbar copy left out below
import c1.w_2;
import c1.y_2;
*/

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import com.samsung.accessory.hearablemgr.module.home.activity.HomeOneUI8xActivity;
import com.samsung.accessory.hearablemgr.module.mainmenu.GyroCalibrationActivity;
import com.samsung.accessory.hearablemgr.module.mainmenu.NeckCalibrationActivity;

/**
 * The types of target and data depend on kind. 0 takes HomeOneUI8xActivity and Intent, 1 takes
 * Toolbar and ViewGroup, 2 takes GyroCalibrationActivity and AppTaskBase, and any other kind takes
 * NeckCalibrationActivity and AppTaskBase. A mismatch throws ClassCastException.
 */
public final class MainThreadTask implements Runnable {

    public final Object data;
    public final Object target;
    public final int kind;

    public MainThreadTask(Object target , int kind , Object data) {
        this.kind=kind;
        this.target = target;
        this.data= data;
    }

    @Override
    public final void run() {

        Object data1 = this.data;

        Object target = this.target;

        int kind = this.kind;

        switch (kind) {

            case 0:

                int defaultIndex = HomeOneUI8xActivity.defaultIndex;

                HomeOneUI8xActivity activity = (HomeOneUI8xActivity) target;

                activity.getClass();

                Intent intent = (Intent) data1;

                SearchUtil.performHighlightFeedback(activity , intent);

                break;

/* left out: SESL Toolbar's own touch-area expansion (TouchDelegate over the nav button and action menu items), merged here; no app code posts kind 1, the real library serves it
            case 1 :

                Toolbar toolbar = (Toolbar) target;

                int id = Toolbar.v0;

                toolbar.getClass();

                ViewGroup toolbarRoot = (ViewGroup) data1;

                y_2 touchDelegate = new y_2(toolbarRoot);

                int touchExtension = 0;

                // w is registered only when u(w) holds, using its gaps to the root's top and
                // bottom. For example, top 12 with root height 56 and bottom 44 passes (0, 12, 0,
                // 12).
                if (toolbar.u(toolbar.w)) {

                    int topDistance = toolbar.w.getTop();

                    int bottomDistance = toolbarRoot.getHeight() - toolbar.w.getBottom();

                    touchDelegate.a(toolbar.w, w_2.a(0, topDistance, 0 , bottomDistance));

                    touchExtension = 1;
                }

                View actionMenuView = null;

                // Only the first ActionMenuView child of the root is used.
                for(int i = 0; i < toolbarRoot.getChildCount(); ++i) {

                    View child = toolbarRoot.getChildAt(i);

                    if (child instanceof ActionMenuView) {

                        actionMenuView = child;

                        break;
                    }
                }

                // 0 is View.VISIBLE, so a hidden menu and hidden items are skipped.
                if (actionMenuView != null && actionMenuView.getVisibility() == 0) {

                    ViewGroup actionMenuViewx = (ViewGroup) actionMenuView;

                    int childCount = actionMenuViewx.getChildCount();

                    for(int i = 0; i < childCount; ++i) {

                        View menuChild = actionMenuViewx.getChildAt(i);

                        if (menuChild.getVisibility() == 0) {

                            // Integer division rounds down, so a 97 px item gives 48.
                            int halfWidth = menuChild.getMeasuredWidth() / 2;

                            boolean isOverflowItem = menuChild instanceof ActionMenuItemView && ((ActionMenuItemView)menuChild).s();

                            int excludeLeft = 0;

                            // The first visible item that is not an overflow item passes halfWidth
                            // as the first argument. For example, a 96 px item gives (48, 48, 0,
                            // 48), while other items give (0, 48, 0, 48).
                            if (i == 0 && !isOverflowItem) {

                                excludeLeft = halfWidth;
                            }

                            touchDelegate.a(menuChild, w_2.a(excludeLeft, halfWidth, 0 , halfWidth));

                            touchExtension = 1;
                        }
                    }
                }

                // The root's touch delegate is replaced only when at least one view was
                // registered.
                if (touchExtension != 0) {

                    toolbarRoot.setTouchDelegate(touchDelegate);
                }

                break;
*/

            case 2:

                GyroCalibrationActivity dashboardFragmentV2 = (GyroCalibrationActivity) target;

                // The running step is stopped before it is replaced, so at most one step runs at a
                // time.
                if (dashboardFragmentV2.calibrationStep != null) {

                    dashboardFragmentV2.calibrationStep.teardown();
                }

                dashboardFragmentV2.calibrationStep = (AppTaskBase) data1;

                dashboardFragmentV2.calibrationStep.onRetry();

                break;

            default:

                NeckCalibrationActivity sceneBlendProxyFragment = (NeckCalibrationActivity)target;

                // Same rule for the neck calibrator: the old one is stopped before the new one
                // starts.
                if (sceneBlendProxyFragment.calibrator != null) {

                    sceneBlendProxyFragment.calibrator.teardown();
                }

                sceneBlendProxyFragment.calibrator = (AppTaskBase) data1;

                sceneBlendProxyFragment.calibrator.onRetry();

                break;
        }
    }
}
