package com.welbetia.dorm.bean.useraccount;

import com.google.gson.annotations.SerializedName;

/**
 * 版本信息
 */
public class VersionInfo {

    @SerializedName(value = "version")
    private String version;
    /**
     * Numeric companion of version. A missing key parses as 0.
     */
    @SerializedName(value = "version_code")
    private int versionCode;
    /**
     * An int, not a boolean, so callers compare it against a number.
     */
    @SerializedName(value = "force_update")
    private int forceUpdate;
    @SerializedName(value = "url")
    private String url;
    @SerializedName(value = "description")
    private String description;

    public String getVersion() {
        return version;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public int getForceUpdate() {
        return forceUpdate;
    }

    public String getUrl() {
        return url;
    }

    public String getDescription() {
        return description;
    }
}
