/*
 * An immutable style value. The constructor resolves a default mask over its arguments, adds its
 * own TextShadowStyle and requires color and complexUnit to be non-null. equals and hashCode walk
 * the fields in the same order, keeping slots for fields that are always null, and toString lists
 * the fields as text.
 */
package app.text;

import C0.l_2;
import Z1.a_2;
import compose.ComposeRecomposeScope;
import kotlin.jvm.internal.Intrinsics;

public final class TextStyle {
    public final a_2 color;
    public final l_2 fontSize;
    public final FontWeight fontWeight;
    public final TextAlign textAlign;
    public final FontNumericVariant fontFamily;
    public final int fontStyle;
    public final boolean hasShadow;
    /**
     * Not a constructor argument: every instance gets its own new TextShadowStyle.
     */
    public final TextShadowStyle textShadowStyle;
    public final TextUnitType complexUnit;
    public final int textSizeResId;
    public final TextVerticalAlign textVerticalAlign;
    public final int textAppearanceResource;

    /** Bits set in {@code mask} replace the matching arguments with their defaults. */
    public TextStyle(
            a_2 color,
            l_2 fontSize,
            FontWeight fontWeight,
            TextAlign textAlign,
            FontNumericVariant fontFamily,
            int fontStyle,
            boolean hasShadow,
            TextUnitType complexUnit,
            int textSizeResId,
            TextVerticalAlign textVerticalAlign,
            int textAppearanceResource,
            int mask) {
        TextShadowStyle textShadowStyle = new TextShadowStyle();

        // Each bit defaults one argument: 0x2 fontSize, 0x4 fontWeight, 0x10 textAlign, 0x40
        // fontFamily, 0x80 fontStyle, 0x100 hasShadow, 0x400 complexUnit, 0x800 textSizeResId,
        // 0x2000 textVerticalAlign and 0x4000 textAppearanceResource. No bit touches color, and
        // other bits are ignored. For mask 0x402, a caller's fontSize becomes null and complexUnit
        // becomes SP.
        if ((mask & 0x400) != 0) {
            complexUnit = TextUnitType.SP;
        }
        if ((mask & 2) != 0) {
            fontSize = null;
        }
        if ((mask & 4) != 0) {
            fontWeight = null;
        }
        if ((mask & 0x10) != 0) {
            textAlign = null;
        }
        if ((mask & 0x40) != 0) {
            fontFamily = null;
        }
        if ((mask & 0x80) != 0) {
            fontStyle = 1;
        }
        if ((mask & 0x100) != 0) {
            hasShadow = false;
        }
        if ((mask & 0x800) != 0) {
            textSizeResId = 0;
        }
        if ((mask & 0x2000) != 0) {
            textVerticalAlign = null;
        }
        if ((mask & 0x4000) != 0) {
            textAppearanceResource = 0;
        }
        // These checks run after the defaults, so a null complexUnit is accepted when bit 0x400
        // supplies SP. color has no default, so it must always be non-null.
        Intrinsics.checkNotNullParameter(color, "color");
        Intrinsics.checkNotNullParameter(complexUnit, "complexUnit");
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.textAlign = textAlign;
        this.fontFamily = fontFamily;
        this.fontStyle = fontStyle;
        this.hasShadow = hasShadow;
        this.textShadowStyle = textShadowStyle;
        this.complexUnit = complexUnit;
        this.textSizeResId = textSizeResId;
        this.textVerticalAlign = textVerticalAlign;
        this.textAppearanceResource = textAppearanceResource;
    }

