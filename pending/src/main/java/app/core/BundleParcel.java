/*
 * Wraps one Bundle so it can be sent as a Parcelable; writeToParcel stores it as field 2 inside a
 * framed header, and CREATOR supplies the reading side.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.util4.CommonUtils2;
import collection.IndexedMap;
import parcel.ParcelableBase;

public final class BundleParcel extends ParcelableBase {
    public static final Parcelable.Creator<BundleParcel> CREATOR = new GyroCalibrationTask(0);
    public final Bundle bundle;
    public IndexedMap pending;

    public BundleParcel(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int beginParcelHeader = CommonUtils2.beginParcelHeader(parcel, 20293);
        CommonUtils2.writeBundleWithHeader(parcel, 2, this.bundle);
        // Closing needs the position beginParcelHeader returned, so any added field must be
        // written between these two calls.
        CommonUtils2.endParcelHeader(parcel, beginParcelHeader);
    }
}
