package app.core;

import android.os.Handler;
import android.os.Looper;

import app.dispatch.Dispatcher;
import app.search.holder.SwitchControlViewHolder;
import app.search.model.SearchEntry;

/**
 * Given by a search result row to the feature controller of its switch: when the controller has
 * changed the feature (or its state changed elsewhere), the row's switch is brought in line with
 * the controller's state. The update always runs on the main thread. Kind 1 is the switch row of
 * the search results, which also asks the result view to re-render when needed.
 */
public final class BindRunnable implements Runnable {

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final SwitchControlViewHolder holder;
    public final SearchEntry entry;
    public final Dispatcher dispatcher;
    public final int kind;

    public BindRunnable(SwitchControlViewHolder holder, SearchEntry entry, Dispatcher dispatcher, int kind) {
        this.holder = holder;
        this.entry = entry;
        this.dispatcher = dispatcher;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(this);
            return;
        }
        // false: the state changed after the row was bound, so the result view may re-render.
        this.holder.updateSwitchState(this.entry, Boolean.FALSE, this.dispatcher);
    }

    /** Same as {@link #run()}. */
    public final void bind() {
        run();
    }

    /** Same as {@link #run()}. */
    public final void update() {
        run();
    }

    /** Same as {@link #run()}. */
    public final void onUpdate() {
        run();
    }
}
