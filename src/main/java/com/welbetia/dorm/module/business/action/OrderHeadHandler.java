/*
 * Click callbacks for an order header's box, history and cash actions.
 */
package com.welbetia.dorm.module.business.action;

public interface OrderHeadHandler {

        void onClickBox();

        void onClickHistory();

        void onClickCash(int cash);
    }
