/*
 * Holds a profile's name, email and image URL, each defaulting to empty rather than null.
 */
package app.dashboard;

public final class ProfileData {
    public String name = "";
    public String email = "";
    public String imageUrl = "";
}
