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
/* left out: a copy of library internals that no app code calls
import app.util3.ExecutionListener;
import app.util3.ForegroundTracker;
import app.util3.WorkRunner;
import calls.CallHolder;
*/
import display.ScreenUtil;
/* left out: a copy of library internals that no app code calls
import executor.ListenableFuture;
import http.CallbackCall;
import http.HttpCallback;
import http.HttpResponse;
import layout.ItemLayoutParams;
import logging.Logger;
import tasks.CompletionSource;
*/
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
/* left out: Kind 0 (Firebase Messaging's intent processing) was removed: the real library serves it.
            case 0:
                // setResult runs in finally, so the completion source is always completed even
                // when processIntent throws. The exception still propagates afterwards.
                CompletionSource completionSource = (CompletionSource) this.third;
                NotificationService notificationService = (NotificationService) this.first;
                try {
                    notificationService.processIntent((Intent) this.second);
                    return;
                } finally {
                    completionSource.setResult(null);
                }
*/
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
/* left out: Kinds 2 to 5 and the default kind (work-runtime, HTTP client, EmojiCompat and fragment internals) were removed: the real libraries serve them.
            case 2:
                ForegroundTracker foregroundTracker = (ForegroundTracker) this.first;
                ListenableFuture future = (ListenableFuture) this.second;
                WorkRunner workRunner = (WorkRunner) this.third;
                // If the future fails or the wait is interrupted, reschedule stays true.
                boolean reschedule = true;
                try {
                    reschedule = (Boolean) future.get();
                } catch (InterruptedException | ExecutionException unused) {
                }
                synchronized (foregroundTracker.lock) {
                    WorkGenerationId convertToKey = Util.convertToKey(workRunner.spec);
                    String str3 = convertToKey.id;
                    // The runner is removed only if the tracker still maps this id to this exact
                    // instance, so a newer runner under the same id stays in place.
                    if (foregroundTracker.getRunner(str3) == workRunner) {
                        foregroundTracker.removeRunner(str3);
                    }
                    Logger.get().debug(ForegroundTracker.TAG, ForegroundTracker.class.getSimpleName() + " " + str3 + " executed; reschedule = " + reschedule);
                    // Listeners are notified while the lock is held, with the same key and
                    // reschedule flag that were logged.
                    for (ExecutionListener listener : (ArrayList<ExecutionListener>) foregroundTracker.listeners) {
                        listener.onExecuted(convertToKey, reschedule);
                    }
                }
                return;
            case 3:
                CallbackCall call = (CallbackCall) ((CallHolder) this.first).call;
                // A cancelled call reports failure with IOException("Canceled") instead of
                // delivering the response it already has.
                if (call.delegate.isCanceled()) {
                    ((HttpCallback) this.second).onFailure(call, new IOException("Canceled"));
                    return;
                } else {
                    ((HttpCallback) this.second).onResponse(call, (HttpResponse) this.third);
                    return;
                }
            case 4:
                CallbackCall call2 = (CallbackCall) ((CallHolder) this.first).call;
                ((HttpCallback) this.second).onFailure(call2, (Throwable) this.third);
                return;
            case 5:
                androidx.emoji2.text.l_2 metadataLoader = (androidx.emoji2.text.l_2) this.first;
                com.bumptech.glide.c_2 loaderCallback = (com.bumptech.glide.c_2) this.second;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.third;
                try {
                    androidx.emoji2.text.f_2 findEmojiFontProvider = AppHelper.createEmojiCompatConfig(metadataLoader.u);
                    // A missing provider is thrown into the catch below, so it takes the same path
                    // as any other failure.
                    if (findEmojiFontProvider == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    androidx.emoji2.text.q_2 fontLoader = (androidx.emoji2.text.q_2) ((androidx.emoji2.text.i_2) findEmojiFontProvider.b);
                    // The pool is handed to the loader under the loader's lock before loading is
                    // started with that same pool.
                    synchronized (fontLoader.w) {
                        fontLoader.y = threadPoolExecutor;
                    }
                    ((androidx.emoji2.text.i_2) findEmojiFontProvider.b).a(new androidx.emoji2.text.k_2(loaderCallback, threadPoolExecutor));
                    return;
                } catch (Throwable th) {
                    // On any failure the callback receives the throwable and the pool is shut
                    // down. Nothing is rethrown.
                    loaderCallback.n0(th);
                    threadPoolExecutor.shutdown();
                    return;
                }
*/
            default:
/* left out: a copy of library internals that no app code calls
                ViewGroup viewGroup = (ViewGroup) this.first;
                androidx.fragment.app.f_2 transitionEffect = (androidx.fragment.app.f_2) this.third;
                // The view transition is ended before the effect is passed on.
                viewGroup.endViewTransition((View) this.second);
                ((a0_2) transitionEffect.c.u).c(transitionEffect);
*/
                return;
        }
    }
}
