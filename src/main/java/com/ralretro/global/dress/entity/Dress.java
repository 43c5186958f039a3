/*
 * Models a dress combination owned by an actor, with a name, images, a status and its list of
 * DressFitting items. Instances are passed between components as Parcelables, and the fitting list
 * is parceled as a typed list of DressFitting. Equality and hashing use only id and poster, so two
 * objects with the same id and poster are equal even if their names or items differ.
 */
package com.ralretro.global.dress.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Dress implements Parcelable {

    private long id;
    private long actorId; // 所属角色
    private String name; // 名称
    private String icon; // 图标
    private String poster; // 封面
    private String bg; // 背景
    private int status; // 状态
    private String avatar;

    /**
     * The JSON key is pinned to "dressItems", so renaming the Java field will not change what Gson
     * reads or writes.
     */
    @SerializedName("dressItems")
    private List<DressFitting> dressItems;

    public Dress() {
    }

    public void readFromParcel(Parcel source) {
        this.id = source.readLong();
        this.actorId = source.readLong();
        this.name = source.readString();
        this.icon = source.readString();
        this.poster = source.readString();
        this.bg = source.readString();
        this.status = source.readInt();
        this.avatar = source.readString();
        // createTypedArrayList reads the count and entries written by writeTypedList and rebuilds
        // each one through DressFitting.CREATOR. It comes last because the list is written last.
        this.dressItems = source.createTypedArrayList(DressFitting.CREATOR);
    }

    public Dress(Parcel in) {
        this.id = in.readLong();
        this.actorId = in.readLong();
        this.name = in.readString();
        this.icon = in.readString();
        this.poster = in.readString();
        this.bg = in.readString();
        this.status = in.readInt();
        this.avatar = in.readString();
        this.dressItems = in.createTypedArrayList(DressFitting.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeLong(this.actorId);
        dest.writeString(this.name);
        dest.writeString(this.icon);
        dest.writeString(this.poster);
        dest.writeString(this.bg);
        dest.writeInt(this.status);
        dest.writeString(this.avatar);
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
        Dress that = (Dress) obj;
        if (this.id != that.id) {
            return false;
        }
        // This side's poster must be non-null at this point, while a null poster on the other
        // object just compares unequal.
        return this.poster.equals(that.poster);
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into an int by XORing its high and low halves; for example, an id of
        // 1L<<32 gives 1. That value is then multiplied by 31 and combined with the poster hash,
        // using the same two fields as equals.
        int result = (int) (this.id ^ (this.id >>> 32));
        result = 31 * result + this.poster.hashCode();
        return result;
    }

    public static final Creator<Dress> CREATOR = new Creator<Dress>() {
        @Override
        public Dress createFromParcel(Parcel in) {
            return new Dress(in);
        }

        @Override
        public Dress[] newArray(int size) {
            return new Dress[size];
        }
    };

    public long getActorId() {
        return actorId;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBg() {
        return bg;
    }

    public List<DressFitting> getDressItems() {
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

    public String getPoster() {
        return poster;
    }

    public int getStatus() {
        return status;
    }

    public void setActorId(long actorId) {
        this.actorId = actorId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBg(String bg) {
        this.bg = bg;
    }

    public void setDressItems(List<DressFitting> dressItems) {
        this.dressItems = dressItems;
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

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
