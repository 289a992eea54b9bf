/*
 * Lists the suppliers of one shop type with swipe-to-refresh, loading them through
 * PurchaseSupplierListPresenter and receiving results through the PurchaseSupplierListView
 * callbacks. The shop type travels in the "shoptype" argument set by newInstance and is reused for
 * the first request and for each refresh. Picking a supplier records its minimum amount in the
 * SupplierShopManage singleton and then opens its detail screen. The toolbar's right menu opens
 * the order list. Empty or failed loads put the loading view in its failed state, with a tip that
 * carries a phone number from the presenter's supplier data when that data exists.
 */
package com.welbetia.dorm.module.purchasing.ui.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;

import com.welbetia.dorm.R;
import com.welbetia.dorm.base.BaseCommonFragment;
import com.welbetia.dorm.bean.purchase.Supplier;
import com.welbetia.dorm.module.purchasing.control.SupplierShopManage;
import com.welbetia.dorm.module.purchasing.ui.activity.PurchaseOrderListActivity;
import com.welbetia.dorm.module.purchasing.ui.activity.PurchaseSuppliserDetailActivity;
import com.welbetia.dorm.module.purchasing.ui.adapter.SupplierAdapter;
import com.welbetia.dorm.mvp.presenters.impl.PurchaseSupplierListPresenter;
import com.welbetia.dorm.mvp.views.PurchaseSupplierListView;
import com.welbetia.dorm.utilty.ListUtil;

import java.util.List;

/**
 * 供应商列表
 */
public class PurchaseSuppliserListFragment extends BaseCommonFragment implements PurchaseSupplierListView {

    int ShopType;

    PurchaseSupplierListPresenter presenter;

    /**
     * 刷新
     */
    SwipeRefreshLayout refresh;

    /**
     * 商店列表
     */
    ListView purchase_supplierlist;

    SupplierAdapter adapter;

    /**
     * Stores shop_type under "shoptype", the same key that getBundleExtras reads back.
     */
    public static PurchaseSuppliserListFragment newInstance(int shop_type) {
        Bundle args = new Bundle();
        PurchaseSuppliserListFragment fragment = new PurchaseSuppliserListFragment();
        args.putInt("shoptype", shop_type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_purchase_supplierlist;
    }

    @Override
    public void assignViews(View view) {
        refresh = (SwipeRefreshLayout) fvById(view, R.id.refresh);
        refresh.setColorSchemeResources(
                R.color.main_color,
                R.color.main_color,
                R.color.main_color,
                R.color.main_color);
        purchase_supplierlist = (ListView) fvById(view, R.id.purchase_supplierlist);
    }

    @Override
    public void initPresenter() {
        presenter = new PurchaseSupplierListPresenter(this);
    }

    @Override
    public void initWidgets() {
        presenter.requestList(ShopType);
        mLoadingView.start();
    }

    @Override
    public void getBundleExtras(Bundle extras) {
        // The type defaults to 0 when the key is absent.
        ShopType = extras.getInt("shoptype", 0);
    }

    @Override
    public void registerListener() {
        refresh.setOnRefreshListener(() -> presenter.requestList(ShopType));
        purchase_supplierlist.setOnItemClickListener((parent, view, position, id) -> {
                    // The minimum amount goes into the shared manager before the detail screen
                    // starts, and both calls read the same adapter row.
                    SupplierShopManage.getInstance().setMin_amount(((Supplier) adapter.getItem(position)).getMin_amount());
                    PurchaseSuppliserDetailActivity.start(getActivity(), (Supplier) adapter.getItem(position),ShopType);
                }
        );
        mToolbar.setOnRightMenuClickListener(() -> PurchaseOrderListActivity.start(getActivity()));
    }

    @Override
    public boolean isBindEventBus() {
        return false;
    }

    @Override
    public void showNone(boolean isShow) {
        refresh.setRefreshing(false);
        if(isShow){
            mLoadingView.failed();
            if(presenter.getSupplierList() != null){
                mLoadingView.setErrorText(getString(R.string.purchase_no_shop_tips,presenter.getSupplierList().getPhone_59()));
            }
        }else{
            mLoadingView.success();
        }
    }

    @Override
    public void setListAdapter(List<Supplier> list) {
        refresh.setRefreshing(false);
        // An empty result shows the failed state with the no-shop tip instead of an empty adapter,
        // so an existing adapter keeps its previous rows.
        if (ListUtil.isEmpty(list)) {
            mLoadingView.failed();
            if(presenter.getSupplierList() != null){
                mLoadingView.setErrorText(getString(R.string.purchase_no_shop_tips,presenter.getSupplierList().getPhone_59()));
            }
        } else {
            mLoadingView.success();
            if (adapter == null) {
                adapter = new SupplierAdapter(list);
                purchase_supplierlist.setAdapter(adapter);
            } else {
                adapter.setDataChanged(list);
            }
        }
    }

    @Override
    public void requestFailed(String message) {
        refresh.setRefreshing(false);
        mLoadingView.failed();
        // The tip is set only when the presenter holds supplier data; otherwise no error text is
        // set here.
        if(presenter.getSupplierList() != null){
            mLoadingView.setErrorText(getString(R.string.purchase_no_shop_tips,presenter.getSupplierList().getPhone_59()));
        }
    }
}
