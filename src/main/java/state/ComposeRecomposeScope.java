package state;

/**
 * Helpers for the state enums that the screens keep as plain ints: a state value is its position
 * in the enum plus one (1 is the first state, 0 means none). Handler messages carry the
 * position (the ordinal) as their what, and the tables from {@link #messageStates(int)} turn a
 * what back into a state value.
 */
public final class ComposeRecomposeScope {

    private ComposeRecomposeScope() {
    }

    /** Position of the state in its enum (state 1 is position 0). */
    public static int ordinal(int state) {
        return state - 1;
    }

    public static int ordinalOf(int state) {
        return ordinal(state);
    }

    /** Message what that carries the state. */
    public static int toMessageCode(int state) {
        return ordinal(state);
    }

    public static int getMessageId(int state) {
        return ordinal(state);
    }

    /** The case a state selects in a state switch: the state value itself. */
    public static int mapState(int state) {
        return state;
    }

    /**
     * The case that a step of the launch screen's setup flow selects in its state switch
     * (LaunchActivity.runContinueState). The switch takes the steps in their order but has no case
     * for step 4, which no step moves to: steps 1 to 3 select cases 1 to 3, steps 5 to 11 cases 4
     * to 10. So step 5 (after the nearby devices request) saves the agreements and asks for the
     * settings permissions, step 6 checks the notification access, 7 asks for it, 8 checks it again
     * on the way back, 9 opens the next page, 10 (that page is showing) selects case 9, which does
     * nothing, and 11 (nearby devices refused) closes the setup.
     */
    public static int mapContinueState(int state) {
        if (state == 4) {
            return 0;
        }
        return state < 4 ? state : state - 1;
    }

    /** All state values of an enum of count states, by position: {1, 2, ..., count}. */
    public static int[] messageStates(int count) {
        int[] states = new int[count];
        for (int i = 0; i < count; i++) {
            states[i] = i + 1;
        }
        return states;
    }

    public static int[] getStateMap(int count) {
        return messageStates(count);
    }

    /** Orders two states of the same enum by position. */
    public static int compareInts(int state, int other) {
        return Integer.compare(state, other);
    }
}
