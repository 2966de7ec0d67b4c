/*
 * Restart callback for three WidgetContent draw methods; $partIndex picks the method it calls
 * again with the stored panel width, changed mask and defaults mask. Each call first sets the low
 * bit of $$changed and passes it through E.s_2.H, while $$default is passed unchanged.
 */
package app.widget4;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class WidgetDelegateLambda extends Lambda implements Function2 {
    public final /* synthetic */ int $$changed;
    public final /* synthetic */ int $$default;
    public final /* synthetic */ float $panelWidth;
    /**
     * Set from the constructor's last argument, after both masks; it alone chooses the target
     * method in invoke.
     */
    public final /* synthetic */ int $partIndex;
    public final /* synthetic */ WidgetContent this$0;

    public WidgetDelegateLambda(WidgetContent content, float f, int i, int i2, int i3) {
        super(2);
        this.$partIndex = i3;
        this.this$0 = content;
        this.$panelWidth = f;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        WidgetContent widgetContent = this.this$0;
        int i = this.$$default;
        float f = this.$panelWidth;
        int i2 = this.$partIndex;
        int i3 = this.$$changed;
        E.r_2 composer = (E.r_2) obj;
        ((Number) obj2).intValue();
        // 0 calls drawContent, 1 calls drawTitle, and every other value calls drawDivider.
        switch (i2) {
            case 0:
                int changedFlags = E.s_2.H(i3 | 1);
                widgetContent.drawContent(f, composer, changedFlags, i);
                return Unit.INSTANCE;
            case 1:
                widgetContent.drawTitle(f, composer, E.s_2.H(i3 | 1), i);
                return Unit.INSTANCE;
            default:
                widgetContent.drawDivider(f, composer, E.s_2.H(i3 | 1), i);
                return Unit.INSTANCE;
        }
    }
}
