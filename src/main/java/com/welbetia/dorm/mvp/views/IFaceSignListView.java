/*
 * View contract for a paged list of face-sign orders: callers replace, append or insert data,
 * remove or update single items, report load results and say whether more pages exist.
 */
package com.welbetia.dorm.mvp.views;

import com.welbetia.dorm.bean.FaceSignOrderInfo;

import java.util.List;

public interface IFaceSignListView extends IView{
    void addMoreData(List data);

    void addData(FaceSignOrderInfo orderInfo,int position);

    void changeData(List faceSignOrderInfos);

    void onLoadFinish();

    void removeItem(FaceSignOrderInfo orderInfo);

    void removeItem(int position);

    void updateItemStatus(FaceSignOrderInfo orderInfo);

    void grabOrderClick(int position);

    void go2UploadClick(int position);

    void loadSuccess();

    void loadFailed();

    void setHasMoreItems(boolean value);

}
