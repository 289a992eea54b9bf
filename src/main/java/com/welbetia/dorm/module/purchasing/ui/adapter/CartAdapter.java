/*
 * Lists cart entries (SupplierShop) as data-binding rows and acts as each row's plus/minus handler
 * by passing itself to the layout. Quantity changes go to the SupplierShopManage singleton. The
 * edit and expired flags, fixed at construction, are pushed into every row on each bind. Lowering
 * an entry whose count is one or less first asks for confirmation in a TipsDialog.
 */
package com.welbetia.dorm.module.purchasing.ui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welbetia.dorm.R;
import com.welbetia.dorm.bean.purchase.SupplierShop;
import com.welbetia.dorm.databinding.ItemPurchaseshopsShopCartBinding;
import com.welbetia.dorm.module.box.ui.widget.TipsDialog;
import com.welbetia.dorm.module.purchasing.control.SupplierShopManage;
import com.welbetia.dorm.module.purchasing.event.CartHanlder;
import com.welbetia.dorm.ui.adapter.BaseCustomAdapter;

import java.util.List;

public class CartAdapter extends BaseCustomAdapter implements CartHanlder {
    /**
     * Holds the binding of the row most recently bound in getView; each row view keeps its own
     * binding in its tag.
     */
    ItemPurchaseshopsShopCartBinding binding;
    Context context;
    boolean edit;
    boolean expired;

    public CartAdapter(Context context, List<SupplierShop> mlist, boolean isedit, boolean expired) {
        this.context = context;
        this.mList = mlist;
        this.edit = isedit;
        this.expired = expired;
    }

    /**
     * Replaces the backing list and redraws; the edit and expired flags stay as the constructor
     * set them.
     */
    public void setDataChanged(List<SupplierShop> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row inflates its binding and stores it as the view's tag, so a recycled row can
        // fetch it back instead of inflating again.
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_purchaseshops_shop_cart, parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ItemPurchaseshopsShopCartBinding) convertView.getTag();
        }
        // Sets the entry through its data-binding variable id, then hands the layout this adapter,
        // this object as click handler, and both flags.
        binding.setVariable(268, mList.get(position));
        binding.setAdapter(this);
        binding.setHanlder(this);
        binding.setEdit(edit);
        binding.setExpired(expired);
        return convertView;
    }

    @Override
    public void onClickPlus(SupplierShop supplierShop) {
        SupplierShopManage.getInstance().plus(supplierShop);
    }

    @Override
    public void onClickMin(final SupplierShop supplierShop) {
        // Only the right (confirm) button acts; the left one does nothing. After minus the list is
        // redrawn so the change shows.
        TipsDialog.Dialogcallback dialogcallback = new TipsDialog.Dialogcallback() {
            @Override
            public void dialogLeft(int position) {

            }

            @Override
            public void dialogRight(int position) {
                SupplierShopManage.getInstance().minus(supplierShop);
                notifyDataSetChanged();
            }
        };
        // Example: a count of 1 opens the confirm dialog, while a count of 3 calls minus at once
        // with no dialog and no redraw from this adapter.
        if (supplierShop.getSelectnum() <= 1) {
            TipsDialog tipsDialog = new TipsDialog(context);
            tipsDialog.setContent("确定删除该商品吗？");
            tipsDialog.setLeft("取消", context.getResources().getColor(R.color.blue));
            tipsDialog.setRight("确定", context.getResources().getColor(R.color.blue));
            tipsDialog.setDialogCallback(dialogcallback);
            tipsDialog.show();
        } else {
            SupplierShopManage.getInstance().minus(supplierShop);
        }
    }

}
