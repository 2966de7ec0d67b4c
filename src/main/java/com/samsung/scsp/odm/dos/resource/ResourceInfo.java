/*
 * Gson-mapped value object whose "resources" JSON array deserializes into a list of ResourceFile
 * entries.
 */
package com.samsung.scsp.odm.dos.resource;

import com.samsung.scsp.odm.dos.common.OdmDosVo;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ResourceInfo extends OdmDosVo {
    @SerializedName("resources")
    public List<ResourceFile> resources;
}
