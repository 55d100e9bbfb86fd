/*
 * Plain holder for one version-update record: ten private String fields, each with a getter and
 * setter that read or assign it directly. Even the flags IsWarn, IsOnline and IsForceUpdate and
 * the Size are Strings, so callers compare or parse their text. Nothing here converts or validates
 * them.
 */
package com.quavifen.chengxuan.bean;

public class VersionUpdate {

    private String ConfigID;
    private String PreviousVersion;
    /**
     * Version and PreviousVersion are free text, so whoever reads them has to work out any
     * ordering between versions.
     */
    private String Version;
    private String Url;
    private String UpdateTime;
    private String IsWarn;
    private String IsOnline;
    /**
     * With no initial value this is null until set, so a check against a specific text has to
     * handle null first.
     */
    private String IsForceUpdate;
    private String UpdateContent;
    private String Size;

    public String getSize() {
        return Size;
    }

    public void setSize(String size) {
        Size = size;
    }

    public String getIsWarn() {
        return IsWarn;
    }

    public void setIsWarn(String isWarn) {
        IsWarn = isWarn;
    }

    public String getIsOnline() {
        return IsOnline;
    }

    public void setIsOnline(String isOnline) {
        IsOnline = isOnline;
    }

    public String getIsForceUpdate() {
        return IsForceUpdate;
    }

    public void setIsForceUpdate(String isForceUpdate) {
        IsForceUpdate = isForceUpdate;
    }

    public String getUpdateContent() {
        return UpdateContent;
    }

    public void setUpdateContent(String updateContent) {
        UpdateContent = updateContent;
    }

    public String getConfigID() {
        return ConfigID;
    }

    public void setConfigID(String configID) {
        ConfigID = configID;
    }

    public String getPreviousVersion() {
        return PreviousVersion;
    }

    public void setPreviousVersion(String previousVersion) {
        PreviousVersion = previousVersion;
    }

    public String getVersion() {
        return Version;
    }

    public void setVersion(String version) {
        Version = version;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(String updateTime) {
        UpdateTime = updateTime;
    }


}
