package com.welbetia.dorm.module.message.mvp.view;

import com.welbetia.dorm.module.message.bean.NoticeInfo;

import java.util.List;

public interface INoticeView {

    /**
     * Receives the whole accumulated list, not just the newest page.
     */
    void requestSuccess(List<NoticeInfo> data);

    /**
     * Called on a network error or a missing list. The page counter has already been restored by
     * then.
     */
    void requestFailed();
}
