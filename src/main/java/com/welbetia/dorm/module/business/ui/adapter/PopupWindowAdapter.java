package com.welbetia.dorm.module.business.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbetia.dorm.R;
import com.welbetia.dorm.bean.business.Business;

import java.util.List;

/**
 * 业务切换下拉列表，当前业务高亮并打勾
 */
public class PopupWindowAdapter extends BaseAdapter {

    private Context mContext;
    private List<Business> mBusinesses;
    private int mCurrentPosition;

    public PopupWindowAdapter(Context context, List<Business> businesses, int currentPosition) {
        this.mContext = context;
        this.mBusinesses = businesses;
        this.mCurrentPosition = currentPosition;
    }

    public void setCurrentPosiotn(int position) {
        this.mCurrentPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mBusinesses == null ? 0 : mBusinesses.size();
    }

    @Override
    public Business getItem(int position) {
        return mBusinesses.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_popup_business, parent, false);
        }
        TextView name = (TextView) convertView.findViewById(R.id.tv_name);
        ImageView check = (ImageView) convertView.findViewById(R.id.iv_check);
        name.setText(getBusinessName(getItem(position).getType()));
        boolean current = position == mCurrentPosition;
        name.setTextColor(mContext.getResources().getColor(current ? R.color.main_color : R.color.text_normal));
        check.setVisibility(current ? View.VISIBLE : View.INVISIBLE);
        return convertView;
    }

    private String getBusinessName(int type) {
        switch (type) {
            case 0:
                return "夜猫店";
            case 3:
                return "零食盒";
            default:
                return "云印店";
        }
    }
}
