/*
 * Renders each FragmentItem of a drag grid as a cell with a title, an icon and a not-open overlay,
 * reusing the row view when one is passed in. The overlay follows HomeFragManager's isOpen for the
 * item's fragment, and chosen items are drawn at half opacity. setDataChanged replaces the whole
 * list and redraws it.
 */
package com.welbetia.dorm.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbetia.dorm.R;
import com.welbetia.dorm.bean.FragmentItem;
import com.welbetia.dorm.control.HomeFragManager;
import com.welbetia.dorm.utilty.ViewHolder;

import java.util.List;

public class DragAdapter extends BaseCustomAdapter<FragmentItem> {

	public DragAdapter(List<FragmentItem> mList) {
		this.mList = mList;
	}

	public void setDataChanged(List<FragmentItem> mList) {
		this.mList = mList;
		notifyDataSetChanged();
	}

	@Override
	public View getView(int postion, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_drag_gird, null);
		}
		FragmentItem item = mList.get(postion);
		FragmentItem sourceItem = mList.get(postion);
		// Every view below is set on each call, in both branches, so a recycled row never keeps
		// the overlay or alpha of the item it showed before.
		ImageView notOpen = ViewHolder.get(convertView, R.id.iv_not_open);
		TextView text = ViewHolder.get(convertView, R.id.item_text);
		ImageView image = ViewHolder.get(convertView, R.id.item_image);
		if(HomeFragManager.getInstance().isOpen(sourceItem.getFragment())){
			notOpen.setVisibility(View.GONE);
		}else{
			notOpen.setVisibility(View.VISIBLE);
		}
		text.setText(item.getTitle());
		image.setImageResource(item.getResourceId());
		image.setAlpha(1.0f);
		if (item.isChoose())
			image.setAlpha(0.5f);
		else
			image.setAlpha(1.0f);

		return convertView;

	}

}
