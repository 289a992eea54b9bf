/*
 * Renders exchange record rows for a list. Each row is built by inflating a data-bound layout, and
 * rows are reused through the row view's tag. The list given to the constructor or to
 * setDataChanged is the one getView reads from. setDataChanged swaps that list and asks the list
 * view to redraw.
 */
package com.welbetia.dorm.module.mine.ui.adapter;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welbetia.dorm.R;
import com.welbetia.dorm.bean.result.ExchangeRecord;
import com.welbetia.dorm.databinding.ItemExchangeRecordBinding;
import com.welbetia.dorm.ui.adapter.BaseCustomAdapter;

import java.util.List;

public class ExchangeRecordAdapter extends BaseCustomAdapter {
    /**
     * Holds the binding of whichever row getView handled most recently, because it is reassigned
     * on every call.
     */
    ItemExchangeRecordBinding binding;

    public ExchangeRecordAdapter(List<ExchangeRecord> list) {
        mList = list;
    }

    public void setDataChanged(List<ExchangeRecord> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_exchange_record,
                    parent, false);
            convertView = binding.getRoot();
            // Storing the binding as the tag lets a recycled row skip inflation and take the else
            // branch instead.
            convertView.setTag(binding);
        } else {
            binding = (ItemExchangeRecordBinding) convertView.getTag();
        }

        // 221 is the generated binding variable id for the record item
        binding.setVariable(221, mList.get(position));
        binding.setAdapter(this);
        return convertView;
    }
}
