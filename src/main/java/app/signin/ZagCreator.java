/*
 * Rebuilds a zag from a SafeParcel-encoded Parcel by reading field headers up to the end position.
 * Field 1 is a list of strings and field 2 is a single string. Any other field is skipped, and a
 * field that never appears stays null.
 */
package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.signin.internal.zag;

import java.util.ArrayList;

public final class ZagCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int w = SafeParcelReader.w(parcel);
        ArrayList<String> list = null;
        String value = null;
        while (parcel.dataPosition() < w) {
            int readInt = parcel.readInt();
            // Only the low 16 bits of the header select the field, so the upper bits do not affect
            // the choice.
            char c = (char) readInt;
            if (c == 1) {
                list = SafeParcelReader.j(parcel, readInt);
            } else if (c != 2) {
                SafeParcelReader.v(parcel, readInt);
            } else {
                value = SafeParcelReader.h(parcel, readInt);
            }
        }
        SafeParcelReader.m(parcel, w);
        return new zag(list, value);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zag[i];
    }
}
