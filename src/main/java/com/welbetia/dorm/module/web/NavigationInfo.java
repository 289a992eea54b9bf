package com.welbetia.dorm.module.web;

/**
 * 网页设置的导航栏右侧按钮 type: refresh 刷新 / normal 打开 link
 */
public class NavigationInfo {

    /**
     * Opened when type is normal.
     */
    private String link;
    private String title;
    /**
     * refresh or normal.
     */
    private String type;
    private String image;

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
