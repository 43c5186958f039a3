/*
 * A Fitting paired with the BuyItem that prices it. The parent's fields are parceled first and the
 * BuyItem is nested after them with writeParcelable. Because writeParcelable records the class
 * name, the read side passes BuyItem's class loader so that BuyItem.CREATOR can be found. A null
 * buyItem is written as a null marker and reads back as null.
 */
package com.ralretro.global.dress.entity;

import android.os.Parcel;

public class DressGroupFitting extends Fitting {

    private BuyItem buyItem;

    public DressGroupFitting() {

    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        this.buyItem = source.readParcelable(BuyItem.class.getClassLoader());
    }

    public DressGroupFitting(Parcel in) {
        super(in);
        this.buyItem = in.readParcelable(BuyItem.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.buyItem, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DressGroupFitting> CREATOR = new Creator<DressGroupFitting>() {
        @Override
        public DressGroupFitting createFromParcel(Parcel in) {
            return new DressGroupFitting(in);
        }

        @Override
        public DressGroupFitting[] newArray(int size) {
            return new DressGroupFitting[size];
        }
    };

    public BuyItem getBuyItem() {
        return buyItem;
    }

    public void setBuyItem(BuyItem buyItem) {
        this.buyItem = buyItem;
    }
}
