/*
 * Per-card contract: create a BaseViewHolder for a RecyclerView, bind an existing holder, and
 * release.
 */
package app.home.cards;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ViewHolderFactory {

    public abstract void bind(BaseViewHolder baseViewHolder);

    public abstract BaseViewHolder createViewHolder(RecyclerView recyclerView);

    public abstract void release();
}
