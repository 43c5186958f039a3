/*
 * Describes one blog group entry: a title, a type code, an inactive and an active icon, and a sort
 * position. It is passed as a Parcelable with the layout id, title, type, icon, iconActive,
 * sortNo. writeToParcel writes that layout, and readFromParcel and the Parcel constructor both
 * read it back in the same order.
 */
package com.ralretro.global.dress.blog.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class BlogGroup implements Parcelable {

    private long id;

    private String title;
    private int type;
    // 未激活时的图标
    private String icon;
    // 激活时的图标
    private String iconActive;
    // 排列的序号
    private int sortNo;

    public BlogGroup() {

    }


    /**
     * Refills this instance in place. Any change to the field order must also be made in
     * writeToParcel and in the Parcel constructor.
     */
    public void readFromParcel(Parcel in) {
        id = in.readLong();
        title = in.readString();
        type  = in.readInt();
        icon = in.readString();
        iconActive = in.readString();
        sortNo = in.readInt();
    }

    /**
     * 允许序列化的实现
     * writeToParcel方法将你的对象序列化为一个Parcel对象
     */
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(id);
        out.writeString(title);
        out.writeInt(type);
        out.writeString(icon);
        out.writeString(iconActive);
        out.writeInt(sortNo);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * createFromParcel goes through the Parcel constructor, so readFromParcel is not on this
     * unparceling path.
     */
    public static final Creator<BlogGroup> CREATOR = new Creator<BlogGroup>() {
        public BlogGroup createFromParcel(Parcel in) {
            return new BlogGroup(in);
        }

        public BlogGroup[] newArray(int size) {
            return new BlogGroup[size];
        }
    };


    /**
     * Same read sequence as readFromParcel, applied while constructing.
     */
    public BlogGroup(final Parcel in) {
        id = in.readLong();
        title = in.readString();
        type  = in.readInt();
        icon = in.readString();
        iconActive = in.readString();
        sortNo = in.readInt();
    }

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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getIconActive() {
        return iconActive;
    }

    public void setIconActive(String iconActive) {
        this.iconActive = iconActive;
    }

    public int getSortNo() {
        return sortNo;
    }

    public void setSortNo(int sortNo) {
        this.sortNo = sortNo;
    }
}
