/*
 * Keeps one static f_2, built once at class load from 9 and EmptyValue.EMPTY.
 */
package app.flow;

import com.bumptech.glide.f_2;

public abstract class FlowDefaults
{
  public static final f_2 defaultPool = new f_2(9, EmptyValue.EMPTY);
}
