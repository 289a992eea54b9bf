/*
 * Binds each OrderOneShop of one order into a data-binding row and passes the same shifa flag to
 * every row. setDataChanged updates that flag together with the list, so both take effect on the
 * next redraw.
 */
package com.welbetia.dorm.module.purchasing.ui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welbetia.dorm.R;
import com.welbetia.dorm.bean.purchase.OrderOneShop;
import com.welbetia.dorm.databinding.ItemPurchaseOrderListitemBinding;
import com.welbetia.dorm.ui.adapter.BaseCustomAdapter;

import java.util.List;

public class OrderDetailAdapter extends BaseCustomAdapter {
    ItemPurchaseOrderListitemBinding binding;
    Context context;
    boolean shifa;

    public OrderDetailAdapter(Context context, List<OrderOneShop> mlist, boolean shifa) {
        this.context = context;
        this.mList = mlist;
        this.shifa = shifa;
    }

    public void setDataChanged(List<OrderOneShop> list, boolean shifa) {
        // The flag is stored before the redraw so that every rebound row picks up the new value.
        this.shifa = shifa;
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row stores its binding as the view tag, so recycled rows reuse it instead of
        // inflating again.
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_purchase_order_listitem, parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ItemPurchaseOrderListitemBinding) convertView.getTag();
        }
        // Sets the item through its data-binding variable id; the shifa flag is the same for all
        // rows.
        binding.setVariable(241, mList.get(position));
        binding.setShifa(shifa);
        binding.setAdapter(this);
        return convertView;
    }


}
