/*
 * Device form factors with hyphenated lowercase names. toString switches on ordinal, so reordering
 * the constants would change every name. Phone, ordinal 0, uses the default branch.
 */
package app.display;

public enum DeviceType {
    Phone,
    FoldMain,
    FoldSub,
    Flip,
    Tablet,
    MultiFoldMain,
    MultiFoldSub;

    @Override
    public final String toString() {
        return switch (ordinal()) {
            case 1 -> "fold-main";
            case 2 -> "fold-sub";
            case 3 -> "flip";
            case 4 -> "tablet";
            case 5 -> "multi-fold-main";
            case 6 -> "multi-fold-sub";
            default -> "phone";
        };
    }
}
