/*
 * Shows past orders in a list. notifyOrderDataSetChanged replaces the adapter's copy of the orders
 * and asks the list to redraw, and getView then fills each cell_order_item row from one
 * OrderBaseInfo. Each inflated row keeps a MyHolder in its tag, so its child views are looked up
 * only once. The pay columns depend on the order's pay type: type 0 or 4 shows only the pay type
 * label, while any other type shows the cash pay type followed by a coloured pay status.
 */
package com.welbetia.dorm.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welbetia.dorm.R;
import com.welbetia.dorm.bean.result.OrderBaseInfo;
import com.welbetia.dorm.ui.view.OrderViewCell;
import com.welbetia.dorm.utilty.StringHelper;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;
import java.util.List;

public class DormOrDrinkHistoryOrderListAdapter extends BaseAdapter
{
    private List<OrderBaseInfo> mOrderInfos = new ArrayList<>();

    private LayoutInflater mInflater;

    private Activity mContext;

    private OrderViewCell.startProcessButtonClickCallback mCallback;

    // 订单类型
    private int orderType;

    // 订单名字
    private String orderName;

    private final DisplayImageOptions options;

    public DormOrDrinkHistoryOrderListAdapter(Activity context)
    {
        mContext = context;
        this.orderType = orderType;

        options = new DisplayImageOptions.Builder().resetViewBeforeLoading()
            .cacheInMemory()
            .cacheOnDisc()
            .build();
        // The inflater is taken once from the activity passed in and reused for every row that
        // getView creates.
        mInflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void notifyOrderDataSetChanged(List<OrderBaseInfo> list)
    {
        mOrderInfos.clear();
        // A null list is treated as empty, leaving zero rows instead of throwing. The orders are
        // copied, so the caller's list can change without affecting what is shown until the next
        // call.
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
    public View getView(int position, View convertView, ViewGroup parent)
    {
        MyHolder myHolder = null;
        // A new row gets its child views looked up and stored as its tag. A recycled row takes the
        // holder back from its tag, which works because every row this adapter creates gets a
        // MyHolder tag.
        if (convertView == null)
        {
            convertView = mInflater.inflate(R.layout.cell_order_item, parent, false);
            myHolder = new MyHolder();
            myHolder.tvTime = (TextView)convertView.findViewById(R.id.tv_time);
            myHolder.tvStatus = (TextView)convertView.findViewById(R.id.tv_status);
            myHolder.tvAdress = (TextView)convertView.findViewById(R.id.tv_address);
            myHolder.tvPhone = (TextView)convertView.findViewById(R.id.tv_phone);
            myHolder.tvPayType = (TextView)convertView.findViewById(R.id.tv_paytype);
            myHolder.tvPayStatus = (TextView)convertView.findViewById(R.id.tv_paystatus);
            myHolder.tvNickName = (TextView)convertView.findViewById(R.id.tv_nickname);
            myHolder.tvRemark = (TextView)convertView.findViewById(R.id.tv_remark);
            myHolder.tvAmount = (TextView)convertView.findViewById(R.id.tv_amount);
            convertView.setTag(myHolder);
        }
        else
        {
            myHolder = (MyHolder)convertView.getTag();
        }

        OrderBaseInfo orderInfo = getItem(position);

        myHolder.tvTime.setText(orderInfo.getTime());
        myHolder.tvStatus.setText(orderInfo.getStatusStr());
        myHolder.tvAdress.setText(orderInfo.getAddress());
        myHolder.tvPhone.setText(orderInfo.getPhone());
        myHolder.tvNickName.setText(orderInfo.getUserName());
        // The remark is kept to one line, and a null or empty remark shows the placeholder 无.
        // Setting the placeholder also replaces any text left from the order the recycled row
        // showed before.
        myHolder.tvRemark.setSingleLine(true);
        myHolder.tvRemark.setText((orderInfo.getRemark() != null && !orderInfo.getRemark().isEmpty()) ? orderInfo.getRemark() : "无");
        myHolder.tvAmount.setText(String.format(StringHelper.ls(R.string.float_text), orderInfo.getOrderAmount()));
        // Pay types 0 and 4 clear the pay status text, because a recycled row may still hold the
        // status of an earlier order.
        if (orderInfo.getPaytype() == 0 || orderInfo.getPaytype() == 4)
        {
            myHolder.tvPayType.setText(orderInfo.getPaytypeStr());
            myHolder.tvPayStatus.setText("");
        }
        else
        {
            // This branch uses getCaishPaytypeStr rather than getPaytypeStr, with a dash joining
            // it to the pay status shown next to it.
            myHolder.tvPayType.setText(orderInfo.getCaishPaytypeStr() + " - ");
            myHolder.tvPayStatus.setText(orderInfo.getPayStatusStr());
            // Pay status 0 is drawn in red and any other value in grey. Both cases set a colour,
            // so a reused row never keeps the previous order's colour here.
            if (orderInfo.getPaystatus() == 0)
                myHolder.tvPayStatus.setTextColor(mContext.getResources().getColor(R.color.red));
            else
                myHolder.tvPayStatus.setTextColor(mContext.getResources().getColor(R.color.dorm_text_gry));
        }

        return convertView;
    }

    /**
     * Caches a row's child views so that binding a recycled row does not search the layout again.
     */
    class MyHolder
    {
        TextView tvTime, tvStatus, tvAdress, tvPhone, tvNickName, tvRemark, tvAmount, tvPayType, tvPayStatus;
    }
}
