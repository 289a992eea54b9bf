/*
 * Callback that passes the edited supplier remark text back for saving.
 */
package com.welbetia.dorm.module.purchasing.event;

public interface EditRemarkHanlder {    // 编辑商家备注
    void onClickSaveRemark(String remark);  //保存商家备注
}
