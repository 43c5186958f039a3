/*
 * Represents a group of dress items with a name, a normal and an active icon, a sort number and a
 * type that separates accessories from suits. It is parceled in the order id, name, icon,
 * iconActive, type, sortNum, so type comes before sortNum even though it is declared after it.
 * Equality and hashing depend on id and icon.
 */
package com.ralretro.global.dress.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class DressGroup implements Parcelable {

    public static final int TYPE_FITTING = 0; // 配饰
    public static final int TYPE_SUIT = 1; // 套装

    private long id;
    private String name; // 分组名
    private String icon; // 图标
    private String iconActive; // 激活状态图标
    private int sortNum; // 排序号
    /**
     * Only TYPE_SUIT is tested, in isSuit. Any value other than 1, not only 0, counts as not a
     * suit.
     */
    private int type; // 分组类型,0配饰, 1套装

    public DressGroup() {

    }

    public void readFromParcel(Parcel source) {
        this.id = source.readLong();
        this.name = source.readString();
        this.icon = source.readString();
        this.iconActive = source.readString();
        // type is read before sortNum to match writeToParcel. Swapping these two reads would
        // silently exchange the two int values.
        this.type = source.readInt();
        this.sortNum = source.readInt();
    }

    public DressGroup(Parcel in) {
        this.id = in.readLong();
        this.name = in.readString();
        this.icon = in.readString();
        this.iconActive = in.readString();
        this.type = in.readInt();
        this.sortNum = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.name);
        dest.writeString(this.icon);
        dest.writeString(this.iconActive);
        dest.writeInt(this.type);
        dest.writeInt(this.sortNum);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DressGroup> CREATOR = new Creator<DressGroup>() {
        @Override
        public DressGroup createFromParcel(Parcel in) {
            return new DressGroup(in);
        }

        @Override
        public DressGroup[] newArray(int size) {
            return new DressGroup[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        DressGroup that = (DressGroup) obj;
        if (this.id != that.id) {
            return false;
        }
        // With a null icon, two separate instances that share an id are never equal, although the
        // identity check above still makes an instance equal to itself.
        return this.icon != null && this.icon.equals(that.icon);
    }

    @Override
    public int hashCode() {
        int result = (int) (this.id ^ (this.id >>> 32));
        // A null icon contributes 0, so the hash is still defined when icon is unset.
        result = 31 * result + (this.icon != null ? this.icon.hashCode() : 0);
        return result;
    }

    public String getIcon() {
        return icon;
    }

    public String getIconActive() {
        return iconActive;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getSortNum() {
        return sortNum;
    }

    public int getType() {
        return type;
    }

    public boolean isSuit() {
        return type == TYPE_SUIT;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIconActive(String iconActive) {
        this.iconActive = iconActive;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSortNum(int sortNum) {
        this.sortNum = sortNum;
    }

    public void setType(int type) {
        this.type = type;
    }
}
