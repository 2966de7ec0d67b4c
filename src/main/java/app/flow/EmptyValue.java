/*
 * Singleton zero-arity lambda that acts as an empty supplier: get2 returns null on every call, and
 * EMPTY is the shared instance.
 */
package app.flow;

import functional.marker.SupplierMarker;
import kotlin.jvm.internal.Lambda;

public final class EmptyValue
  extends Lambda
  implements SupplierMarker
{
  public static final EmptyValue EMPTY = new EmptyValue(0);
  
  @Override
  public final Object get2()
  {
    return null;
  }
  
  public EmptyValue(int arity)
  {
    super(arity);
  }
}
