/*
 * Holds the easing curve names, which are looked up by array index.
 */
package app.animation;

public abstract class AnimationTypes {

    public static final String[] typeNames = { "standard", "accelerate", "decelerate", "linear" };

}
