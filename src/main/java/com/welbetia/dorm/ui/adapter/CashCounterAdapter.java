/*
 * Shows GoodsBean rows for a cash counter, each with name, price, stock, a quantity and add and
 * reduce buttons. Quantities live in the CashManager singleton. Each bind reads the count from
 * there and copies it into the bean's num field, so the click handlers can compare it with stock.
 * The add and reduce handlers update CashManager, then redraw only their own row's views instead
 * of refreshing the whole list, and finally call OnCarChangedListener. That listener is called
 * without a null check, so setChangedListener must run before any button can be clicked.
 */
package com.welbetia.dorm.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbetia.dorm.R;
import com.welbetia.dorm.bean.result.GoodsBean;
import com.welbetia.dorm.control.CashManager;
import com.welbetia.dorm.utilty.ImageUtil;
import com.welbetia.dorm.utilty.StringHelper;

import java.util.List;

public class CashCounterAdapter extends BaseAdapter {
    protected List<GoodsBean> mList;
    private OnCarChangedListener mChangedListener;

    public CashCounterAdapter(List<GoodsBean> list) {
        this.mList = list;
    }


    /**
     * Keeps the caller's list reference rather than a copy, so later edits to that list show up on
     * the next refresh.
     */
    public void setDataChanged(List<GoodsBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    public void setChangedListener(OnCarChangedListener listener) {
        this.mChangedListener = listener;
    }


    @Override
    public int getCount() {
        // The list must be non-null from construction on, since the count is read straight from
        // it.
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they change whenever the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final Holder holder;
        // Recycled rows reuse the Holder stored in the view's tag, so the child views are looked
        // up only once per inflated row.
        if (convertView == null) {
            holder = new Holder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cash_counter, parent, false);
            holder.ivImage = (ImageView) convertView.findViewById(R.id.iv_good_image);
            holder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tvPrice = (TextView) convertView.findViewById(R.id.tv_price);
            holder.tvNumber = (TextView) convertView.findViewById(R.id.tv_num);
            holder.ibAdd = (ImageButton) convertView.findViewById(R.id.ibtn_jia);
            holder.ibReduce = (ImageButton) convertView.findViewById(R.id.ibtn_jian);
            holder.tvStock = (TextView) convertView.findViewById(R.id.tv_stocks);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        final GoodsBean data = (GoodsBean) getItem(position);
        holder.tvStock.setText(String.format(StringHelper.ls(R.string.stock), data.getStock()));
        holder.tvPrice.setText(String.format(StringHelper.ls(R.string.amount_not_unit), data.getPrice()));
        holder.tvName.setText(data.getName());
        // The count is hidden at zero. Reduce is hidden at zero, and add is hidden once the count
        // reaches stock: with stock 3 and count 3, only reduce shows.
        holder.tvNumber.setText(CashManager.getInstance().getNumber(data) + "");
        holder.tvNumber.setVisibility(CashManager.getInstance().getNumber(data) == 0 ? View.INVISIBLE : View.VISIBLE);
        // Syncing the bean's num with CashManager here means the click handlers' stock comparisons
        // start from the current count.
        data.setNum(CashManager.getInstance().getNumber(data));
        holder.ibReduce.setVisibility(CashManager.getInstance().getNumber(data) == 0 ? View.INVISIBLE : View.VISIBLE);
        holder.ibAdd.setVisibility(data.getStock() <= CashManager.getInstance().getNumber(data) ? View.INVISIBLE : View.VISIBLE);
        // Listeners are replaced on every bind, so a recycled row always acts on the bean it
        // currently shows.
        final Holder capturedHolder=holder;
        holder.ibAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                capturedHolder.ibReduce.setVisibility(View.VISIBLE);
                // Only adds while below stock. With num 2 and stock 3 the item is added, and add
                // is hidden if num then equals stock.
                if (data.getNum() < data.getStock()) {
                    CashManager.getInstance().addToCar(data);
                    if (data.getNum() == data.getStock()) {
                        capturedHolder.ibAdd.setVisibility(View.INVISIBLE);
                    }
                    capturedHolder.tvNumber.setVisibility(CashManager.getInstance().getNumber(data) == 0 ? View.INVISIBLE : View.VISIBLE);
                    capturedHolder.tvNumber.setText(CashManager.getInstance().getNumber(data) + "");
                    data.setNum(CashManager.getInstance().getNumber(data));
                    // Called after every accepted change so the owner can recompute totals.
                    mChangedListener.carChanged();
                }

            }
        });
        ImageUtil.displayImage(data.getImage(), holder.ivImage);

        holder.ibReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                capturedHolder.ibAdd.setVisibility(View.VISIBLE);
                // A zero count ignores the click, apart from re-showing add above.
                if (data.getNum() != 0) {
                    CashManager.getInstance().reduceFromCar(data);
                    if (data.getNum() == 0)
                        capturedHolder.ibReduce.setVisibility(View.INVISIBLE);

                    capturedHolder.tvNumber.setVisibility(CashManager.getInstance().getNumber(data) == 0 ? View.INVISIBLE : View.VISIBLE);
                    capturedHolder.tvNumber.setText(CashManager.getInstance().getNumber(data) + "");
                    data.setNum(CashManager.getInstance().getNumber(data));
                    mChangedListener.carChanged();
                }

            }
        });

        return convertView;
    }

    /**
     * Caches a row's child views in its tag.
     */
    class Holder {
        ImageView ivImage;
        TextView tvName;
        TextView tvPrice;
        TextView tvStock;
        TextView tvNumber;
        ImageButton ibAdd;
        ImageButton ibReduce;

    }

    /**
     * Fired after each accepted add or reduce.
     */
    public interface OnCarChangedListener {
        void carChanged();
    }
}
