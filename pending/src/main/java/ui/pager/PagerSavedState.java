/*
 * Saved view state for the pager: current position, offset and a nested saved state. writeToParcel
 * and the Parcel constructor must handle the values in the same order: position, offset, then
 * superState.
 */
package ui.pager;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import app.parcel.SavedStateCreator;

public final class PagerSavedState extends View.BaseSavedState {
    public static final Parcelable.Creator<PagerSavedState> CREATOR = new SavedStateCreator(3);
    public int position;
    public int offset;
    public Parcelable superState;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(position);
        parcel.writeInt(offset);
        parcel.writeParcelable(superState, flags);
    }

    public PagerSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        position = parcel.readInt();
        offset = parcel.readInt();
        superState = parcel.readParcelable(classLoader);
    }

    /**
     * Leaves position and offset at 0 and superState null until the caller sets them.
     */
    public PagerSavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
