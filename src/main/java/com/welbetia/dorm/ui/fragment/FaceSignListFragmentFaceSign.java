/*
 * Shows one status tab of face-sign orders in a pull-to-refresh list. All loading and order
 * actions go to a FaceSignListPresenter, which calls back through the IFaceSignListView methods to
 * fill, update or shrink the adapter. The status comes in through the fragment arguments and is
 * passed along with every list request. Row buttons call grabOrderClick or go2UploadClick, which
 * record the tapped position in mPosition; a later event with tag 1003 removes the item at that
 * recorded position.
 */
package com.welbetia.dorm.ui.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.welbetia.dorm.R;
import com.welbetia.dorm.base.FaceSignBaseFragment;
import com.welbetia.dorm.bean.FaceSignOrderInfo;
import com.welbetia.dorm.bean.MessageEvent;
import com.welbetia.dorm.bean.result.PushMessage;
import com.welbetia.dorm.mvp.presenters.IFaceSignListPresenter;
import com.welbetia.dorm.mvp.presenters.impl.FaceSignListPresenter;
import com.welbetia.dorm.mvp.views.IFaceSignListView;
import com.welbetia.dorm.ui.activity.UploadMaterialActivity;
import com.welbetia.dorm.ui.adapter.FaceSignAdapter;
import com.welbetia.dorm.ui.widget.refresh.PullToRefreshBase;
import com.welbetia.dorm.ui.widget.refresh.PullToRefreshListView;
import com.welbetia.dorm.utilty.FaceSignStatus;

import java.util.List;

public class FaceSignListFragmentFaceSign extends FaceSignBaseFragment
        implements IFaceSignListView, FaceSignStatus {
    private static final String EXTRA_STATUS = "extra_status";

    private int mStatus;
    /**
     * Holds the position of the last row whose grab was confirmed or whose upload screen was
     * opened. It is read when a tag 1003 event arrives, so it only has meaning after one of those
     * actions.
     */
    private int mPosition;

    private IFaceSignListPresenter mPresenter;

    private PullToRefreshListView mPullToRefreshListView;
    private ListView mListView;
    private FaceSignAdapter mAdapter;
    private RelativeLayout mRlNoFaceSign;

    /**
     * The status is stored in the arguments rather than in a field, so it comes back from the
     * Bundle when the system recreates the fragment; onCreate reads it back.
     */
    public static FaceSignListFragmentFaceSign newInstance(int status) {
        FaceSignListFragmentFaceSign fragment = new FaceSignListFragmentFaceSign();

        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_STATUS, status);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Without the key, mStatus stays 0.
        if (bundle != null && bundle.containsKey(EXTRA_STATUS)) {
            mStatus = bundle.getInt(EXTRA_STATUS);
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Only the fragment with status 1 subscribes to events, so pushed orders and removals
        // reach just that tab.
        return mStatus == 1;
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.fragment_facesign;
    }

    @Override
    protected void assignViews(View root) {
        mPullToRefreshListView = (PullToRefreshListView) root.findViewById(R.id.swipe_refresh);
        mListView = mPullToRefreshListView.getRefreshView();
        mAdapter = new FaceSignAdapter(mContext, this);
        mListView.setAdapter(mAdapter);

        mRlNoFaceSign = (RelativeLayout) root.findViewById(R.id.rl_no_face_sign);
        // The empty or failure view starts hidden and is shown only by loadFailed.
        mRlNoFaceSign.setVisibility(View.GONE);
    }

    @Override
    protected void registerListeners() {
        // The first argument is true on pull-down and on a tap on the empty view, and false on
        // load-more; the status is passed every time.
        mPullToRefreshListView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.loadOrderList(true, mStatus);
            }
        });
        mPullToRefreshListView.setOnLoadListener(new PullToRefreshBase.OnLoadListener() {
            @Override
            public void onLoad() {
                mPresenter.loadOrderList(false, mStatus);
            }
        });

        mRlNoFaceSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.loadOrderList(true, mStatus);
            }
        });
    }

    @Override
    protected void initPresenter() {
        mPresenter = new FaceSignListPresenter(mContext, this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    public void addData(FaceSignOrderInfo orderInfo, int position) {
        mAdapter.add(position, orderInfo);
    }

    @Override
    public void changeData(List data) {
        mAdapter.changeData(data);
    }

    @Override
    public void addMoreData(List data) {
        mAdapter.addAll(data);
    }

    @Override
    public void removeItem(FaceSignOrderInfo orderInfo) {
        mAdapter.remove(orderInfo);
    }

    @Override
    public void removeItem(int position) {
        mAdapter.remove(position);
    }

    @Override
    public void onLoadFinish() {
        mPullToRefreshListView.setRefreshing(false);
    }

    @Override
    public void showLoadingView(String msg) {
        showLoading(msg);
    }

    @Override
    public void hideLoadingView() {
        hideLoading();
    }

    @Override
    public void go2UploadClick(int position) {
        // mPosition is set before launching, so a removal event that arrives afterwards targets
        // this row.
        mPosition = position;
        FaceSignOrderInfo item = mAdapter.getItem(position);
        UploadMaterialActivity.launch(mActivity, item.getOrderno(), item.getStatus(),
                item.getU_phone(), item.getU_name());
    }

    /**
     * 抢单
     *
     * @param position
     */
    @Override
    public void grabOrderClick(final int position) {
        // The grab runs only after the user confirms; cancelling leaves mPosition untouched. The
        // position is captured when the dialog opens, and the item is looked up again on confirm.
        new AlertDialog.Builder(mActivity)
                .setTitle(R.string.face_sign_tips)
                .setMessage(R.string.face_sign_message)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.face_sign_order_accept, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mPosition = position;
                        mPresenter.grabOrder(mAdapter.getItem(position));
                    }
                })
                .show();
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // Tag 1002 carries a PushMessage whose order id the presenter loads; a missing message or
        // payload is ignored. Tag 1003 removes the row at mPosition. Other tags reach only the
        // base handler.
        if (event.getTag() == 1002) {
            PushMessage pushMsg = (PushMessage) event.getData();
            if (pushMsg != null && pushMsg.getPushMessageData() != null) {
                mPresenter.loadPushOrder(pushMsg.getPushMessageData().getOrderId());
            }
        } else if (event.getTag() == 1003) {
            mPresenter.removeOrderItem(mPosition);
        }
    }

    @Override
    protected void lazyLoad() {
        // Both flags must hold, so the first load waits until the fragment is visible and its
        // views are ready; a hidden tab does not fetch.
        if (isVisible && isPrepared) {
            mPresenter.loadOrderList(true, mStatus);
        }
    }

    @Override
    public void setHasMoreItems(boolean hasMoreData) {
        mPullToRefreshListView.setHasMoreItems(hasMoreData);
    }

    @Override
    public void updateItemStatus(FaceSignOrderInfo item) {
        // Setting status 4 locally makes the adapter swap the grab button for the upload button on
        // redraw.
        item.setStatus(4);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadSuccess() {
        mRlNoFaceSign.setVisibility(View.GONE);
    }

    @Override
    public void loadFailed() {
        // The empty view shown here also works as a tap-to-reload target through its click
        // listener.
        mRlNoFaceSign.setVisibility(View.VISIBLE);
    }
}
