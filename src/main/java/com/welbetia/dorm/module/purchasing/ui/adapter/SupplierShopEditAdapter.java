/*
 * Uses the same sticky-header layout for SupplierShop goods grouped in SupplierShopCategary,
 * binding the rows to an editing layout. The adapter doubles as the rows' CartHanlder: plus and
 * minus go straight to the SupplierShopManage singleton, with no dialog and no redraw here.
 * setCategoryList appends every category's goods to shopList, which supplies the row count and the
 * items to bind. getSortType turns a flat position into a category index, which is used as the
 * header id and to fetch the header title.
 */
package com.welbetia.dorm.module.purchasing.ui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welbetia.dorm.R;
import com.welbetia.dorm.bean.purchase.SupplierShop;
import com.welbetia.dorm.bean.purchase.SupplierShopCategary;
import com.welbetia.dorm.databinding.HeaderPurchseShopListBinding;
import com.welbetia.dorm.databinding.ItemPurchaseshopsShopEditBinding;
import com.welbetia.dorm.module.purchasing.control.SupplierShopManage;
import com.welbetia.dorm.module.purchasing.event.CartHanlder;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import java.util.ArrayList;
import java.util.List;

public class SupplierShopEditAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder>, CartHanlder {

    private OnItemClickListener onItemClickListener;
    private List<SupplierShopCategary> categoryList;
    /**
     * A flat list of goods in category order; setCategoryList adds to it, and getItemCount reads
     * it.
     */
    private List<SupplierShop> shopList = new ArrayList<>();
    private Context mContext;

    public SupplierShopEditAdapter(Context context, List<SupplierShopCategary> categoryList) {
        mContext = context;
        setCategoryList(categoryList);
    }

    /**
     * Adds each category's repos to whatever shopList already holds; categoryList must be
     * non-null, because its size is read at once.
     */
    public void setCategoryList(List<SupplierShopCategary> categoryList) {
        this.categoryList = categoryList;
        for (int i = 0; i < categoryList.size(); i++) {
            if (shopList != null) {
                shopList.addAll(categoryList.get(i).getRepos());
            }
        }
        notifyDataSetChanged();
    }


    public List<SupplierShopCategary> getCategoryList() {
        return categoryList;
    }

    @Override
    public ContentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_purchaseshops_shop_edit, parent, false);
        return new ContentViewHolder(view);
    }

    @Override
    public void onClickPlus(SupplierShop supplierShop) {
        SupplierShopManage.getInstance().plus(supplierShop);
    }

    @Override
    public void onClickMin(SupplierShop supplierShop) {
        // Unlike CartAdapter, there is no confirmation here even when the count is one.
        SupplierShopManage.getInstance().minus(supplierShop);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ContentViewHolder viewHolder = (ContentViewHolder) holder;
        SupplierShop shop = shopList.get(position);
        viewHolder.bind(shop);

    }


    @Override
    public long getHeaderId(int position) {
        return getSortType(position);
    }

    /**
     * Example: with category sizes 3 and 2, positions 0–2 map to 0 and positions 3–4 map to 1; an
     * empty categoryList gives -1.
     */
    public int getSortType(int position) {
        int sort = -1;
        int sum = 0;
        for (int i = 0; i < categoryList.size() && position >= sum; i++) {
            sort++;
            sum += categoryList.get(i).getRepos().size();
        }
        return sort;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.header_purchse_shop_list, parent, false);
        return new HeaderViewHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Fetches the header title by the same index that getHeaderId returns.
        String menu = categoryList.get(getSortType(position)).getMenu_name();
        ((HeaderViewHolder) holder).bind(menu);
    }

    @Override
    public int getItemCount() {
        return shopList.size();
    }

    private class HeaderViewHolder extends RecyclerView.ViewHolder {
        HeaderPurchseShopListBinding binding;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void bind(@NonNull String menu) {

            binding.tvGoodsItemTitle.setText(menu);
            binding.setMenuTitle(menu);
        }
    }

    private class ContentViewHolder extends RecyclerView.ViewHolder {
        ItemPurchaseshopsShopEditBinding binding;

        public ContentViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void bind(@NonNull SupplierShop supplierShop) {
            // Sets the goods item through its data-binding variable id, then gives the layout this
            // adapter, this object as its plus/minus listener, and the current click handler.
            binding.setVariable(268, supplierShop);
            binding.setAdapter(SupplierShopEditAdapter.this);
            binding.setListener(SupplierShopEditAdapter.this);
            binding.setHandler(onItemClickListener);
        }
    }

    /**
     * Receives only the tapped goods item, with no position or category name.
     */
    public interface OnItemClickListener {
        void onItemClick(SupplierShop shopItem);

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


}
