/*
 * Describes one purchasable dress item: its price under one of several price types, an optional
 * discount, an ad id, a remaining cooldown, the item kind and whether the user has unlocked it. It
 * travels between Android components as a Parcelable, and its getters and setters do no
 * validation. The Parcel constructor, readFromParcel and writeToParcel must all use one field
 * order, and that order differs from the declaration order.
 */
package com.ralretro.global.dress.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class BuyItem implements Parcelable {

    /**
     * These price type codes skip 4, so a priceType of 4 matches none of these constants.
     */
    public static final int PRICE_TYPE_FREE = 0; // 免费
    public static final int PRICE_TYPE_AD = 1; // 广告
    public static final int PRICE_TYPE_DIAMOND = 2; // 钻石
    public static final int PRICE_TYPE_COIN = 3; // 金币
    public static final int PRICE_TYPE_SHARE = 5; // 分享
    public static final int PRICE_TYPE_INVITE = 6; // 邀请

    /**
     * Item type codes are numbered separately from price types, so the same int means different
     * things in itemType and priceType.
     */
    public static final int ITEM_TYPE_SUIT = 1; // 套装
    public static final int ITEM_TYPE_GROUP = 2; // 套装以外的分组
    public static final int ITEM_TYPE_FITTING = 3; // 次数服饰

    private long id;
    private String icon;

    /**
     * 价格
     */
    private int price;

    /**
     * 打折价格
     */
    private int discountPrice;

    /**
     * 价格类型: 0免费 1广告 2钻石 3金币 5分享 6邀请
     */
    private int priceType;

    /**
     * 广告ID
     */
    private String adId;

    /**
     * 剩余冷却时间
     */
    private long coolTimeLeft;

    /**
     * 项目类型, 1-套装 2-分组 3-加次数的装饰
     */
    private int itemType;

    /**
     * 最近更新的时间
     */
    private long updateAt;

    /**
     * 是否已解锁
     */
    private boolean isGot;

    /**
     * 是否允许打折
     */
    private boolean discountEnable;

    /**
     * 购买所花的价格
     */
    private int pricePaid;

    public BuyItem() {

    }

    /**
     * Refills an existing instance in the same order as the Parcel constructor. Parcel carries no
     * field names, so a single read out of step with writeToParcel shifts every later value into
     * the wrong field.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readLong();
        this.icon = source.readString();
        this.price = source.readInt();
        this.priceType = source.readInt();
        this.adId = source.readString();
        this.coolTimeLeft = source.readLong();
        this.pricePaid = source.readInt();
        this.itemType = source.readInt();
        this.updateAt = source.readLong();
        // Booleans travel as one byte, and any nonzero byte reads back as true.
        this.discountEnable = source.readByte() != 0;
        this.discountPrice = source.readInt();
        this.isGot = source.readByte() != 0;
    }

    /**
     * CREATOR uses this constructor to rebuild an instance from a parcel.
     */
    public BuyItem(Parcel in) {
        this.id = in.readLong();
        this.icon = in.readString();
        this.price = in.readInt();
        this.priceType = in.readInt();
        this.adId = in.readString();
        this.coolTimeLeft = in.readLong();
        this.pricePaid = in.readInt();
        this.itemType = in.readInt();
        this.updateAt = in.readLong();
        this.discountEnable = in.readByte() != 0;
        this.discountPrice = in.readInt();
        this.isGot = in.readByte() != 0;
    }

    /**
     * Write order is id, icon, price, priceType, adId, coolTimeLeft, pricePaid, itemType,
     * updateAt, discountEnable, discountPrice, isGot. A new field must go in at the same position
     * here and in both read paths.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.icon);
        dest.writeInt(this.price);
        dest.writeInt(this.priceType);
        dest.writeString(this.adId);
        dest.writeLong(this.coolTimeLeft);
        dest.writeInt(this.pricePaid);
        dest.writeInt(this.itemType);
        dest.writeLong(this.updateAt);
        dest.writeByte(this.discountEnable ? (byte) 1 : (byte) 0);
        dest.writeInt(this.discountPrice);
        dest.writeByte(this.isGot ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() {
        // Zero reports that the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Parcelable needs this static CREATOR to rebuild instances and typed arrays. Nested BuyItems
     * written with writeParcelable are also resolved through it.
     */
    public static final Creator<BuyItem> CREATOR = new Creator<BuyItem>() {
        @Override
        public BuyItem createFromParcel(Parcel in) {
            return new BuyItem(in);
        }

        @Override
        public BuyItem[] newArray(int size) {
            return new BuyItem[size];
        }
    };

    public String getAdId() {
        return adId;
    }

    public long getCoolTimeLeft() {
        return coolTimeLeft;
    }

    public int getDiscountPrice() {
        return discountPrice;
    }

    public String getIcon() {
        return icon;
    }

    public long getId() {
        return id;
    }

    public int getItemType() {
        return itemType;
    }

    public int getPrice() {
        return price;
    }

    public int getPricePaid() {
        return pricePaid;
    }

    public int getPriceType() {
        return priceType;
    }

    public long getUpdateAt() {
        return updateAt;
    }

    public boolean isDiscountEnable() {
        return discountEnable;
    }

    public boolean isGot() {
        return isGot;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setCoolTimeLeft(long coolTimeLeft) {
        this.coolTimeLeft = coolTimeLeft;
    }

    public void setDiscountEnable(boolean discountEnable) {
        this.discountEnable = discountEnable;
    }

    public void setDiscountPrice(int discountPrice) {
        this.discountPrice = discountPrice;
    }

    public void setGot(boolean got) {
        isGot = got;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setPricePaid(int pricePaid) {
        this.pricePaid = pricePaid;
    }

    public void setPriceType(int priceType) {
        this.priceType = priceType;
    }

    public void setUpdateAt(long updateAt) {
        this.updateAt = updateAt;
    }
}
