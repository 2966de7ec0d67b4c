/*
 * Returns search result text with each match of the query shown in the highlight colour. On the
 * vendor platform, highlightText tries a span-based pass that lets SemPlatform adjust each token
 * before matching. It falls back to an HTML pass on any Error or Exception from that pass, such as
 * NoSuchMethodError, and elsewhere uses the HTML pass directly. The HTML pass matches the whole
 * query literally and without case, HTML-encodes the text inside and around matches, and wraps
 * each match in a bold, coloured font tag.
 */
package app.broadcast;

import app.galteto.text.StringUtil;

import app.resources.ColorResources;

import accessory.DeviceFeatures;

import broadcast.BroadcastUtil;

import strings.StringBuilders;

import android.content.Context;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.bumptech.glide.d_2;

import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import com.samsung.android.SemPlatform;

public abstract class TextHighlightUtil {

    public static Spanned highlightText(Context context, String query, String text) {
        d_2.J("Paran_TextHighlightUtil", "highlightText: search: " + query + " OriginalText: " + text);
        if (DeviceFeatures.isVendorPlatform()) {
            try {
                return highlightTextWithSpans(context, query, text);
            } catch (NoSuchMethodError unused) {
                d_2.D("Paran_TextHighlightUtil", "NoSuchMethodError");
                return highlightTextWithHtml(context, query, text);
            } catch (Error unused2) {
                d_2.D("Paran_TextHighlightUtil", "highlightTextOrbix ERROR");
                return highlightTextWithHtml(context, query, text);
            } catch (Exception unused3) {
                d_2.D("Paran_TextHighlightUtil", "highlightTextOrbix Exception");
                return highlightTextWithHtml(context, query, text);
            }
        }
        return highlightTextWithHtml(context, query, text);
    }

    public static Spanned highlightTextWithHtml(Context context, String query, String text) {
        d_2.J("Paran_TextHighlightUtil", "highlightTextNonOrbix: search: " + query + " OriginalText: " + text);
        // The alpha byte is masked off to give a six-digit hex colour; for example 0xFF3E91FF
        // becomes #3E91FF.
        String format = String.format("#%06X", Integer.valueOf(context.getColor(ColorResources.search_highlight_color) & 16777215));
        // The search text is quoted, so it matches literally and without case, and the matched
        // text keeps the casing of the original text.
        return Html.fromHtml(encodeAndHighlight(StringUtil.concat("(?i)(", Pattern.quote(query), ")"), text, "<b><font face='sec-roboto-light' color='" + format + "'>", "</font></b>"), Html.FROM_HTML_MODE_LEGACY);
    }

    /**
     * Copies the text with every regex match wrapped in prefix and suffix, encoding both matched
     * and unmatched text. For query t and text Tom & Tim the result is prefix, T, suffix, then om
     * &amp; , then prefix, T, suffix, then im.
     */
    private static String encodeAndHighlight(String regex, String text, String prefix, String suffix) {
        Matcher matcher = Pattern.compile(regex).matcher(text);
        StringBuilder sb = new StringBuilder();
        int last = 0;
        while (matcher.find()) {
            sb.append(TextUtils.htmlEncode(text.substring(last, matcher.start()))).append(prefix)
                    .append(TextUtils.htmlEncode(matcher.group())).append(suffix);
            last = matcher.end();
        }
        return sb.append(TextUtils.htmlEncode(text.substring(last))).toString();
    }

    /**
     * Splits the query on spaces and colours each occurrence of each token on its own, so a
     * multi-word query highlights its words wherever they appear, not only as a phrase. Matching
     * ignores case unless lowercasing changes the length of the remaining text; in that case the
     * match is exact.
     */
    public static SpannableString highlightTextWithSpans(Context context, String query, String text) {
        d_2.J("Paran_TextHighlightUtil", "highlightTextOrbix: search: " + query + " OriginalText: " + text);
        SpannableString spannableString = new SpannableString(text);
        StringTokenizer stringTokenizer = new StringTokenizer(query, " ");
        TextPaint textPaint = new TextPaint();
        textPaint.setColor(BroadcastUtil.getColor(context, ColorResources.search_item_text_color));
        while (stringTokenizer.hasMoreTokens()) {
            String token = stringTokenizer.nextToken();
            int offset = 0;
            String remaining = text;
            // Highlight each occurrence of the token, walking through the rest of the text
            do {
                // The platform may return replacement characters for the token, and the replaced
                // token is then used for the later occurrences too.
                char[] prefixChars = SemPlatform.semGetPrefixCharForSpan(textPaint, remaining, token.toCharArray());
                if (prefixChars != null) {
                    token = new String(prefixChars);
                }
                String lowerRemaining = remaining.toLowerCase();
                int startOffset;
                if (remaining.length() == lowerRemaining.length()) {
                    startOffset = lowerRemaining.indexOf(token.toLowerCase());
                } else {
                    startOffset = remaining.indexOf(token);
                }
                int endOffset = token.length() + startOffset;
                d_2.J("Paran_TextHighlightUtil",
                        StringBuilders.newBuilder("contrast word: ", query, " token: ", token, " startOffset: ").append(startOffset)
                        .append(" endOffset: ").append(endOffset).toString());
                if (startOffset < 0) {
                    break;
                }
                ForegroundColorSpan span = new ForegroundColorSpan(context.getResources()
                        .getColor(ColorResources.search_highlight_color));
                // offset is where remaining begins in the original text. For text Sound sound and
                // token sound: the first span is 0 to 5, offset becomes 5 and remaining is "
                // sound"; the next start is 1 and end is 6, so the span is 6 to 11, offset becomes
                // 11, remaining is empty and the loop ends.
                int spanStart = startOffset + offset;
                offset += endOffset;
                spannableString.setSpan(span, spanStart, offset, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The loop stops once remaining no longer contains the token or offset reaches
                // 200.
                remaining = remaining.substring(endOffset);
            } while (remaining.toLowerCase().contains(token.toLowerCase()) && offset < 200);
        }
        return spannableString;
    }
}
