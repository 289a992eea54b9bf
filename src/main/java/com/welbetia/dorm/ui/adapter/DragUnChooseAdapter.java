/*
 * Feeds a grid of FragmentItems, each cell showing a title, an icon, a not-open overlay driven by
 * HomeFragManager.isOpen, and an unread badge. The badge is shown only on the order entry and
 * reads the shared AppDelegate.unReadCount at bind time, so the grid has to be redrawn before a
 * new count appears.
 */
package com.welbetia.dorm.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbetia.dorm.AppDelegate;
import com.welbetia.dorm.R;
import com.welbetia.dorm.bean.FragmentItem;
import com.welbetia.dorm.control.HomeFragManager;
import com.welbetia.dorm.ui.fragment.home.OrderFragment;
import com.welbetia.dorm.utilty.ViewHolder;

import java.util.List;

public class DragUnChooseAdapter extends BaseAdapter {

	private List<FragmentItem> mList;

	public DragUnChooseAdapter(List<FragmentItem> mList) {
		this.mList = mList;
	}

	@Override
	public int getCount() {
		return mList.size();
	}

	@Override
	public Object getItem(int position) {
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids do not stay with an item when the list changes.
		return position;
	}

	@Override
	public View getView(int position, View v, ViewGroup parent) {

		if (v == null) {
			v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_unchoose_gird, null);
		}
		TextView text = ViewHolder.get(v, R.id.item_text);
		ImageView image = ViewHolder.get(v, R.id.item_image);
		ImageView notOpen = ViewHolder.get(v, R.id.iv_not_open);
		TextView tv_num = ViewHolder.get(v, R.id.tv_num);
		if(HomeFragManager.getInstance().isOpen(mList.get(position).getFragment())){
			notOpen.setVisibility(View.GONE);
		}else{
			notOpen.setVisibility(View.VISIBLE);
		}
		// Both the title and the fragment type must match. Every other cell hides the badge, so a
		// recycled view cannot keep it.
		if(mList.get(position).getTitle().equals("订单")&&mList.get(position).getFragment() instanceof OrderFragment){
			tv_num.setVisibility(View.VISIBLE);
			OrderFragment oder = (OrderFragment) mList.get(position).getFragment();
			if(AppDelegate.unReadCount==0){
				tv_num.setVisibility(View.GONE);
			}
			// Counts above 99 are capped in the text: 150 shows as 99+ and 7 shows as 7. A count
			// of 0 was hidden above, but its text is still set.
			if(AppDelegate.unReadCount>99){
				tv_num.setText("99+");
			}else{
				tv_num.setText(AppDelegate.unReadCount+"");
			}
		}else{
			tv_num.setVisibility(View.GONE);
		}
		text.setText(mList.get(position).getTitle());
		image.setImageResource(mList.get(position).getResourceId());

		return v;
	}

}
