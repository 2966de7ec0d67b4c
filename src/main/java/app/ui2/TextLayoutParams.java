/*
 * Collects the settings for one StaticLayout and builds it on demand. The constructor sets plain
 * defaults and callers change the fields before calling build. build turns them into
 * StaticLayout.Builder calls, applying ellipsizing, line spacing and hyphenation only when the
 * settings call for them.
 */
package app.ui2;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;

public final class TextLayoutParams {
    public final TextPaint paint;
    public final int width;
    public CharSequence text;
    public boolean isRtl;
    public int end;
    public Layout.Alignment alignment;
    public int maxLines;
    public TextUtils.TruncateAt ellipsize;
    public float lineSpacingAdd;
    public float lineSpacingMultiplier;
    public int hyphenationFrequency;
    public boolean includePad;

    /**
     * The text must be non-null here because its length seeds end.
     */
    public TextLayoutParams(CharSequence charSequence, TextPaint textPaint, int width) {
        this.text = charSequence;
        this.paint = textPaint;
        this.width = width;
        this.end = charSequence.length();
        this.alignment = Layout.Alignment.ALIGN_NORMAL;
        this.maxLines = Integer.MAX_VALUE;
        this.lineSpacingAdd = 0.0f;
        this.lineSpacingMultiplier = 1.0f;
        this.hyphenationFrequency = 1;
        this.includePad = true;
        this.ellipsize = null;
    }

    public final StaticLayout build() {
        if (this.text == null) {
            this.text = "";
        }
        int maxWidth = Math.max(0, this.width);
        CharSequence displayText = this.text;
        TextPaint textPaint = this.paint;
        if (this.maxLines == 1) {
            // Single-line text is shortened up front to fit maxWidth, so the layout receives the
            // already truncated string.
            displayText = TextUtils.ellipsize(displayText, textPaint, maxWidth, this.ellipsize);
        }
        // The clamped end is written back to the field and persists: text of 11 characters
        // ellipsized to 6 leaves end at 6 for every later build too.
        int endIndex = this.end = Math.min(displayText.length(), this.end);
        if (this.isRtl && this.maxLines == 1) {
            // This alignment change is also stored in the field and stays after isRtl is cleared.
            this.alignment = Layout.Alignment.ALIGN_OPPOSITE;
        }
        StaticLayout.Builder builder = StaticLayout.Builder.obtain(displayText, 0, endIndex, textPaint, maxWidth);
        builder.setAlignment(this.alignment);
        builder.setIncludePad(this.includePad);
        builder.setTextDirection(this.isRtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR);
        TextUtils.TruncateAt truncateAt = this.ellipsize;
        if (truncateAt != null) {
            builder.setEllipsize(truncateAt);
        }
        builder.setMaxLines(this.maxLines);
        float spacingAdd = this.lineSpacingAdd;
        if (spacingAdd != 0.0f || this.lineSpacingMultiplier != 1.0f) {
            builder.setLineSpacing(spacingAdd, this.lineSpacingMultiplier);
        }
        if (this.maxLines > 1) {
            builder.setHyphenationFrequency(this.hyphenationFrequency);
        }
        return builder.build();
    }
}
