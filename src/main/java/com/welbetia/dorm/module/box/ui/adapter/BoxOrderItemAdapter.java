/*
 * Binds a list of paid box orders to list rows. The adapter keeps the list object it was given and
 * replaces that list's contents in addOrders, which then asks the attached view to redraw. getView
 * inflates each row only when no recycled row is offered, caches the row's child views in a
 * ViewHolder stored as the view tag, and fills the text and image fields from the order at that
 * position. Amounts and counts are formatted through string resources read from the stored
 * context.
 */
package com.welbetia.dorm.module.box.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbetia.dorm.R;
import com.welbetia.dorm.bean.box.OrderHasPay;
import com.welbetia.dorm.utilty.ImageUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;
import java.util.List;

public class BoxOrderItemAdapter extends BaseAdapter {

    protected DisplayImageOptions options;

    /**
     * The constructor replaces this empty list with its argument, so the adapter shares the
     * caller's list object; a null argument would make getCount throw.
     */
    private List<OrderHasPay> orderInfos = new ArrayList<>();
    private Context           context;

    public BoxOrderItemAdapter(Context context,List<OrderHasPay> orderInfos) {
        this.orderInfos = orderInfos;
        this.context = context;
    }

    /**
     * Clears and refills the shared list in place, so the caller's list changes too; passing the
     * adapter's own list would leave it empty, because clear runs before addAll copies anything.
     */
    public void addOrders(List<OrderHasPay> boxOrders) {
        this.orderInfos.clear();
        this.orderInfos.addAll(boxOrders);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return orderInfos.size();
    }

    @Override
    public OrderHasPay getItem(int position) {
        return orderInfos.get(position);
    }

    /**
     * Ids are positions, so an id does not stay with an order once the list is reloaded in a
     * different order.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A null convertView means no recycled row is available, so the row is inflated and its
        // children looked up once; a recycled row reuses the holder from its tag and skips every
        // findViewById.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_box_order, parent, false);
            viewHolder.box_order_order_sn = (TextView)convertView.findViewById(R.id.box_order_order_sn);
            viewHolder.box_order_status = (TextView)convertView.findViewById(R.id.box_order_status);
            viewHolder.box_order_image = (ImageView)convertView.findViewById(R.id.box_order_image);
            viewHolder.box_order_title = (TextView)convertView.findViewById(R.id.box_order_title);
            viewHolder.box_order_price = (TextView)convertView.findViewById(R.id.box_order_price);
            viewHolder.box_order_count = (TextView)convertView.findViewById(R.id.box_order_count);
            viewHolder.box_order_one_amount = (TextView)convertView.findViewById(R.id.box_order_one_amount);
            viewHolder.box_order_quantity = (TextView)convertView.findViewById(R.id.box_order_quantity);
            viewHolder.box_order_total_amount = (TextView)convertView.findViewById(R.id.box_order_total_amount);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder)convertView.getTag();
        }

        // Each bound field is set again on every call, so a recycled row does not keep the
        // previous order's values in those fields.
        OrderHasPay orderInfo = orderInfos.get(position);
        ImageUtil.displayImage(orderInfo.getImage(),viewHolder.box_order_image);
        viewHolder.box_order_order_sn.setText(orderInfo.getOrder_id());
        viewHolder.box_order_title.setText(orderInfo.getName());
        viewHolder.box_order_price.setText(String.format(context.getResources().getString(R.string.box_price),orderInfo.getPrice()));
        viewHolder.box_order_count.setText(String.format(context.getResources().getString(R.string.box_count_num),orderInfo.getQuantity()));
        // The box_price format is used for the price, the money and the total money, while the
        // quantity and the total count each have their own format.
        viewHolder.box_order_one_amount.setText(String.format(context.getResources().getString(R.string.box_price),orderInfo.getMoney()));
        viewHolder.box_order_quantity.setText(String.format(context.getResources().getString(R.string.box_order_sum),orderInfo.getTotal_num()));
        viewHolder.box_order_total_amount.setText(String.format(context.getResources().getString(R.string.box_price),orderInfo.getTotal_money()));
        return convertView;
    }

    class ViewHolder {
        ImageView box_order_image;
        TextView  box_order_order_sn;
        TextView  box_order_status;
        TextView  box_order_count;
        TextView  box_order_price;
        TextView  box_order_one_amount;
        TextView  box_order_quantity;
        TextView  box_order_total_amount;
        TextView  box_order_title;
    }
}
