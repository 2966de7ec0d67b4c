/*
 * Collects elements into one ArrayList, either singly through add or by spreading an array,
 * Collection, Iterable or Iterator through addAll.
 */
package app.registry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

public final class ListBuilder {
      public final ArrayList items;

      public final void add(Object item) {
            this.items.add(item);
      }

      public ListBuilder(int capacity) {
            this.items = new ArrayList(capacity);
      }

      /**
       * Picks a path from the runtime type: null is ignored, and anything unmatched throws
       * UnsupportedOperationException, including primitive arrays such as int[], which are not
       * Object[].
       */
      public final void addAll(Object obj) {
            if (obj == null) {
                  return;
            }
            if (obj instanceof Object[]) {
                  Object[] arr = (Object[]) obj;
                  if (arr.length > 0) {
                        // Grows the backing array once before the bulk copy instead of repeatedly
                        // while adding.
                        this.items.ensureCapacity(this.items.size() + arr.length);
                        Collections.addAll(this.items, arr);
                  }
            } else if (obj instanceof Collection) {
                  // Collection is tested before Iterable because every Collection is also
                  // Iterable, so it takes the bulk addAll path.
                  this.items.addAll((Collection) obj);
            } else if (obj instanceof Iterable) {
                  Iterable iterable = (Iterable) obj;
                  for (Object element : iterable) {
                        this.items.add(element);
                  }
                  return;
            } else if (obj instanceof Iterator) {
                  // Drains the iterator, so the caller's iterator is exhausted afterwards.
                  Iterator iterator = (Iterator) obj;
                  while (iterator.hasNext()) {
                        this.items.add(iterator.next());
                  }
                  return;
            } else {
                  throw new UnsupportedOperationException("Don't know how to spread " + obj.getClass());
            }
      }

      /**
       * Every kind value and either flag give the same empty list with default capacity.
       */
      public ListBuilder(int kind, boolean flag) {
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
