package com.welbetia.dorm.module.message.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welbetia.dorm.R;
import com.welbetia.dorm.module.message.bean.NoticeInfo;
import com.welbetia.dorm.utilty.DateUtil;

import java.util.List;

public class NoticeAdapter extends BaseAdapter {

    private List<NoticeInfo> mList;

    public NoticeAdapter(List<NoticeInfo> list) {
        this.mList = list;
    }

    /**
     * Replaces the list reference and redraws. Passing null shows an empty list.
     */
    public void setDataChanged(List<NoticeInfo> list) {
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
        if (null == convertView) {
            holder = new Holder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notice, parent, false);
            holder.tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
            holder.tvTime = (TextView) convertView.findViewById(R.id.tv_time);
            // No cast is needed, since the marker is only toggled for visibility.
            holder.ivUnread = convertView.findViewById(R.id.iv_unread);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        NoticeInfo info = mList.get(position);
        holder.tvTitle.setText(info.getTitle());
        holder.tvTime.setText(DateUtil.getFormatDateSecond(info.getTime(), "yyyy-MM-dd HH:mm"));
        // Every recycled row sets the marker explicitly, so a row that was reused never keeps a
        // stale dot.
        holder.ivUnread.setVisibility(info.getHas_read() == 1 ? View.GONE : View.VISIBLE);
        return convertView;
    }

    class Holder {
        TextView tvTitle;
        TextView tvTime;
        View ivUnread;
    }
}
