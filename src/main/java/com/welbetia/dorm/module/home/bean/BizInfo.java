package com.welbetia.dorm.module.home.bean;

import java.io.Serializable;

/**
 * 首页的业务格子
 */
public class BizInfo implements Serializable {

    private String title;
    private int resourceId;
    private int type;
    private boolean open;
    private int id;
    private int status;
    private int todoCount;

    public BizInfo(String title, int resourceId, int type, boolean open) {
        this.title = title;
        this.resourceId = resourceId;
        this.type = type;
        this.open = open;
    }

    public String getTitle() {
        return title;
    }

    public int getResourceId() {
        return resourceId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getTodoCount() {
        return todoCount;
    }

    public void setTodoCount(int todoCount) {
        this.todoCount = todoCount;
    }
}
