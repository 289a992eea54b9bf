/*
 * Shows one page of print orders for the order group read from the status argument. It is a
 * pull-to-refresh list that loads more rows at the end and opens the order detail on tap. Loading
 * is lazy: the first request waits until the views are built and the page is visible to the user,
 * as tracked by isPrepared and isVisible. Pull-to-refresh and the loading view's reload both
 * request with true and post PrintOrderListChangedEvent so the hosting tabs update their counts.
 * The presenter reports back through changeData, addAll and the completion or failure callbacks.
 */
package com.welbetia.dorm.module.print.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.welbetia.dorm.R;
import com.welbetia.dorm.base.BaseCommonFragment;
import com.welbetia.dorm.module.print.bean.OrderGroup;
import com.welbetia.dorm.module.print.bean.PrintOrderItem;
import com.welbetia.dorm.module.print.bean.PrintOrderListChangedEvent;
import com.welbetia.dorm.module.print.ui.activity.PrintOrderDetailActivity;
import com.welbetia.dorm.mvp.presenters.impl.PrintOrderPresenter;
import com.welbetia.dorm.mvp.views.PrintOrderView;
import com.welbetia.dorm.ui.adapter.BaseAdapterHelper;
import com.welbetia.dorm.ui.adapter.QuickAdapter;
import com.welbetia.dorm.ui.widget.loading.LoadingView;
import com.welbetia.dorm.ui.widget.refresh.PullToRefreshBase;
import com.welbetia.dorm.ui.widget.refresh.PullToRefreshListView;
import com.welbetia.dorm.utilty.DateUtil;
import com.welbetia.dorm.utilty.StringHelper;
import com.welbetia.dorm.utilty.Util;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OrderItemFragment extends BaseCommonFragment implements PrintOrderView {
    private final static String EXTRA_STATUS = "extra_status";

    /**
     * The status int is stored in the arguments and read back in getBundleExtras, so it survives
     * re-creation of the fragment.
     */
    public static Fragment newInstance(int status) {
        OrderItemFragment fragment = new OrderItemFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_STATUS, status);
        fragment.setArguments(bundle);
        return fragment;
    }

    private PrintOrderPresenter mPresenter;
    private PullToRefreshListView mListView;
    private LoadingView mLoadingView;
    private QuickAdapter<PrintOrderItem> mAdapter;
    private OrderGroup mOrderGroup;
    private boolean isVisible;
    private boolean isPrepared;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_print_order_item;
    }

    @Override
    public void assignViews(View view) {
        mListView = (PullToRefreshListView) view.findViewById(R.id.list_view);
        mLoadingView = (LoadingView) view.findViewById(R.id.loading_view);
        mAdapter = new QuickAdapter<PrintOrderItem>(getActivity(), R.layout.item_print_order) {
            @Override
            protected void convert(BaseAdapterHelper helper, final PrintOrderItem item) {
                helper.setText(R.id.tv_print_order_address, item.getAddress())
                        .setText(R.id.tv_print_order_no, item.getOrderId())
                        .setText(R.id.tv_print_order_post_time, DateUtil.convert(item.getAddTime() * 1000L, "HH:mm yyyy-MM-dd"))
                        .setText(R.id.tv_print_order_phone, item.getPhone())
                        .setText(R.id.tv_print_order_remark, TextUtils.isEmpty(item.getRemark()) ? "无" : item.getRemark())
                        .setText(R.id.tv_print_order_amount, StringHelper.lsAmount(item.getOrderAmount()));
                // Delivery types 1 and 2 get their own labels; any other value shows the generic
                // label.
                if (item.getDeliveryType() == 1) {
                    helper.setText(R.id.tv_print_order_post_type, "配送");
                } else if (item.getDeliveryType() == 2) {
                    helper.setText(R.id.tv_print_order_post_type, "自取");
                } else {
                    helper.setText(R.id.tv_print_order_post_type, "其它");
                }
                // Doc type 0 gets the photo icon; 1 and every other value get the document icon.
                if (item.getDocType() == 0) {
                    helper.setImageResource(R.id.iv_print_order_type, R.drawable.ic_dingdan_zhaopian);
                } else if (item.getDocType() == 1) {
                    helper.setImageResource(R.id.iv_print_order_type, R.drawable.ic_dingdan_wendang);
                } else {
                    helper.setImageResource(R.id.iv_print_order_type, R.drawable.ic_dingdan_wendang);
                }
                // The listener is set on each bind because rows are reused, so it always dials the
                // phone of the item currently shown.
                helper.getView(R.id.tv_print_order_phone)
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Util.callPhone(mContext, item.getPhone());
                            }
                        });
            }
        };
        mListView.setAdapter(mAdapter);
    }

    @Override
    public void initPresenter() {
        // The null check keeps an existing presenter when the view is rebuilt for the same
        // fragment instance.
        if (mPresenter == null)
            mPresenter = new PrintOrderPresenter(this);
    }

    @Override
    public void initWidgets() {
        // The group must reach the presenter before lazyLoad can send the first request.
        mPresenter.setOrderGroup(mOrderGroup);
        isPrepared = true;
        mLoadingView.start();
        lazyLoad();
    }

    @Override
    public void getBundleExtras(Bundle extras) {
        // getInt returns 0 when the key is absent, so a fragment created without newInstance gets
        // whatever group 0 maps to.
        int status = extras.getInt(EXTRA_STATUS);
        mOrderGroup = OrderGroup.valueOf(status);
    }

    @Override
    public void registerListener() {
        mListView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // true is passed for refresh and reload, and false for loading the next page.
                mPresenter.getOrderList(true);
                // OrderFragment subscribes to this event and fetches the tab counts again.
                EventBus.getDefault().post(new PrintOrderListChangedEvent());
            }
        });
        mListView.setOnLoadListener(new PullToRefreshBase.OnLoadListener() {
            @Override
            public void onLoad() {
                mPresenter.getOrderList(false);
            }
        });
        mListView.getRefreshView()
                .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The adapter position is used as given to find the tapped order.
                        PrintOrderDetailActivity.start(getActivity(), mAdapter.getItem(position).getOrderId());
                    }
                });
        mLoadingView.reload(new LoadingView.OnReloadListener() {
            @Override
            public void reload() {
                mPresenter.getOrderList(true);
                EventBus.getDefault().post(new PrintOrderListChangedEvent());
            }
        });
        mLoadingView.registerListener();
    }

    @Override
    public boolean isBindEventBus() {
        // This page only posts events and has no subscriber methods.
        return false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before the views exist. In that case lazyLoad returns early, and
        // initWidgets calls it again once isPrepared is set.
        if (getUserVisibleHint()) {
            isVisible = true;
            lazyLoad();
        } else {
            isVisible = false;
        }
    }

    // Loads only once the views are ready and the page is visible
    private void lazyLoad() {
        if (!isPrepared || !isVisible) {
            return;
        }
        refreshOrderList();
    }

    public void refreshOrderList() {
        mPresenter.getOrderList(true);
    }

    @Override
    public void changeData(List orderItemList) {
        mAdapter.changeData(orderItemList);
    }

    @Override
    public void addAll(List orderItemList) {
        mAdapter.addAll(orderItemList);
    }

    @Override
    public void showFailedView() {
        // The failure view replaces the list only when nothing is loaded yet, so rows from an
        // earlier load stay visible.
        if (mAdapter.isEmpty()) {
            mLoadingView.failed();
        }
        mListView.setRefreshing(false);
        mListView.onLoadFailed();
    }

    @Override
    public void onRefreshComplete(boolean hasMore) {
        // An empty result is shown through the same failure state as a failed request; otherwise
        // the loading view is dismissed as a success.
        if (mAdapter.isEmpty()) {
            mLoadingView.failed();
        } else {
            mLoadingView.success();
        }
        mListView.setRefreshing(false);
        mListView.setHasMoreItems(hasMore);
        mListView.onLoadFailed();
    }
}
