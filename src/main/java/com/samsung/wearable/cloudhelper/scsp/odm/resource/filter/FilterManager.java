/*
 * Filters a resource listing in place: filters are registered through add, then apply removes each
 * file that any of them rejects; with no filters nothing is removed.
 */
package com.samsung.wearable.cloudhelper.scsp.odm.resource.filter;

import com.samsung.wearable.cloudhelper.scsp.odm.resource.ResourceFile;
import com.samsung.wearable.cloudhelper.scsp.odm.resource.ResourceInfo;

import java.util.ArrayList;
import java.util.Iterator;

/** The filters of a resource request; apply drops every listed file that one of them rejects. */
public final class FilterManager {
    private final ArrayList<ResourceFilter> filters = new ArrayList<>();

    public void add(ResourceFilter filter) {
        // Null filters are skipped, so apply never calls accept on null.
        if (filter != null) {
            filters.add(filter);
        }
    }

    public void apply(ResourceInfo resourceInfo) {
        if (resourceInfo == null || resourceInfo.getResources() == null) {
            return;
        }
        Iterator<ResourceFile> iterator = resourceInfo.getResources().iterator();
        while (iterator.hasNext()) {
            ResourceFile file = iterator.next();
            for (ResourceFilter filter : filters) {
                if (!filter.accept(file)) {
                    // Removing through the iterator avoids a ConcurrentModificationException; the
                    // break stops at the first rejecting filter, so later filters are not asked
                    // about that file.
                    iterator.remove();
                    break;
                }
            }
        }
    }
}
