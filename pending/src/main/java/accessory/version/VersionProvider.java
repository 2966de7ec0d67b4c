/*
 * Declares an empty interface that only inherits the members of BaseVersion.
 */
package accessory.version;

import version.BaseVersion;

public interface VersionProvider extends BaseVersion {
}
