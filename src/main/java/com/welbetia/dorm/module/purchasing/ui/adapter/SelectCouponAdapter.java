/*
 * Shows a list of Coupon items, binding each one into a data-binding row along with this adapter;
 * setData swaps the list and redraws.
 */
package com.welbetia.dorm.module.purchasing.ui.adapter;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welbetia.dorm.R;
import com.welbetia.dorm.bean.purchase.Coupon;
import com.welbetia.dorm.databinding.ItemPurchaseCouponBinding;
import com.welbetia.dorm.ui.adapter.BaseCustomAdapter;

import java.util.List;

public class SelectCouponAdapter extends BaseCustomAdapter {
    ItemPurchaseCouponBinding binding;

    public SelectCouponAdapter(List<Coupon> mlist) {
        this.mList = mlist;
    }

    public void setData(List<Coupon> mlist) {
        mList = mlist;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row keeps its binding in the view tag, so recycled rows reuse it without inflating
        // again.
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_purchase_coupon, parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ItemPurchaseCouponBinding) convertView.getTag();
        }
        // Sets the coupon through its data-binding variable id and gives the row this adapter.
        binding.setVariable(60, mList.get(position));
        binding.setAdapter(this);
        return convertView;
    }

}
