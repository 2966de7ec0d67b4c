/*
 * Abstract ConstraintLayout base that is also a CoreService. Its protected no-argument constructor
 * passes a null Context and null attributes to the superclass, and DEFAULT_VALUE is set to 0.
 */
package app.widget.base;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.core.CoreService;

public abstract class WidgetLayoutBase extends ConstraintLayout implements CoreService {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  protected WidgetLayoutBase() {
    super((Context)null,(AttributeSet)null);
  }
}
