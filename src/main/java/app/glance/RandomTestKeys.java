/*
 * Holds the single DataStore string key, "random_test", that both random-key actions write.
 */
package app.glance;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

public abstract class RandomTestKeys {
    public static final Preferences.Key<String> randomTestKey = PreferencesKeys.stringKey("random_test");
}
