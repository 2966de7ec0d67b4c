/*
 * Stand-in for the vendor cloud SDK's (SCSP ODM "DOS") configuration file entry: the downloaded
 * configuration of a content key and where it was stored.
 */
package com.samsung.scsp.odm.dos.configuration;

import com.samsung.scsp.odm.dos.common.OdmDosFileItem;

public class ConfigurationFile extends OdmDosFileItem {
    public String name;
    public String path;
}
