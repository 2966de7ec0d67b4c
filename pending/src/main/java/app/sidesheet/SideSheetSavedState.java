/*
 * Saved state that appends one int, taken from the behavior's `h`, after the superclass's saved
 * data and reads it back in the same order on restore.
 */
package app.sidesheet;

import app.parcel.SavedStateCreator;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import com.google.android.material.sidesheet.SideSheetBehavior;

import app.savedstate.SavedStateBase;

public final class SideSheetSavedState extends SavedStateBase {
    public static final Parcelable.Creator<SideSheetSavedState> CREATOR = new SavedStateCreator(8);
    public final int side;

    public SideSheetSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // Must run after the superclass constructor has consumed its part of the parcel, mirroring
        // writeToParcel's order.
        side = parcel.readInt();
    }

    public SideSheetSavedState(AbsSavedState absSavedState, SideSheetBehavior sideSheetBehavior) {
        super(absSavedState);
        side = sideSheetBehavior.h;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        // Written last so it lines up with the read in the parcel constructor.
        parcel.writeInt(side);
    }
}
