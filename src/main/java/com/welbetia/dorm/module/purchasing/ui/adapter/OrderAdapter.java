/*
 * Shows purchase orders, one OrderItem per row, using a view holder kept in the row's tag. Each
 * row shows the supplier, a status label chosen from the numeric order status, a count and a pay
 * amount formatted through string resources, and a discount line when one applies. The order's
 * goods appear as a nested list, built by inflating one child view per OrderOneShop into the row's
 * LinearLayout. setDataChanged swaps the list and redraws.
 */
package com.welbetia.dorm.module.purchasing.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welbetia.dorm.R;
import com.welbetia.dorm.bean.purchase.OrderItem;
import com.welbetia.dorm.bean.purchase.OrderOneShop;
import com.welbetia.dorm.utilty.ImageUtil;

import java.util.List;

public class OrderAdapter extends BaseAdapter {
    Context context;
    /**
     * Must be non-null while the list is shown, because getCount reads its size directly.
     */
    List<OrderItem> orderItemList;

    public OrderAdapter(Context context, List<OrderItem> orderItem) {
        this.context = context;
        this.orderItemList = orderItem;
    }

    public void setDataChanged(List<OrderItem> orderItem) {
        this.orderItemList = orderItem;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return orderItemList.size();
    }

    @Override
    public Object getItem(int position) {
        return orderItemList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not follow an order when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final Holder holder;
        // On first use the six views are looked up once and kept in a Holder tag; recycled views
        // reuse it.
        if (convertView == null) {
            holder = new Holder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_purchase_order, parent, false);
            holder.orderlist_supplier_name = (TextView) convertView.findViewById(R.id.orderlist_supplier_name);
            holder.orderlist_status = (TextView) convertView.findViewById(R.id.orderlist_status);
            holder.orderlist_allaccount = (TextView) convertView.findViewById(R.id.orderlist_allaccount);
            holder.orderlist_allprice = (TextView) convertView.findViewById(R.id.orderlist_allprice);
            holder.orderlist_coupon = (TextView) convertView.findViewById(R.id.orderlist_coupon);
            holder.order_list = (LinearLayout) convertView.findViewById(R.id.order_list);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        OrderItem item = orderItemList.get(position);
        holder.orderlist_supplier_name.setText(item.getSupplier_name());

        // Status codes 1 to 5 and 99 each map to a fixed label.
        switch (item.getOrder_status()) {
            case 1:
                holder.orderlist_status.setText("待付款");
                break;
            case 2:
                holder.orderlist_status.setText("待接单");
                break;
            case 3:
                holder.orderlist_status.setText("待发货");
                break;
            case 4:
                holder.orderlist_status.setText("待收货");
                break;
            case 5:
                holder.orderlist_status.setText("已完成");
                break;
            case 99:
                holder.orderlist_status.setText("已取消");
                break;
        }
        // The count is cast to int and the pay amount to float before String.format, so the
        // resource placeholders must accept those types or formatting throws.
        holder.orderlist_allaccount.setText(String.format(context.getString(R.string.purchase_order_count), (int) item.getTotal_repo_type()));
        holder.orderlist_allprice.setText(String.format(context.getString(R.string.box_price), (float) item.getPay_amount()));
        // The coupon line shows only for a positive discount; otherwise it is set GONE so a
        // recycled row does not keep the line from an earlier order.
        if (item.getDiscount_amount() > 0) {
            holder.orderlist_coupon.setVisibility(View.VISIBLE);
            holder.orderlist_coupon.setText(String.format(context.getString(R.string.purchase_order_coupon), item.getDiscount_amount()));
        } else {
            holder.orderlist_coupon.setVisibility(View.GONE);
        }
        // The child rows are rebuilt on every bind; without clearing, a recycled row would append
        // its goods to those of the previous order.
        holder.order_list.removeAllViews();
        // A null repos list leaves the goods area empty.
        if(item.getRepos()!=null){
            for (int i = 0; i < item.getRepos().size(); i++) {
                OrderOneShop oneShop = item.getRepos().get(i);
                // Inflated without a parent, so the item layout's root layout attributes are not
                // applied; addView then gives the child the LinearLayout's default params.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_purchase_order_listitem, null);
                ImageView orderitem_img = (ImageView) view.findViewById(R.id.orderitem_img);
                TextView orderitem_name = (TextView) view.findViewById(R.id.orderitem_name);
                TextView orderitem_baseline = (TextView) view.findViewById(R.id.orderitem_baseline);
                TextView orderitem_price = (TextView) view.findViewById(R.id.orderitem_price);
                TextView orderitem_count = (TextView) view.findViewById(R.id.orderitem_count);
                TextView orderitem_shifa = (TextView) view.findViewById(R.id.orderitem_shifa);
                // The item layout's extra text field stays hidden in this list.
                orderitem_shifa.setVisibility(View.GONE);
                ImageUtil.displayImage(oneShop.getRepo_image(), orderitem_img);
                orderitem_name.setText(oneShop.getRepo_name());
                // A missing unit name is replaced by a default unit that is written back into the
                // model, so later readers of the same OrderOneShop see it too.
                if (oneShop.getUnit_name() == null) {
                    oneShop.setUnit_name("个");
                }
                // Example: a base quantity of 10 with the default unit gives "进货基数 10个/份".
                orderitem_baseline.setText("进货基数 " + oneShop.getBase_quantity() + oneShop.getUnit_name() + "/份");
                orderitem_price.setText(String.format(context.getString(R.string.box_price), (float) oneShop.getRepo_price()));
                orderitem_count.setText(String.format(context.getString(R.string.purchase_order_onecount), (int) oneShop.getRepo_final_num()));
                holder.order_list.addView(view);
            }
        }

        return convertView;
    }

    /**
     * Caches the row's views so that getView skips findViewById on reused rows.
     */
    class Holder {
        TextView orderlist_supplier_name, orderlist_status, orderlist_allaccount, orderlist_allprice, orderlist_coupon;
        LinearLayout order_list;
    }
}
