package app.ui.widgets;

import app.ui3.UiUtils;

import accessory.DeviceFeatures;

import app.callback.ItemCallback;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.appbar.model.view.BasicViewPagerAppBarView;
import com.samsung.accessory.hearablemgr.module.home.activity.HomeOneUI8xActivity;
import com.samsung.accessory.hearablemgr.module.home.card.CardNoiseControls;
import com.samsung.accessory.hearablemgr.module.home.customView.DeviceBar;

import java.util.ArrayList;

import app.notification.AlertAppManager;
import app.notification.ImageCache;

/**
 * One Runnable for several posted tasks: kind picks the action, and target and index are its
 * arguments, so target must match the cast used by that kind.
 */
public final class TaskRunnable implements Runnable {

    public final int kind;
    public final Object target;
    public final int index;

    public TaskRunnable(int index, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.index = index;
    }

    // Restores the missing cache entries, starting at the given index.
    public TaskRunnable(Context target, int index) {
        // Kind 6 has no case of its own and runs the default branch, the cache-restore loop.
        this.kind = 6;
        this.index = index;
        this.target = target;
    }

        @Override
        public final void run() {
            switch (kind) {
                case 0:
                    BasicViewPagerAppBarView.a((BasicViewPagerAppBarView) target, index);
                    return;
                case 1:
                    ((ItemCallback) target).onItem(index);
                    return;
                case 2:
                    // Here stood a copy of Material's SideSheetBehavior settle task; no app code
                    // posts kind 2, the Material library serves it.
/* left out: Here stood a copy of Material's SideSheetBehavior settle task; no app code posts kind 2, the Material library serves it.
                    SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) target;
                    // The view is held through a reference that may already be cleared; in that
                    // case nothing happens.
                    View view = (View) sideSheetBehavior.p.get();
                    if (view != null) {
                        sideSheetBehavior.w(view, index, false);
                    }
*/
                    return;
                case 3:
                    DeviceBar deviceBar = (DeviceBar) target;
                    deviceBar.parent.setAlpha(0.0F);
                    ViewGroup frame = deviceBar.frame;
                    // 4 is View.INVISIBLE, so the frame keeps its layout space while its width is
                    // set to index.
                    frame.setVisibility(4);
                    UiUtils.setViewWidth(frame, index);
                    deviceBar.addRecyclerViewBottomPadding(false);
                    return;
                case 4:
                    ((CardNoiseControls) ((HomeOneUI8xActivity) target).cardList.get(index)).release();
                    return;
                case 5:
                    ((CardNoiseControls) ((HomeOneUI8xActivity) target).cardList.get(index)).release();
                    return;
                default:
                    Log.i("Paran_NotificationManager", "Start thread");
                    int i2 = index;
                    while (true) {
                        ArrayList arrayList = AlertAppManager.alertAppList;
                        // The size is read again on every pass, so entries added during the loop
                        // are also visited; a starting index at or past the size ends the loop at
                        // once.
                        if (i2 < arrayList.size()) {
                            ImageCache imageCache = (ImageCache) arrayList.get(i2);
                            Context context = (Context) target;
                            // Only entries whose directory lookup finds nothing are restored;
                            // existing ones are left untouched.
                            if (DeviceFeatures.findFile(new ContextWrapper(context).getDir(imageCache.dirName, 0).getPath(), imageCache.dirName) == null) {
                                int mode = imageCache.mode;
                                AlertAppManager.cacheImage(context, imageCache.dirName, imageCache.persistent, mode);
                            }
                            i2++;
                        } else {
                            Log.i("Paran_NotificationManager", "End thread ");
                            return;
                        }
                    }
            }
        }
}
