/*
 * String tags for font variants, with three shared constants: sec, sec-num and sec-num-fixed.
 * toString returns the tag, and with no equals override, instances compare by identity.
 */
package app.text;

public final class FontNumericVariant {
    public static final FontNumericVariant SEC = new FontNumericVariant("sec");
    public static final FontNumericVariant SEC_NUM = new FontNumericVariant("sec-num");
    public static final FontNumericVariant SEC_NUM_FIXED = new FontNumericVariant("sec-num-fixed");

    public final String value;

    public FontNumericVariant(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
