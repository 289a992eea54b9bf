package com.welbetia.dorm.module.purchasing.ui.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welbetia.dorm.R;
import com.welbetia.dorm.bean.purchase.SupplierShopCategary;

import java.util.List;

/**
 * 供应商商品分类列表（左侧）
 */
public class SupplierShopCategaryAdapter extends RecyclerView.Adapter<SupplierShopCategaryAdapter.ViewHolder> {

    /**
     * Used only to resolve the selected and unselected colors.
     */
    private Context mContext;
    private List<SupplierShopCategary> mList;
    private OnItemClickListener onItemClickListener;

    public SupplierShopCategaryAdapter(Context context, List<SupplierShopCategary> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_purchase_category, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Selection comes from each category's own flag, so the caller updates those flags and
        // then refreshes the list.
        SupplierShopCategary categary = mList.get(position);
        holder.tvName.setText(categary.getMenu_name());
        boolean selected = categary.isSeleted();
        // Text color and background are set for both states on every bind, since recycled rows
        // keep the last values otherwise.
        holder.itemView.setSelected(selected);
        holder.tvName.setTextColor(ContextCompat.getColor(mContext, selected ? R.color.main_color : R.color.text_dark_gry));
        holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, selected ? R.color.white : R.color.purchase_category_bg));
        // Reports the position this row was bound at; clicks are ignored until a listener is set.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty.
        return mList == null ? 0 : mList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_category_name);
        }
    }
}
