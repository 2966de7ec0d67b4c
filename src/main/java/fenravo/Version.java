/*
 * Major.minor.patch version with an extra idx field and a type that selects its text form. It is
 * built zeroed or parsed from a dotted string, and isNewerThan compares it field by field.
 */
package fenravo;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.c_2;

import util.pattern.StringUtil;

import java.util.ArrayList;
import java.util.List;

public final class Version {
    public final int type;
    public int major;
    public int minor;
    public int patch;
    public int idx;

    public Version(boolean ignored) {
        super();
        this.type = 0;
    }

    public Version(int type) {
        super();
        this.type = type;
        switch (type) {
            case 1:
                major = 0;
                minor = 0;
                idx = 0;
                patch = 0;
                return;
            default:
                major = 0;
                minor = 0;
                patch = 0;
                return;
        }
    }

    /**
     * Compares major, then minor, then patch, ignoring idx and type; equal versions give false.
     * Example: 1.2.3 against 1.3.0 is decided at minor, 2 < 3, so the result is false.
     */
    public boolean isNewerThan(Version hcmVersion) {
        Intrinsics.checkNotNullParameter(hcmVersion, "hcmVersion");
        if (major != hcmVersion.major) {
            return major > hcmVersion.major;
        } else if (minor != hcmVersion.minor) {
            return minor > hcmVersion.minor;
        } else return patch > hcmVersion.patch;
    }

    @Override
    public String toString() {
        // Type 0 prints major.minor.patch such as 1.2.3; other types use Object's default text.
        switch (type) {
            case 0:
                return major + "." + minor + "." + patch;
            default:
                return super.toString();
        }
    }

    public Version(String s) {
        super();
        this.type = 0;

        // Parse failures, such as null, too few parts or a non-number, are only logged. Fields
        // parsed before the failure keep their values and the rest stay 0, so 2.x.1 gives 2.0.0.
        try {
            String of_text = null;
            List version = null;
            if (s != null) {
                version = StringUtil.split(s, new String[]{"."});
            }
            if (version != null) {
                of_text = (String) version.get(0);
            }
            Intrinsics.checkNotNull(of_text);
            major = Integer.parseInt(of_text);
            minor = Integer.parseInt((String) version.get(1));
            patch = Integer.parseInt((String) version.get(2));
        } catch (Exception e) {
            ArrayList defaults = FenraVoDefaults.binaryFiles;
            c_2.j0("Paran_FenraVoManager", "False convert version get from buds");
        }
    }
}
