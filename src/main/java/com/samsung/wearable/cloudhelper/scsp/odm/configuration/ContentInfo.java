/*
 * Immutable snapshot of an SDK configuration ContentInfo, copying its id, condition id,
 * requestAfter, etag, status and file into final fields exposed by getters.
 */
package com.samsung.wearable.cloudhelper.scsp.odm.configuration;

import com.samsung.scsp.odm.dos.configuration.ConfigurationFile;

public final class ContentInfo {
    private final String conditionId;
    private final String etag;
    private final ConfigurationFile file;
    private final String id;
    private final int requestAfter;
    private final int status;

    public ContentInfo(com.samsung.scsp.odm.dos.configuration.ContentInfo contentInfo) {
        this.id = contentInfo.id;
        this.conditionId = contentInfo.conditionId;
        this.requestAfter = contentInfo.requestAfter;
        this.etag = contentInfo.etag;
        this.status = contentInfo.status;
        // Copies the reference, so the ConfigurationFile is the same object the SDK result holds,
        // while the other five fields are fixed at construction.
        this.file = contentInfo.file;
    }

    public final String getConditionId() {
        return this.conditionId;
    }

    public final String getEtag() {
        return this.etag;
    }

    public final ConfigurationFile getFile() {
        return this.file;
    }

    public final String getId() {
        return this.id;
    }

    public final int getRequestAfter() {
        return this.requestAfter;
    }

    public final int getStatus() {
        return this.status;
    }
}
