/*
 * Lists today's waiting orders and lets the user act on them. Each row takes its background, time
 * colour and image from the order's shop type, and shows a red dot for orders at status 0 that
 * still match the pay conditions. Tapping a row either posts an order/process request through
 * orderProcess or hands the order straight to IUStartProcessButtonClickCallback. orderProcess
 * reports to that same callback when the request succeeds or fails. Tapping the phone number opens
 * a dialog that can start a call.
 */
package com.welbetia.dorm.ui.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welbetia.dorm.R;
import com.welbetia.dorm.bean.result.OnlyStatusResult;
import com.welbetia.dorm.bean.result.OrderBaseInfo;
import com.welbetia.dorm.net.okhttp.bean.ErrorBean;
import com.welbetia.dorm.net.okhttp.bean.RequestBean;
import com.welbetia.dorm.net.okhttp.callback.IResponseCallback;
import com.welbetia.dorm.net.okhttp.manager.BD;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;
import com.welbetia.dorm.net.okhttp.manager.OkRequestManager;
import com.welbetia.dorm.ui.view.DialogFactory;
import com.welbetia.dorm.utilty.StringHelper;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class TodayWaitOrderListAdapter extends BaseAdapter
{
    private List<OrderBaseInfo> mOrderInfos = new ArrayList<>();

    private LayoutInflater mInflater;

    private Activity mContext;

    /**
     * Receives the order after a row tap or after the process request ends. Every use checks it
     * for null, so a null listener means those results are dropped.
     */
    private IUStartProcessButtonClickCallback mListener;

    // 订单类型
    private int orderType;

    // 订单名字
    private String orderName;

    private final DisplayImageOptions options;

    public TodayWaitOrderListAdapter(Activity context, IUStartProcessButtonClickCallback listener)
    {
        mListener = listener;
        mContext = context;

        mInflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        options = new DisplayImageOptions.Builder().resetViewBeforeLoading()
                .cacheInMemory()
                .cacheOnDisc()
                .build();
    }

    /**
     * A null list becomes an empty one. The orders are copied, so the adapter's list changes only
     * through this method.
     */
    public void notifyOrderDataSetChanged(List<OrderBaseInfo> list)
    {
        mOrderInfos.clear();
        mOrderInfos.addAll(list == null ? new ArrayList<OrderBaseInfo>() : list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount()
    {
        return mOrderInfos.size();
    }

    @Override
    public OrderBaseInfo getItem(int position)
    {
        return mOrderInfos.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent)
    {
        // On first inflation the child views are looked up and stored in the row's tag, and a
        // recycled row reads them back from its tag.
        MyHolder myHolder = null;
        if (convertView == null)
        {
            myHolder = new MyHolder();

            convertView = mInflater.inflate(R.layout.cell_today_order_item, parent, false);
            myHolder.llayoutOrderinfo = (LinearLayout)convertView.findViewById(R.id.llayout_order_item_info);
            myHolder.tvTime = (TextView)convertView.findViewById(R.id.tv_time);
            myHolder.ivRedDot = (ImageView)convertView.findViewById(R.id.iv_processRed);

            myHolder.tvAddress = (TextView)convertView.findViewById(R.id.tv_address);
            myHolder.tvPhone = (TextView)convertView.findViewById(R.id.tv_phone);
            myHolder.tvRemark = (TextView)convertView.findViewById(R.id.tv_remark);
            myHolder.tvPayType = (TextView)convertView.findViewById(R.id.tv_paytype);
            myHolder.tvPayStatus = (TextView)convertView.findViewById(R.id.tv_paystatus);
            myHolder.tvAmount = (TextView)convertView.findViewById(R.id.tv_amount);
            myHolder.ivOrderType = (ImageView)convertView.findViewById(R.id.iv_orderType);
            convertView.setTag(myHolder);
        }
        else
        {
            myHolder = (MyHolder)convertView.getTag();
        }

        final OrderBaseInfo orderBaseInfo = getItem(position);

        // Shop type 0 gets the dorm background and main_color time text. Any other shop type gets
        // the drink background and red time text.
        myHolder.llayoutOrderinfo.setBackgroundResource(orderBaseInfo.getShopType() == 0 ? R.drawable.img_order_dorm_bg : R.drawable.img_order_drink_bg);

        myHolder.tvTime.setText(orderBaseInfo.getTime());
        myHolder.tvTime.setTextColor(mContext.getResources().getColor(orderBaseInfo.getShopType() == 0 ? R.color.main_color : R.color.red));
        myHolder.tvAddress.setText(orderBaseInfo.getAddress());
        myHolder.tvPhone.setText(orderBaseInfo.getPhone());
        // Both fields are set again by the pay-type branch below, so that branch decides what the
        // row finally shows.
        myHolder.tvPayType.setText(orderBaseInfo.getPaytypeStr());
        myHolder.tvPayStatus.setText(orderBaseInfo.getPayStatusStr());

        // Pay type 0 or 4 clears the status text. Any other type appends a dash and colours the
        // status red for pay status 0 and grey otherwise. Unlike the history adapter, this label
        // comes from getPaytypeStr.
        if (orderBaseInfo.getPaytype() == 0 || orderBaseInfo.getPaytype() == 4)
        {
            myHolder.tvPayType.setText(orderBaseInfo.getPaytypeStr());
            myHolder.tvPayStatus.setText("");
        }
        else
        {
            myHolder.tvPayType.setText(orderBaseInfo.getPaytypeStr() + " - ");
            myHolder.tvPayStatus.setText(orderBaseInfo.getPayStatusStr());
            if (orderBaseInfo.getPaystatus() == 0)
                myHolder.tvPayStatus.setTextColor(mContext.getResources().getColor(R.color.red));
            else
                myHolder.tvPayStatus.setTextColor(mContext.getResources().getColor(R.color.dorm_text_gry));
        }

        //未处理显示红点
        if ((orderBaseInfo.getStatus() == 0 && orderBaseInfo.getPaytype() == 0 && orderBaseInfo.getPaystatus() == 0) ||
                (orderBaseInfo.getStatus() == 0 && orderBaseInfo.getPaytype() != 0 && orderBaseInfo.getPaystatus() == 10))
            myHolder.ivRedDot.setVisibility(View.VISIBLE);
        else
            myHolder.ivRedDot.setVisibility(View.GONE);

        // A null or empty remark shows the placeholder 无, which also replaces any text left in a
        // recycled row.
        myHolder.tvRemark.setText((orderBaseInfo.getRemark() != null && !orderBaseInfo.getRemark().isEmpty()) ? orderBaseInfo.getRemark() : "无");
        myHolder.tvAmount.setText(String.format(StringHelper.ls(R.string.float_text), orderBaseInfo.getOrderAmount()));
        // Loads the shop image asynchronously with the shared options. resetViewBeforeLoading
        // clears a recycled row's old picture while the new one loads.
        ImageLoader.getInstance().displayImage(
                orderBaseInfo.getShopImage(),
                myHolder.ivOrderType,
                options);

        // A new listener is set on every bind, so the captured orderBaseInfo is always the order
        // the row shows now, not the one it showed before recycling.
        myHolder.llayoutOrderinfo.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                // This test is wider than the red-dot test. With status 0 and pay type 0, any pay
                // status goes to orderProcess, while the dot also needs pay status 0. For example,
                // status 0, pay type 0 and pay status 10 gives no dot but still sends the request.
                // For other pay types, both tests need pay status 10.
                if ((orderBaseInfo.getStatus() == 0 && orderBaseInfo.getPaytype() == 0) ||
                        (orderBaseInfo.getStatus() == 0 && orderBaseInfo.getPaytype() != 0 && orderBaseInfo.getPaystatus() == 10))
                {
                    // The listener is not called here; orderProcess calls it only after the server
                    // replies or the request fails.
                    orderProcess(orderBaseInfo);
                }
                else if (null != mListener)
                {
                    // Orders outside the processing condition go to the listener directly, without
                    // any request.
                    mListener.ProcessClick(orderBaseInfo);
                }
            }
        });

        // The phone handler reads the number through getItem(position) when the user chooses, so
        // it uses whatever order is at that position at that moment.
        myHolder.tvPhone.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                String[] content = {StringHelper.ls(R.string.phone)};
                DialogFactory.getInstancts().createNormalDialog(mContext, content, new DialogFactory.OnFinishClickListener()
                {

                    @Override
                    public void onFinishListener(int type, String content, Dialog dialog)
                    {
                        // Only a dialog result of type 0 places the call. ACTION_CALL dials at
                        // once, which on Android needs the CALL_PHONE permission.
                        if (type == 0)
                        {
                            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + getItem(position).getPhone()));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            mContext.startActivity(intent);
                        }
                    }
                }).show();
            }
        });

        return convertView;
    }

    /**
     * Sends the order id and shop type to order/process. A reply with status 1 first sets the
     * local order to status 1. Any other status, and any error, passes the order to the listener
     * unchanged. A null reply, or one that is not an OnlyStatusResult, returns without calling the
     * listener.
     */
    private void orderProcess(final OrderBaseInfo mOrderInfo)
    {
        String url = "order/process";
        RequestBean bean = OkRequestManager.getRequestBean(OkParamManager.onlyOrderIdAndShopTypeParams(mOrderInfo.getOrderId(), mOrderInfo.getShopType()), url, 101);
        BD.dispatchRequest(2022, bean, OnlyStatusResult.class, new IResponseCallback()
        {
            @Override
            public void onSuccess(int tag, Object object)
            {
                if (object == null || !(object instanceof OnlyStatusResult))
                {
                    return;
                }

                int status = ((OnlyStatusResult)object).getResultStatus().getStatus();
                // mOrderInfo is the same object held in mOrderInfos, so the change is made in
                // place. The next time its row is bound, neither the red-dot test nor the
                // processing test matches, since both need status 0.
                if (status == 1)
                {
                    mOrderInfo.setStatus(1);
                    if (null != mListener)
                        mListener.ProcessClick(mOrderInfo);
                }
                else
                    if (null != mListener)
                        mListener.ProcessClick(mOrderInfo);
            }

            @Override
            public void onError(int tag, ErrorBean object)
            {
                if (null != mListener)
                    mListener.ProcessClick(mOrderInfo);
            }

            @Override
            public void onRegain()
            {

            }
        });
    }

    class MyHolder
    {
        ImageView ivRedDot;

        LinearLayout llayoutOrderinfo;

        TextView tvTime, tvAddress, tvPhone, tvRemark, tvAmount, tvPayType, tvPayStatus;

        ImageView ivOrderType;
    }

    /**
     * Supplied by the caller of the constructor. It receives the tapped order, either at once or
     * after the process request ends.
     */
    public interface IUStartProcessButtonClickCallback
    {
        void ProcessClick(OrderBaseInfo info);
    }
}
