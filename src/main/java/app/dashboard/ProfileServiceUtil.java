/*
 * Holds the shared profile session and the running fetch subscription, and tears both down when a
 * profile lookup ends. It also turns the profile and image results into a ProfileData, using empty
 * strings in place of missing values.
 */
package app.dashboard;

import android.util.Log;

import com.samsung.android.sdk.mobileservice.SeMobileServiceSessionImpl;
import com.samsung.android.sdk.mobileservice.profile.Profile;
import com.samsung.android.sdk.mobileservice.profile.result.ProfileImageUrlResult;
import com.samsung.android.sdk.mobileservice.profile.result.ProfileResult;

public abstract class ProfileServiceUtil {
    private static final String TAG = "SaProfileServiceUtil";
    /**
     * Cleared to null by disconnectAndSetResult. Its being null afterwards marks that a result has
     * already been handed to a listener.
     */
    public static SeMobileServiceSessionImpl session;
    public static io.reactivex.rxjava3.disposables.Disposable subscription;

    public static void disconnectAndSetResult(ProfileData profileData, ProfileListener listener) {
        AccountLog.info(TAG, "disconnectAndSetResult");
        ProfileData resultData = profileData != null ? profileData : new ProfileData();

        // The listener is called only while a session is present, so a second call after teardown
        // delivers nothing. For example, an error that arrives after a success leaves the first
        // result in place.
        if (session != null) {
            session.c();
            session = null;
            listener.accept(resultData);
        }

        // The subscription is disposed and cleared even when no session was left.
        if (subscription != null) {
            subscription.dispose();
            subscription = null;
        }
    }

    public static ProfileData mapToProfileData(ProfileResult result, ProfileImageUrlResult imageUrlResult) {
        AccountLog.info(TAG, "mapToProfileData");
        Profile profile = result.a;
        // With no profile, the image result is never read and all three fields stay empty.
        if (profile == null) {
            Log.w("Paran_ElsaNor(B)", AccountLog.formatTag(TAG) + "mapToProfileData - no result");
            return new ProfileData();
        }
        ProfileData data = new ProfileData();
        Profile.AccountName accountName = profile.u;
        String name = accountName.c;
        data.name = name == null ? "" : name;
        String email = accountName.d;
        data.email = email == null ? "" : email;
        String url = imageUrlResult.a;
        data.imageUrl = url != null ? url : "";
        return data;
    }

}
