/*
 * Retrofit service for the message centre under seller/mc, where four GET calls fetch the unread
 * counts, the notice list, a notice detail and the message list. Each map's entries become query
 * parameters. Each call returns an RxJava Observable wrapping a RespResult, so no request is sent
 * until something subscribes.
 */
package com.welbetia.dorm.module.message.mvp.model;

import com.welbetia.dorm.bean.result.RespResult;
import com.welbetia.dorm.module.message.bean.MessageResult;
import com.welbetia.dorm.module.message.bean.NoticeDetail;
import com.welbetia.dorm.module.message.bean.NoticeResult;
import com.welbetia.dorm.module.message.bean.UnReadCount;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface IMessageModel {

    @GET("seller/mc/unreadcount")
    Observable<RespResult<UnReadCount>> unreadcount(@QueryMap Map<String, String> paramsMap);

    @GET("seller/mc/notice/list")
    Observable<RespResult<NoticeResult>> noticeList(@QueryMap Map<String, String> paramsMap);

    @GET("seller/mc/notice/detail")
    Observable<RespResult<NoticeDetail>> noticeDetail(@QueryMap Map<String, String> paramsMap);

    @GET("seller/mc/message/list")
    Observable<RespResult<MessageResult>> messageList(@QueryMap Map<String, String> paramsMap);
}
