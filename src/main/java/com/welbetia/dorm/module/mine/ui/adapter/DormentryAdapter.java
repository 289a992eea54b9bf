package com.welbetia.dorm.module.mine.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbetia.dorm.R;
import com.welbetia.dorm.module.mine.bean.Dormentry;

import java.util.List;

/**
 * 宿舍楼列表，点击选中
 */
public class DormentryAdapter extends BaseAdapter {

    private List<Dormentry> mList;
    private OnDormCheckedListener mListener;

    public DormentryAdapter(List<Dormentry> list) {
        this.mList = list;
    }

    public void setListener(OnDormCheckedListener listener) {
        this.mListener = listener;
    }

    public void setDataChanged(List<Dormentry> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        // No holder is kept, so the views are looked up again on every bind.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dormentry, parent, false);
        }
        TextView tvName = (TextView) convertView.findViewById(R.id.tv_name);
        ImageView ivCheck = (ImageView) convertView.findViewById(R.id.iv_check);
        Dormentry dormentry = mList.get(position);
        tvName.setText(dormentry.getEntry_name());
        // INVISIBLE rather than GONE keeps the row layout the same whether or not the item is
        // checked.
        ivCheck.setVisibility(dormentry.isSelected() ? View.VISIBLE : View.INVISIBLE);
        // The listener is set on every bind so a recycled row reports its current position. The
        // adapter never changes any selected flag itself.
        convertView.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onDormChecked(position);
            }
        });
        return convertView;
    }

    public interface OnDormCheckedListener {
        void onDormChecked(int position);
    }
}
