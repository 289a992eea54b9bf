/*
 * Shows the goods of several categories as one flat RecyclerView list with sticky category
 * headers. setCategoryList flattens every category's repos, in order, into shopList, which
 * supplies both the item count and the rows to bind. getSortType maps a flat position back to the
 * index of its category, and that index serves both as the header id and as the key for the
 * header's menu name. Each content row also gets its category name from menu and the click
 * listener set through setOnItemClickListener.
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
import com.welbetia.dorm.bean.purchase.ManageShopCategary;
import com.welbetia.dorm.bean.purchase.ManageShopItem;
import com.welbetia.dorm.databinding.HeaderPurchseShopListBinding;
import com.welbetia.dorm.databinding.ItemPurchaseshopsShopBinding;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import java.util.ArrayList;
import java.util.List;

public class SupplierShopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {

    private OnItemClickListener onItemClickListener;
    private List<ManageShopCategary> categoryList;
    /**
     * The goods of all categories, flattened in category order and rebuilt on each
     * setCategoryList.
     */
    private List<ManageShopItem> shopList = new ArrayList<>();
    private Context mContext;

    public SupplierShopAdapter(Context context, List<ManageShopCategary> categoryList) {
        mContext = context;
        setCategoryList(categoryList);
    }

    /**
     * categoryList must be non-null, because its size is read at once.
     */
    public void setCategoryList(List<ManageShopCategary> categoryList) {
        this.categoryList = categoryList;
        // Cleared first so that a new category list replaces the previous goods instead of adding
        // to them.
        shopList.clear();
        for (int i = 0; i < categoryList.size(); i++) {
            if (shopList != null) {
                shopList.addAll(categoryList.get(i).getRepos());
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Finds the category holding a flat position by growing a running list until its size exceeds
     * the position. Example: with category sizes 3 and 2, position 3 returns category 1's name; a
     * position past the end returns "".
     */
    public String menu(int position) {
        List<ManageShopItem> list = new ArrayList<>();
        for (int i = 0; i < categoryList.size(); i++) {
            list.addAll(categoryList.get(i).getRepos());
            if (list.size() > position) {
                return categoryList.get(i).getMenu_name();
            }
        }
        return "";
    }

    public List<ManageShopCategary> getCategoryList() {
        return categoryList;
    }

    @Override
    public ContentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_purchaseshops_shop, parent, false);
        return new ContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ContentViewHolder viewHolder = (ContentViewHolder) holder;
        ManageShopItem shop = shopList.get(position);
        viewHolder.bind(shop, position);

    }


    @Override
    public long getHeaderId(int position) {
        return getSortType(position);
    }

    /**
     * Counts categories until the running total passes the position. Example: with sizes 3 and 2,
     * positions 0–2 give 0 and positions 3–4 give 1; an empty categoryList gives -1.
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
        // Looks up the category name by the same index that getHeaderId returns.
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
        ItemPurchaseshopsShopBinding binding;

        public ContentViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void bind(@NonNull ManageShopItem manageShopItem, int position) {
            // Each row recomputes its category name with menu, which walks the categories from the
            // start.
            binding.setMenu(menu(position));
            binding.setVariable(161, manageShopItem);
            binding.setAdapter(SupplierShopAdapter.this);
            // A row holds whatever listener is current when it is bound; rows bound before
            // setOnItemClickListener keep the old value until they are rebound.
            binding.setHandler(onItemClickListener);
            binding.setPosition(position);
        }
    }

    /**
     * Passed to each row's layout as its handler, with the tapped position, the goods item and its
     * category name.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, ManageShopItem shop, String menu);

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
