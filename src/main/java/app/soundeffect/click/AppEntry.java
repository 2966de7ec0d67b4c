/*
 * Holds one listed app as a display name and a package name.
 */
package app.soundeffect.click;

public final class AppEntry {
    public String name;
    public String packageName;
}
