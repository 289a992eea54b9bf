/*
 * Shows suppliers in data-binding rows. The notice text is set directly on the view, with a fixed
 * placeholder when the supplier has none, and the supplier and this adapter are handed to the
 * layout for its own bindings.
 */
package com.welbetia.dorm.module.purchasing.ui.adapter;

import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welbetia.dorm.R;
import com.welbetia.dorm.bean.purchase.Supplier;
import com.welbetia.dorm.databinding.ItemPurchaseSuplierBinding;
import com.welbetia.dorm.ui.adapter.BaseCustomAdapter;

import java.util.List;

public class SupplierAdapter extends BaseCustomAdapter<Supplier> {
    ItemPurchaseSuplierBinding binding;

    public SupplierAdapter(List<Supplier> mlist) {
        mList = mlist;
    }

    public void setDataChanged(List<Supplier> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row keeps its binding in the view tag, so recycled rows reuse it.
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_purchase_suplier, parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ItemPurchaseSuplierBinding) convertView.getTag();
        }
        Supplier supplier = mList.get(position);
        // A null or empty notice shows the placeholder "暂无公告" instead of a blank line.
        binding.tvNotice.setText(TextUtils.isEmpty(supplier.getNotice_content())?"暂无公告":supplier.getNotice_content());
        // Sets the supplier through its data-binding variable id for the layout's own expressions.
        binding.setVariable(265, mList.get(position));
        binding.setAdapter(this);
        return convertView;
    }


}
