package drawer;

/** The position of the device selected in the home screen's navigation drawer (0 when none was chosen). */
public final class DrawerState {
    public static int index = 0;

    private DrawerState() {
    }
}
