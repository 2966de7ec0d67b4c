package com.samsung.wearable.cloudhelper.scsp.odm.resource.filter;

import com.samsung.wearable.cloudhelper.scsp.odm.resource.ResourceFile;

/** Decides whether a listed resource file is downloaded. */
public interface ResourceFilter {
    boolean accept(ResourceFile resourceFile);
}
