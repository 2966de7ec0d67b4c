/*
 * Common abstract base so factories can treat every card holder alike.
 */
package app.home.cards;

import android.view.View;

public abstract class BaseViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public BaseViewHolder(View view) {
        super(view);
    }
}
