/*
 * Stand-in for the vendor cloud SDK's (SCSP ODM "DOS") target-device header: the request headers
 * that ask the server for the content of another device (the earbuds) than the phone.
 */
package com.samsung.scsp.odm.dos.common;

import java.util.LinkedHashMap;
import java.util.Map;

public class OdmDosTargetHeader {
    public final Map<String, String> headers = new LinkedHashMap<>();

    public OdmDosTargetHeader put(String name, String value) {
        if (value != null) {
            headers.put(name, value);
        }
        return this;
    }
}
