package com.welbetia.dorm.module.box.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welbetia.dorm.R;
import com.welbetia.dorm.bean.box.Record;

import java.util.List;

/**
 * 盒子使用记录
 */
public class BoxRecordsAdapter extends BaseAdapter {
    private Context context;
    private List<Record> mList;

    /**
     * The list is held by reference and must be non-null, because getCount calls size() on it.
     */
    public BoxRecordsAdapter(Context context, List<Record> list) {
        this.context = context;
        this.mList = list;
    }

    /**
     * Replaces the list and redraws. The same non-null rule applies.
     */
    public void setDataChanged(List<Record> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Record getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        // A Holder is made once per inflated row and kept in the view tag, so recycled rows skip
        // findViewById.
        if (convertView == null) {
            holder = new Holder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_box_record, parent, false);
            holder.box_record_name = (TextView) convertView.findViewById(R.id.box_record_name);
            holder.box_record_money = (TextView) convertView.findViewById(R.id.box_record_money);
            holder.box_record_time = (TextView) convertView.findViewById(R.id.box_record_time);
            holder.box_record_count = (TextView) convertView.findViewById(R.id.box_record_count);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        Record record = mList.get(position);
        holder.box_record_name.setText(record.getName());
        // The format specifiers in box_price and box_count_num must fit the types of getMoney and
        // getQuantity, or String.format throws.
        holder.box_record_money.setText(String.format(context.getString(R.string.box_price), record.getMoney()));
        holder.box_record_time.setText(record.getPay_time());
        holder.box_record_count.setText(String.format(context.getString(R.string.box_count_num), record.getQuantity()));
        return convertView;
    }

    class Holder {
        TextView box_record_name;
        TextView box_record_money;
        TextView box_record_time;
        TextView box_record_count;
    }
}
