package text;

/** Digit style of widget text: plain, the numeric font, or the numeric font with fixed-width digits. */
public enum FontVariant {
    normal,
    num,
    numFixed
}
