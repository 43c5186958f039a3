/*
 * Holds the state of one download task as a mutable bean: identifiers for the click, request,
 * offer, placement and ad source, the target URL and package, display fields, integer option
 * flags, and progress, size, timing and scene values that change while the task runs. Callers fill
 * it through setters and read it back through getters. No method checks a value or ties one field
 * to another, and none does anything beyond assigning or returning a field. toString renders every
 * field on one line for logging.
 */
package com.anythink.core.common.download;

/**
 * The class declares no constructor and overrides neither equals nor hashCode. A new instance
 * therefore starts with every field at its Java default except downloadFailedSceneList, and two
 * beans with identical contents still compare unequal and can hash differently in sets or maps.
 */
public final class DownloadTaskBean {

    /**
     * uniqueID is only stored and returned here; nothing in the class uses it to identify or
     * compare tasks, so whoever assigns it must keep it unique.
     */
    private String uniqueID;
    private String clickId;
    private String requestId;
    private String offerId;
    private String url;
    private String pkgName;
    private String title;
    private String deeplinkClickAction;

    /**
     * Kept as an int rather than a boolean, because isEnableUseWebViewUa treats only the value 1
     * as enabled while getEnableUseWebViewUa hands back the raw number.
     */
    private int enableUseWebViewUa;

    /**
     * These integer options are stored exactly as given with no range checks, so values such as
     * negatives pass through untouched to whoever reads them.
     */
    private int downloadType;
    private int notificationType;
    private int intOpenSwitch;
    private int intOpenTime;
    private int apkVerify;
    private int apkReDownload;
    private int apkAllowInstallInBg;

    private String iconUrl;
    private String deeplinkUrl;

    private int offerSourceType;


    private String appName;
    private String dspId;
    private String desc;

    private String placementId;
    private String adSourceId;
    private String networkFirmId;

    private int downloadingScene;
    private int recoverDownloadScene;
    /**
     * Initialised to the empty string, so a freshly built bean returns "" rather than null from
     * its getter; only an explicit setDownloadFailedSceneList(null) makes it null, after which
     * toString prints the word null.
     */
    private String downloadFailedSceneList = "";

    private String actionOfferDownloadTk;

    private String filePath;
    /**
     * partCount and enablePartDownload are set independently; the bean neither requires a positive
     * count when part downloading is enabled nor resets the count when it is disabled.
     */
    private int partCount;
    private boolean enablePartDownload;

    /**
     * Both timestamps are plain longs with no unit enforced here and no check that the end is not
     * earlier than the start; both read 0 until set.
     */
    private long downloadStartTimeStamp;
    private long downloadEndTimeStamp;

    private int status;
    private int uploadInstalledAgentEvent;
    /**
     * progress and fileSize are not linked: nothing stops progress from exceeding fileSize or
     * either from being negative, so a percentage computed from them must guard against a fileSize
     * of 0.
     */
    private long progress;
    private long fileSize;
    private long offerCacheTime;

    /**
     * All accessors are plain reads and writes of non-volatile fields without synchronization, so
     * a value set on one thread is only guaranteed visible on another when the callers synchronize
     * between them.
     */
    public long getDownloadStartTimeStamp() {
        return downloadStartTimeStamp;
    }

    public int getDownloadingScene() {
        return downloadingScene;
    }

    public void setDownloadingScene(int downloadingScene) {
        this.downloadingScene = downloadingScene;
    }

    public int getRecoverDownloadScene() {
        return recoverDownloadScene;
    }

    public void setRecoverDownloadScene(int recoverDownloadScene) {
        this.recoverDownloadScene = recoverDownloadScene;
    }

    public String getDownloadFailedSceneList() {
        return downloadFailedSceneList;
    }

    public void setAdSourceId(String adSourceId) {
        this.adSourceId = adSourceId;
    }

    public void setNetworkFirmId(String networkFirmId) {
        this.networkFirmId = networkFirmId;
    }

