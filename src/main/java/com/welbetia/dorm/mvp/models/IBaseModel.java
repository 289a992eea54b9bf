/*
 * Gives every extending model one shared APIService constant, fetched from the HttpClientManager
 * singleton once, when the interface is initialized.
 */
package com.welbetia.dorm.mvp.models;

import com.welbetia.dorm.net.retrofit.APIService;
import com.welbetia.dorm.net.retrofit.HttpClientManager;

/**
 * Base Model 接口
 */

public interface IBaseModel {
    /**
     * Interface fields are implicitly public static final, so all implementers share this
     * instance.
     */
    APIService service = HttpClientManager.getInstance().getFaceSignService();
}
