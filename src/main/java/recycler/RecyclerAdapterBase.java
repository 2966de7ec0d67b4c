package recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.home.cards.BaseViewHolder;

/**
 * Base of the app's list adapters: rows are BaseViewHolder, and a subclass builds them for the
 * RecyclerView that hosts it.
 */
public abstract class RecyclerAdapterBase extends RecyclerView.Adapter<BaseViewHolder> {

    /** Creates the holder of a row of viewType; recyclerView is the list the row is shown in. */
    public abstract BaseViewHolder onCreateViewHolder(RecyclerView recyclerView, int viewType);

    /** The RecyclerView passes itself as the parent of every new row. */
    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder((RecyclerView) parent, viewType);
    }
}
