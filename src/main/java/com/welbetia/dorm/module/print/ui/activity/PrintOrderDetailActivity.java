/*
 * Shows one print order and the single action allowed for its state. The order id comes in as an
 * extra and is passed to PrintOrderDetailPresenter in initPresenter. initData starts the loading
 * view and asks the presenter for the order. The activity implements PrintOrderDetailView, whose
 * showOrder, getOrderSuccess and getOrderFailed methods render the order and end the loading
 * state. showOrder maps the numeric status to an OrderGroup, which picks the action button, the
 * toolbar title and the spacing, then it fills the text fields and both lists. Cancelling goes
 * through PrintCancelOrderActivity for a result, and a RESULT_OK reply reloads the order.
 */
package com.welbetia.dorm.module.print.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welbetia.dorm.R;
import com.welbetia.dorm.base.BaseCommonActivity;
import com.welbetia.dorm.module.print.bean.OrderGroup;
import com.welbetia.dorm.module.print.bean.PrintOrderDetailItem;
import com.welbetia.dorm.module.print.bean.PrintOrderItem;
import com.welbetia.dorm.module.print.ui.adapter.PrintOrderDetailViewHolder;
import com.welbetia.dorm.module.print.ui.adapter.PrintOrderGoodViewHolder;
import com.welbetia.dorm.mvp.presenters.impl.PrintOrderDetailPresenter;
import com.welbetia.dorm.mvp.views.PrintOrderDetailView;
import com.welbetia.dorm.ui.adapter.recycler.QuickRecyclerAdapter;
import com.welbetia.dorm.ui.widget.DesignToolbar;
import com.welbetia.dorm.ui.widget.loading.LoadingView;
import com.welbetia.dorm.utilty.Util;

public class PrintOrderDetailActivity extends BaseCommonActivity implements PrintOrderDetailView
{
    private static final String     EXTRA_ORDERSN            = "extra_ordersn";
    /**
     * Request code matched in onActivityResult to recognize the cancel screen's reply.
     */
    private static final int        REQUEST_CODE_CANCEL      = 100;
    private              String     mOrderSN;
    private              LoadingView mLoadingView;
    
    //toolbar
    private DesignToolbar mToolbar;
    
    private TextView    mTvPrintOrderWait;
    //文件信息
    private RecyclerView                                         mRecyclerView;
    /**
     * Adapter for the order's file entries, bound with PrintOrderGoodViewHolder; its contents are
     * replaced wholesale on each showOrder.
     */
    private QuickRecyclerAdapter<PrintOrderItem.OrderDetailsEntity>
                                                                 mAdapter;
    private TextView                                             mTvPrintOrderPageNum;
    private TextView                                             mTvPrintOrderCoupon;
    private TextView                                             mTvPrintOrderAmount;
    private TextView                                             mTvPrintOrderPostType;
    private TextView                                             mTvPrintOrderPostTime;
    
    //订单信息
    private RecyclerView                                         mRecyclerDetail;
    /**
     * Adapter for the order-info rows from getDetailItems, bound with PrintOrderDetailViewHolder.
     */
    private QuickRecyclerAdapter<PrintOrderDetailItem> mDetailAdapter;
    
    //线框包裹的布局
    private LinearLayout mLLPrintOrderGoods;
    //订单操作按钮
    private Button mBtnOpera;
    
    private PrintOrderDetailPresenter mPresenter;
    
    public static void start(Context context, String orderSN)
    {
        Intent starter = new Intent(context, PrintOrderDetailActivity.class);
        starter.putExtra(EXTRA_ORDERSN, orderSN);
        context.startActivity(starter);
    }
    
    @Override
    protected int getContentViewLayout()
    {
        return R.layout.activity_print_order_detail;
    }
    
    @Override
    protected void getExtras(Bundle extras)
    {
        super.getExtras(extras);
        mOrderSN = extras.getString(EXTRA_ORDERSN);
    }
    
    @Override
    protected void assignViews()
    {
        mLoadingView = (LoadingView) findViewById(R.id.loading_view);
        mToolbar = (DesignToolbar) findViewById(R.id.toolbar);
        mTvPrintOrderWait = (TextView) findViewById(R.id.tv_print_order_wait);
        mTvPrintOrderPostType = (TextView) findViewById(R.id.tv_print_order_post_type);
        mTvPrintOrderPostTime = (TextView) findViewById(R.id.tv_print_order_post_time);
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_goods);
        mTvPrintOrderPageNum = (TextView) findViewById(R.id.tv_print_order_page_num);
        mTvPrintOrderCoupon = (TextView) findViewById(R.id.tv_print_order_coupon);
        mTvPrintOrderAmount = (TextView) findViewById(R.id.tv_print_order_amount);
        mRecyclerDetail = (RecyclerView) findViewById(R.id.recycler_detail);
        mLLPrintOrderGoods = (LinearLayout) findViewById(R.id.ll_print_order_goods);
        mBtnOpera = (Button) findViewById(R.id.btn_opera);
        
        mAdapter = new QuickRecyclerAdapter<>(this, PrintOrderGoodViewHolder.class,
                                              R.layout.item_print_order_good);
    
