/*
 * Mutable holder for one resource file from an SDK resource listing: the constructor copies the
 * SDK fields, and setters let callers change them before download. ResourceRequest reads
 * downloadApi and filePath from it to fetch each file.
 */
package com.samsung.wearable.cloudhelper.scsp.odm.resource;

import com.google.gson.JsonPrimitive;

public final class ResourceFile {
    private String downloadApi;
    private long endDate;
    private String extension;
    /**
     * Not set by the constructor, so it stays null until setFilePath; ResourceRequest fills a null
     * path as folderPath + name + "." + extension, e.g. "/files/", "logo", "png" gives
     * "/files/logo.png".
     */
    private String filePath;
    private String name;
    private int revision;
    private long size;
    private JsonPrimitive tag;

    public ResourceFile(com.samsung.scsp.odm.dos.resource.ResourceFile resourceFile) {
        this.name = resourceFile.name;
        this.downloadApi = resourceFile.downloadApi;
        this.extension = resourceFile.extension;
        this.size = resourceFile.size;
        this.revision = resourceFile.revision;
        this.endDate = resourceFile.endDate;
        // tag is the same JsonPrimitive reference as in the SDK object.
        this.tag = resourceFile.tag;
    }

    public final String getDownloadApi() {
        return this.downloadApi;
    }

    public final long getEndDate() {
        return this.endDate;
    }

    public final String getExtension() {
        return this.extension;
    }

    public final String getFilePath() {
        return this.filePath;
    }

    public final String getName() {
        return this.name;
    }

    public final int getRevision() {
        return this.revision;
    }

    public final long getSize() {
        return this.size;
    }

    public final JsonPrimitive getTag() {
        return this.tag;
    }

    public final void setDownloadApi(String downloadApi) {
        this.downloadApi = downloadApi;
    }

    public final void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public final void setExtension(String extension) {
        this.extension = extension;
    }

    /**
     * Once this is non-null, ResourceRequest keeps the path instead of building one from the name.
     */
    public final void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setRevision(int revision) {
        this.revision = revision;
    }

    public final void setSize(long size) {
        this.size = size;
    }

    public final void setTag(JsonPrimitive tag) {
        this.tag = tag;
    }
}
