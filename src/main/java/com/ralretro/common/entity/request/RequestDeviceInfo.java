/*
 * A device report that is filled only through setters. It has no getters, so its private fields
 * can be read out only by reflection, as a JSON serializer does. Fields that are never set keep
 * Java defaults: null for Strings, 0 for type, and false for mfrChannel and sdCard. Those defaults
 * are what gets read out.
 */
package com.ralretro.common.entity.request;

/**
 * The device report sent when registering: hardware, system, app version and channel.
 */
public class RequestDeviceInfo {
    private String brand;
    private String deviceId;
    private String channel;
    private int type;
    private String version;
    private String versionCode;
    /**
     * Height and width are Strings, so callers must turn screen sizes into text before setting
     * them.
     */
    private String height;
    private String width;
    /**
     * A boolean that was never set cannot be told apart from one set to false.
     */
    private boolean mfrChannel;
    private String imei;
    private String mac;
    private String model;
    private boolean sdCard;
    private String systemCode;
    private String systemName;
    private String systemSdk;
    private String product;
    private String manufacturer;
    private String language;

    /**
     * Each setter stores its argument as is, with no checks, so null or empty strings pass through
     * unchanged.
     */
    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public void setMfrChannel(boolean mfrChannel) {
        this.mfrChannel = mfrChannel;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setSdCard(boolean sdCard) {
        this.sdCard = sdCard;
    }

    public void setSystemCode(String systemCode) {
        this.systemCode = systemCode;
    }

    public void setSystemName(String systemName) {
        this.systemName = systemName;
    }

    public void setSystemSdk(String systemSdk) {
        this.systemSdk = systemSdk;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setLanguage(String language) {
        this.language = language;
    }
}
