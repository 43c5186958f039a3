/*
 * Models one entry shown in the store: its id and group, name, ownership flag, poster, tag icon
 * and banner strings, time limit fields, target fields, and an optional nested BuyItem with its
 * price details. getPrice builds the entry's label from the ownership flag and the BuyItem.
 * Equality treats the same id with a different ownership flag as a different item. Parcel writing
 * and both readers use one fixed field order, with the BuyItem carried as a nested Parcelable.
 */
package com.ralretro.global.dress.store.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.blankj.utilcode.util.Utils;
import com.ralretro.global.dress.store.R;

public class StoreItem implements Parcelable {

    private long id;
    private long groupId;
    private String name;
    private boolean got;
    private String poster;
    private String tagIcon;
    private long timeLeft;
    private boolean timeLimit;
    /**
     * May be null; getPrice then returns null for items not yet got.
     */
    private BuyItem buyItem;
    private long targetGroupId;
    private long targetId;
    private int targetType;

    private String banner;

    public StoreItem() {

    }

    public String getPrice() {
        // An owned item shows the localized dress_up text instead of a price, read through the
        // application context that Utils.getApp returns.
        if (got) return Utils.getApp().getString(R.string.dress_up);
        if (buyItem != null)
            return buyItem.getPricePaid() + "/" + buyItem.getPrice();
        return null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        StoreItem storeItem = (StoreItem) obj;
        if (id != storeItem.id) return false;
        // Two copies of one item with different got values are not equal, so a change of ownership
        // counts as a change.
        return got == storeItem.got;
    }

    @Override
    public int hashCode() {
        // Combines the id hash with got so that equal items hash alike; for example, id 7 with got
        // true gives 7 XOR 0 = 7, then 31 * 7 + 1 = 218.
        return (int) (31 * (id ^ (id >>> 32)) + (got ? 1 : 0));
    }

    /**
     * Refills an existing instance in the same order as the Parcel constructor and writeToParcel;
     * changing one without the others shifts every later field.
     */
    public void readFromParcel(Parcel in) {
        id = in.readLong();
        groupId = in.readLong();
        name = in.readString();
        got = in.readByte() != 0;
        poster = in.readString();
        tagIcon = in.readString();
        timeLeft = in.readLong();
        timeLimit = in.readByte() != 0;
        // Read with BuyItem's class loader so its CREATOR can be found; a null BuyItem written by
        // writeParcelable reads back as null.
        buyItem = in.readParcelable(BuyItem.class.getClassLoader());
        targetGroupId = in.readLong();
        targetId = in.readLong();
        targetType = in.readInt();
        banner = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeLong(groupId);
        dest.writeString(name);
        // Booleans go out as a 1 or 0 byte, and the readers test != 0.
        dest.writeByte((byte) (got ? 1 : 0));
        dest.writeString(poster);
        dest.writeString(tagIcon);
        dest.writeLong(timeLeft);
        dest.writeByte((byte) (timeLimit ? 1 : 0));
        // Writes the class name and then the BuyItem's own fields, so BuyItem's layout must also
        // match its readers.
        dest.writeParcelable(buyItem, flags);
        dest.writeLong(targetGroupId);
        dest.writeLong(targetId);
        dest.writeInt(targetType);
        dest.writeString(banner);
    }

    public StoreItem(Parcel in) {
        id = in.readLong();
        groupId = in.readLong();
        name = in.readString();
        got = in.readByte() != 0;
        poster = in.readString();
        tagIcon = in.readString();
        timeLeft = in.readLong();
        timeLimit = in.readByte() != 0;
        buyItem = in.readParcelable(BuyItem.class.getClassLoader());
        targetGroupId = in.readLong();
        targetId = in.readLong();
        targetType = in.readInt();
        banner = in.readString();
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are carried.
        return 0;
    }

    public static final Creator<StoreItem> CREATOR = new Creator<StoreItem>() {
        @Override
        public StoreItem createFromParcel(Parcel in) {
            return new StoreItem(in);
        }

        @Override
        public StoreItem[] newArray(int size) {
            return new StoreItem[size];
        }
    };

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getGroupId() {
        return groupId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isGot() {
        return got;
    }

    public void setGot(boolean got) {
        this.got = got;
    }

    public String getPoster() {
        return poster;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public String getTagIcon() {
        return tagIcon;
    }

    public void setTagIcon(String tagIcon) {
        this.tagIcon = tagIcon;
    }

    public long getTimeLeft() {
        return timeLeft;
    }

    public void setTimeLeft(long timeLeft) {
        this.timeLeft = timeLeft;
    }

    public BuyItem getBuyItem() {
        return buyItem;
    }

    public void setBuyItem(BuyItem buyItem) {
        this.buyItem = buyItem;
    }

    public long getTargetGroupId() {
        return targetGroupId;
    }

    public void setTargetGroupId(long targetGroupId) {
        this.targetGroupId = targetGroupId;
    }

    public long getTargetId() {
        return targetId;
    }

    public void setTargetId(long targetId) {
        this.targetId = targetId;
    }

    public int getTargetType() {
        return targetType;
    }

    public void setTargetType(int targetType) {
        this.targetType = targetType;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public boolean isTimeLimit() {
        return timeLimit;
    }

    public void setTimeLimit(boolean timeLimit) {
        this.timeLimit = timeLimit;
    }
}
