/*
 * Gson-mapped resource entry that adds an end date, a name and a tag to the inherited file fields.
 */
package com.samsung.scsp.odm.dos.resource;

import com.google.gson.JsonPrimitive;
import com.samsung.scsp.odm.dos.common.OdmDosFileItem;

import com.google.gson.annotations.SerializedName;

public class ResourceFile extends OdmDosFileItem {
    @SerializedName("endDate")
    public long endDate;

    @SerializedName("name")
    public String name;

    /**
     * Kept as a JsonPrimitive, so a string, number or boolean tag each deserializes without a
     * fixed Java type.
     */
    @SerializedName("tag")
    public JsonPrimitive tag;
}
