package com.samsung.wearable.cloudhelper.scsp.odm.resource;

import com.samsung.scsp.odm.dos.common.OdmDosTargetHeader;

/**
 * The device a resource request is for when it is not the phone itself (the earbuds): its model,
 * sales code and software version, sent to the server as target headers.
 */
public final class TargetDevice {
    private final String modelName;
    private final String salesCode;
    private final String swVersion;

    public TargetDevice(String modelName, String salesCode, String swVersion) {
        this.modelName = modelName;
        this.salesCode = salesCode;
        this.swVersion = swVersion;
    }

    public String getModelName() {
        return modelName;
    }

    public String getSalesCode() {
        return salesCode;
    }

    public String getSwVersion() {
        return swVersion;
    }

    public OdmDosTargetHeader toResourceTargetRequester() {
        return new OdmDosTargetHeader()
                .put("x-sc-target-model", modelName)
                .put("x-sc-target-sales-code", salesCode)
                .put("x-sc-target-sw-version", swVersion);
    }
}
