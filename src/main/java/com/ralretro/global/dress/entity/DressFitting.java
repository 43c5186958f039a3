/*
 * Extends Fitting with the id of the dress combination it belongs to. Parceling adds to the
 * parent's layout: the parent writes its fields first and dressId is appended after them. Both
 * read paths therefore call the superclass before reading dressId.
 */
package com.ralretro.global.dress.entity;

import android.os.Parcel;

/**
 * 描述: 组合的穿搭
 */

public class DressFitting extends Fitting {

    // 所属组合
    private long dressId;

    public DressFitting() {
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        this.dressId = source.readLong();
    }

    public DressFitting(Parcel in) {
        super(in);
        this.dressId = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.dressId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A separate CREATOR lets Dress rebuild list entries as DressFitting, with dressId, instead of
     * as plain Fitting.
     */
    public static final Creator<DressFitting> CREATOR = new Creator<DressFitting>() {
        @Override
        public DressFitting createFromParcel(Parcel in) {
            return new DressFitting(in);
        }

        @Override
        public DressFitting[] newArray(int size) {
            return new DressFitting[size];
        }
    };

    public long getDressId() {
        return dressId;
    }

    public void setDressId(long dressId) {
        this.dressId = dressId;
    }
}
