/*
 * A callback taking an integer index, stored by LottieAnimationSwitcher's setter.
 */
package app.ui3;

public interface LottieStartListener {
    void onAnimationIndex(int idx);
}
