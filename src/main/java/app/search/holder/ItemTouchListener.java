/*
 * Touch listener that reports each touch to the dispatcher, when one was given. It always returns
 * false, so the view still processes the touch and any click that follows.
 */
package app.search.holder;

import app.dispatch.Dispatcher;

import android.view.MotionEvent;
import android.view.View;

public final class ItemTouchListener
    implements android.view.View.OnTouchListener
{

    public final Dispatcher itemActionListener;
    public final int mode;

    @Override
    public final boolean onTouch(View view, MotionEvent motionevent)
    {
        // The switch has only a default branch, so every mode behaves the same.
        switch (mode)
        {
        default:
            if (itemActionListener != null)
            {
                itemActionListener.onSearchTouch();
            }
            break;
        }
        return false;
    }

    public ItemTouchListener(Dispatcher dispatcher1, int i)
    {
        mode = i;
        itemActionListener = dispatcher1;
    }
}
