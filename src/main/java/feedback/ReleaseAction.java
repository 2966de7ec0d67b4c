package feedback;

import java.util.function.Consumer;

/** Releases every pressed animator of a list it is applied to. */
public final class ReleaseAction implements Consumer<Object> {

    @Override
    public void accept(Object item) {
        if (item instanceof PressAnimator) {
            ((PressAnimator) item).release();
        }
    }
}
