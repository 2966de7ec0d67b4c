/*
 * Measures a string's width with its own TextPaint and caches the result until textWidthDirty is
 * set again. The StateHolder passed in is kept only through a WeakReference, so the measurer does
 * not keep it reachable.
 */
package app.ui2;

import android.text.TextPaint;

import app.ui.ChipTypefaceCallback;

import style.TextStyle;

import java.lang.ref.WeakReference;

public final class TextMeasurer {
    public final TextPaint textPaint;
    public final ChipTypefaceCallback fontCallback;
    public WeakReference delegate;
    public float textWidth;
    public boolean textWidthDirty;
    public TextStyle textStyle;

    public final float measureText(String text) {
        // The cache ignores the text argument: while textWidthDirty is false, a different string
        // still gets the old width, so callers must set the flag after changing text or paint.
        if (!this.textWidthDirty) {
            return this.textWidth;
        }
        TextPaint paint = this.textPaint;
        this.textWidth = text == null ? 0.0f : paint.measureText((CharSequence) text, 0, text.length());
        if (text != null) {
            // ascent is read but not stored
            Math.abs(paint.getFontMetrics().ascent);
        }
        this.textWidthDirty = false;
        return this.textWidth;
    }

    public TextMeasurer(StateHolder delegate) {
        TextPaint paint = new TextPaint(1);
        this.textPaint = paint;
        this.fontCallback = new ChipTypefaceCallback(1, this);
        this.textWidthDirty = true;
        this.delegate = new WeakReference(null);
        this.delegate = new WeakReference(delegate);
    }
}
