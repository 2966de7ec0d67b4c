/*
 * Holds five animation identifiers as public static non-final ints, so any code may reassign them.
 */
package app.resources;

public abstract class AnimationResources {
    public static int activity_fade_in = 2130771968;
    public static int activity_fade_out = 2130771969;
    public static int activity_fake_fade_out = 2130771970;
    public static int activity_right_to_left_in = 2130771971;
    public static int activity_right_to_left_out = 2130771972;
}
