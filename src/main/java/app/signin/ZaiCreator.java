package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.zat;
import com.google.android.gms.signin.internal.zai;

/**
 * Rebuilds a zai from a SafeParcel-encoded Parcel. It reads headers until the end position and
 * takes field 1 as an int and field 2 as a nested zat through its CREATOR. Unknown fields are
 * skipped, so absent ones leave 0 and null.
 */
public final class ZaiCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int w = SafeParcelReader.w(parcel);
        int i = 0;
        zat request = null;
        while (parcel.dataPosition() < w) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            if (c == 1) {
                i = SafeParcelReader.r(parcel, readInt);
            } else if (c != 2) {
                // Skipping unknown fields keeps parsing in step when the parcel has fields this
                // creator does not read.
                SafeParcelReader.v(parcel, readInt);
            } else {
                request = SafeParcelReader.g(parcel, readInt, zat.CREATOR);
            }
        }
        SafeParcelReader.m(parcel, w);
        return new zai(i, request);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zai[i];
    }
}