        mDetailAdapter = new QuickRecyclerAdapter<>(this, PrintOrderDetailViewHolder.class,
                                                    R.layout.view_print_order_detail);
    
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerDetail.setAdapter(mDetailAdapter);
    }
    
    @Override
    protected void registerListeners()
    {
    
    }
    
    @Override
    protected void initPresenter()
    {
        // The presenter is built once with this activity as its view and then reused; the order id
        // is handed over here, so the getOrderDetail calls below take no argument.
        if(mPresenter == null)
        {
            mPresenter = new PrintOrderDetailPresenter(this);
        }
        mPresenter.setOrderSN(mOrderSN);
    }
    
    @Override
    protected void initData(Bundle savedInstanceState)
    {
        // The loading view started here is ended by getOrderSuccess or getOrderFailed.
        mLoadingView.start();
        mPresenter.getOrderDetail();
    }
    
    @Override
    protected boolean isRegisterEventBus()
    {
        return false;
    }
    
    @Override
    public void showOrder(PrintOrderItem orderItem)
    {
        // The goods box's params are read up front and written back once the top margin has been
        // chosen below.
        LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) mLLPrintOrderGoods.getLayoutParams();
    
        // Unknown status codes fall back to WAIT_PRINT, so such an order shows the cancel button
        // and the waiting notice.
        OrderGroup orderGroup = OrderGroup.valueOf(orderItem.getStatus());
    
        // WAIT_PAY and WAIT_PRINT offer cancelling, PRINTED offers confirming receipt, and
        // CANCELLED and COMPLETE hide the button; all five constants are covered.
        switch(orderGroup)
        {
            case WAIT_PAY:
            case WAIT_PRINT:
                showCancelButton(orderItem);
                break;
            case PRINTED:
                showPrintedButton(orderItem);
                break;
            case CANCELLED:
            case COMPLETE:
                hideButton();
                break;
        }
    
        // Only waiting-to-print orders show the waiting notice, with the goods box flush beneath
        // it at a 0 dp margin; every other state hides the notice and uses a 16 dp gap instead.
        if(orderGroup == OrderGroup.WAIT_PRINT)
        {
            mTvPrintOrderWait.setVisibility(View.VISIBLE);
            param.topMargin = (int) Util.dpToPx(this, 0);
        }
        else
        {
            mTvPrintOrderWait.setVisibility(View.GONE);
            param.topMargin = (int) Util.dpToPx(this, 16);
        }
        mLLPrintOrderGoods.setLayoutParams(param);
    
        // The title is the group's label, for example status code 6 maps to PRINTED and shows that
        // label.
        mToolbar.setTitleText(OrderGroup.valueOf(orderItem.getStatus()).getValue());
        mTvPrintOrderPostType.setText(orderItem.getDeliveryTypeStr());
        mTvPrintOrderPostTime.setText(orderItem.getDeliveryTime());
    
        // Doc type 0 selects a different page-count string and any other value selects the
        // standard one; both are formatted with getTotalPage.
        if(orderItem.getDocType() ==0)
        {
            //手机传文件，换一个提示语
            mTvPrintOrderPageNum.setText(getString(R.string.print_order_phone_page,orderItem.getTotalPage()));
        }
        else
        {
            mTvPrintOrderPageNum.setText(getString(R.string.print_order_page, orderItem.getTotalPage()));
        }
    
        // The amount resource is parsed as HTML, so markup in the string styles the formatted
        // amount.
        mTvPrintOrderAmount.setText(Html.fromHtml(getString(R.string.print_order_amount,
                                                            orderItem.getOrderAmount())));
    
        String couponDesc = orderItem.getCouponDesc();
        // A null or zero-length description hides the row and also clears text left over from an
        // earlier showOrder call.
        if(TextUtils.isEmpty(couponDesc))
        {
            mTvPrintOrderCoupon.setVisibility(View.GONE);
            mTvPrintOrderCoupon.setText("");
        }
        else
        {
            mTvPrintOrderCoupon.setVisibility(View.VISIBLE);
            mTvPrintOrderCoupon.setText(couponDesc);
        }
    
        // Both lists are replaced in full, so a reload after cancelling leaves no stale rows.
        mAdapter.replaceAll(orderItem.getOrderDetails());
        mDetailAdapter.replaceAll(orderItem.getDetailItems());
    
    }
    
    /**
     * The listener captures this orderItem, so each showOrder rebinds the button to the latest
     * order; the cancel screen is opened for a result under REQUEST_CODE_CANCEL.
     */
    private void showCancelButton(final PrintOrderItem orderItem)
    {
        mBtnOpera.setVisibility(View.VISIBLE);
        mBtnOpera.setText("取消订单");
        mBtnOpera.setTextColor(getResources().getColor(R.color.color_666666));
        mBtnOpera.setBackgroundResource(R.drawable.bg_square_stoke);
        mBtnOpera.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                PrintCancelOrderActivity.start(PrintOrderDetailActivity.this, orderItem.getOrderId(),REQUEST_CODE_CANCEL);
            }
        });
    }
    
    private void showPrintedButton(final PrintOrderItem orderItem)
    {
        mBtnOpera.setVisibility(View.VISIBLE);
        // Delivery type 1 labels the button as a delivery confirmation and any other type as a
        // pickup confirmation; either way a click calls the presenter's confirmOrder.
        mBtnOpera.setText(orderItem.getDeliveryType() ==1?"确认送达":"确认已取走");
        mBtnOpera.setTextColor(Color.WHITE);
        mBtnOpera.setBackgroundResource(R.drawable.selector_btn_blue);
        mBtnOpera.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                mPresenter.confirmOrder();
            }
        });
    }
    
    private void hideButton()
    {
        mBtnOpera.setVisibility(View.GONE);
    }
    
    @Override
    public void getOrderFailed()
    {
        mLoadingView.failed();
    }
    
    @Override
    public void getOrderSuccess()
    {
        mLoadingView.success();
    }
    
    /**
     * Only a RESULT_OK from the cancel screen triggers a reload; leaving that screen without
     * cancelling returns RESULT_CANCELED and changes nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == Activity.RESULT_OK)
        {
            if(requestCode == REQUEST_CODE_CANCEL)
            {
                mPresenter.getOrderDetail();
            }
        }
    }
}
