/*
 * Plain getters and setters over an id, several String fields, a status int and a BuyItem, with no
 * logic of their own.
 */
package com.ralretro.global.dress.entity;

/**
 * A row of the actors table (the dress server's actor): a figure to dress, locked until its buy
 * item is got.
 */
public class Actor {
    private long id;
    private String name;
    private String icon;
    private String poster;
    private String bg;
    /**
     * status is a raw int; this class gives its values no meaning and does no range check.
     */
    private int status;
    private String avatar;
    /**
     * Null unless it has been set, so callers of getBuyItem must allow for null.
     */
    private BuyItem buyItem;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getPoster() {
        return poster;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public String getBg() {
        return bg;
    }

    public void setBg(String bg) {
        this.bg = bg;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public BuyItem getBuyItem() {
        return buyItem;
    }

    public void setBuyItem(BuyItem buyItem) {
        this.buyItem = buyItem;
    }
}
