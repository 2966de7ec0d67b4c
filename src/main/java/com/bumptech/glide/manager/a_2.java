package com.bumptech.glide.manager;

/**
 * The word a search runs with: w is the word (the typed query, or the indexed word it was matched
 * to), u tells whether a corrected word is shown to the user, v whether the search is fuzzy.
 */
public final class a_2 {
    public final Object w;
    public final boolean u;
    public final boolean v;

    public a_2(Object w, boolean u, boolean v) {
        this.w = w;
        this.u = u;
        this.v = v;
    }

    @Override
    public String toString() {
        return "SearchWord(word=" + w + ", corrected=" + u + ", fuzzy=" + v + ")";
    }
}
