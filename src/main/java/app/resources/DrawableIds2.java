package app.resources;

// Launcher icon resource ID.
public abstract class DrawableIds2 {
    /**
     * Type byte 0x0f, entry 0. It is the only constant of that type listed here.
     */
    public static int ic_gw_launcher = 0x7f0f0000;
}
