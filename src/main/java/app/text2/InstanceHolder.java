/*
 * Holds a single shared instance, created when the class loads.
 */
package app.text2;

public final class InstanceHolder {
    public static final InstanceHolder INSTANCE = new InstanceHolder();
}
