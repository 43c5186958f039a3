/*
 * Holds one production entry (image strings, id, type, pin flag and update time) and makes it
 * Parcelable. writeToParcel, the Parcel constructor and readFromParcel share one fixed order:
 * bgImg, img, productionId, productionType, stickTop as a byte, then timeUpdate. The three must
 * stay in step.
 */
package com.ralretro.global.dress.user.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class UserProduction implements Parcelable {
    /**
     * Values meant for productionType; setProductionType and the parcel constructor accept any int
     * without checking it against them.
     */
    public static final int PRODUCTION_TYPE_DRESS = 1;
    public static final int PRODUCTION_TYPE_HAND = 2;

    public static final Creator<UserProduction> CREATOR = new Creator<UserProduction>() {
        @Override
        public UserProduction createFromParcel(Parcel in) {
            return new UserProduction(in);
        }

        @Override
        public UserProduction[] newArray(int size) {
            return new UserProduction[size];
        }
    };

    /**
     * Refills an existing instance from a parcel in the same order as the Parcel constructor.
     */
    public void readFromParcel(Parcel source) {
        bgImg = source.readString();
        img = source.readString();
        productionId = source.readLong();
        productionType = source.readInt();
        stickTop = source.readByte() != 0;
        timeUpdate = source.readLong();
    }

    /**
     * Leaves the strings null and the numbers 0, which matches neither type constant.
     */
    public UserProduction(){}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and readString then returns null, so the two image fields come
        // back unchanged even when unset.
        dest.writeString(this.bgImg);
        dest.writeString(this.img);
        dest.writeLong(this.productionId);
        dest.writeInt(this.productionType);
        // stickTop is stored as byte 1 or 0; on read, any nonzero byte counts as true.
        dest.writeByte(this.stickTop ? (byte) 1 : (byte) 0);
        dest.writeLong(this.timeUpdate);
    }

    public UserProduction(Parcel in) {
        this.bgImg = in.readString();
        this.img = in.readString();
        this.productionId = in.readLong();
        this.productionType = in.readInt();
        this.stickTop = in.readByte() != 0;
        this.timeUpdate = in.readLong();
    }

    private String bgImg;
    private String img;
    private long productionId;
    private int productionType;

    public String getBgImg() {
        return bgImg;
    }

    public void setBgImg(String bgImg) {
        this.bgImg = bgImg;
    }

    public boolean isStickTop() {
        return stickTop;
    }

    public void setStickTop(boolean stickTop) {
        this.stickTop = stickTop;
    }

    private boolean stickTop;

    public void setProductionId(long productionId) {
        this.productionId = productionId;
    }

    public long getProductionId() {

        return productionId;
    }

    public int getProductionType() {
        return productionType;
    }

    public long getTimeUpdate() {
        return timeUpdate;
    }

    public void setTimeUpdate(long timeUpdate) {
        this.timeUpdate = timeUpdate;
    }

    private long timeUpdate;

    public void setProductionType(int productionType) {
        this.productionType = productionType;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
