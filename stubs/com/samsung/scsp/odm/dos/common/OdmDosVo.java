/*
 * Stand-in for the vendor cloud SDK's (SCSP ODM "DOS", device content distribution) response base:
 * the fields every list/download answer of the server carries.
 */
package com.samsung.scsp.odm.dos.common;

public class OdmDosVo {
    public String id;
    public String conditionId;
    public String etag;
    /** Seconds the client should wait before asking again. */
    public int requestAfter;
    public int status;
}
