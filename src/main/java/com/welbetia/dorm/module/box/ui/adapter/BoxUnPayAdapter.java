package com.welbetia.dorm.module.box.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welbetia.dorm.R;
import com.welbetia.dorm.bean.box.Box_BillsSimpleItem;

import java.util.List;

/**
 * 账单商品列表（未付款 / 已付款未取）
 */
public class BoxUnPayAdapter extends BaseAdapter {
    private List<Box_BillsSimpleItem> mList;

    public BoxUnPayAdapter(List<Box_BillsSimpleItem> list) {
        mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Box_BillsSimpleItem getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            holder = new Holder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_boxorder_noimg_item, parent, false);
            holder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            holder.tv_price = (TextView) convertView.findViewById(R.id.tv_price);
            holder.tv_count = (TextView) convertView.findViewById(R.id.tv_count);
            holder.tv_total_amount = (TextView) convertView.findViewById(R.id.tv_total_amount);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        Box_BillsSimpleItem item = mList.get(position);
        String priceFormat = parent.getContext().getString(R.string.box_price);
        holder.tv_title.setText(item.getName());
        holder.tv_price.setText(String.format(priceFormat, item.getPrice()));
        holder.tv_count.setText(String.format(parent.getContext().getString(R.string.box_count_num), item.getQuantity()));
        holder.tv_total_amount.setText(String.format(priceFormat, item.getMoney()));
        return convertView;
    }

    class Holder {
        TextView tv_title;
        TextView tv_price;
        TextView tv_count;
        TextView tv_total_amount;
    }
}
