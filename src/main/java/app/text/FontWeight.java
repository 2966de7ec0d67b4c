/*
 * Wraps an int weight as a value: equals and hashCode use only value. toString hands a prefix, the
 * value and a closing parenthesis to StringUtil.build.
 */
package app.text;

import app.galteto.text.StringUtil;

public final class FontWeight {
    public final int value;

    public FontWeight(int value) {
        this.value = value;
    }
    
    /**
     * Compares raw int codes directly, with no FontWeight instance involved.
     */
    public static boolean isEqual(int value, int other) {
        return value == other;
    }
    
    public boolean equals(Object other) {
        return other instanceof FontWeight && this.value == ((FontWeight) other).value;
    }
    
    @Override
    public int hashCode() {
        return Integer.hashCode(this.value);
    }
    
    public String toString() {
        return StringUtil.build(new StringBuilder("FontWeight(value="), this.value, ")");
    }
}
