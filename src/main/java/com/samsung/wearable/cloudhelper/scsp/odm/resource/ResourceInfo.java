/*
 * Converts an SDK resource listing into a mutable local ResourceInfo, copying its scalar fields
 * and wrapping every SDK ResourceFile in a local ResourceFile. ResourceRequest filters this
 * object, then downloads each entry of getResources in order.
 */
package com.samsung.wearable.cloudhelper.scsp.odm.resource;

import java.util.ArrayList;
import java.util.List;

public final class ResourceInfo {
    private String conditionId;

    private String id;
    private String etag;
    private int requestAfter;
    private ArrayList<ResourceFile> resources;
    private int status;

    public ResourceInfo(com.samsung.scsp.odm.dos.resource.ResourceInfo resourceInfo) {
        this.id = resourceInfo.id;
        this.conditionId = resourceInfo.conditionId;
        this.requestAfter = resourceInfo.requestAfter;
        this.etag = resourceInfo.etag;
        this.status = resourceInfo.status;
        // The list is created even when the source has none, so after construction getResources is
        // never null unless setResources replaces it.
        this.resources = new ArrayList<>();
        List<com.samsung.scsp.odm.dos.resource.ResourceFile> list = resourceInfo.resources;
        if (list != null) {
            // Order is kept: a source list of three files yields three wrappers in the same
            // positions.
            for (com.samsung.scsp.odm.dos.resource.ResourceFile resourceFile : list) {
                ArrayList<ResourceFile> arrayList = this.resources;
                arrayList.add(new ResourceFile(resourceFile));
            }
        }
    }

    public final String getConditionId() {
        return this.conditionId;
    }

    public final String getEtag() {
        return this.etag;
    }

    public final String getId() {
        return this.id;
    }

    public final int getRequestAfter() {
        return this.requestAfter;
    }

    /**
     * Returns the internal list itself, so adding or removing through it changes this object.
     */
    public final ArrayList<ResourceFile> getResources() {
        return this.resources;
    }

    public final int getStatus() {
        return this.status;
    }

    public final void setConditionId(String conditionId) {
        this.conditionId = conditionId;
    }

    public final void setEtag(String etag) {
        this.etag = etag;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setRequestAfter(int requestAfter) {
        this.requestAfter = requestAfter;
    }

    /**
     * Stores the given list as is, so later changes to it show through getResources.
     */
    public final void setResources(ArrayList<ResourceFile> resources) {
        this.resources = resources;
    }

    public final void setStatus(int status) {
        this.status = status;
    }
}
