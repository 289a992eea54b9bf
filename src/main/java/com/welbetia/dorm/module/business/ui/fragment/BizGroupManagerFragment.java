/*
 * Shows the management screen for one of the owner's businesses and swaps in a child fragment that
 * matches the selected business type. initPresenter asks the presenter for the business list, and
 * requestBusinessSuccess sets up the title bar and popup chooser, then shows the first business
 * through switchFragment. Picking an entry in the popup, a swipe refresh, or an event tagged 2002
 * either switches the child or reloads the list. Child fragments are created at most once each and
 * are then only hidden or shown, so each one keeps its own state. The listeners and callbacks use
 * the views and popup that assignViews creates.
 */
package com.welbetia.dorm.module.business.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welbetia.dorm.R;
import com.welbetia.dorm.base.BaseCommonFragment;
import com.welbetia.dorm.bean.MessageEvent;
import com.welbetia.dorm.bean.business.Business;
import com.welbetia.dorm.module.business.ui.widget.PopupWindowView;
import com.welbetia.dorm.mvp.presenters.impl.BusinessManagerPresenter;
import com.welbetia.dorm.mvp.views.IBusinessManagerView;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BizGroupManagerFragment extends BaseCommonFragment implements IBusinessManagerView {

    /**
     * The three child fields stay null until switchFragment first needs them. After that, each
     * instance is reused.
     */
    private ManagePrintFragment mPrintFragment;
    private BaseBizManagerFragment mDormFragment,mBoxFragment;
    private FragmentManager mFragmentManager;
    private RelativeLayout mRlayoutTitle;
    private TextView mTvTitle;
    private ImageView jiantou;
    /**
     * Index of the shown business in the popup list. It is reset to 0 on every successful load and
     * passed to the popup so the popup can mark the current choice.
     */
    int CurrentPosition = 0;
    BusinessManagerPresenter mPresenter;
    private SwipeRefreshLayout mSwipeRefresh;
    private PopupWindowView popupWindowView;
    /**
     * The arguments bundle is empty, and getBundleExtras reads nothing from it.
     */
    public static BizGroupManagerFragment newInstance() {

        Bundle args = new Bundle();

        BizGroupManagerFragment fragment = new BizGroupManagerFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void assignViews(View view) {
        // Uses the child manager so the business fragments live inside this fragment's lifecycle
        // and its frame_content container.
        mFragmentManager = getChildFragmentManager();
        mRlayoutTitle = (RelativeLayout) view.findViewById(R.id.rlayout_title);
        mTvTitle = (TextView) view.findViewById(R.id.tv_business_select);
        jiantou = (ImageView) view.findViewById(R.id.jiantou);
        popupWindowView =new PopupWindowView(getActivity());
        mSwipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh);
        // Passing the same color four times gives the refresh spinner a single color.
        mSwipeRefresh.setColorSchemeResources(R.color.main_color, R.color.main_color, R.color.main_color, R.color.main_color);
    }

    @Override
    public void initPresenter() {
        mPresenter = new BusinessManagerPresenter(this);
        // The result arrives asynchronously through requestBusinessSuccess or
        // requestBusinessFailed.
        mPresenter.requestBusiness();
    }

    @Override
    public void initWidgets() {
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.requestBusiness();
            }
        });

    }

    @Override
    public void getBundleExtras(Bundle extras) {

    }

    @Override
    public void registerListener() {

        // Switches first and then records the position, so the next dropdown highlights the entry
        // the user just chose.
        popupWindowView.setOnBusinessClickListener(new PopupWindowView.OnBusinessClickListener() {
            @Override
            public void onBusinessClick(int shopType, int position) {
                switchFragment(shopType);
                CurrentPosition = position;
                popupWindowView.setCurrentPosition(CurrentPosition);
            }
        });


        mRlayoutTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindowView.showAsDropDown(mRlayoutTitle,jiantou,CurrentPosition);
            }
        });
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_business_manager;
    }

    @Override
    public boolean isBindEventBus() {
        return true;
    }

    //切换fragment
    private void switchFragment(int shopType) {

        // Hides every existing child first, so that only the fragment shown below stays visible.
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        if (mFragmentManager.getFragments() != null) {
            for (Fragment f : mFragmentManager.getFragments()) {
                if (f != null) {
                    transaction.hide(f);
                }
            }
        }
        // Type 0 selects the dorm fragment, type 3 selects the box fragment, and any other type
        // selects the print fragment. Once a child is created, it keeps the business it was built
        // with, and later calls only show it.
        if (shopType == 0) {
            if (mDormFragment == null) {
                mDormFragment = ManageDormFragment.newInstance(shopType, mPresenter.getBusiness(shopType));
                transaction.add(R.id.frame_content, mDormFragment);
            }
            transaction.show(mDormFragment);
            mTvTitle.setText("夜猫店");
        }else if (shopType == 3){
            if (mBoxFragment == null) {
                mBoxFragment = ManageBoxFragment.newInstance(shopType, mPresenter.getBusiness(shopType));
                transaction.add(R.id.frame_content, mBoxFragment);
            }
            transaction.show(mBoxFragment);
            mTvTitle.setText("零食盒");
        } else {
            if (mPrintFragment == null) {
                mPrintFragment = new ManagePrintFragment();
                transaction.add(R.id.frame_content, mPrintFragment);
            }
            transaction.show(mPrintFragment);
            mTvTitle.setText("云印店");
        }
        // Lets the commit go ahead even after the host's state has been saved, for example when a
        // reply arrives in the background, instead of throwing. The change may then be lost on
        // restore.
        transaction.commitAllowingStateLoss();

    }


    @Override
    public void requestBusinessSuccess(List<Business> list) {
        // With exactly one business there is nothing to choose, so the title is not clickable, the
        // arrow is hidden and the popup gets no list.
        if (list.size() == 1) {
            mRlayoutTitle.setClickable(false);
            jiantou.setVisibility(View.GONE);
        } else {
            jiantou.setVisibility(View.VISIBLE);
            mRlayoutTitle.setClickable(true);
            popupWindowView.setBusiness(list);
            popupWindowView.setCurrentPosition(0);
        }

        // Always opens the first business after a load. For example, a list of types [3, 0] shows
        // the box fragment with CurrentPosition set to 0.
        switchFragment(list.get(0).getType());
        CurrentPosition =0;

        // Both the success and failure paths stop the spinner and settle the loading view.
        mSwipeRefresh.setRefreshing(false);
        mLoadingView.success();
    }

    @Override
    public void requestBusinessFailed() {
        mSwipeRefresh.setRefreshing(false);
        mLoadingView.failed();
    }

    /**
     * MAIN thread mode runs the reload request on the UI thread. Tags other than 2002 are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final MessageEvent event) {
        switch (event.getTag()) {
            case 2002:
                mPresenter.requestBusiness();
                break;
            default:
                break;
        }
    }
}
