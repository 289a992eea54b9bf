package com.welbetia.dorm.net.okhttp.progress;

/**
 * Percentage is bytesRead * 100 / contentLength, e.g. 512 of 2048 gives 25; guard against
 * contentLength <= 0.
 */
public interface ProgressListener {
    /**
     * 进度回调
     *
     * @param bytesRead     已经读取数据的字节数
     * @param contentLength 要读取数据的总字节数
     * @param done          读取数据是否完成
     */
    void onProgress(long bytesRead, long contentLength, boolean done);
}
