package com.samsung.scsp.odm.dos.resource;

import com.samsung.scsp.odm.dos.common.OdmDosVo;

import java.util.List;

import app.annotations.AltNames;

public class ResourceInfo extends OdmDosVo {
    /**
     * One entry per resource file, each keyed by the same "resources" name in the payload.
     */
    @AltNames("resources")
    public List<ResourceFile> resources;
}
