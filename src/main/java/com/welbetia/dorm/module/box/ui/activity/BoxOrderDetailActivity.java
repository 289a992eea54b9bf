/*
 * Shows the details of one paid box order identified by the "order_id" intent extra. initdata
 * fetches the order off the main thread and, on the main thread, writes amount, item count, order
 * number, pay time, creation time and pay type into their text views and binds the purchased items
 * through GoodAdapter. A pull-down on the scroll view calls initdata again, so every refresh
 * repeats the full request and rebuilds the item adapter. Both result and error callbacks close
 * the progress dialog and end the pull-to-refresh. GoodAdapter and CouponAdapter are view-holder
 * adapters over the goods and coupon entries of the response.
 */
package com.welbetia.dorm.module.box.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ScrollView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.welbetia.dorm.R;
import com.welbetia.dorm.bean.box.OrderHasPayDetail;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;
import com.welbetia.dorm.net.retrofit.HttpClientManager;
import com.welbetia.dorm.ui.activity.BaseActivity;
import com.welbetia.dorm.ui.view.ListViewForScrollView;
import com.welbetia.dorm.utilty.ToastUtil;

import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BoxOrderDetailActivity extends BaseActivity {
    PullToRefreshScrollView pull_refresh;
    TextView tv_comon_info_amount;//订单金额
    TextView tv_common_info_discount;
    TextView tv_common_good_count;//共（）件商品 合计
    TextView order_detail_total;//实际付款
    TextView txt_order_common_ordersn;//订单号
    TextView txt_order_common_paytime;//付款时间
    TextView txt_order_common_confirmtime;//成交时间
    TextView txt_order_common_paytyle;//支付方式
    ListViewForScrollView lv_common_good;//商品列表
    ListViewForScrollView lv_common_coupon;//优惠券列表
    GoodAdapter goodAdapter;
    CouponAdapter couponAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initdata runs before initlistener, so the first load starts without any pull; later
        // loads come only from a pull.
        initView();
        initdata();
        initlistener();
    }

    private void initView() {
        setContentView(R.layout.activity_box_order_details);
        pull_refresh = (PullToRefreshScrollView) findViewById(R.id.pull_refresh);
        tv_comon_info_amount = (TextView) findViewById(R.id.tv_comon_info_amount);
        tv_common_info_discount = (TextView) findViewById(R.id.tv_common_info_discount);
        tv_common_good_count = (TextView) findViewById(R.id.tv_common_good_count);
        order_detail_total = (TextView) findViewById(R.id.order_detail_total);
        txt_order_common_ordersn = (TextView) findViewById(R.id.txt_order_common_ordersn);
        txt_order_common_paytime = (TextView) findViewById(R.id.txt_order_common_paytime);
        txt_order_common_confirmtime = (TextView) findViewById(R.id.txt_order_common_confirmtime);
        txt_order_common_paytyle = (TextView) findViewById(R.id.txt_order_common_paytyle);
        lv_common_good = (ListViewForScrollView) findViewById(R.id.lv_common_good);
        lv_common_coupon = (ListViewForScrollView) findViewById(R.id.lv_common_coupon);
    }

    private void initlistener() {
        pull_refresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Re-runs the whole load, including showing the progress dialog again.
                initdata();
            }
        });
    }

    private void initdata() {
        showProgressDialog(R.string.loading);
        Intent intent = getIntent();
        // getStringExtra returns null when the extra is absent, and that value is passed on as is
        // to build the query.
        String order_id = intent.getStringExtra("order_id");
        Map<String, String> params = OkParamManager.hasPayDetail(order_id);
        HttpClientManager.getInstance()
                .getFaceSignService()
                .getBoxHasPayDetail(params)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<OrderHasPayDetail>() {
                    @Override
                    public void onCompleted() {

                    }
                    @Override
                    public void onError(Throwable e) {
                        // Errors close the dialog and stop the pull animation without a message;
                        // content from an earlier load stays on screen.
                        dismissProgressDialog();
                        pull_refresh.onRefreshComplete();
                    }
                    @Override
                    public void onNext(OrderHasPayDetail result) {
                        dismissProgressDialog();
                        pull_refresh.onRefreshComplete();
                        // Status 0 with non-null data fills the views; status 0 with null data
                        // changes nothing, and any other status shows a toast through ToastUtil.
                        if (result.status == 0) {
                            OrderHasPayDetail.OrderDetail detail = result.data;
                            if (detail != null) {
                                // Each value is put into its string resource pattern with
                                // String.format, so the placeholder in each pattern must suit the
                                // getter's type or format throws.
                                tv_comon_info_amount.setText(String.format(getString(R.string.box_order_detail_orderprice), detail.getTotal_money()));
                                tv_common_good_count.setText(String.format(getString(R.string.box_order_detail_goodcount), detail.getTotal_num()));
                                txt_order_common_ordersn.setText(String.format(getString(R.string.box_order_detail_ordercode), detail.getOrder_id()));
                                txt_order_common_paytime.setText(String.format(getString(R.string.box_order_detail_paytime), detail.getPay_time()));
                                txt_order_common_confirmtime.setText(String.format(getString(R.string.box_order_detail_ordertime), detail.getCreate_time()));
                                txt_order_common_paytyle.setText(String.format(getString(R.string.box_order_detail_paytype), detail.getPay_type()));
                                // A new GoodAdapter is built on every successful load, replacing
                                // the previous one rather than updating it.
                                goodAdapter=new GoodAdapter(detail.getRepos());
                                lv_common_good.setAdapter(goodAdapter);
                            }
                        } else {
                            ToastUtil.showMessage(BoxOrderDetailActivity.this, "");
                        }
                    }
                });
    }

    @Override
    public void tokenRefreshed() {

    }

    @Override
    public void accountChanged(Object data) {

    }

    /**
     * Binds order line items to rows, holding the given list as is; the list must be non-null
     * because getCount calls size on it.
     */
    class GoodAdapter extends BaseAdapter{
        List<OrderHasPayDetail.repo> list;
        public GoodAdapter(List<OrderHasPayDetail.repo> list) {
            this.list=list;
        }
        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row id is simply the position.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Holder holder;
            // A row is inflated and its four text views looked up only when there is no recycled
            // view; otherwise the holder saved in the view's tag is reused.
            if(convertView==null){
                holder=new Holder();
                convertView= LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_boxorder_noimg_item,parent,false);
                holder.tv_price= (TextView) convertView.findViewById(R.id.tv_price);
                holder.tv_count= (TextView) convertView.findViewById(R.id.tv_count);
                holder.tv_total_amount= (TextView) convertView.findViewById(R.id.tv_total_amount);
                holder.tv_title= (TextView) convertView.findViewById(R.id.tv_title);
                convertView.setTag(holder);
            }else{
                holder= (Holder) convertView.getTag();
            }
            OrderHasPayDetail.repo re=list.get(position);
            holder.tv_title.setText(re.getName());
            // Unit price and line total share the box_price pattern, while the quantity uses
            // box_count_num.
            holder.tv_price.setText(String.format(getString(R.string.box_price),re.getPrice()));
            holder.tv_count.setText(String.format(getString(R.string.box_count_num),re.getQuantity()));
            holder.tv_total_amount.setText(String.format(getString(R.string.box_price),re.getMoney()));
            return convertView;
        }
        /**
         * Caches a row's views so recycled rows skip the findViewById lookups.
         */
        class Holder{
            TextView tv_price;
            TextView tv_count;
            TextView tv_total_amount;
            TextView tv_title;
        }
    }

    /**
     * Binds coupons to rows showing name and formatted amount, with the same view reuse as
     * GoodAdapter; it too needs a non-null list.
     */
    class CouponAdapter extends BaseAdapter{
        List<OrderHasPayDetail.coupon> list;
        public CouponAdapter(List<OrderHasPayDetail.coupon> list) {
            this.list=list;
        }
        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Holder holder;
            if(convertView==null){
                holder=new Holder();
                convertView= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_box_coupon,parent,false);
                holder.box_goodname_txt= (TextView) convertView.findViewById(R.id.box_goodname_txt);
                holder.box_goodcount_txt= (TextView) convertView.findViewById(R.id.box_goodcount_txt);
                convertView.setTag(holder);
            }else{
                holder= (Holder) convertView.getTag();
            }
            OrderHasPayDetail.coupon re=list.get(position);
            holder.box_goodname_txt.setText(re.getName());
            // The coupon amount goes through the box_coupon pattern, so that pattern's placeholder
            // must suit the amount's type.
            holder.box_goodcount_txt.setText(String.format(getString(R.string.box_coupon),re.getAmount()));
            return convertView;
        }

        class Holder{
            TextView box_goodname_txt;
            TextView box_goodcount_txt;
        }
    }
}
