/*
 * A suit with an icon, a name, its Fitting list, the BuyItem that prices it and a flag for whether
 * it is owned. It is parceled in the order id, icon, name, got, buyItem, dressItems. Equality and
 * hashing use id, got and icon, so calling setGot on an instance stored in a hash-based collection
 * changes its hash while it sits there.
 */
package com.ralretro.global.dress.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Objects;

public class DressSuit implements Parcelable {

    private long id;
    private String icon;
    private String name;
    private List<Fitting> dressItems;
    private BuyItem buyItem;
    private boolean got;

    public DressSuit() {

    }

    public void readFromParcel(Parcel source) {
        this.id = source.readLong();
        this.icon = source.readString();
        this.name = source.readString();
        this.got = source.readByte() != 0;
        this.buyItem = source.readParcelable(BuyItem.class.getClassLoader());
        // Fitting.CREATOR rebuilds every element as a plain Fitting. The list must therefore hold
        // objects whose written layout matches Fitting's own.
        this.dressItems = source.createTypedArrayList(Fitting.CREATOR);
    }

    public DressSuit(Parcel in) {
        this.id = in.readLong();
        this.icon = in.readString();
        this.name = in.readString();
        this.got = in.readByte() != 0;
        this.buyItem = in.readParcelable(BuyItem.class.getClassLoader());
        this.dressItems = in.createTypedArrayList(Fitting.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.icon);
        dest.writeString(this.name);
        dest.writeByte(this.got ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.buyItem, flags);
        dest.writeTypedList(this.dressItems);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        DressSuit that = (DressSuit) obj;
        if (this.id != that.id) {
            return false;
        }
        if (this.got != that.got) {
            return false;
        }
        // Objects.equals treats two null icons as equal, and a null compared with a non-null icon
        // as unequal.
        return Objects.equals(this.icon, that.icon);
    }

    @Override
    public int hashCode() {
        int result = (int) (this.id ^ (this.id >>> 32));
        result = 31 * result + (this.icon != null ? this.icon.hashCode() : 0);
        // For example, id 2 with a null icon and got true gives 2, then 2*31+0=62, then
        // 62*31+1=1923.
        result = (result * 31) + (got ? 1 : 0);
        return result;
    }

    public static final Creator<DressSuit> CREATOR = new Creator<DressSuit>() {
        @Override
        public DressSuit createFromParcel(Parcel in) {
            return new DressSuit(in);
        }

        @Override
        public DressSuit[] newArray(int size) {
            return new DressSuit[size];
        }
    };

    public BuyItem getBuyItem() {
        return buyItem;
    }

    public List<Fitting> getDressItems() {
        return dressItems;
    }

    public String getIcon() {
        return icon;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isGot() {
        return got;
    }

    public void setBuyItem(BuyItem buyItem) {
        this.buyItem = buyItem;
    }

    public void setDressItems(List<Fitting> dressItems) {
        this.dressItems = dressItems;
    }

    public void setGot(boolean got) {
        this.got = got;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
