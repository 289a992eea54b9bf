/*
 * Supplies the pager's fragments and their tab titles, which are paired by index.
 */
package com.welbetia.dorm.mvp.models;

import android.support.v4.app.Fragment;

import java.util.List;

public interface IFaceSignModel extends IBaseModel {
    List<Fragment> getPagerFragments();

    List<String> getPagerTitles();
}
