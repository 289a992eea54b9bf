package com.welbetia.dorm.module.buinour.adapter;

import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbetia.dorm.R;
import com.welbetia.dorm.bean.pay.PayType;

import java.util.List;

/**
 * 超级店长支付方式列表
 */
public class PayAdapter extends BaseAdapter {
    protected List<PayType> mList;

    public PayAdapter(List<PayType> list) {
        mList = list;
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
    public boolean isEnabled(int position) {
        return mList.get(position).isCanCheck();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pay_type, parent, false);
            holder = new ViewHolder();
            holder.icon = (ImageView) convertView.findViewById(R.id.iv_pay_icon);
            holder.title = (TextView) convertView.findViewById(R.id.tv_pay_title);
            holder.desc = (TextView) convertView.findViewById(R.id.tv_pay_desc);
            holder.check = (ImageView) convertView.findViewById(R.id.iv_pay_check);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        PayType payType = mList.get(position);
        boolean canCheck = payType.isCanCheck();
        holder.icon.setImageResource(canCheck ? payType.getIconRes() : payType.getGrayIconRes());
        holder.title.setText(payType.getTitle());
        holder.desc.setText(payType.getDesc());
        holder.title.setTextColor(ContextCompat.getColor(parent.getContext(), canCheck ? R.color.text_dark_gry : R.color.text_normal_gray_color));
        holder.check.setVisibility(canCheck ? View.VISIBLE : View.INVISIBLE);
        holder.check.setImageResource(payType.isCheck() ? R.drawable.ic_pay_checked : R.drawable.ic_pay_unchecked);
        return convertView;
    }

    static class ViewHolder {
        ImageView icon;
        TextView title;
        TextView desc;
        ImageView check;
    }
}
