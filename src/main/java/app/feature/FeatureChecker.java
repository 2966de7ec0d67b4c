package app.feature;

import app.resources.AccessoryFeature;
import app.resources.CoreServiceModel;

/** Whether the connected earbuds support a feature (the set the core service model keeps). */
public final class FeatureChecker {

    private FeatureChecker() {
    }

    public static boolean isSupported(AccessoryFeature feature) {
        return CoreServiceModel.isSupported(feature);
    }
}
