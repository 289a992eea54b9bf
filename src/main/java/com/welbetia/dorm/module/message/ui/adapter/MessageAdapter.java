package com.welbetia.dorm.module.message.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welbetia.dorm.R;
import com.welbetia.dorm.module.message.bean.MessageInfo;
import com.welbetia.dorm.utilty.DateUtil;

import java.util.List;

public class MessageAdapter extends BaseAdapter {

    private List<MessageInfo> mList;

    public MessageAdapter(List<MessageInfo> list) {
        this.mList = list;
    }

    /**
     * Replaces the list reference and redraws. Passing null shows an empty list.
     */
    public void setDataChanged(List<MessageInfo> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the adapter can be created before any data arrives.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        // Views are inflated once per row view and reused through the tag holder when the list
        // recycles them.
        if (null == convertView) {
            holder = new Holder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message, parent, false);
            holder.tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
            holder.tvContent = (TextView) convertView.findViewById(R.id.tv_content);
            holder.tvTime = (TextView) convertView.findViewById(R.id.tv_time);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        MessageInfo info = mList.get(position);
        holder.tvTitle.setText(info.getTitle());
        holder.tvContent.setText(info.getContent());
        // The time is in seconds and is shown only to the minute.
        holder.tvTime.setText(DateUtil.getFormatDateSecond(info.getTime(), "yyyy-MM-dd HH:mm"));
        return convertView;
    }

    class Holder {
        TextView tvTitle;
        TextView tvContent;
        TextView tvTime;
    }
}
