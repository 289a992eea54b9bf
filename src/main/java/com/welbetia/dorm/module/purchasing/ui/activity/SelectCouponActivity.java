/*
 * Lets the user pick a coupon for a supplier and returns the choice to other screens through
 * EventBus. start passes the supplier id, shop type and supplier type as extras; initData reads
 * them back and asks the presenter for coupons, sending the JSON held by SupplierShopManage along
 * with them. The presenter answers through getCoupons or failedRequest, and pull-to-refresh
 * repeats the same request. Tapping a row, or the no-coupon action, posts tag 1015 and closes the
 * screen.
 */
package com.welbetia.dorm.module.purchasing.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.welbetia.dorm.R;
import com.welbetia.dorm.base.BaseBindingActivity;
import com.welbetia.dorm.bean.MessageEvent;
import com.welbetia.dorm.bean.purchase.Coupon;
import com.welbetia.dorm.bean.purchase.PurchaseLead;
import com.welbetia.dorm.bean.purchase.TakeShopAddress;
import com.welbetia.dorm.databinding.ActivityPurchaseCouponBinding;
import com.welbetia.dorm.module.purchasing.control.SupplierShopManage;
import com.welbetia.dorm.module.purchasing.event.CouponHanlder;
import com.welbetia.dorm.module.purchasing.ui.adapter.SelectCouponAdapter;
import com.welbetia.dorm.mvp.presenters.impl.PurchaseMakeSurePresenter;
import com.welbetia.dorm.mvp.views.PurchaseMakeSureView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectCouponActivity extends BaseBindingActivity implements PurchaseMakeSureView,CouponHanlder{

    private ListView mListView;
    private SwipeRefreshLayout refresh;
    SelectCouponAdapter adapter;
    ActivityPurchaseCouponBinding binding;
    PurchaseMakeSurePresenter presenter;
    String supplier_id;
    int shop_type;
    byte supplier_type;

    /**
     * The extra keys written here must match the ones initData reads, or the fields fall back to
     * null and 0.
     */
    public static void start(Context context,String supplierid,int shoptype,byte suppliertype) {
        Intent starter = new Intent(context, SelectCouponActivity.class);
        starter.putExtra("supplier_id",supplierid);
        starter.putExtra("shoptype",shoptype);
        starter.putExtra("suppliertype",suppliertype);
        context.startActivity(starter);
    }

    /**
     * Returns false because this screen only posts events and has no subscriber method.
     */
    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding=DataBindingUtil.setContentView(this, R.layout.activity_purchase_coupon);
        // The layout's no-coupon action reaches onClickNoCoupon through this handler; nobtn is
        // bound to false.
        binding.setHandler(this);
        binding.setNobtn(false);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void assignViews() {
        mListView=fvById(R.id.lv_coupon);
        refresh=fvById(R.id.refresh);
        refresh.setColorSchemeResources(R.color.main_color,R.color.main_color,R.color.main_color,R.color.main_color);
    }

    @Override
    protected void registerListeners() {
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The list position indexes the adapter directly, and each item is cast to
                    // Coupon before it is posted.
                    returnData((Coupon) adapter.getItem(position));
            }
        });
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Repeats the initData request with the same stored fields, so a refresh reloads
                // the same supplier's coupons.
                presenter.getCoupons(supplier_type,shop_type,supplier_id, SupplierShopManage.getInstance().getJson());
            }
        });
    }

    @Override
    protected void initPresenter() {
            presenter=new PurchaseMakeSurePresenter(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // When extras are missing, the getters give 0 for both types; a missing supplier_id stays
        // null, and the request below is still sent.
        if (getIntent()!=null){
            supplier_id=getIntent().getStringExtra("supplier_id");
            shop_type=getIntent().getIntExtra("shoptype",0);
            supplier_type=getIntent().getByteExtra("suppliertype", (byte) 0);
        }
        presenter.getCoupons(supplier_type,shop_type,supplier_id, SupplierShopManage.getInstance().getJson());
    }

    @Override
    public void getAddress(TakeShopAddress address) {

    }

    @Override
    public void successLead(PurchaseLead purchaseLead) {

    }

    /**
     * Stops the refresh spinner and shows the content state. The first result creates the adapter,
     * and later results (from pull-to-refresh) replace its data in place.
     */
    @Override
    public void getCoupons(List<Coupon> coupons) {
        refresh.setRefreshing(false);
        mLoadingView.success();
        if (adapter==null){
            adapter=new SelectCouponAdapter(coupons);
            mListView.setAdapter(adapter);
        }else{
            adapter.setData(coupons);
        }
    }

    @Override
    public void failedLead(PurchaseLead purchaseLead) {

    }

    /**
     * Only the failed state is shown; msg is not displayed.
     */
    @Override
    public void failedRequest(String msg) {
        refresh.setRefreshing(false);
        mLoadingView.failed();
    }

    // Posts the chosen coupon (or null for "no coupon") and closes the screen
    private  void returnData(Object coupon){
        EventBus.getDefault().post(new MessageEvent(1015,coupon));
        finish();
    }

    @Override
    public void onClickNoCoupon() {
        returnData(null);
    }
}
