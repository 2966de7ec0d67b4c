/*
 * Keeps an annotation list behind a value holder built from a storage manager and a supplier.
 * isEmpty and iterator both read that holder through WidgetUtils.unwrapValue with the single
 * property reference in PROPERTIES. g and k pass this object and the given name to
 * AppUtil.findAnnotation and AppUtil.containsFqName.
 */
package descriptors;

import app.helper.WidgetUtils;
import app.util3.AppUtil;

import java.util.Iterator;
import java.util.List;

public class LazyAnnotations implements jb.i_2 {

    /**
     * One entry describing the annotations getter; index 0 is used on every unwrap of
     * annotationsValue.
     */
    public static final Za.s_2[] PROPERTIES;
    public final Xb.i_2 annotationsValue;

    static {
        Ta.v_2 factory = Ta.u_2.a;
        Za.c_2 ownerClass = factory.b(LazyAnnotations.class);
        PROPERTIES = new Za.s_2[]{factory.f(new Ta.n_2(ownerClass, "annotations", "getAnnotations()Ljava/util/List;"))};
    }

    public LazyAnnotations(Xb.o_2 storageManager, kotlin.jvm.functions.Function0 supplier) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(storageManager, "storageManager");
        // Only storageManager is null-checked here; supplier goes to the holder without a check.
        this.annotationsValue = new Xb.i_2((Xb.l_2) storageManager, supplier);
    }

    @Override
    public final jb.b_2 g(Hb.c_2 fqName) {
        return AppUtil.findAnnotation(this, fqName);
    }

    @Override
    public boolean isEmpty() {
        // The unwrapped value is cast to List, so the supplier must yield a non-null List or
        // isEmpty and iterator throw.
        return ((List) WidgetUtils.unwrapValue(this.annotationsValue, PROPERTIES[0])).isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return ((List) WidgetUtils.unwrapValue(this.annotationsValue, PROPERTIES[0])).iterator();
    }

    @Override
    public final boolean k(Hb.c_2 fqName) {
        return AppUtil.containsFqName(this, fqName);
    }
}
