/*
 * Parcelable saved state that keeps the pager's current position and the adapter's own saved state
 * on top of the superclass state. The parcel constructor reads the fields in the same order that
 * writeToParcel writes them: superclass data, then the position int, then the adapter parcelable.
 */
package app.picker;

import app.galteto.text.StringUtil;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.SavedStateCreator;
import app.state.SavedStateBase;

public final class PagerSavedState extends SavedStateBase {
    /**
     * CREATOR is what rebuilds instances from a parcel. The argument 2 is passed to
     * SavedStateCreator unchanged.
     */
    public static final Parcelable.Creator<PagerSavedState> CREATOR = new SavedStateCreator(2);
    public Parcelable adapterState;
    public int position;

    public PagerSavedState(Parcelable superState) {
        super(superState);
    }

    public PagerSavedState(Parcel in, ClassLoader loader) {
        super(in, loader);
        // When no loader is given, this class's loader is used, so the nested adapter parcelable
        // can still be resolved.
        ClassLoader loader2 = loader == null ? PagerSavedState.class.getClassLoader() : loader;
        // This read order must mirror writeToParcel: int first, then parcelable. Swapping either
        // side would misread the parcel.
        this.position = in.readInt();
        this.adapterState = in.readParcelable(loader2);
    }

    @Override
    public String toString() {
        // The prefix includes the identity hash in hex, so two states with equal positions can
        // still be told apart in logs.
        StringBuilder append = new StringBuilder("FragmentPager.SavedState{").append(Integer.toHexString(System.identityHashCode(this))).append(" position=");
        return StringUtil.formatState(append, this.position, "}");
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(this.position);
        out.writeParcelable(this.adapterState, flags);
    }
}
