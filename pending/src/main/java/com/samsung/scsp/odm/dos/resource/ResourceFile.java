package com.samsung.scsp.odm.dos.resource;

import com.google.gson.JsonPrimitive;
import com.samsung.scsp.odm.dos.common.OdmDosFileItem;

import app.annotations.AltNames;

public class ResourceFile extends OdmDosFileItem {
    /**
     * The annotation values match the field names, so renaming a field must leave the annotation
     * value unchanged to keep the mapping.
     */
    @AltNames("endDate")
    public long endDate;

    @AltNames("name")
    public String name;

    @AltNames("tag")
    public JsonPrimitive tag;
}
