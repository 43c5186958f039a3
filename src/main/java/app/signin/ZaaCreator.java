/*
 * Rebuilds a zaa from a SafeParcel-encoded Parcel. It first reads the object's end position, then
 * reads field headers until that position. Field 1 and field 2 are ints and field 3 is an Intent,
 * while unknown fields are skipped. Any field that is absent keeps its default, 0 or null.
 */
package app.signin;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.signin.internal.zaa;

public final class ZaaCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int w = SafeParcelReader.w(parcel);
        int i = 0;
        int i2 = 0;
        Intent intent = null;
        while (parcel.dataPosition() < w) {
            int readInt = parcel.readInt();
            // Casting to char keeps the low 16 bits, so a header of 0x00080003 selects field 3.
            char c = (char) readInt;
            if (c == 1) {
                i = SafeParcelReader.r(parcel, readInt);
            } else if (c == 2) {
                i2 = SafeParcelReader.r(parcel, readInt);
            } else if (c != 3) {
                SafeParcelReader.v(parcel, readInt);
            } else {
                intent = SafeParcelReader.g(parcel, readInt, Intent.CREATOR);
            }
        }
        // Called with the end position once the loop has consumed every field.
        SafeParcelReader.m(parcel, w);
        return new zaa(i, i2, intent);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zaa[i];
    }
}
