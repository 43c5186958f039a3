/*
 * Holds one purchase record as a plain data holder: setters store each field as given, getters
 * return it unchanged, and isBuyComplete is the only derived value, read from the status code.
 */
package com.ralretro.common.entity.response;

/**
 * @desc 支付响应的实体
 */
public class BuyResponse {
    /**
     * Status codes kept in status; no other value is defined, and any other number makes
     * isBuyComplete return false.
     */
    public static final int STATUS_UN = 0;
    public static final int STATUS_PAID = 1;
    //ID
    private long id;
    //购买项的ID 关键ID就是他了
    private long buyItemId;
    //购买状态 0未支付 1已支付
    private int status;
    //最近一次支付时间
    private long lastPaidTime;
    //关联ID
    private long userTargetId;
    //目标ID
    private long targetId;
    //目标类型
    private int targetType;


    public long getBuyItemId() {
        return buyItemId;
    }

    public long getId() {
        return id;
    }

    public long getLastPaidTime() {
        return lastPaidTime;
    }

    public int getStatus() {
        return status;
    }

    public long getTargetId() {
        return targetId;
    }

    public int getTargetType() {
        return targetType;
    }

    public long getUserTargetId() {
        return userTargetId;
    }

    /**
     * True only when status equals STATUS_PAID (1); status 0 or any other int, including the
     * default 0 of a fresh object, counts as unpaid.
     */
    public boolean isBuyComplete(){
        return status == STATUS_PAID;
    }

    public void setBuyItemId(long buyItemId) {
        this.buyItemId = buyItemId;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLastPaidTime(long lastPaidTime) {
        this.lastPaidTime = lastPaidTime;
    }

    /**
     * No range check: any int is stored as is, so only STATUS_UN or STATUS_PAID give isBuyComplete
     * a meaningful answer.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public void setTargetId(long targetId) {
        this.targetId = targetId;
    }

    public void setTargetType(int targetType) {
        this.targetType = targetType;
    }

    public void setUserTargetId(long userTargetId) {
        this.userTargetId = userTargetId;
    }
}
