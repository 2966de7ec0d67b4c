/*
 * Holder for a content card that keeps its activity, root view, adapter, scroll listener, item
 * list and two integer counters as public fields set from outside; it has no logic of its own.
 */
package app.home.cards;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;

import app.buds.home.CardSnapScrollListener;
import app.buds.home.CueAdapter;

public final class ContentViewHolder extends BaseViewHolder {
    public static final int DEFAULT_VALUE = 0;

    public Activity activity;
    public CardSnapScrollListener presenter;
    public View rootView;
    public CueAdapter controller;
    public ArrayList items;
    public int pendingCount;
    public int position;

    public ContentViewHolder(View view) {
        super(view);
    }
}
