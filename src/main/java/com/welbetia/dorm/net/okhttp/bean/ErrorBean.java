package com.welbetia.dorm.net.okhttp.bean;

/**
 * 请求失败的信息：服务器返回的 status 和 msg，或网络/解析错误
 */
public class ErrorBean {
    /**
     * Stays 0 unless setStatus is called. OkHttpManager sets either the HTTP code or the envelope
     * status.
     */
    private int status;
    private String msg;

    /**
     * msg may be null when the envelope's msg is missing or JSON null.
     */
    public ErrorBean(String msg) {
        this.msg = msg;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }
}
