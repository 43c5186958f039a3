package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.signin.internal.zak;

/**
 * Rebuilds a zak from a SafeParcel-encoded Parcel. Field 1 is an int, field 2 a ConnectionResult
 * and field 3 a zav, each nested object read through its own CREATOR. Headers are read until the
 * end position from the first read, and any other field id is skipped. An empty parcel yields
 * zak(0, null, null).
 */
public final class ZakCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int w = SafeParcelReader.w(parcel);
        int i = 0;
        ConnectionResult connectionResult = null;
        zav response = null;
        while (parcel.dataPosition() < w) {
            int readInt = parcel.readInt();
            // The field id is the low 16 bits of the header, taken by the char cast.
            char c = (char) readInt;
            if (c == 1) {
                i = SafeParcelReader.r(parcel, readInt);
            } else if (c == 2) {
                connectionResult = SafeParcelReader.g(parcel, readInt, ConnectionResult.CREATOR);
            } else if (c != 3) {
                SafeParcelReader.v(parcel, readInt);
            } else {
                response = SafeParcelReader.g(parcel, readInt, zav.CREATOR);
            }
        }
        // Runs after the loop with the same end position that bounded it.
        SafeParcelReader.m(parcel, w);
        return new zak(i, connectionResult, response);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zak[i];
    }
}
