/*
 * Models a store group that can hold child groups, forming a tree through storeGroups. Each group
 * carries a title, two icon strings and a type that marks it as a suit or fitting group. Equality
 * and hashing use only id, so a group is matched by id alone in lists and hash sets. Gson fills it
 * from JSON through Converters. Parcel round trips write and read the child list recursively, and
 * each child is rebuilt through the same CREATOR.
 */
package com.ralretro.global.dress.store.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * 商城 分组 model
 */
public class StoreGroup implements Parcelable {
    /**
     * 套装分组
     */
    public static final int GROUP_TYPE_SUIT = 0;
    /**
     * 配饰分组
     */
    public static final int GROUP_TYPE_FITTING = 1;

    /**
     * 分组id
     */
    private long id;
    /**
     * 分组名
     */
    private String title;
    /**
     * 分组icon
     */
    private String titleIcon;
    /**
     * 激活状态的 分组icon
     */
    private String titleIconActive;
    /**
     * 是否拥有子分组
     */
    private boolean hasChildGroup;
    /**
     * 分组类型
     */
    private int groupType;

    /**
     * Gson reads and writes this list under the JSON key shopGroups, not under the field name.
     */
    @SerializedName("shopGroups")
    private List<StoreGroup> storeGroups;

    public StoreGroup() {
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        StoreGroup group = (StoreGroup) obj;
        return id == group.id;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into an int the same way Long.hashCode does; for id 4294967298 (2^32
        // + 2), the high word 1 XOR the low word 2 gives 3.
        return (int) (id ^ (id >>> 32));
    }

    public void readFromParcel(Parcel in) {
        id = in.readLong();
        title = in.readString();
        titleIcon = in.readString();
        titleIconActive = in.readString();
        // groupType is written before hasChildGroup, unlike the field declaration order; both
        // readers must keep this write order.
        groupType = in.readInt();
        hasChildGroup = in.readByte() != 0;
        // A fresh list is created before reading, so an unparcelled group always has a non-null
        // storeGroups.
        storeGroups = new ArrayList<>();
        // Children are rebuilt with StoreGroup's class loader so readList can find its CREATOR.
        in.readList(storeGroups, StoreGroup.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(title);
        dest.writeString(titleIcon);
        dest.writeString(titleIconActive);
        dest.writeInt(groupType);
        dest.writeByte((byte) (hasChildGroup ? 1 : 0));
        dest.writeList(storeGroups);
    }

    public StoreGroup(Parcel in) {
        id = in.readLong();
        title = in.readString();
        titleIcon = in.readString();
        titleIconActive = in.readString();
        groupType = in.readInt();
        hasChildGroup = in.readByte() != 0;
        storeGroups = new ArrayList<>();
        in.readList(storeGroups, StoreGroup.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<StoreGroup> CREATOR = new Creator<StoreGroup>() {
        @Override
        public StoreGroup createFromParcel(Parcel in) {
            return new StoreGroup(in);
        }

        @Override
        public StoreGroup[] newArray(int size) {
            return new StoreGroup[size];
        }
    };

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitleIcon() {
        return titleIcon;
    }

    public void setTitleIcon(String titleIcon) {
        this.titleIcon = titleIcon;
    }

    public String getTitleIconActive() {
        return titleIconActive;
    }

    public void setTitleIconActive(String titleIconActive) {
        this.titleIconActive = titleIconActive;
    }

    public List<StoreGroup> getStoreGroups() {
        return storeGroups;
    }

    public void setStoreGroups(List<StoreGroup> storeGroups) {
        this.storeGroups = storeGroups;
    }

    public boolean isHasChildGroup() {
        return hasChildGroup;
    }

    public void setHasChildGroup(boolean hasChildGroup) {
        this.hasChildGroup = hasChildGroup;
    }

    public int getGroupType() {
        return groupType;
    }

    /**
     * groupType defaults to 0, so a group whose type was never set counts as a suit group.
     */
    public boolean isSuit() {
        return groupType == GROUP_TYPE_SUIT;
    }

    public boolean isFitting() {
        return groupType == GROUP_TYPE_FITTING;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }
}
