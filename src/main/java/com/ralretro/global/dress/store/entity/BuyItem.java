/*
 * Describes how a store item is bought: its price, which PRICE_TYPE_ kind of payment applies, how
 * much has been paid, its discount state and whether the user owns it. Plain getters and setters
 * expose every field, so instances can be filled by Gson through Converters or restored from a
 * Parcel when passed between Android components. The Parcel constructor and readFromParcel must
 * read fields in exactly the order writeToParcel writes them.
 */
package com.ralretro.global.dress.store.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class BuyItem implements Parcelable {
    /**
     * 套装
     */
    public static final int ITEM_TYPE_SUIT = 1;
    /**
     * 分组
     */
    public static final int ITEM_TYPE_GROUP = 2;
    /**
     * 配置装饰
     */
    public static final int ITEM_TYPE_FITTING = 3;
    /**
     * 免费
     */
    public static final int PRICE_TYPE_FREE = 0;
    /**
     * 看广告
     */
    public static final int PRICE_TYPE_AD = 1;
    /**
     * 钻石
     */
    public static final int PRICE_TYPE_DIAMOND = 2;
    /**
     * 金币
     */
    public static final int PRICE_TYPE_COIN = 3;
    /**
     * 分享
     */
    public static final int PRICE_TYPE_SHARE = 5;
    /**
     * 邀请好友
     */
    public static final int PRICE_TYPE_INVITE = 6;

    /**
     * Gson maps the fields below to JSON keys by their names, so renaming any of them, isGot
     * included, changes the key that Converters reads and writes.
     */
    private long id;
    /**
     * 图标
     */
    private String icon;
    /**
     * 标价
     */
    private int price;
    /**
     * 价格类型
     */
    private int priceType;
    /**
     * 看广告的ID
     */
    private String adId;
    /**
     * 广告的冷却时间剩余
     */
    private long coolTimeLeft;
    /**
     * 已付金额
     */
    private int pricePaid;
    /**
     * 配饰的所属类型
     */
    private int itemType;
    /**
     * 最后更新时间
     */
    private long updateAt;
    /**
     * 当前配饰是否打折
     */
    private boolean discountEnable;
    /**
     * 折扣价
     */
    private int discountPrice;
    /**
     * 是否拥有该商品
     */
    private boolean isGot;

    /**
     * The no-argument constructor lets Gson and callers create an empty item and fill it field by
     * field.
     */
    public BuyItem() {

    }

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

    /**
     * StoreItem.getPrice shows this value with pricePaid as paid/price; for example, 2 paid of 5
     * gives "2/5".
     */
    public int getPrice() {
        return price;
    }

    public int getPricePaid() {
        return pricePaid;
    }

    /**
     * Holds one of the PRICE_TYPE_ values; no constant uses 4, and nothing here rejects other
     * numbers.
     */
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

    /**
     * Mirrors the Parcel constructor step for step so an existing instance can be refilled; both
     * must follow writeToParcel's order.
     */
    public void readFromParcel(Parcel in) {
        id = in.readLong();
        icon = in.readString();
        price = in.readInt();
        priceType = in.readInt();
        adId = in.readString();
        coolTimeLeft = in.readLong();
        pricePaid = in.readInt();
        itemType = in.readInt();
        updateAt = in.readLong();
        // Booleans travel as one byte, and any non-zero byte reads as true.
        discountEnable = in.readByte() != 0;
        discountPrice = in.readInt();
        isGot = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        // writeString accepts null, so an item with no icon or adId keeps that field null after a
        // round trip.
        dest.writeString(icon);
        dest.writeInt(price);
        dest.writeInt(priceType);
        dest.writeString(adId);
        dest.writeLong(coolTimeLeft);
        dest.writeInt(pricePaid);
        dest.writeInt(itemType);
        dest.writeLong(updateAt);
        // Written as 1 or 0 so that the readers' != 0 test restores the flag.
        dest.writeByte((byte) (discountEnable ? 1 : 0));
        dest.writeInt(discountPrice);
        dest.writeByte((byte) (isGot ? 1 : 0));
    }

    public BuyItem(Parcel in) {
        id = in.readLong();
        icon = in.readString();
        price = in.readInt();
        priceType = in.readInt();
        adId = in.readString();
        coolTimeLeft = in.readLong();
        pricePaid = in.readInt();
        itemType = in.readInt();
        updateAt = in.readLong();
        discountEnable = in.readByte() != 0;
        discountPrice = in.readInt();
        isGot = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    /**
     * Android finds this factory by the field name CREATOR to rebuild items, including when
     * StoreItem reads its nested BuyItem.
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
}
