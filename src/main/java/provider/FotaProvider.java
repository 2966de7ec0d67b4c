package provider;

import com.samsung.accessory.paranmgr.R;

/**
 * The firmware-update providers this code can run as, each with its package name and the string
 * resources holding its cloud application id and api key. FotaProviderApplication.initialize uses
 * the entry whose package name is the running package's, else FOTAPROVIDER.
 */
public enum FotaProvider {
    FOTAPROVIDER("com.samsung.accessory.paranmgr", R.string.google_app_id, R.string.google_api_key);

    public final String packageName;
    public final int appIdResId;
    public final int apiKeyResId;

    FotaProvider(String packageName, int appIdResId, int apiKeyResId) {
        this.packageName = packageName;
        this.appIdResId = appIdResId;
        this.apiKeyResId = apiKeyResId;
    }
}
