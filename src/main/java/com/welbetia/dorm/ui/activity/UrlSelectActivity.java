/*
 * Lets the user pick which backend server the app talks to. The list shows one row per label in
 * StrIds, and a tap records the code at the same index in types and moves the check mark. The
 * choice is applied only when the screen is destroyed, and only if it differs from the value read
 * at creation. In that case the server URL is rebuilt from the code, the code is saved to shared
 * preferences, and the current account is cleared and asked to update its token.
 */
package com.welbetia.dorm.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.welbetia.dorm.R;
import com.welbetia.dorm.constant.API;
import com.welbetia.dorm.constant.Const;
import com.welbetia.dorm.control.UrlSelectFactor;
import com.welbetia.dorm.module.user.UserAccount;
import com.welbetia.dorm.ui.widget.DesignToolbar;
import com.welbetia.dorm.utilty.SharedPreferencesUtil;

public class UrlSelectActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener{
	private ListView mListView;
	private MyListAdapter mAdapter;

	/**
	 * StrIds and types are parallel arrays: row i shows label StrIds[i] and selects code types[i],
	 * so both must keep the same length and order.
	 */
	private int[] StrIds = new int[]{R.string.production_environment, R.string.stage_environment, R.string.test_environment, R.string.qa_environment};
	private int[] types = new int[]{3, 2, 1, 4};
	
	private int selectedUrlType;
	private int lastselectedUrlType;
	public static final String SP_URL_TYPE = "sp_url_type";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_url_select);
		// With no stored choice the default is 1 when Const.DEBUG is set and 3 otherwise; by the
		// arrays above, 3 is the first row and 1 is the third.
		selectedUrlType = SharedPreferencesUtil.getInstance(this).getInt(SP_URL_TYPE, Const.DEBUG ? 1 : 3);
		// Kept so that onDestroy can tell whether the user changed the choice.
		lastselectedUrlType = selectedUrlType;
		initView();
	}
	
	private void initView(){
		mListView = (ListView)findViewById(R.id.listView);
		mAdapter = new MyListAdapter();
		mListView.setAdapter(mAdapter);
		mListView.setOnItemClickListener(this);
		mToolbar.setOnRightMenuClickListener(new DesignToolbar.OnRightMenuClickListener() {
	
			@Override
			public void onRightClick() {
				finish();
			}
		});
	}
	
	@Override
	public void tokenRefreshed() {
		
	}
	@Override
	public void accountChanged(Object obj) {
		
	}
	
	@Override
	public void onClick(View view) {
		switch(view.getId()){
		case R.id.btn_back:
			finish();
			break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
		// The row position indexes types directly; the refresh rebinds every row so only the row
		// whose code matches shows its marker.
		selectedUrlType = types[index];
		mAdapter.notifyDataSetChanged();
	}
	
	@Override
	protected void onDestroy() {
		// Leaving without a change, or tapping back to the original row, skips all of this.
		if(lastselectedUrlType != selectedUrlType){
			API.SERVER_URL = UrlSelectFactor.getServiceUrl(selectedUrlType);
			System.out.println("---------"+API.SERVER_URL);
			SharedPreferencesUtil.getInstance(this).setInt(SP_URL_TYPE, selectedUrlType);
			// API.SERVER_URL already points at the new server and the account is cleared before
			// updateToken runs.
			UserAccount.currentAccount().clearAccount();
			UserAccount.currentAccount().updateToken();
		}
		super.onDestroy();
	};
	
	class MyListAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return StrIds.length;
		}

		@Override
		public Integer getItem(int index) {
			return StrIds[index];
		}

		@Override
		public long getItemId(int index) {
			return index;
		}

		@SuppressLint("ViewHolder")
		@Override
		public View getView(int index, View view, ViewGroup vg) {
			// A new row is inflated on every call and the recycled view is not reused, as the lint
			// suppression above allows.
			View mView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.cell_select_url_item, vg, false);
			TextView mTitleTextView = (TextView) mView.findViewById(R.id.url_item_title);
			TextView mSelectedTextView = (TextView) mView.findViewById(R.id.url_item_right);
			View mCenterLineView = mView.findViewById(R.id.center_lineView);
			View mButtomLineView = mView.findViewById(R.id.buttom_lineView);
			
			// Every row but the last shows the centre divider; the last row shows the bottom one
			// instead.
			if (index < StrIds.length - 1) {
				mCenterLineView.setVisibility(View.VISIBLE);
				mButtomLineView.setVisibility(View.GONE);
			} else {
				mCenterLineView.setVisibility(View.GONE);
				mButtomLineView.setVisibility(View.VISIBLE);
			}
			
			if(types[index]==selectedUrlType){
				mSelectedTextView.setVisibility(View.VISIBLE);
			}else{
				mSelectedTextView.setVisibility(View.GONE);
			}
			
			mTitleTextView.setText(getResources().getString(getItem(index).intValue()));
			return mView;
		}
	}
}
