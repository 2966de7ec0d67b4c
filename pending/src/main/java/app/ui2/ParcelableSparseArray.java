/*
 * Makes a SparseArray of Parcelable values savable into a Parcel and rebuildable from one.
 * writeToParcel flattens it into a count, an int array of keys and a Parcelable array of values.
 * The Parcel constructor reads those three back in the same order and puts each key and value pair
 * again.
 */
package app.ui2;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import app.parcel.SavedStateCreator;

public final class ParcelableSparseArray extends SparseArray implements Parcelable {
    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int size = size();
        int[] keys = new int[size];
        Parcelable[] values = new Parcelable[size];
        for (int i = 0; i < size; i++) {
            keys[i] = keyAt(i);
            // Every stored value must be Parcelable, or this cast throws ClassCastException while
            // writing.
            values[i] = (Parcelable) valueAt(i);
        }
        parcel.writeInt(size);
        parcel.writeIntArray(keys);
        parcel.writeParcelableArray(values, flags);
    }

    public ParcelableSparseArray(Parcel parcel, ClassLoader classLoader) {
        int count = parcel.readInt();
        int[] keys = new int[count];
        parcel.readIntArray(keys);
        Parcelable[] values = parcel.readParcelableArray(classLoader);
        for (int i = 0; i < count; i++) {
            put(keys[i], values[i]);
        }
    }

    public ParcelableSparseArray() {
    }

    public static final Parcelable.Creator<ParcelableSparseArray> CREATOR = new SavedStateCreator(6);
}
