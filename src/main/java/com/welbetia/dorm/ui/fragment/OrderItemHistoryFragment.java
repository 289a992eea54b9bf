/*
 * Shows a paged, pull-to-refresh list of completed orders for one shop type (dorm or drink), and
 * loads the first page only once the fragment is both prepared and visible to the user. initData
 * marks the fragment prepared and setUserVisibleHint marks it visible, and both call lazyLoad, so
 * whichever happens last triggers the first request. requestData posts an "order/donelist" request
 * for the current page and page size. Its callback hands the result to fillData, which replaces or
 * appends to mOrderInfos, advances mPage and toggles the empty text. The isLoading flag keeps to
 * one request in flight at a time.
 */
package com.welbetia.dorm.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.welbetia.dorm.R;
import com.welbetia.dorm.bean.result.OrderBaseInfo;
import com.welbetia.dorm.bean.result.OrderListResult;
import com.welbetia.dorm.net.okhttp.bean.ErrorBean;
import com.welbetia.dorm.net.okhttp.bean.RequestBean;
import com.welbetia.dorm.net.okhttp.callback.IResponseCallback;
import com.welbetia.dorm.net.okhttp.manager.BD;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;
import com.welbetia.dorm.net.okhttp.manager.OkRequestManager;
import com.welbetia.dorm.ui.activity.OrderDetailsActivity;
import com.welbetia.dorm.ui.adapter.DormOrDrinkHistoryOrderListAdapter;
import com.welbetia.dorm.utilty.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class OrderItemHistoryFragment extends BaseFragment implements AdapterView.OnItemClickListener{
    /**
     * Argument key read in onCreate into mShopType; the value is sent as the shop type both in the
     * list request and to the order detail screen.
     */
    public static final String EXTRA_ORDER_TYPE="orderType";
    public static final int SHOP_TYPE_DORM=0;
    public static final int SHOP_TYPE_DRINK=1;

    private View mView;
    /**
     * Set in initData once the adapter is attached; until then lazyLoad returns without
     * requesting.
     */
    private boolean isPrepared;
    /**
     * True while a request is in flight, so a pull-down and reaching the list end cannot start
     * overlapping requests; onSuccess and onError both clear it.
     */
    private boolean isLoading;
    private boolean mHasMore;
    private PullToRefreshListView mListView;
    private TextView mTvEmpty;
    /**
     * Page number sent to the server, starting at 1 on every reload and advanced in fillData only
     * when a response adds orders.
     */
    private int mPage;
    /**
     * Set once the first response has been handled, so later visibility changes do not trigger
     * another first load through lazyLoad.
     */
    private boolean mHasLoadedOnce;
    private int mPageSize=50;
    private int mShopType=SHOP_TYPE_DORM;
    private boolean isVisible;
    private DormOrDrinkHistoryOrderListAdapter mAdapter;
    private List<OrderBaseInfo> mOrderInfos=new ArrayList<>();

    /**
     * The order type is stored in the arguments bundle rather than a field, so onCreate can read
     * it back even when the system recreates the fragment.
     */
    public static OrderItemHistoryFragment newInstance(int orderType){
        Bundle bundle=new Bundle();
        bundle.putInt(EXTRA_ORDER_TYPE,orderType);
        OrderItemHistoryFragment orderItemHistoryFragment =new OrderItemHistoryFragment();
        orderItemHistoryFragment.setArguments(bundle);
        return orderItemHistoryFragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments()!=null){
            mShopType=getArguments().getInt(EXTRA_ORDER_TYPE);
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept in mView and reused on later onCreateView calls, so inflation,
        // view lookup, the first load and listener setup run only once per instance.
        if(mView==null){
            mView=inflater.inflate(R.layout.fragment_order_item_list,container,false);
            initView();
            initData();
            setListener();
        }
        // A reused view can still be attached to its previous parent, and Android refuses to add a
        // view that already has one, so it is detached first.
        ViewGroup p=(ViewGroup)mView.getParent();
        if(p!=null){
            p.removeView(mView);
        }
        return mView;
    }
    @Override
    protected void initView() {
        mListView=(PullToRefreshListView)mView.findViewById(R.id.lv_order);
        mTvEmpty=(TextView) mView.findViewById(R.id.tv_cannotFind);
    }

    @Override
    protected void initData() {
        mAdapter=new DormOrDrinkHistoryOrderListAdapter(getActivity());
        mListView.setAdapter(mAdapter);
        isPrepared=true;
        lazyLoad();
    }

    @Override
    protected void fillData() {

    }

    @Override
    protected void setListener() {
        mListView.setOnItemClickListener(this);
        // Pull-down reloads from page 1 and replaces the list; reaching the last item fetches the
        // next page and appends to it.
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                requestData(true);
            }
        });
        mListView.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {
            @Override
            public void onLastItemVisible() {
                requestData(false);
            }
        });
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can run before onCreateView; isPrepared is then still false and lazyLoad returns,
        // which leaves the first load to initData.
        if (getUserVisibleHint()) {
            isVisible=true;
            lazyLoad();
        }else{
            isVisible=false;
        }
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Looks up the order through the list's own adapter at the clicked position and opens its
        // details with the shop type and a fixed source tag.
        OrderDetailsActivity.lunachAct(this,
                ((OrderBaseInfo)parent.getAdapter().getItem(position)).getOrderId(),
                mShopType,
                "historyOrderActivity");
    }
    /**
     * Both conditions must hold and no response may have been handled yet; otherwise the call does
     * nothing.
     */
    private void lazyLoad() {
        if(!isPrepared||!isVisible){
            return;
        }
        if(!mHasLoadedOnce){
            requestData(true);
        }
    }
    /**
     * On reload the received orders replace mOrderInfos; otherwise they are appended. Example: a
     * reload returning 50 orders gives a list of 50 and mPage 2. If the next page comes back
     * empty, mHasMore is false and mPage stays at 2, so the next end-of-list request asks for page
     * 2 again.
     */
    private void fillData(OrderListResult.OrderList orderInfoBaseArrayList,boolean isReload){
        if(orderInfoBaseArrayList!=null&&orderInfoBaseArrayList.getOrderList()!=null){
            if(isReload){
                mOrderInfos.clear();
                mOrderInfos.addAll(orderInfoBaseArrayList.getOrderList());
            }else{
                mOrderInfos.addAll(orderInfoBaseArrayList.getOrderList());
            }
        }else{
            // With no list in the response, a reload empties the data and the adapter is updated
            // here. The notify below runs only when mHasMore is true, and in this case it can be
            // false.
            if(isReload) {
                mOrderInfos.clear();
            }
            mAdapter.notifyOrderDataSetChanged(mOrderInfos);
        }
        // For a reload, "more" means the list is not empty; for an append, it means this page
        // returned at least one order.
        mHasMore=isReload?mOrderInfos.size()>0:orderInfoBaseArrayList!=null&&orderInfoBaseArrayList.getOrderList()!=null&&orderInfoBaseArrayList.getOrderList().size()>0;
        if(mHasMore){
            mAdapter.notifyOrderDataSetChanged(mOrderInfos);
            mPage++;
        }
        mHasLoadedOnce=true;
        if(mOrderInfos.size()==0){
            mTvEmpty.setVisibility(View.VISIBLE);
        }else{
            mTvEmpty.setVisibility(View.GONE);
        }
    }
    private void requestData(final boolean isReload){
        if(!isLoading){
            isLoading=true;
            if(isReload){
                mPage=1;
            }
            // The request carries the shop type, the page size of 50 and the current page.
            RequestBean requestBean=OkRequestManager.getRequestBean(
                    OkParamManager.getDoneOrderListParam(mShopType,mPageSize,mPage),
                    "order/donelist",
                    100);
            BD.dispatchRequest(2001, requestBean, OrderListResult.class, new IResponseCallback() {
                @Override
                public void onRegain() {

                }
                @Override
                public void onSuccess(int reqId, Object object) {
                    OrderListResult orderListResult=(OrderListResult)object;
                    // Ends the refresh indicator before looking at the result, so the list leaves
                    // its refreshing state even when the result object is null.
                    mListView.onRefreshComplete();
                    if(orderListResult!=null){
                        OrderListResult.OrderList orderInfoBaseArrayList=orderListResult.getOrderList();
                        fillData(orderInfoBaseArrayList,isReload);
                    }
                    // Repeated here because fillData is skipped when the result object is null,
                    // and the empty text must still reflect the current list.
                    if(mOrderInfos.size()==0){
                        mTvEmpty.setVisibility(View.VISIBLE);
                    }else{
                        mTvEmpty.setVisibility(View.GONE);
                    }
                    isLoading=false;
                }

                @Override
                public void onError(int reqId, ErrorBean msg) {
                    mListView.onRefreshComplete();
                    ErrorBean errorBean=msg;
                    // The server message is shown and isLoading cleared; mPage is left unchanged,
                    // so the next attempt requests the same page.
                    ToastUtil.showMessage(getActivity(), errorBean.getMsg());
                    isLoading=false;
                }
            });
        }
    }
}
