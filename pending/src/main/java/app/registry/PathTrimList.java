/*
 * Holds a list of trim items and applies each visible one to a Path, turning its stored values
 * into fractions before the trim helper gets them.
 */
package app.registry;

import content.PermissionUtils;

import android.graphics.Path;

import geometry.PathTrimUtils;

import java.util.ArrayList;

public final class PathTrimList {
      public final ArrayList items;

      /**
       * Walks the items from last to first and skips null or hidden ones; for example, start 25,
       * end 75 and offset 90 become 0.25, 0.75 and 0.25.
       */
      public final void trimPath(Path dest) {
            for (int i = this.items.size() - 1; i >= 0; --i) {
                  PermissionUtils item = (PermissionUtils) this.items.get(i);
                  if (item != null && !item.hidden) {
                        // start and end are percentages, offset is in degrees
                        PathTrimUtils.applyTrim(dest, item.start.getValue() / 100.0f, item.end.getValue() / 100.0f, item.offset.getValue() / 360.0f);
                  }
            }
      }

      public PathTrimList(int kind) {
            switch (kind) {
                  case 1:
                        this.items = new ArrayList();
                        return;
                  default:
                        this.items = new ArrayList();
                        return;
            }
      }
}
