/*
 * Lets an implementation compute a version string from an Android Context.
 */
package app.version;

import android.content.Context;

public interface VersionProvider {
    String getVersion(Context context);
}
