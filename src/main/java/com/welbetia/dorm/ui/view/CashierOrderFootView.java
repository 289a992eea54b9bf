/*
 * Builds and fills the footer of a cashier order's details. The constructor inflates the layout
 * and caches its text views and rows; setOrderInfo then writes one order's item count, discounts,
 * amount, time, code, pay type and status into them.
 */
package com.welbetia.dorm.ui.view;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welbetia.dorm.R;
import com.welbetia.dorm.bean.result.CashierOrderDetialInfo;
import com.welbetia.dorm.bean.result.OrderBaseInfo;
import com.welbetia.dorm.ui.activity.BaseActivity;
import com.welbetia.dorm.utilty.StringHelper;

public class CashierOrderFootView {
    private OrderBaseInfo orderInfo;
    private Activity mActivity;
    public View mView;


    private TextView mTvGoodCount;
    private LinearLayout mLlayoutPromotionDiscount;
    private TextView mTvPromotionDiscount;
    private LinearLayout mLlayoutCoupon;
    private TextView mTvDiscountAmount;
    private TextView mTvOrderAmount;
    private TextView  mTvExpectTime;
    private TextView   mTvStatus;
    private TextView mTvPaytype;
    private TextView mTvOrderCode;

    public CashierOrderFootView(BaseActivity activity, ViewGroup viewParent) {
        mActivity = activity;
        LayoutInflater mInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot false the parent only supplies layout parameters, so mView stays
        // detached until the caller adds it somewhere.
        mView = mInflater.inflate(R.layout.view_cashier_orderdetails_foot, viewParent, false);

        mTvGoodCount = activity.fvById(mView, R.id.tv_count);
        mLlayoutPromotionDiscount = activity.fvById(mView, R.id.llayout_promotion_coupon_info);
        mTvPromotionDiscount = activity.fvById(mView, R.id.tv_promotionDiscountAmount);
        mLlayoutCoupon = activity.fvById(mView, R.id.llayout_coupon_info);
        mTvDiscountAmount = activity.fvById(mView, R.id.tv_discountAmountTextView);
        mTvOrderAmount = activity.fvById(mView, R.id.tv_amount);
        mTvExpectTime = activity.fvById(mView, R.id.tv_time);
        mTvStatus = activity.fvById(mView, R.id.tv_status);
        mTvPaytype = activity.fvById(mView, R.id.tv_paytype);
        mTvOrderCode = activity.fvById(mView, R.id.tv_order_code);

    }


    /**
     * Keeps the order in the OrderBaseInfo field and fills every view; it can be called again with
     * another order, because each discount row's visibility is set in both branches.
     */
    public void setOrderInfo(CashierOrderDetialInfo orderInfo) {
        this.orderInfo = orderInfo;
        mTvGoodCount .setText(String.format(StringHelper.ls(R.string.order_item_count),orderInfo.getItemCount()));

        // A coupon discount of exactly 0 hides the coupon row; any other value, negative included,
        // is shown through the float_text_negative format.
        if (orderInfo.getCouponDiscount() == 0) {
            mLlayoutCoupon.setVisibility(View.GONE);
        } else {
            mLlayoutCoupon.setVisibility(View.VISIBLE);
            final String format = String.format(StringHelper.ls(R.string.float_text_negative), orderInfo.getCouponDiscount());
            mTvDiscountAmount.setText(format);
        }
        // The promotion discount row follows the same rule.
        if (orderInfo.getPromotion_discount() == 0) {
            mLlayoutPromotionDiscount.setVisibility(View.GONE);
        } else {
            mLlayoutPromotionDiscount.setVisibility(View.VISIBLE);
            mTvPromotionDiscount.setText(String.format(StringHelper.ls(R.string.float_text_negative), orderInfo.getPromotion_discount()));
        }
        // The amount uses the plain float_text format; the other fields are copied as the strings
        // the order already provides.
        mTvOrderAmount.setText(String.format(StringHelper.ls(R.string.float_text), orderInfo.getOrderAmount()));
        mTvExpectTime.setText(orderInfo.getAddTimeStr());
        mTvOrderCode.setText(orderInfo.getOrderId());
        mTvPaytype.setText(orderInfo.getCaishPaytypeStr());
        mTvStatus.setText(orderInfo.getStatusStr());

    }

}
