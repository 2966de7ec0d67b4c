/*
 * Loops an animated vector drawable: once its animation ends, the callback calls the base handler
 * and starts the same drawable again, so nothing outside has to restart it. The kind value picks a
 * branch, but both branches shown do the same thing.
 */
package setupwizard;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;

/**
 * Restarts an animated vector drawable whenever its animation ends.
 */
public final class AnimationEndCallback extends Animatable2.AnimationCallback
{
    public final int kind;
    
    public AnimationEndCallback(final int kind) {
        this.kind = kind;
    }
    
    @Override
    public final void onAnimationEnd(final Drawable drawable) {
        switch (this.kind) {
            default: {
                super.onAnimationEnd(drawable);
                ((AnimatedVectorDrawable)drawable).start();
                return;
            }
            case 0: {
                super.onAnimationEnd(drawable);
                ((AnimatedVectorDrawable)drawable).start();
                return;
            }
        }
    }
}
