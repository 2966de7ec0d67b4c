package app.register;

/**
 * How the update client registers the device with the update server: in the foreground (the user
 * asked from the menu), in the background, in the background after a delay (after the setup
 * wizard) or on a server push.
 */
public enum RegisterType {
    FOREGROUND,
    BACKGROUND,
    BACKGROUND_WITH_DELAY,
    PUSH
}
