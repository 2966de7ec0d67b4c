/*
 * Parcelable state for a text input layout that carries an error text and an error-shown flag
 * after the base state.
 */
package ui.textinput;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public final class SavedState extends i1.b_2 {
    public static final android.os.Parcelable.Creator<ui.textinput.SavedState> CREATOR = new app.parcel.SavedStateCreator(11);
    public CharSequence error;
    public boolean isErrorShown;

    @Override
    public String toString() {
        return "TextInputLayout.SavedState{" + Integer.toHexString(System.identityHashCode(this)) + " error=" + ((Object) this.error) + "}";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i7) {
        // The base state goes first, then error, then the flag; the Parcel constructor reads in
        // this same order, so the two must change together.
        super.writeToParcel(parcel, i7);
        TextUtils.writeToParcel(this.error, parcel, i7);
        // The flag is written as 1 or 0, and on reading only 1 gives true.
        parcel.writeInt(this.isErrorShown ? 1 : 0);
    }

    public SavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        this.error = (CharSequence) TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
        this.isErrorShown = parcel.readInt() == 1;
    }

    /**
     * Built from the superstate alone, so error stays null and isErrorShown false until assigned.
     */
    public SavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
