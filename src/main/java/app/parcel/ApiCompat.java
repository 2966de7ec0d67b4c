/*
 * Groups stateless one-call wrappers around newer platform APIs: render effects on RenderNode and
 * View, WindowInsets rounded corners, expedited jobs, view translation values, ContentInfo
 * builders and application night mode. Each method passes its arguments straight into a single
 * platform call and returns that call's result, if any.
 */
package app.parcel;

import android.app.UiModeManager;
import android.app.job.JobInfo;
import android.content.ClipData;
import android.graphics.RenderNode;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.RoundedCorner;
import android.view.View;
import android.view.WindowInsets;
import android.view.autofill.AutofillId;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;

public abstract class ApiCompat {
    /**
     * Passing null to setRenderEffect removes any effect currently set; the View overload below
     * does the same for a view.
     */
    public static void clearRenderEffect(RenderNode renderNode) {
        renderNode.setRenderEffect(null);
    }

    public static void clearRenderEffect(View view) {
        view.setRenderEffect(null);
    }

    public static RoundedCorner getTopLeftCorner(WindowInsets windowInsets) {
        return windowInsets.getRoundedCorner(0);
    }

    public static RoundedCorner getTopRightCorner(WindowInsets windowInsets) {
        return windowInsets.getRoundedCorner(1);
    }

    public static void noOp() {
    }

    /**
     * Always sets expedited to true; there is no way to clear it through this wrapper.
     */
    public static void setExpedited(JobInfo.Builder builder) {
        builder.setExpedited(true);
    }

    /**
     * Uses the same "android:text" key that getTranslatedText reads, so a response is looked up
     * under the key its request was built with.
     */
    public static void setTextValue(ViewTranslationRequest.Builder builder, TranslationRequestValue translationRequestValue) {
        builder.setValue("android:text", translationRequestValue);
    }

    public static TranslationResponseValue getTranslatedText(ViewTranslationResponse viewTranslationResponse) {
        return viewTranslationResponse.getValue("android:text");
    }

    public static ContentInfo.Builder newContentInfoBuilder(ClipData clipData, int i) {
        return new ContentInfo.Builder(clipData, i);
    }

    public static ViewTranslationRequest.Builder newTranslationRequestBuilder(AutofillId autofillId, long j) {
        return new ViewTranslationRequest.Builder(autofillId, j);
    }

    /**
     * Takes no mode argument and always passes the fixed value 0.
     */
    public static void setNightMode(UiModeManager uiModeManager) {
        uiModeManager.setApplicationNightMode(0);
    }

    public static void setFlags(ContentInfo.Builder builder, int i) {
        builder.setFlags(i);
    }

    public static void setLinkUri(ContentInfo.Builder builder, Uri uri) {
        builder.setLinkUri(uri);
    }

    public static void setExtras(ContentInfo.Builder builder, Bundle bundle) {
        builder.setExtras(bundle);
    }
}
