/*
 * Wraps an int direction code as a value: equals and hashCode depend only on value. toString
 * passes value to StringUtil.build with a TextDirection(value= prefix.
 */
package app.text;

import app.galteto.text.StringUtil;

public final class TextDirection {
    public final int value;

    public TextDirection(int value) {
        this.value = value;
    }

    public boolean equals(Object other) {
        return other instanceof TextDirection && this.value == ((TextDirection) other).value;
    }

    public int hashCode() {
        return Integer.hashCode(this.value);
    }

    public String toString() {
        return StringUtil.build(new StringBuilder("TextDirection(value="), this.value, ")");
    }
}
