package com.welbetia.dorm.bean;

import java.io.File;

/**
 * 下载任务信息
 */
public class DownloadInfo {

    private String url;
    private boolean download;
    private File file;

    /**
     * The no-arg constructor leaves url and file null and download false.
     */
    public DownloadInfo() {
    }

    public DownloadInfo(String url, boolean download, File file) {
        this.url = url;
        this.download = download;
        this.file = file;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setDownload(boolean download) {
        this.download = download;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }
}
