/*
 * Hosts a toolbar, a tab strip and a ViewPager of face-sign pages. The presenter builds the page
 * fragments and their titles and returns them through initializeViews, which links the pager and
 * tabs. The toolbar's right button opens a web page with the face-sign introduction. The
 * navigation button starts the home screen and finishes the current activity.
 */
package com.welbetia.dorm.ui.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.welbetia.dorm.R;
import com.welbetia.dorm.base.BaseCommonFragment;
import com.welbetia.dorm.mvp.presenters.impl.FaceSignGroupPresenter;
import com.welbetia.dorm.mvp.views.IFaceSignGroupView;
import com.welbetia.dorm.module.home.ui.activity.HomeActivity;
import com.welbetia.dorm.ui.activity.WebviewActivity;
import com.welbetia.dorm.ui.adapter.FaceSignPagerAdapter;
import com.welbetia.dorm.ui.widget.DesignToolbar;

import java.util.List;

public class FaceSignGroupFragment extends BaseCommonFragment implements IFaceSignGroupView {

    private FaceSignGroupPresenter mPresenter;

    private DesignToolbar mToolbar;
    private TabLayout mTabLayout;
    private ViewPager mPager;

    @Override
    public void assignViews(View view) {
        mToolbar = (DesignToolbar) view.findViewById(R.id.toolbar);
        mTabLayout = (TabLayout) view.findViewById(R.id.tab_layout);
        mPager = (ViewPager) view.findViewById(R.id.pager);
    }

    @Override
    public void initPresenter() {
        // The presenter receives this fragment as its view, and initWidgets then asks it to supply
        // the pages.
        mPresenter = new FaceSignGroupPresenter(mContext,this);
    }

    @Override
    public void initWidgets() {
        mPresenter.initializeViews();
    }

    @Override
    public void getBundleExtras(Bundle bundle) {

    }

    @Override
    public void registerListener() {
        mToolbar.setOnRightMenuClickListener(new DesignToolbar.OnRightMenuClickListener() {
            @Override
            public void onRightClick() {
                Intent intent= new Intent(getActivity(),WebviewActivity.class);
                intent.putExtra("title",getString(R.string.face_sign_introduction));
                intent.putExtra("url","http://appdoc.example/Public/html/business_description.html");
                startActivity(intent);
            }
        });
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing the activity after starting the home screen keeps Back from returning
                // here.
                startActivity(new Intent(getActivity(),HomeActivity.class));
                getActivity().finish();
            }
        });
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_facesign_group;
    }

    @Override
    public boolean isBindEventBus() {
        return false;
    }

    @Override
    public void initializeViews(List<Fragment> fragmentList,List<String> titles) {
        // The pages live inside this fragment, so they use the child fragment manager;
        // setupWithViewPager creates one tab per page, titled from titles.
        FaceSignPagerAdapter adapter = new FaceSignPagerAdapter(getChildFragmentManager(),fragmentList,titles);
        mPager.setAdapter(adapter);
        mTabLayout.setupWithViewPager(mPager);
    }

    @Override
    public void showLoadingView(String s) {

    }

    @Override
    public void hideLoadingView() {

    }

    @Override
    public void showToast(String s) {

    }

    @Override
    public void showToast(int i) {

    }
}
