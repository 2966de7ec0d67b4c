/*
 * Stand-in for the vendor cloud SDK's (SCSP ODM "DOS") file entry of a server answer: where to
 * download it and what it is.
 */
package com.samsung.scsp.odm.dos.common;

public class OdmDosFileItem {
    public String downloadApi;
    public String extension;
    public long size;
    public int revision;
}
