/*
 * Binds one title/value row of a print order's detail list. When the row carries a color resource,
 * the value is shown in that color and tapping it dials the value as a phone number. Otherwise the
 * value is shown in the default dark gray and is not clickable.
 */
package com.welbetia.dorm.module.print.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.welbetia.dorm.R;
import com.welbetia.dorm.module.print.bean.PrintOrderDetailItem;
import com.welbetia.dorm.ui.adapter.recycler.QuickViewHolder;
import com.welbetia.dorm.ui.adapter.recycler.ViewHelper;
import com.welbetia.dorm.utilty.Util;

public class PrintOrderDetailViewHolder extends QuickViewHolder<PrintOrderDetailItem> implements View.OnClickListener {
    public PrintOrderDetailViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void updateView(ViewHelper helper, PrintOrderDetailItem data) {
        helper.setText(R.id.tv_detail_title, data.getTitle())
                .setText(R.id.tv_detail_value, data.getValue());
        TextView valueTextView = (TextView) helper.getView(R.id.tv_detail_value);
        // The tag keeps the raw value, so onClick can read it back from the clicked view without
        // holding on to the bound item.
        valueTextView.setTag(data.getValue());
        if (data.getColor() > 0) {
            valueTextView.setTextColor(helper.getContext().getResources().getColor(data.getColor()));
            valueTextView.setOnClickListener(this);
        } else {
            valueTextView.setTextColor(helper.getContext().getResources().getColor(R.color.color_ff333333));
            valueTextView.setOnClickListener(null);
        }
    }

    @Override
    public void onClick(View v) {
        String phone = "";
        if (v.getTag() != null) {
            phone = v.getTag().toString();
        }
        // A missing tag leaves the empty string, so a null or empty value never starts a call.
        if (!TextUtils.isEmpty(phone)) Util.callPhone(v.getContext(), phone);
    }
}
