/*
 * AppTaskBase subclass whose no-argument constructor passes 1 and InfoCache.None.
 */
package app.widget2;

import app.base.AppTaskBase;

public final class NoneShape extends AppTaskBase {
  public NoneShape() {
    super(1, InfoCache.None);
  }

  public NoneShape(int i, Object o) {
    super(i, o);
  }
}
