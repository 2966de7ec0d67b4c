/*
 * Kinds of image a widget item can carry.
 */
package app.widget2;

public enum ImageType {
    Image,
    Icon,
    AppIcon
}
