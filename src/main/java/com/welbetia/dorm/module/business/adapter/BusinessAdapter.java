/*
 * Binds a list of BusinessStatus.Status entries to rows of item_apply_business, reusing row views
 * through a Holder stored in the view tag. Each row shows the type's title, description and icon.
 * Entries with status 0 show a selection indicator that reflects isChecked. Any other status shows
 * the opened badge and hides the indicator.
 */
package com.welbetia.dorm.module.business.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbetia.dorm.R;
import com.welbetia.dorm.bean.business.BusinessStatus;
import com.welbetia.dorm.ui.adapter.BaseCustomAdapter;

import java.util.List;

/**
 *商家列表适配器
 * 申请商家和跑腿员页面
 */

public class BusinessAdapter extends BaseCustomAdapter<BusinessStatus.Status> {
    private boolean isNeedShopCheck = false;

    public BusinessAdapter(List<BusinessStatus.Status> mList, boolean isNeedShopCheck) {
        this.mList = mList;
        this.isNeedShopCheck = isNeedShopCheck;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
           // A new row is inflated and its child lookups cached once; recycled rows reuse the
           // cached Holder from the tag.
           Holder holder = null;
           if(convertView == null){
               holder = new Holder();
               convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_apply_business,null);
               holder.type = (TextView) convertView.findViewById(R.id.tv_title);
               holder.desc = (TextView) convertView.findViewById(R.id.tv_desc);
               holder.ivType = (ImageView) convertView.findViewById(R.id.iv_title);
               holder.ivOpen = (ImageView) convertView.findViewById(R.id.iv_open);
               holder.ivCheck = (ImageView)convertView.findViewById(R.id.iv_check);
               convertView.setTag(holder);
           }else{
               holder = (Holder) convertView.getTag();
           }
           BusinessStatus.Status status = mList.get(position);
              holder.type.setText(status.getTypeStr());
              holder.desc.setText(status.getTypeDesc());
              holder.ivType.setImageResource(status.getTypeImg());
              // Reset on every bind because a recycled row keeps the visibility left by the entry
              // it showed before.
              holder.ivCheck.setVisibility(View.GONE);
              //未开通商家
              if(status.getStatus() == 0){
                  // Clears any opened badge a recycled row may still carry from an opened entry.
                  holder.ivOpen.setImageDrawable(null);
                  // Both branches make the indicator visible; only the icon differs, a tick when
                  // checked and an empty circle otherwise.
                  if(status.isChecked()){
                      holder.ivCheck.setVisibility(View.VISIBLE);
                      holder.ivCheck.setImageResource(R.drawable.ic_select_right);
                  }else{
                      holder.ivCheck.setVisibility(View.VISIBLE);
                      holder.ivCheck.setImageResource(R.drawable.ic_select_circle);
                  }
              }else{
                  //已开通商家
                  holder.ivOpen.setImageResource(R.drawable.ic_biz_has_open);
                  // Opened entries cannot be selected, so no indicator is shown for them.
                  holder.ivCheck.setVisibility(View.GONE);
              }

        return convertView;
    }

    class Holder {
        ImageView ivType;
        TextView type;
        TextView desc;
        ImageView ivOpen;
        ImageView ivCheck;
    }
}
