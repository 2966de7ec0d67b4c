package animation;

import java.util.List;

/**
 * A value given as a list of keyframes (AppTaskBase kind 8 holds such a list). It counts as
 * static when the list is empty or holds one constant keyframe.
 */
public interface AnimatableSource {
    List getItems();

    boolean hasNoItems();
}
