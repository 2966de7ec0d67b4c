/*
 * Connects the home screen's device pager to its row of dots and to device switching. When
 * scrolling settles on a page whose device is not the active one, the main layout is hidden, the
 * swipe animation views are shown and DeviceSession is asked to switch. During scrolling, the host
 * is notified instead. Page selection highlights one dot. addDot builds dots, and
 * findSelectedIndex locates selectedId in items.
 */
package app.buds.home;

import androidx.viewpager2.widget.ViewPager2;

import app.dashboard2.DeviceInfo;
import app.provider2.DeviceSession;
import app.resources.DimenIds;
import app.ui4.ActivityHolder;
import app.ui4.HostActivity;

import android.content.res.Resources;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.samsung.accessory.hearablemgr.module.home.activity.HomeActivity;

import java.util.ArrayList;

public final class PageIndicator extends ViewPager2.OnPageChangeCallback {
    public HomeActivity activity;
    public int dotDrawable;
    /**
     * An untyped list read as DeviceInfo entries in pager order. Both the current pager item and
     * findSelectedIndex index into it.
     */
    public ArrayList items;
    public ActivityHolder presenter;
    public String selectedId;
    public LinearLayout container;

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        // The pager's current item picks the device; an index past the end of items ends the call
        // quietly.
        int currentIndex = this.activity.viewPager.getCurrentItem();
        if (currentIndex >= this.items.size()) return;
        Log.i("Paran_ViewIndicator", "List size: " + this.items.size());
        DeviceInfo deviceInfo = (DeviceInfo) this.items.get(currentIndex);
        Log.i("Paran_ViewIndicator", " currentIndex: " + currentIndex);

        // This check comes before the state check. On the active device's page, neither the swipe
        // animation nor onPagerScrolling runs.
        if (DeviceSession.getActiveDeviceId().equals(deviceInfo.deviceId)) {
            return;
        }

        if (state == ViewPager2.SCROLL_STATE_IDLE) {
            HomeActivity host = (HomeActivity) this.presenter.activity;
            Log.i("Paran_HomeActivity", "startSwipeAnimation()");
            // The main layout is hidden while the swipe views are shown.
            host.mainLayout.setVisibility(View.INVISIBLE);
            host.swipeAnimating = true;
            host.swipeAnimationView.setVisibility(View.VISIBLE);
            host.swipeStartView.setVisibility(View.VISIBLE);
            host.swipeEndView.setVisibility(View.VISIBLE);
            DeviceSession.switchDevice(this.activity.switchListener, deviceInfo.deviceId, deviceInfo.title, deviceInfo.imageRes);

        } else {
            ((HomeActivity) this.presenter.activity).onPagerScrolling();
        }
    }

    @Override
    public final void onPageSelected(int position) {
        if (this.container.getChildCount() > 1) {
            // The modulo keeps the index within the dot count. For example, position 4 with 3 dots
            // selects dot 1. With zero or one dot, no selection changes.
            int index = position % this.container.getChildCount();
            for (int a = 0; a < this.container.getChildCount(); a++) {
                this.container.getChildAt(a).setSelected(a == index);
            }
        }
    }

    public final ImageView addDot(int position) {
        HostActivity activity = this.activity;
        ImageView imageView = new ImageView(activity);
        Resources resources = activity.getResources();
        int dotSize = resources.getDimensionPixelSize(DimenIds.main_viewpager_indicator_dot_size);
        int dotMargin = resources.getDimensionPixelSize(DimenIds.main_viewpager_indicator_dot_lr_margin);
        // Each dot is a square of dot_size pixels, with the side margin on its left and right and
        // none above or below. Inserting at position moves the existing children from that index
        // one place later.
        ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(dotSize, dotSize);
        params.setMargins(dotMargin, 0, dotMargin, 0);
        imageView.setLayoutParams(params);
        imageView.setBackgroundResource(this.dotDrawable);
        this.container.addView(imageView, position);
        return imageView;
    }

    public final int findSelectedIndex() {
        // Returns the first item whose deviceId equals selectedId, or -1 when none does. A null
        // selectedId matches no item.
        for (int index = 0; index < items.size(); index++) {
            DeviceInfo item = (DeviceInfo) this.items.get(index);
            if (item.deviceId.equals(this.selectedId)) {
                return index;
            }
        }
        return -1;
    }

}
