/*
 * View contract that receives tab fragments together with their display titles.
 */
package com.welbetia.dorm.mvp.views;

import android.support.v4.app.Fragment;

import java.util.List;

public interface IFaceSignView extends IView{

    void initializeViews(List<Fragment> fragmentList,List<String> titleList);

}