    public long getDownloadEndTimeStamp() {
        return downloadEndTimeStamp;
    }

    public void setUniqueID(String uniqueID) {
        this.uniqueID = uniqueID;
    }

    public void setClickId(String clickId) {
        this.clickId = clickId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setOfferId(String offerId) {
        this.offerId = offerId;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDeeplinkClickAction(String deeplinkClickAction) {
        this.deeplinkClickAction = deeplinkClickAction;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setDeeplinkUrl(String deeplinkUrl) {
        this.deeplinkUrl = deeplinkUrl;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setDspId(String dspId) {
        this.dspId = dspId;
    }

    public void setActionOfferDownloadTk(String actionOfferDownloadTk) {
        this.actionOfferDownloadTk = actionOfferDownloadTk;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Replaces the whole value rather than appending to it, so a caller wanting a longer list must
     * pass the combined string; null is accepted and replaces the empty-string default.
     */
    public void setDownloadFailedSceneList(String downloadFailedSceneList) {
        this.downloadFailedSceneList = downloadFailedSceneList;
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setPartCount(int partCount) {
        this.partCount = partCount;
    }

    public void setDownloadType(int downloadType) {
        this.downloadType = downloadType;
    }

    public void setNotificationType(int notificationType) {
        this.notificationType = notificationType;
    }

    public void setIntOpenSwitch(int intOpenSwitch) {
        this.intOpenSwitch = intOpenSwitch;
    }

    public void setIntOpenTime(int intOpenTime) {
        this.intOpenTime = intOpenTime;
    }

    public void setEnableUseWebViewUa(int enableUseWebViewUa) {
        this.enableUseWebViewUa = enableUseWebViewUa;
    }

    public void setOfferSourceType(int offerSourceType) {
        this.offerSourceType = offerSourceType;
    }

    public void setApkVerify(int apkVerify) {
        this.apkVerify = apkVerify;
    }

    /**
     * Any int is accepted and no order of status values is enforced, so a task can be moved from
     * any status to any other.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public void setUploadInstalledAgentEvent(int uploadInstalledAgentEvent) {
        this.uploadInstalledAgentEvent = uploadInstalledAgentEvent;
    }

    public void setApkReDownload(int apkReDownload) {
        this.apkReDownload = apkReDownload;
    }

    public void setApkAllowInstallInBg(int apkAllowInstallInBg) {
        this.apkAllowInstallInBg = apkAllowInstallInBg;
    }

    public void setEnablePartDownload(boolean enablePartDownload) {
        this.enablePartDownload = enablePartDownload;
    }

    public void setDownloadEndTimeStamp(long downloadEndTimeStamp) {
        this.downloadEndTimeStamp = downloadEndTimeStamp;
    }

    /**
     * Overwrites rather than adds, so callers must pass the running total, not a delta.
     */
    public void setProgress(long progress) {
        this.progress = progress;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public void setOfferCacheTime(long offerCacheTime) {
        this.offerCacheTime = offerCacheTime;
    }

    public void setDownloadStartTimeStamp(long downloadStartTimeStamp) {
        this.downloadStartTimeStamp = downloadStartTimeStamp;
    }

    public String getUniqueID() {
        return uniqueID;
    }

    public int getApkVerify() {
        return apkVerify;
    }

    public int getStatus() {
        return status;
    }

    public String getFilePath() {
        return filePath;
    }

    public int getPartCount() {
        return partCount;
    }

    public int getUploadInstalledAgentEvent() {
        return uploadInstalledAgentEvent;
    }

    public boolean isEnablePartDownload() {
        return enablePartDownload;
    }

    public long getProgress() {
        return progress;
    }

    public long getFileSize() {
        return fileSize;
    }

    public String getClickId() {
        return clickId;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getOfferId() {
        return offerId;
    }

    public String getUrl() {
        return url;
    }

    public String getPkgName() {
        return pkgName;
    }

    public String getTitle() {
        return title;
    }

    public String getDeeplinkClickAction() {
        return deeplinkClickAction;
    }

    public int getDownloadType() {
        return downloadType;
    }

    public int getNotificationType() {
        return notificationType;
    }

    public int getApkReDownload() {
        return apkReDownload;
    }

    public int getApkAllowInstallInBg() {
        return apkAllowInstallInBg;
    }

    public long getOfferCacheTime() {
        return offerCacheTime;
    }

    public String getAppName() {
        return appName;
    }

    public String getDspId() {
        return dspId;
    }

    public String getActionOfferDownloadTk() {
        return actionOfferDownloadTk;
    }

    public String getDesc() {
        return desc;
    }

    public String getPlacementId() {
        return placementId;
    }


    public int getIntOpenSwitch() {
        return intOpenSwitch;
    }

    public int getIntOpenTime() {
        return intOpenTime;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getDeeplinkUrl() {
        return deeplinkUrl;
    }

    /**
     * Returns true only for exactly 1; for example 0, 2 or -1 all give false, so any other nonzero
     * number stored through setEnableUseWebViewUa reads back as disabled here.
     */
    public boolean isEnableUseWebViewUa() {
        return enableUseWebViewUa == 1;
    }

    public int getEnableUseWebViewUa() {
        return enableUseWebViewUa;
    }

    public int getOfferSourceType() {
        return offerSourceType;
    }

    public String getAdSourceId() {
        return adSourceId;
    }

    public String getNetworkFirmId() {
        return networkFirmId;
    }

    @Override
    public String toString() {
        // Builds the text by string concatenation, so null fields appear as the word null instead
        // of throwing. String fields are wrapped in single quotes except dspId and desc, which are
        // printed bare. uploadInstalledAgentEvent appears under the label
        // isUploadInstalledAgentEvent, which matters when searching logs for it.
        return "DownloadTaskBean{" +
                "uniqueID='" + uniqueID + '\'' +
                ", clickId='" + clickId + '\'' +
                ", requestId='" + requestId + '\'' +
                ", offerId='" + offerId + '\'' +
                ", url='" + url + '\'' +
                ", pkgName='" + pkgName + '\'' +
                ", title='" + title + '\'' +
                ", deeplinkClickAction='" + deeplinkClickAction + '\'' +
                ", enableUseWebViewUa=" + enableUseWebViewUa +
                ", downloadType=" + downloadType +
                ", notificationType=" + notificationType +
                ", intOpenSwitch=" + intOpenSwitch +
                ", intOpenTime=" + intOpenTime +
                ", apkVerify=" + apkVerify +
                ", apkReDownload=" + apkReDownload +
                ", apkAllowInstallInBg=" + apkAllowInstallInBg +
                ", iconUrl='" + iconUrl + '\'' +
                ", deeplinkUrl='" + deeplinkUrl + '\'' +
                ", offerSourceType=" + offerSourceType +
                ", appName='" + appName + '\'' +
                ", filePath='" + filePath + '\'' +
                ", partCount=" + partCount +
                ", enablePartDownload=" + enablePartDownload +
                ", downloadStartTimeStamp=" + downloadStartTimeStamp +
                ", downloadEndTimeStamp=" + downloadEndTimeStamp +
                ", status=" + status +
                ", isUploadInstalledAgentEvent=" + uploadInstalledAgentEvent +
                ", downloadingScene=" + downloadingScene +
                ", recoverDownloadScene=" + recoverDownloadScene +
                ", downloadFailedSceneList='" + downloadFailedSceneList + '\'' +
                ", actionOfferDownloadTk='" + actionOfferDownloadTk + '\'' +
                ", placementId='" + placementId + '\'' +
                ", adSourceId='" + adSourceId + '\'' +
                ", networkFirmId='" + networkFirmId + '\'' +
                ", progress=" + progress +
                ", fileSize=" + fileSize +
                ", offerCacheTime=" + offerCacheTime +
                ", dspId=" + dspId +
                ", desc=" + desc +
                '}';
    }
}