    public boolean equals( Object other) {
        // Fields are compared in declaration order, and the first mismatch returns false.
        // Intrinsics.areEqual treats two nulls as equal, so null nullable fields match each other,
        // and the three areEqual(null, null) checks always pass.
        if (this == other) {
            return true;
        } else if (!(other instanceof TextStyle)) {
            return false;
        } else {
            TextStyle that = (TextStyle)other;

            if (!Intrinsics.areEqual(this.color, that.color)) {
                return false;
            } else if (!Intrinsics.areEqual(this.fontSize, that.fontSize)) {
                return false;
            } else if (!Intrinsics.areEqual(this.fontWeight, that.fontWeight)) {
                return false;
            } else if (!Intrinsics.areEqual(null, null)) {
                return false;
            } else if (!Intrinsics.areEqual(null, null)) {
                return false;
            } else if (!Intrinsics.areEqual(this.textAlign, that.textAlign)) {
                return false;
            } else if (!Intrinsics.areEqual(this.fontFamily, that.fontFamily)) {
                return false;
            } else if (this.fontStyle != that.fontStyle) {
                return false;
            } else if (this.hasShadow != that.hasShadow) {
                return false;
            } else if (!Intrinsics.areEqual(this.textShadowStyle, that.textShadowStyle)) {
                return false;
            } else if (this.complexUnit != that.complexUnit) {
                return false;
            } else if (this.textSizeResId != that.textSizeResId) {
                return false;
            } else if (!Intrinsics.areEqual(null, null)) {
                return false;
            } else if (!Intrinsics.areEqual(this.textVerticalAlign, that.textVerticalAlign)) {
                return false;
            } else {
                return this.textAppearanceResource == that.textAppearanceResource;
            }
        }
    }

    public int hashCode() {
        // color needs no null guard because the constructor rejects null. Each nullable field
        // below contributes 0 when null, which keeps the hash consistent with equals.
        int result = this.color.hashCode() * 31;
        int verticalAlignHash = 0;
        l_2 fontSize = this.fontSize;
        // fontSize is hashed through its long field a rather than through its own hashCode.
        result = (result + (fontSize != null ? Long.hashCode(fontSize.a) : 0)) * 31;
        FontWeight fontWeight = this.fontWeight;
        // 31^3: also steps over the two fields that are always null
        result = (result + (fontWeight != null ? Integer.hashCode(fontWeight.value) : 0)) * 29791;
        TextAlign textAlign = this.textAlign;
        result = (result + (textAlign != null ? Integer.hashCode(textAlign.value) : 0)) * 31;
        FontNumericVariant fontFamily = this.fontFamily;
        result = (result + (fontFamily != null ? fontFamily.hashCode() : 0)) * 31;
        // fontStyle and hasShadow are folded in through ComposeRecomposeScope helpers, each called
        // with 31 as its multiplier argument.
        result = ComposeRecomposeScope.mixBoolean(ComposeRecomposeScope.mixInt(this.fontStyle, result, 31), 31, this.hasShadow);
        result = (this.textShadowStyle.hashCode() + result) * 31;
        result = (this.complexUnit.hashCode() + result) * 31;
        // 31^2: also steps over the one field that is always null
        result = ComposeRecomposeScope.mixInt(this.textSizeResId, result, 961);
        TextVerticalAlign textVerticalAlign = this.textVerticalAlign;
        if (textVerticalAlign != null) {
            verticalAlignHash = Integer.hashCode(textVerticalAlign.value);
        }

        // The last field is added without a trailing multiply, so the chain ends like a 31-based
        // polynomial hash over the field list.
        return Integer.hashCode(this.textAppearanceResource) + (result + verticalAlignHash) * 31;
    }

    public String toString() {
        return "TextStyle(color=" + this.color + ", fontSize=" + this.fontSize + ", fontWeight=" + this.fontWeight + ", fontStyle=" + null + ", textDecoration=" + null + ", textAlign=" + this.textAlign + ", fontFamily=" + this.fontFamily +
                ", hasShadow=" + hasShadow+ " textShadowStyle=" + textShadowStyle + "textSizeResId="+textSizeResId+", useDp="+complexUnit+", textVerticalAlign=" + this.textVerticalAlign + "), textAppearanceResource=" + textAppearanceResource ;
    }

}
