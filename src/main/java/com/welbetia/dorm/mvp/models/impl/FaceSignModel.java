/*
 * Builds the three-tab face-sign pager from list fragments created with arguments 1, 2 and 3. A
 * parallel list holds three titles in the same order.
 */
package com.welbetia.dorm.mvp.models.impl;

import android.support.v4.app.Fragment;

import com.welbetia.dorm.mvp.models.IFaceSignModel;
import com.welbetia.dorm.ui.fragment.FaceSignListFragmentFaceSign;
import com.welbetia.dorm.utilty.FaceSignStatus;

import java.util.ArrayList;
import java.util.List;

public class FaceSignModel implements IFaceSignModel, FaceSignStatus {


    @Override
    public List<Fragment> getPagerFragments() {
        // Fresh fragments are created on each call. Their order must match getPagerTitles, since
        // the pager pairs fragments and titles by index.
        List<Fragment> list = new ArrayList<>();
        list.add(FaceSignListFragmentFaceSign.newInstance(1));
        list.add(FaceSignListFragmentFaceSign.newInstance(2));
        list.add(FaceSignListFragmentFaceSign.newInstance(3));
        return list;
    }

    @Override
    public List<String> getPagerTitles() {
        List<String> list = new ArrayList<>();
        list.add("\u5f85\u5904\u7406");
        list.add("\u5ba1\u6838\u4e2d");
        list.add("\u5df2\u5b8c\u6210");
        return list;
    }
}
