/*
 * Receives permission request results for a LaunchActivity, with flag choosing how the result is
 * read. Flag 0 takes a single Boolean grant. It then launches the view model's declineLauncher
 * with the c_2.S array when any entry is non-null, otherwise moves the activity to continue state
 * 5, and finally stores the grant under request_permission_nearby. Any other flag takes a map of
 * results, logs each entry, moves to state 5 only when request_permission_nearby is stored as
 * true, and otherwise finishes the activity.
 */
package launcher.permission;

import android.util.Log;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import com.bumptech.glide.c_2;
import com.samsung.accessory.hearablemgr.module.LaunchActivity;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class LaunchPermissionCallback implements ActivityResultCallback {
    public final int flag;
    public final LaunchActivity launchActivity;

    public LaunchPermissionCallback(final LaunchActivity launchActivity, final int flag) {
        this.flag = flag;
        this.launchActivity = launchActivity;
    }

    @Override
    public final void onActivityResult(final Object o) {
        int i = 0;
        final LaunchActivity launchActivity = this.launchActivity;
        switch (this.flag) {
            case 0:
                // The result must be a non-null Boolean because it is unboxed by the if below.
                final Boolean b = (Boolean) o;
                final int requestCode = LaunchActivity.launchMode;
                Log.i("Paran_LaunchActivity", "SinglePermissionLauncher: " + b);
                Log.i("Paran_LaunchActivity",
                        "requestMultiplePermissions: REQUEST_PERMISSION_NEARBY: "
                        + c_2.x("request_permission_nearby", false));
                // Launch the multiple permission request if any permission is still listed.
                while (true) {
                    // An empty or all-null array ends the scan here, so no request is launched and
                    // the flow continues at state 5.
                    if (i >= c_2.S().length) {
                        launchActivity.continueState = 5;
                        launchActivity.runContinueState();
                        break;
                    }
                    if (c_2.S()[i] != null) {
                        final ActivityResultLauncher launcher = launchActivity.viewModel.declineLauncher;
                        // A null declineLauncher fails here with a NullPointerException instead of
                        // skipping the request.
                        Objects.requireNonNull(launcher);
                        launcher.launch(c_2.S());
                        break;
                    }
                    ++i;
                }
                if (b) {
                    c_2.u0("request_permission_nearby", Boolean.TRUE);
                    return;
                }
                c_2.u0("request_permission_nearby", Boolean.FALSE);
                return;
            default:
                // The result must be a Map whose keys are Strings, because each key is cast when
                // logged.
                final Map map = (Map) o;
                final int requestCode2 = LaunchActivity.launchMode;
                for (final Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    Log.i("Paran_LaunchActivity", (String)entry.getKey() + " granted: " + entry.getValue());
                }
                // Reads the value stored by the flag 0 branch, with a default of false, so the
                // activity finishes when the nearby grant was never recorded.
                if (c_2.x("request_permission_nearby", false)) {
                    launchActivity.continueState = 5;
                    launchActivity.runContinueState();
                    return;
                }
                launchActivity.finish();
        }
    }
}
