/*
 * Extends User with relationship flags and activity counts and makes them Parcelable. The parcel
 * holds the User fields first, then five booleans at one byte each, then six longs. writeToParcel,
 * the Parcel constructor and readFromParcel all use that order, and CREATOR goes through the
 * constructor. A change to one of the three has to be made to the others, or every field read
 * after the change gets the wrong value.
 */
package com.ralretro.global.dress.user.entity;

import android.os.Parcel;

import com.ralretro.common.entity.User;

public class UserInfo extends User {
    /**
     * Used by the Parcelable framework to rebuild instances and typed arrays; newArray returns an
     * array of nulls.
     */
    public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel in) {
            return new UserInfo(in);
        }

        @Override
        public UserInfo[] newArray(int size) {
            return new UserInfo[size];
        }
    };

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        // Any nonzero byte reads as true; writeToParcel only ever writes 1 or 0.
        blacked = source.readByte() != 0;
        blacking = source.readByte() != 0;
        followed = source.readByte() != 0;
        following = source.readByte() != 0;
        friend = source.readByte() != 0;
        countDressItem = source.readLong();
        countPraise = source.readLong();
        countGiftReceive = source.readLong();
        countGiftSend = source.readLong();
        countFollowed = source.readLong();
        countFollowing = source.readLong();
    }

    /**
     * Leaves the flags of this class false and its counts 0.
     */
    public UserInfo() {
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // A true flag is written as byte 1 and false as 0, so followed true and friend false
        // become 1 and 0 in the third and fifth byte slots.
        dest.writeByte(this.blacked ? (byte) 1 : (byte) 0);
        dest.writeByte(this.blacking ? (byte) 1 : (byte) 0);
        dest.writeByte(this.followed ? (byte) 1 : (byte) 0);
        dest.writeByte(this.following ? (byte) 1 : (byte) 0);
        dest.writeByte(this.friend ? (byte) 1 : (byte) 0);
        dest.writeLong(this.countDressItem);
        dest.writeLong(this.countPraise);
        dest.writeLong(this.countGiftReceive);
        dest.writeLong(this.countGiftSend);
        dest.writeLong(this.countFollowed);
        dest.writeLong(this.countFollowing);
    }

    /**
     * CREATOR calls this constructor; super(in) consumes the User fields, so the reads below start
     * at the first flag byte.
     */
    public UserInfo(Parcel in) {
        super(in);
        this.blacked = in.readByte() != 0;
        this.blacking = in.readByte() != 0;
        this.followed = in.readByte() != 0;
        this.following = in.readByte() != 0;
        this.friend = in.readByte() != 0;
        this.countDressItem = in.readLong();
        this.countPraise = in.readLong();
        this.countGiftReceive = in.readLong();
        this.countGiftSend = in.readLong();
        this.countFollowed = in.readLong();
        this.countFollowing = in.readLong();
    }

    /**
     * Fields are declared among their accessors; the parcel order above, not the declaration
     * order, decides how they are stored.
     */
    private boolean blacked;
    private boolean blacking;

    public boolean isBlacked() {
        return blacked;
    }

    public void setBlacked(boolean blacked) {
        this.blacked = blacked;
    }

    public boolean isBlacking() {
        return blacking;
    }

    public void setBlacking(boolean blacking) {
        this.blacking = blacking;
    }

    public boolean isFollowed() {
        return followed;
    }

    private boolean followed;

    public void setFollowed(boolean followed) {
        this.followed = followed;
    }

    public boolean isFollowing() {
        return following;
    }

    public void setFollowing(boolean following) {
        this.following = following;
    }

    public boolean isFriend() {
        return friend;
    }

    public void setFriend(boolean friend) {
        this.friend = friend;
    }

    private boolean following;
    private boolean friend;

    private long countDressItem;

    public long getCountPraise() {
        return countPraise;
    }

    public void setCountPraise(long countPraise) {
        this.countPraise = countPraise;
    }

    public void setCountDressItem(long countDressItem) {
        this.countDressItem = countDressItem;
    }

    private long countPraise;

    public long getCountGiftReceive() {
        return countGiftReceive;
    }

    public void setCountGiftReceive(long countGiftReceive) {
        this.countGiftReceive = countGiftReceive;
    }

    public long getCountFollowed() {
        return countFollowed;
    }

    public void setCountFollowed(long countFollowed) {
        this.countFollowed = countFollowed;
    }

    public long getCountFollowing() {
        return countFollowing;
    }

    public void setCountFollowing(long countFollowing) {
        this.countFollowing = countFollowing;
    }

    private long countGiftReceive;
    private long countGiftSend;

    public long getCountGiftSend() {
        return countGiftSend;
    }

    public void setCountGiftSend(long countGiftSend) {
        this.countGiftSend = countGiftSend;
    }

    private long countFollowed;
    private long countFollowing;

    public long getCountDressItem() {
        return countDressItem;
    }
}
