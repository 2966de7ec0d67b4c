/*
 * Stand-in for the vendor cloud SDK's (SCSP ODM "DOS") configuration answer: the common response
 * fields and the configuration file.
 */
package com.samsung.scsp.odm.dos.configuration;

import com.samsung.scsp.odm.dos.common.OdmDosVo;

public class ContentInfo extends OdmDosVo {
    public ConfigurationFile file;
}
