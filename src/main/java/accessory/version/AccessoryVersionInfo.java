/*
 * Supplies update text for CommonUtils2: the version line fills a localized format string with the
 * version held in the VersionInfo value of an ActionInfo built with 12.
 */
package accessory.version;

import action.ActionInfo;
import app.core2.AppHelper;
import app.galteto.logutil.VersionInfo;
import app.util2.CommonUtils2;
import res.StringIds;

public final class AccessoryVersionInfo extends CommonUtils2  {
    @Override
    public final String getUpdateVersionText() {
        // The value field is cast to VersionInfo, so any other type stored there throws
        // ClassCastException.
        return String.format(AppHelper.application.getString(StringIds.STR_ACCESSORY_CURRENT_VERSION), ((VersionInfo) new ActionInfo(12).value).version);
    }

    @Override
    public final String getUpdateSizeText() {
        throw null;
    }
}
