package com.welbetia.dorm.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 补丁版本 status 0: 有补丁
 */
public class PatchVersion {

    /**
     * When the status key is missing the int stays 0, which reads as "has patch" under the meaning
     * given above.
     */
    @SerializedName("status")
    private int status;
    @SerializedName("version")
    private long version;
    @SerializedName("download_url")
    private String download_url;

    public int getStatus() {
        return status;
    }

    public long getVersion() {
        return version;
    }

    public String getDownload_url() {
        return download_url;
    }
}
