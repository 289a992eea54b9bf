/*
 * Feeds a list of cashier orders to an Android list view. Callers replace the whole data set
 * through notifyDataSetChanged(List). getView then binds each order's time, status, cash pay type
 * and amount into a row built from item_cashier_order.
 */
package com.welbetia.dorm.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbetia.dorm.R;
import com.welbetia.dorm.bean.result.CashierOrderInfo;
import com.welbetia.dorm.utilty.StringHelper;
import com.welbetia.dorm.utilty.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CashierOrderAdapter extends BaseAdapter {

	
	private List<CashierOrderInfo> cashierOrderInfos = new ArrayList<>();
	
	public CashierOrderAdapter(){
		
	}
	
	/**
	 * Clears the adapter's own list and copies the given orders into it, so later additions or
	 * removals in the caller's list do not show until this is called again. Unlike the other
	 * adapters, a null argument is not replaced by an empty list and makes addAll throw.
	 */
	public void notifyDataSetChanged(List<CashierOrderInfo> orders){
		cashierOrderInfos.clear();
		cashierOrderInfos.addAll(orders);
		notifyDataSetChanged();
	}
	
	@Override
	public int getCount() {
		return cashierOrderInfos.size();
	}

	@Override
	public CashierOrderInfo getItem(int position) {
		return cashierOrderInfos.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Inflates a row only when the list view offers no recycled one to reuse.
		if(convertView == null){
			convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cashier_order, parent, false);
		}
		TextView tvTime = ViewHolder.get(convertView, R.id.tv_time);
		TextView tvStatus = ViewHolder.get(convertView, R.id.tv_status);
		TextView tvPaytype = ViewHolder.get(convertView, R.id.tv_paytype);
		TextView tvAmount = ViewHolder.get(convertView, R.id.tv_amount);
		ImageView ivShopType = ViewHolder.get(convertView, R.id.iv_shop_type);
		tvTime.setText(getItem(position).getAddTimeStr());
		tvStatus.setText(getItem(position).getStatusStr());
		tvPaytype.setText(getItem(position).getCaishPaytypeStr());
		// The float_text string resource is used as the format pattern, so it must hold a
		// specifier that fits the type of the order amount.
		tvAmount.setText(String.format(StringHelper.ls(R.string.float_text), getItem(position).getOrderAmount()));
		return convertView;
	}

}
