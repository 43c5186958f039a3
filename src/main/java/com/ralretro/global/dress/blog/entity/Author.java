/*
 * Holds one user's profile as the current user sees it: identity, display fields, five
 * relationship flags covering both directions, a creation time and gift counts. It is passed as a
 * Parcelable. writeToParcel lays the fields out in a fixed order, and both the Parcel constructor
 * (used by CREATOR) and readFromParcel read them back in exactly that order, so all three must be
 * edited together. Blog and BlogComment embed Author instances through writeParcelable and
 * readParcelable.
 */
package com.ralretro.global.dress.blog.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 博客作者信息
 */
public class Author implements Parcelable {
    private long id;
    private String nickname;
    private String avatar;
    // 我有关注此人
    private boolean following;
    // 此人有关注我
    private boolean followed;
    // 与此人已经是好友了
    private boolean friend;
    // 我拉黑此人
    private boolean blacking;
    // 被此人拉黑
    private boolean blacked;

    // 注册时间
    private long timeCreate;

    // 收到的礼物个数
    private long countGiftReceive;
    // 送出的礼物个数
    private long countGiftSend;

    public Author() {
    }

    public String getAtName(){
        return "@" + nickname + " ";
    }

    public boolean isFriend() {
        return friend;
    }

    public void setFriend(boolean friend) {
        this.friend = friend;
    }

    public long getTimeCreate() {
        return timeCreate;
    }

    public void setTimeCreate(long timeCreate) {
        this.timeCreate = timeCreate;
    }

    public long getCountGiftReceive() {
        return countGiftReceive;
    }

    public void setCountGiftReceive(long countGiftReceive) {
        this.countGiftReceive = countGiftReceive;
    }

    public long getCountGiftSend() {
        return countGiftSend;
    }

    public void setCountGiftSend(long countGiftSend) {
        this.countGiftSend = countGiftSend;
    }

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

    public boolean isFollowing() {
        return following;
    }

    public void setFollowing(boolean following) {
        this.following = following;
    }

    public boolean isFollowed() {
        return followed;
    }

    public void setFollowed(boolean followed) {
        this.followed = followed;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }


    /**
     * Refills an existing instance from a parcel. Parcel values carry no field names, so this read
     * sequence must stay identical to writeToParcel and the Parcel constructor, or every later
     * read shifts.
     */
    public void readFromParcel(Parcel in) {
        id = in.readLong();
        nickname = in.readString();
        avatar  = in.readString();
        blacked =  in.readByte() != 0;
        blacking =  in.readByte() != 0;
        followed =  in.readByte() != 0;
        following =  in.readByte() != 0;
        friend =  in.readByte() != 0;
        timeCreate =  in.readLong();
        countGiftReceive =  in.readLong();
        countGiftSend =  in.readLong();
    }

    /**
     * 允许序列化的实现
     * writeToParcel方法将你的对象序列化为一个Parcel对象
     */
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(id);
        out.writeString(nickname);
        out.writeString(avatar);
        // Each boolean goes out as one byte, 1 or 0, and is read back by testing for non-zero. The
        // five flags use the order blacked, blacking, followed, following, friend, not their
        // declaration order.
        out.writeByte((byte) (blacked ? 1 : 0));
        out.writeByte((byte) (blacking ? 1 : 0));
        out.writeByte((byte) (followed ? 1 : 0));
        out.writeByte((byte) (following ? 1 : 0));
        out.writeByte((byte) (friend ? 1 : 0));
        out.writeLong(timeCreate);
        out.writeLong(countGiftReceive);
        out.writeLong(countGiftSend);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Used by the Parcel framework to rebuild Author objects, for example when Blog or BlogComment
     * call readParcelable. newArray only allocates an empty array of the requested size.
     */
    public static final Creator<Author> CREATOR = new Creator<Author>() {
        public Author createFromParcel(Parcel in) {
            return new Author(in);
        }

        public Author[] newArray(int size) {
            return new Author[size];
        }
    };


    public Author(final Parcel in) {
        id = in.readLong();
        nickname = in.readString();
        avatar  = in.readString();
        blacked =  in.readByte() != 0;
        blacking =  in.readByte() != 0;
        followed =  in.readByte() != 0;
        following =  in.readByte() != 0;
        friend =  in.readByte() != 0;
        timeCreate =  in.readLong();
        countGiftReceive =  in.readLong();
        countGiftSend =  in.readLong();
    }
}
