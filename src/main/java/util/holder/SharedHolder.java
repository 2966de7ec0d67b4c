/*
 * Exposes one shared HolderValue instance, created once when the class is initialized.
 */
package util.holder;

public final class SharedHolder {
    public static final HolderValue INSTANCE = new HolderValue();
}
