/*
 * An account record that can travel as a Parcel. writeToParcel writes the seven fields and
 * readFromParcel reads them back in the same order, so the two must always change together.
 * CREATOR rebuilds a User through the protected constructor, which only delegates to
 * readFromParcel. The public no-arg constructor and the setters are what UserDaoImpl.find uses to
 * fill a User from a database row.
 */
package com.ralretro.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The account as the server sends it and as common_db's users table keeps it. Parcel order is
 * id, avatar, gender, intro, nickname, unionUid, accountType (subclasses read theirs after it).
 */
public class User implements Parcelable {
    /**
     * Required by Parcelable: createFromParcel runs the parcel constructor, and newArray returns
     * an array of nulls of the requested size.
     */
    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel in) {
            return new User(in);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };

    private long id;
    private String avatar;
    private int gender;
    private String intro;
    private String nickname;
    private String unionUid;
    private int accountType;

    public User() {
    }

    protected User(Parcel in) {
        // A subclass that calls this constructor gets the base fields first, so it must read its
        // own fields afterwards, in the order its writeToParcel appends them.
        readFromParcel(in);
    }

    /**
     * Public, so an existing instance can be refilled from a parcel. Reading out of order would
     * shift every later field, for example reading an int where a String was written.
     */
    public void readFromParcel(Parcel source) {
        id = source.readLong();
        avatar = source.readString();
        gender = source.readInt();
        intro = source.readString();
        nickname = source.readString();
        unionUid = source.readString();
        accountType = source.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(avatar);
        dest.writeInt(gender);
        dest.writeString(intro);
        dest.writeString(nickname);
        dest.writeString(unionUid);
        dest.writeInt(accountType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getUnionUid() {
        return unionUid;
    }

    public void setUnionUid(String unionUid) {
        this.unionUid = unionUid;
    }

    public int getAccountType() {
        return accountType;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }
}
