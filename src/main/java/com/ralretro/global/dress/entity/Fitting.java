/*
 * Holds one dress-up item, with a type code for actor, dress item, background or font, and passes
 * it between Android components as a Parcelable. An item can hold child items of the same class,
 * so a parcel carries a whole tree: writeToParcel writes it depth-first and CREATOR rebuilds each
 * node. The constructor and readFromParcel must read fields in exactly the order writeToParcel
 * writes them. Equality and hashing use only id, got and source, so items that differ in other
 * fields still match in sets and maps.
 */
package com.ralretro.global.dress.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Fitting implements Parcelable {
    /**
     * Android uses this to rebuild single items and arrays from a parcel, and the readers pass it
     * again so nested children go through the same constructor.
     */
    public static final Creator<Fitting> CREATOR = new Creator<Fitting>() {
        @Override
        public Fitting createFromParcel(Parcel in) {
            return new Fitting(in);
        }

        @Override
        public Fitting[] newArray(int size) {
            return new Fitting[size];
        }
    };

    /**
     * 演员
     */
    private static final int TYPE_ACTOR = 1;
    /**
     * 装扮
     */
    private static final int TYPE_DRESS_ITEM = 2;
    /**
     * 背景
     */
    private static final int TYPE_BG = 3;
    /**
     * 字体
     */
    private static final int TYPE_FOUNT = 4;
    private long id;
    private long groupId;
    /**
     * 演员携带饰品的位置
     */
    private int dressPosition;
    private String icon;
    private String name;
    /**
     * 付费消耗
     */
    private int paidCount;
    private String source;
    private int sourceType;
    private int status;
    private boolean got;
    private boolean match;
    /**
     * 排序号
     */
    private int sortNum;
    /**
     * 类型 1：演员 2:装扮 3：背景 4:字体
     */
    private int type;
    /**
     * Written with writeParcelable, so null is allowed and reads back as null.
     */
    private AnimateConfig animateConfig;

    /**
     * Null survives a parcel round trip: writeTypedList writes a marker for null and
     * createTypedArrayList returns null for it, while an empty list comes back empty.
     */
    private List<Fitting> children;

    public Fitting() {
    }

    @Override
    public boolean equals(Object obj) {
        // Two distinct instances are equal only when id and got match and source is non-null and
        // equal on both.
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        Fitting info = (Fitting) obj;
        if (id != info.id) return false;
        if (got != info.got) return false;
        return source != null && source.equals(info.source);
    }

    @Override
    public int hashCode() {
        // Folds the upper 32 bits of id into the lower ones, then mixes in source and got.
        // Example: id 5, source null and got true gives 5, then 31*5+0=155, then 31*155+1=4806.
        int result = (int) (id ^ (id >>> 32));
        result = 31 * result + (source != null ? source.hashCode() : 0);
        result = 31 * result + (got ? 1 : 0);
        return result;
    }
    
    /**
     * Refills an existing object in place, using the same read order as the parcel constructor.
     */
    public void readFromParcel(Parcel src) {
        id = src.readLong();
        groupId = src.readLong();
        dressPosition = src.readInt();
        icon = src.readString();
        name = src.readString();
        paidCount = src.readInt();
        source = src.readString();
        sourceType = src.readInt();
        status = src.readInt();
        // Booleans travel as single bytes, and any nonzero byte reads back as true.
        got = src.readByte() != 0;
        match = src.readByte() != 0;
        sortNum = src.readInt();
        type = src.readInt();
        animateConfig = src.readParcelable(AnimateConfig.class.getClassLoader());
        // Reads the children recursively through CREATOR, so each nested item repeats this whole
        // read sequence.
        children = src.createTypedArrayList(CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeLong(groupId);
        dest.writeInt(dressPosition);
        dest.writeString(icon);
        dest.writeString(name);
        dest.writeInt(paidCount);
        dest.writeString(source);
        dest.writeInt(sourceType);
        dest.writeInt(status);
        dest.writeByte((byte) (got ? 1 : 0));
        dest.writeByte((byte) (match ? 1 : 0));
        dest.writeInt(sortNum);
        dest.writeInt(type);
        // The flags are passed on to the nested config so it is written under the same conditions
        // as this item.
        dest.writeParcelable(animateConfig, flags);
        dest.writeTypedList(children);
    }

    /**
     * Reads must stay in step with writeToParcel. If a field is added or reordered on only one
     * side, every later value is read from the wrong bytes.
     */
    public Fitting(Parcel in) {
        id = in.readLong();
        groupId = in.readLong();
        dressPosition = in.readInt();
        icon = in.readString();
        name = in.readString();
        paidCount = in.readInt();
        source = in.readString();
        sourceType = in.readInt();
        status = in.readInt();
        got = in.readByte() != 0;
        match = in.readByte() != 0;
        sortNum = in.readInt();
        type = in.readInt();
        animateConfig = in.readParcelable(AnimateConfig.class.getClassLoader());
        children = in.createTypedArrayList(CREATOR);
    }

    /**
     * True only for type codes 1 (actor) and 2 (dress item). Backgrounds, fonts and unknown codes
     * return false.
     */
    public boolean canDress() {
        return (type == TYPE_ACTOR) || (type == TYPE_DRESS_ITEM);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    public AnimateConfig getAnimateConfig() {
        return animateConfig;
    }

    public List<Fitting> getChildren() {
        return children;
    }

    public int getDressPosition() {
        return dressPosition;
    }

    public long getGroupId() {
        return groupId;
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

    public int getPaidCount() {
        return paidCount;
    }

    public int getSortNum() {
        return sortNum;
    }

    public String getSource() {
        return source;
    }

    public int getSourceType() {
        return sourceType;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public boolean isBg() {
        return type == TYPE_BG;
    }

    public boolean isGot() {
        return got;
    }

    public boolean isMatch() {
        return match;
    }

    public void setAnimateConfig(AnimateConfig animateConfig) {
        this.animateConfig = animateConfig;
    }

    public void setChildren(List<Fitting> children) {
        this.children = children;
    }

    public void setDressPosition(int dressPosition) {
        this.dressPosition = dressPosition;
    }

    public void setGot(boolean got) {
        this.got = got;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMatch(boolean match) {
        this.match = match;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPaidCount(int paidCount) {
        this.paidCount = paidCount;
    }

    public void setSortNum(int sortNum) {
        this.sortNum = sortNum;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }
}
