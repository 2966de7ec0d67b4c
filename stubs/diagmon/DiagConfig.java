// Stand-in for the diagnostics (error report) SDK's configuration: service id, app version,
// agreement and consent. It only holds values.
package diagmon;

import android.content.Context;

import work.Consent;

public class DiagConfig {
    public String serviceId = "";
    public String appVersion = "";
    public String agreement = "";
    public Context context;
    public boolean agreed;
    public Consent consent;
}
