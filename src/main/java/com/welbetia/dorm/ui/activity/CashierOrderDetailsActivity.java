/*
 * Shows the goods of one cashier order, loaded from the "order/info" endpoint by the order ID and
 * shop type carried in the launching intent. onCreate builds the pull-to-refresh list first, then
 * initDate reads the extras, attaches a hidden footer and the adapter, and fires the first
 * refresh; each pull gesture calls refresh again. A successful response goes to updateOrderInfo,
 * which refills mGoodInfos, notifies the inner adapter and reveals the footer with the order
 * summary. mGoodInfos is the one list shared by updateOrderInfo and goodAdapter.
 */
package com.welbetia.dorm.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.welbetia.dorm.R;
import com.welbetia.dorm.bean.result.CashierOrderDetailInfoResult;
import com.welbetia.dorm.bean.result.CashierOrderDetialInfo;
import com.welbetia.dorm.bean.result.GoodInfo;
import com.welbetia.dorm.net.okhttp.bean.ErrorBean;
import com.welbetia.dorm.net.okhttp.bean.RequestBean;
import com.welbetia.dorm.net.okhttp.callback.IResponseCallback;
import com.welbetia.dorm.net.okhttp.manager.BD;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;
import com.welbetia.dorm.net.okhttp.manager.OkRequestManager;
import com.welbetia.dorm.ui.view.CashierOrderFootView;
import com.welbetia.dorm.ui.view.GoodViewCell;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CashierOrderDetailsActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Pull-to-refresh wrapper; its inner ListView from getRefreshableView carries the footer,
     * while the adapter is set on the wrapper.
     */
    private PullToRefreshListView mPullLvGood;
    /**
     * Backing list read by goodAdapter; updateOrderInfo only clears and refills it, so the adapter
     * keeps reading the same list object.
     */
    private List<GoodInfo> mGoodInfos = new ArrayList<GoodInfo>();
    private goodAdapter mAdapter;

    /**
     * Intent extra keys written by launchAct and read back in initDate.
     */
    public final static String EXTRA_ORDER_ID = "order_id";   //订单ID
    public final static String EXTRA_SHOP_TYPE = "shopType";  //订单类型

    private String mOrderId;    //订单ID
    private int mShopType;     //订单类型
    private CashierOrderFootView mFootView;   //   订单底部视图
    /**
     * Last order received; stays null until the first successful refresh with a non-null detail.
     */
    private CashierOrderDetialInfo mOrderInfo;  //  订单详细信息


    /*****************************************  静态调用方法 ******************************************/
    public static void launchAct(Activity from,String orderId,int shopType){
        // Starts this screen from another activity; the order ID and shop type travel as extras so
        // initDate can rebuild the request.
        Intent intent = new Intent(from,CashierOrderDetailsActivity.class);
        intent.putExtra(EXTRA_ORDER_ID,orderId);
        intent.putExtra(EXTRA_SHOP_TYPE,shopType);

        from.startActivity(intent);
    }


    /****************************************子类覆盖方法********************************************/

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cashier_order_details);
        // initView must run before initDate, because initDate uses mPullLvGood to attach the
        // footer and the adapter.
        initView();
        initDate();
    }

    @Override
    public void tokenRefreshed() {
        //token刷新回调，这边不处理
    }

    @Override
    public void accountChanged(Object args) {

    }

    /**************************************初始化视图*************************************************/

    private void initView() {
        fvById(R.id.btn_back).setOnClickListener(this);
        mPullLvGood = fvById(R.id.listView);
        // Each pull gesture reissues the same request; both callbacks in refresh call
        // onRefreshComplete to stop the pull indicator.
        mPullLvGood.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                refresh();
            }
        });
    }

    private void initDate() {
        Intent intent = getIntent();
        mOrderId = intent.getStringExtra(EXTRA_ORDER_ID); //订单ID
        // A missing shop type falls back to -1, which is passed to the request unchanged.
        mShopType = intent.getIntExtra(EXTRA_SHOP_TYPE,-1); //订单类型

        mFootView = new CashierOrderFootView(this,mPullLvGood);
        // ListView children use AbsListView.LayoutParams; the footer spans the full width and
        // wraps its height.
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);
        mFootView.mView.setLayoutParams(params);
        // Hidden so an empty summary is not shown before any order data arrives; updateOrderInfo
        // makes it visible.
        mFootView.mView.setVisibility(View.GONE);
        // The footer is added before setAdapter, the order older platform versions require for
        // footer views.
        mPullLvGood.getRefreshableView().addFooterView(mFootView.mView);

        mAdapter = new goodAdapter();
        mPullLvGood.setAdapter(mAdapter);

        // Initial load; later loads come only from the pull gesture.
        refresh();  //此处刷新订单
    }



    /*******************************        更新view数据           ****************************************/

    //更新订单详细信息
    private void updateOrderInfo(CashierOrderDetialInfo orderInfo){
        mOrderInfo = orderInfo;
        // Clearing before addAll replaces rather than appends, so a refresh that returns 2 goods
        // after an earlier 3 leaves exactly 2 rows.
        mGoodInfos.clear();
        mGoodInfos.addAll(mOrderInfo.getGoodList());
        mAdapter.notifyDataSetChanged();
        mFootView.setOrderInfo(mOrderInfo);
        mFootView.mView.setVisibility(View.VISIBLE);
    }

    /***************************************刷新网络数据**************************************************/

    private void refresh() {

        // The dialog is shown on every refresh, including pull gestures, and dismissed in both
        // onSuccess and onError.
        showProgressDialog(R.string.loading);

        Map<String, String> params = OkParamManager.onlyOrderIdAndShopTypeParams(mOrderId,mShopType); //设置参数

        RequestBean requestBean = OkRequestManager.getRequestBean(params, "order/info", 100);

        BD.dispatchRequest(2002, requestBean, CashierOrderDetailInfoResult.class,
                new IResponseCallback() {
                    @Override
                    public void onSuccess(int tag, Object object) {
                        dismissProgressDialog();
                        mPullLvGood.onRefreshComplete();

                        CashierOrderDetailInfoResult result = (CashierOrderDetailInfoResult) object;
                        // A response without order detail leaves the previous list and footer as
                        // they were.
                        if (result.getOrderDetialInfo() != null) {
                            updateOrderInfo(result.getOrderDetialInfo());
                        }

                    }

                    @Override
                    public void onError(int tag, ErrorBean result) {
                        mPullLvGood.onRefreshComplete();
                        dismissProgressDialog();
                        // On failure the server message is shown and the list keeps its previous
                        // contents.
                        showWarning(result.getMsg());
                    }

                    @Override
                    public void onRegain() {

                    }

                });
    }


    /*******************view.onClick **********************/
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
        }
    }


    /*****************************                       GoodAdapter                                 ****************************/

    class goodAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mGoodInfos.size();
        }

        @Override
        public GoodInfo getItem(int position) {
            return mGoodInfos.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The last-row flag is true only when position equals getCount() - 1, e.g. position 3
            // of 4 goods; convertView is passed so the cell can reuse a recycled row.
            GoodViewCell cell = GoodViewCell.cellWithGoodInfo(CashierOrderDetailsActivity.this, getItem(position), position == (getCount() - 1) ? true : false, convertView, parent);
            return cell.mView;
        }
    }

}
