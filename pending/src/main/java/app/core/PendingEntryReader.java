/*
 * Peeks at the head string of the deque held in queue.w, without removing it, and turns it into a
 * ParsedEntry when it holds exactly two "!"-separated fields.
 */
package app.core;

import Ab.d_2;

import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.regex.Pattern;

public final class PendingEntryReader {

    public static WeakReference instanceRef;

    public d_2 queue;

    public final synchronized ParsedEntry peekEntry() {
        d_2 queue = this.queue;
        String str;
        synchronized ((ArrayDeque) queue.w) {
            str = (String) ((ArrayDeque) queue.w).peek();
        }
        Pattern pattern = ParsedEntry.PATTERN;
        ParsedEntry parsedEntry = null;
        if (!TextUtils.isEmpty(str)) {
            // Limit -1 keeps trailing empty fields, so "a!" still gives two fields and an entry,
            // while "a!b!c", an empty string or an empty deque give null.
            String[] split = str.split("!", -1);
            int length = split.length;
            if (length == 2) {
                parsedEntry = new ParsedEntry(split[0], split[1]);
            }
        }
        return parsedEntry;
    }
}
