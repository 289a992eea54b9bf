/*
 * Connects the tabbed face-sign view to FaceSignModel. initializeViews hands the model's fragments
 * and titles to the view in a single call, and the lifecycle callbacks do nothing.
 */
package com.welbetia.dorm.mvp.presenters.impl;

import android.content.Context;

import com.welbetia.dorm.mvp.models.IFaceSignModel;
import com.welbetia.dorm.mvp.models.impl.FaceSignModel;
import com.welbetia.dorm.mvp.presenters.IFaceSignGroupPresenter;
import com.welbetia.dorm.mvp.views.IFaceSignGroupView;
import com.welbetia.dorm.mvp.views.IView;

public class FaceSignGroupPresenter implements IFaceSignGroupPresenter {

    private Context mContext;
    private IFaceSignGroupView mView;
    private IFaceSignModel mModel;

    public FaceSignGroupPresenter(Context context, IView view) {
        this.mContext = context;
        // The view must implement IFaceSignGroupView; any other IView fails here with a
        // ClassCastException.
        this.mView = (IFaceSignGroupView) view;
        this.mModel = new FaceSignModel();
    }

    public void initializeViews() {
        mView.initializeViews(mModel.getPagerFragments(), mModel.getPagerTitles());
    }


    @Override
    public void detachView() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {

    }
}
