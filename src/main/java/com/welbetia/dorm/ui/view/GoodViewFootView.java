/*
 * Fills the footer of an order detail screen from an OrderBaseInfo. The constructor finds every
 * view once and hides the amount row. It also wires the phone field to a two-choice dialog.
 * setOrderInfo stores the order and writes the item count, discounts, amounts, address, times,
 * payment and status into those views, hiding rows that do not apply. The dialog handler reads the
 * stored order's phone number, so setOrderInfo has to run before that field is tapped.
 */
package com.welbetia.dorm.ui.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welbetia.dorm.R;
import com.welbetia.dorm.bean.result.OrderBaseInfo;
import com.welbetia.dorm.utilty.ImageUtil;
import com.welbetia.dorm.utilty.StringHelper;
import com.welbetia.dorm.utilty.Util;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class GoodViewFootView {
    private Activity mActivity;
    public View mView;
    private FrameLayout mFlayoutOrderType;              //订单类型
    private ImageView mIvConsumptionType;
    private ImageView mIvOrderType;
    private LinearLayout mLlayoutCode;                  //订单号
    private LinearLayout mLlayoutNewOrderTime;          //下单时间
    private LinearLayout mLlayoutCoupon;                //优惠券
    private LinearLayout mLlayoutPromotionDiscount;     //折扣
    private LinearLayout mLlayoutAmount;                //不显示
    private TextView mTvPromotionDiscount;              //活动折扣
    private OrderBaseInfo orderInfo;
    private TextView mGoodCountTextView;
    private TextView mDiscountAmountTextView;
    private TextView mAmountTextView;
    private TextView mTvExpectTime, mTvStatus, mTvAddress, mTvPhone, mTvPaytype, mTvPayStatus, mTvNickName, mTvRemark, mTvAmount, mTvCode, mTvNewOrderTime;
    /**
     * Display options for the shop image in setOrderInfo: the view is reset before loading, and
     * the image is cached in memory and on disk.
     */
    private final DisplayImageOptions options;

    public GoodViewFootView(Activity context, ViewGroup viewGroup) {
        mActivity = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mView = inflater.inflate(R.layout.view_orderdetails_foot, viewGroup, false);
        mGoodCountTextView = (TextView) mView.findViewById(R.id.order_goodCountTextView);
        mDiscountAmountTextView = (TextView) mView.findViewById(R.id.order_discountAmountTextView);
        mAmountTextView = (TextView) mView.findViewById(R.id.order_amountTextView);
        mLlayoutCoupon = (LinearLayout) mView.findViewById(R.id.llayout_coupon_info);
        mLlayoutPromotionDiscount = (LinearLayout) mView.findViewById(R.id.llayout_promotion_coupon_info);
        mTvPromotionDiscount = (TextView) mView.findViewById(R.id.order_promotionDiscountAmountTextView);
        mLlayoutAmount = (LinearLayout) mView.findViewById(R.id.order_amountLinearLayout);
        // Hidden here and never made visible again by this class.
        mLlayoutAmount.setVisibility(View.GONE);
        mFlayoutOrderType = (FrameLayout) mView.findViewById(R.id.flayout_order_type);
        mTvExpectTime = (TextView) mView.findViewById(R.id.tv_time);
        mTvStatus = (TextView) mView.findViewById(R.id.tv_status);
        mTvAddress = (TextView) mView.findViewById(R.id.tv_address);
        mTvPhone = (TextView) mView.findViewById(R.id.tv_phone);
        mTvPaytype = (TextView) mView.findViewById(R.id.tv_paytype);
        mTvPayStatus = (TextView) mView.findViewById(R.id.tv_paystatus);
        mTvNickName = (TextView) mView.findViewById(R.id.tv_nickname);
        mTvRemark = (TextView) mView.findViewById(R.id.tv_remark);
        mTvAmount = (TextView) mView.findViewById(R.id.tv_amount);
        mTvCode = (TextView) mView.findViewById(R.id.tv_code);
        mTvNewOrderTime = (TextView) mView.findViewById(R.id.tv_neworder_time);
        mIvConsumptionType = (ImageView)mView.findViewById(R.id.iv_consumptionType);
        mIvOrderType = (ImageView)mView.findViewById(R.id.iv_orderType);
        mLlayoutCode =  (LinearLayout)mView.findViewById(R.id.llayout_order_code);
        mLlayoutNewOrderTime =  (LinearLayout)mView.findViewById(R.id.llayout_neworder_time);
        options = new DisplayImageOptions.Builder()//
                .resetViewBeforeLoading().cacheInMemory().cacheOnDisc()//
                .build();
        // Runs last, after mTvPhone has been found.
        initListener();
    }

    private void initListener() {
        mTvPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position 0 of this array leads to the SMS intent below and position 1 to the
                // dialer intent; any other position does nothing.
                String[] array = new String[]{StringHelper.ls(R.string.send_sms),StringHelper.ls(R.string.phone)};
                DialogFactory.getInstancts().createNormalDialog(mActivity,array , new DialogFactory.OnFinishClickListener() {
                    @Override
                    public void onFinishListener(int position, String select, Dialog dialog) {
                        if(position == 0){
                            // orderInfo is read when the dialog choice is made, not when the
                            // listener is created, so it uses the order from the latest
                            // setOrderInfo call.
                            Uri uri = Uri.parse("smsto:"+orderInfo.getPhone());
                            Intent i = new Intent(Intent.ACTION_SENDTO, uri);
                            mActivity.startActivity(i);
                        }else if(position == 1){
                            // ACTION_DIAL only fills the number into the dialer and does not place
                            // the call; the NEW_TASK flag starts it in a new task.
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+orderInfo.getPhone()));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            mActivity.startActivity(intent);
                        }
                    }
                }).show();

            }
        });
    }

    /**
     * Can be called again to refill the footer; each call replaces the order that the phone dialog
     * later reads.
     */
    public void setOrderInfo(OrderBaseInfo orderInfo) {
        this.orderInfo = orderInfo;
        // The right icon and the consumption-type image are always hidden in this footer.
        mView.findViewById(R.id.right_Icon).setVisibility(View.GONE);
        mIvConsumptionType.setVisibility(View.GONE);

        //设置商品种类
        mGoodCountTextView.setText(String.format(StringHelper.ls(R.string.order_item_count), orderInfo.getItemCount()));

        //优惠券
        if (orderInfo.getCouponDiscount() == 0) {
            // Exact comparison with 0: only a discount of exactly zero hides the row, and any
            // other value, even a negative one, is shown with the negative float format.
            mLlayoutCoupon.setVisibility(View.GONE);
        } else {
            mLlayoutCoupon.setVisibility(View.VISIBLE);
            mDiscountAmountTextView.setText(String.format(StringHelper.ls(R.string.float_text_negative), orderInfo.getCouponDiscount()));
        }

        //活动折扣
        if (orderInfo.getPromotion_discount() == 0) {
            // Same rule as the coupon row, applied to the promotion discount.
            mLlayoutPromotionDiscount.setVisibility(View.GONE);
        } else {
            mLlayoutPromotionDiscount.setVisibility(View.VISIBLE);
            mTvPromotionDiscount.setText(String.format(StringHelper.ls(R.string.float_text_negative), orderInfo.getPromotion_discount()));
        }

        //设置最终支付金额
        mAmountTextView.setText(String.format(StringHelper.ls(R.string.float_text), orderInfo.getOrderAmount()));


        //订单显示
        mLlayoutCode.setVisibility(View.VISIBLE);
        mLlayoutNewOrderTime.setVisibility(View.VISIBLE);
        // The width change to the order-type frame only takes effect after requestLayout.
        mFlayoutOrderType.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        mFlayoutOrderType.requestLayout();



        mTvExpectTime.setText(orderInfo.getTime());
        mTvAddress.setText(orderInfo.getAddress());
        mTvPhone.setTextColor(mActivity.getResources().getColor(R.color.main_color));
        mTvPhone.setText(orderInfo.getPhone());
        // A null or empty remark shows the fixed text 无 instead of leaving the field blank.
        mTvRemark.setText(orderInfo.getRemark() != null && !orderInfo.getRemark().isEmpty() ? orderInfo.getRemark() : "无");
        // Converts the order's add time to text with Util's longToDataStr, using the pattern
        // yyyy-MM-dd HH:mm.
        mTvNewOrderTime.setText(Util.getInstancts().longToDataStr("yyyy-MM-dd HH:mm",orderInfo.getAddTime()));
        mTvCode.setText(orderInfo.getOrderId());
        // Shows the same getOrderAmount value, in the same float format, as mAmountTextView above.
        mTvAmount.setText(String.format(StringHelper.ls(R.string.float_text), orderInfo.getOrderAmount()));
        // Pay types 0 and 4 show only the type text and blank the status. Any other type shows
        // "type - status", with the status red while getPaystatus is 0 and dark grey otherwise.
        if (orderInfo.getPaytype() == 0 || orderInfo.getPaytype() == 4) {
            mTvPaytype.setText(orderInfo.getPaytypeStr());
            mTvPayStatus.setText("");
        } else {
            mTvPaytype.setText(orderInfo.getPaytypeStr() + " - ");
            mTvPayStatus.setText(orderInfo.getPayStatusStr());
            if (orderInfo.getPaystatus() == 0) {
                mTvPayStatus.setTextColor(mActivity.getResources().getColor(R.color.red));
            } else {
                mTvPayStatus.setTextColor(mActivity.getResources().getColor(R.color.text_dark_gry));
            }
        }


        int status = orderInfo.getStatus();
        // Statuses 2, 4 and 5 show the status text and hide the image; every other status shows
        // the shop image instead.
        if (status == 2 || status == 4 || 5 == status) {
            mIvOrderType.setVisibility(View.GONE);
            mTvStatus.setVisibility(View.VISIBLE);
            mTvStatus.setText(orderInfo.getStatusStr());
        } else {
            mIvOrderType.setVisibility(View.VISIBLE);
            mTvStatus.setVisibility(View.GONE);
            ImageUtil.displayImage(orderInfo.getShopImage(), mIvOrderType, options);
        }
        // A null or empty name, or one already equal to the tourist string, is shown as the
        // tourist string in red; any other name is shown in dark grey.
        if (orderInfo.getUserName() == null || "".equals(orderInfo.getUserName())
                || StringHelper.ls(R.string.tourist).equals(orderInfo.getUserName())) {
            mTvNickName.setTextColor(mActivity.getResources().getColor(R.color.red));
            mTvNickName.setText(R.string.tourist);
        } else {
            mTvNickName.setTextColor(mActivity.getResources().getColor(R.color.text_dark_gry));
            mTvNickName.setText(orderInfo.getUserName());
        }


    }

}
