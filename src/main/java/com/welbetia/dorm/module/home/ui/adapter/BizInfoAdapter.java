package com.welbetia.dorm.module.home.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbetia.dorm.R;
import com.welbetia.dorm.module.home.bean.BizInfo;
import com.welbetia.dorm.ui.view.BadgeView;

import java.util.List;

public class BizInfoAdapter extends BaseAdapter {

    /**
     * Held by reference, so the owner can change entries in place and then call
     * notifyDataSetChanged; null entries are allowed and render as blank cells.
     */
    private List<BizInfo> mBizInfoList;

    /**
     * One badge per business slot, shared across every rebind of that position and re-targeted to
     * the current cell's icon each time it is shown.
     */
    private BadgeView dormBadgeView;
    private BadgeView printBadgeView;

    public BizInfoAdapter(List<BizInfo> mBizInfoList) {
        this.mBizInfoList = mBizInfoList;
    }


    public void setDateChanged(List<BizInfo> bizInfoList) {
        this.mBizInfoList = bizInfoList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mBizInfoList.size();
    }

    @Override
    public Object getItem(int position) {
        return mBizInfoList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id because entries carry no other identifier used here.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder = null;
        // A new cell inflates the layout and caches its child lookups in a Holder, so recycled
        // cells skip findViewById.
        if (null == convertView) {
            holder = new Holder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_biz_info, null);
            holder.ivType = (ImageView) convertView.findViewById(R.id.iv_type);
            holder.tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
            holder.ivUnOpen = (ImageView) convertView.findViewById(R.id.iv_un_open);
            holder.ivOpenStatus = (ImageView) convertView.findViewById(R.id.iv_open_status);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        // A null entry is the filler cell: all four children are hidden instead of bound.
        if (null != mBizInfoList.get(position)) {
            holder.tvTitle.setText(mBizInfoList.get(position).getTitle());
            holder.ivType.setImageResource(mBizInfoList.get(position).getResourceId());

            // Only positions 1 and 3 can show the open-status image and badge; position 2 and all
            // others get it hidden even when their entry is open.
            if (position == 1 || position == 2 || position == 3) {
                if (position == 1) {
                    if (mBizInfoList.get(position).isOpen()) {
                        // At position 1, status 1 selects one drawable and any other status value
                        // selects the second.
                        if (mBizInfoList.get(position).getStatus() == 1) {
                            holder.ivOpenStatus.setImageResource(R.drawable.ic_shop_open);
                        } else {
                            holder.ivOpenStatus.setImageResource(R.drawable.ic_shop_xiuxizhong);
                        }
                        holder.ivOpenStatus.setVisibility(View.VISIBLE);
                        int count = mBizInfoList.get(position).getTodoCount();
                        if (null == dormBadgeView) {
                            dormBadgeView = new BadgeView(parent.getContext());
                        }
                        // A count above zero attaches the badge to this cell's icon with that
                        // number, for example 3 shows 3; zero or less removes it.
                        if (count > 0) {
                            dormBadgeView.setTargetView(holder.ivType);
                            dormBadgeView.setBadgeCount(count);
                        } else {
                            dormBadgeView.remove();
                        }

                    } else {
                        holder.ivOpenStatus.setVisibility(View.INVISIBLE);
                    }
                } else if (position == 3) {
                    if (mBizInfoList.get(position).isOpen()) {
                        // Position 3 maps status values 0, 1 and 2 to three different drawables.
                        if (mBizInfoList.get(position).getStatus() == 1) {
                            holder.ivOpenStatus.setImageResource(R.drawable.ic_shop_open);
                        } else if (mBizInfoList.get(position).getStatus() == 0) {
                            holder.ivOpenStatus.setImageResource(R.drawable.ic_shop_xiuxizhong);
                        } else if (mBizInfoList.get(position).getStatus() == 2) {
                            holder.ivOpenStatus.setImageResource(R.drawable.ic_shop_keyuding);
                        }
                        holder.ivOpenStatus.setVisibility(View.VISIBLE);
                        int count = mBizInfoList.get(position).getTodoCount();
                        if (null == printBadgeView) {
                            printBadgeView = new BadgeView(parent.getContext());
                        }
                        if (count > 0) {
                            printBadgeView.setTargetView(holder.ivType);
                            printBadgeView.setBadgeCount(count);
                        } else {
                            printBadgeView.remove();
                        }
                    } else {
                        holder.ivOpenStatus.setVisibility(View.INVISIBLE);
                    }
                } else {
                    holder.ivOpenStatus.setVisibility(View.INVISIBLE);
                }
            } else {
                holder.ivOpenStatus.setVisibility(View.INVISIBLE);
            }

            // Position 0 never shows the not-open marker; every other non-null entry shows it only
            // while isOpen is false.
            if (position == 0) {
                holder.ivUnOpen.setVisibility(View.GONE);
            } else {
                holder.ivUnOpen.setVisibility(mBizInfoList.get(position).isOpen() ? View.GONE : View.VISIBLE);
            }
        } else {
            holder.ivUnOpen.setVisibility(View.INVISIBLE);
            holder.ivType.setVisibility(View.INVISIBLE);
            holder.tvTitle.setVisibility(View.INVISIBLE);
            holder.ivOpenStatus.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }

    /**
     * Per-cell cache of child views, stored with setTag and read back with getTag.
     */
    class Holder {
        ImageView ivType;
        TextView tvTitle;
        ImageView ivUnOpen;
        ImageView ivOpenStatus;
        ImageView ivStatus;
    }
}
