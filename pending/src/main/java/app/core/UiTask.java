package app.core;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import app.dashboard.AccountLog;
import app.dashboard.DashboardHelper;
import app.dashboard.StringPair;
import app.resources.DrawableIds;
import display.ScreenUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import com.samsung.accessory.hearablemgr.module.settings.CustomSaSettingsMenuItem;
import com.samsung.accessory.hearablemgr.module.settings.SettingsActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ThreadPoolExecutor;

// Shared runnable; kind selects which task runs.
public final class UiTask implements Runnable {
    /**
     * Which of first, second and third is read, and as what type, depends on kind. Any kind
     * outside 0 to 5 runs the view-transition branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public UiTask(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Kind 0 (Firebase Messaging's intent processing) was removed: the real library serves it.
            case 1:
                SettingsActivity settingsActivity = (SettingsActivity) this.first;
                boolean isSignedIn2 = DashboardHelper.isSignedIn2(settingsActivity);
                StringPair stringPair = (StringPair) this.third;
                // The name is shown only when signed in. Otherwise the title is set to null.
                String str = isSignedIn2 ? stringPair.first : null;
                CustomSaSettingsMenuItem customSaSettingsMenuItem = (CustomSaSettingsMenuItem) this.second;
                customSaSettingsMenuItem.setTitleText(str);
                String str2 = stringPair.second;
                AccountLog.info("CustomSaSettingsMenuItem", "setProfileImage Url: " + str2);
                // An empty or null image URL uses the compact layout. The image is 48dp with a
                // 24dp radius, half its side, so the card clips it to a circle. The text keeps
                // 80dp of end padding.
                boolean isEmpty = TextUtils.isEmpty(str2);
                View view = customSaSettingsMenuItem.textContainer;
                CardView cardView = customSaSettingsMenuItem.imageContainer;
                ImageView imageView = customSaSettingsMenuItem.imageView;
                if (isEmpty) {
                    int dpToPx = customSaSettingsMenuItem.dpToPx(48.0d);
                    imageView.getLayoutParams().height = dpToPx;
                    imageView.getLayoutParams().width = dpToPx;
                    imageView.setPadding(customSaSettingsMenuItem.dpToPx(0.0d), customSaSettingsMenuItem.dpToPx(0.0d), customSaSettingsMenuItem.dpToPx(0.0d), customSaSettingsMenuItem.dpToPx(0.0d));
                    cardView.setForegroundGravity(16);
                    cardView.setRadius(customSaSettingsMenuItem.dpToPx(24.0d));
                    view.setPaddingRelative(customSaSettingsMenuItem.dpToPx(24.0d), customSaSettingsMenuItem.dpToPx(17.0d), customSaSettingsMenuItem.dpToPx(80.0d), customSaSettingsMenuItem.dpToPx(17.0d));
                    ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).setMargins(customSaSettingsMenuItem.dpToPx(0.0d), customSaSettingsMenuItem.dpToPx(0.0d), customSaSettingsMenuItem.dpToPx(0.0d), customSaSettingsMenuItem.dpToPx(0.0d));
                } else {
                    // With an image URL the side grows to 83dp, and the 41.5dp radius keeps it
                    // circular. The 115dp end padding keeps the text clear of the larger image.
                    int dpToPx2 = customSaSettingsMenuItem.dpToPx(83.0d);
                    imageView.getLayoutParams().height = dpToPx2;
                    imageView.getLayoutParams().width = dpToPx2;
                    imageView.setPadding(customSaSettingsMenuItem.dpToPx(1.5d), customSaSettingsMenuItem.dpToPx(1.5d), customSaSettingsMenuItem.dpToPx(1.5d), customSaSettingsMenuItem.dpToPx(1.5d));
                    cardView.setRadius(customSaSettingsMenuItem.dpToPx(41.5d));
                    view.setPaddingRelative(customSaSettingsMenuItem.dpToPx(24.0d), customSaSettingsMenuItem.dpToPx(17.0d), customSaSettingsMenuItem.dpToPx(115.0d), customSaSettingsMenuItem.dpToPx(17.0d));
                    // If the text container is taller than 94dp, the image is centred vertically
                    // (gravity 16) and the text gets no margin. Shorter text pins the image to the
                    // top (gravity 48) and gives the text a top margin.
                    if (view.getHeight() > customSaSettingsMenuItem.dpToPx(94.0d)) {
                        imageView.setForegroundGravity(16);
                        ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).setMargins(customSaSettingsMenuItem.dpToPx(0.0d), customSaSettingsMenuItem.dpToPx(0.0d), customSaSettingsMenuItem.dpToPx(0.0d), customSaSettingsMenuItem.dpToPx(0.0d));
                    } else {
                        imageView.setForegroundGravity(48);
                        // In dynamic mode the top margin is the amount the text falls short of
                        // 94dp, but never less than 13dp. Text 60dp tall gets 34dp. Text 90dp tall
                        // gets 13dp rather than 4dp.
                        if (!ScreenUtil.useDynamicTopMargin()) {
                            ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).setMargins(customSaSettingsMenuItem.dpToPx(0.0d), customSaSettingsMenuItem.dpToPx(13.0d), customSaSettingsMenuItem.dpToPx(0.0d), customSaSettingsMenuItem.dpToPx(0.0d));
                        } else {
                            ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).setMargins(customSaSettingsMenuItem.dpToPx(0.0d), Integer.max(customSaSettingsMenuItem.dpToPx(94.0d) - view.getHeight(), customSaSettingsMenuItem.dpToPx(13.0d)), customSaSettingsMenuItem.dpToPx(0.0d), customSaSettingsMenuItem.dpToPx(0.0d));
                        }
                    }
                }
                // into() must be called on the main thread with a non-null view; it throws
                // otherwise. With a transformation already set it adds none for the view's scale
                // type, and it picks a Bitmap or Drawable target from the requested class.
                Glide.with(settingsActivity).load(str2).placeholder(DrawableIds.ic_samsung_account_profile_default).error(DrawableIds.ic_samsung_account_profile_default).transform(new CircleCrop()).into(imageView);
                return;
            // Kinds 2 to 5 and the default kind (work-runtime, HTTP client, EmojiCompat and fragment internals) were removed:
            // the real libraries serve them.
            default:
                return;
        }
    }
}
