/*
 * AppTaskBase value for a transparent shape, built once as INSTANCE with 1 and InfoCache.None. Any
 * two TransparentShape objects compare equal, share one fixed hash code and print as Transparent.
 */
package app.widget2;

import app.base.AppTaskBase;

public final class TransparentShape extends AppTaskBase {
  public static final TransparentShape INSTANCE = new TransparentShape(1, InfoCache.None);

  @Override
  public final boolean equals(Object other) {
    if (this == other)
      return true;
    if (!(other instanceof TransparentShape))
      return false;
    return true;
  }

  @Override
  public final int hashCode() {
    return 1674227244;
  }

  @Override
  public final String toString() {
    return "Transparent";
  }

  public TransparentShape(int i, Object o) {
    super(i, o);
  }
}
