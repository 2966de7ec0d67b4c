/*
 * Base for search result row holders. It keeps the row view's Context for subclasses, and each
 * subclass fills its row in bind from a SearchEntry, the query string and a Dispatcher.
 */
package app.search.holder;

import app.search.model.SearchEntry;
import app.dispatch.Dispatcher;

import android.content.Context;
import android.view.View;

public abstract class BaseViewHolder extends app.home.cards.BaseViewHolder
{

    public final Context context;

    public abstract void bind(SearchEntry searchentry, String s, Dispatcher dispatcher);

    public BaseViewHolder(View view)
    {
        super(view);
        context = view.getContext();
    }
}
