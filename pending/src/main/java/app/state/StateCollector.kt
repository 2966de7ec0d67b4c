/*
 * Registers a CursorAdapterBase made from stateHolder and input as a subscriber of the holder's
 * popupDialog, then passes input and a LazyResolverFactory over the same adapter to c_2.f.
 */
package app.state

import app.download.popup.PopupDialog
import channel.ChangeDaClickListener
import com.bumptech.glide.c_2
import deleteMenuItem.LazyResolverFactory
import logging.Logger
import trackers.TrackerLog

private suspend fun collectState(input: ChangeDaClickListener, stateHolder: StateHolder) {
    val cursorAdapter = CursorAdapterBase(stateHolder, input)
    val popupDialog: PopupDialog = stateHolder.popupDialog
    synchronized(popupDialog.lock) {
        // When add returns false, the adapter gets no state here.
        if (popupDialog.subscribers.add(cursorAdapter)) {
            // The first subscriber reads the initial state and starts tracking.
            if (popupDialog.subscribers.size == 1) {
                popupDialog.state = popupDialog.computeState()
                Logger.get().log(
                    TrackerLog.TAG,
                    popupDialog::class.java.simpleName + ": initial state = " + popupDialog.state
                )
                popupDialog.notifyStateChanged()
            }
            // Each newly added adapter receives the current state immediately, after the first one
            // has computed it.
            cursorAdapter.accept(popupDialog.state)
        }
    }
    val resolver = LazyResolverFactory(stateHolder, 2, cursorAdapter)
    c_2.f(input, resolver)
}
