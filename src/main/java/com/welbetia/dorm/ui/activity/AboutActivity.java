/*
 * Shows the app version from AppConfig and two tappable text views. The phone entry opens the
 * dialer with the shown number filled in; the dorm entry opens IndexActivity.
 */
package com.welbetia.dorm.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.TextView;

import com.welbetia.dorm.R;
import com.welbetia.dorm.utilty.AppConfig;

public class AboutActivity extends BaseActivity implements View.OnClickListener {

	private TextView mVersionTextView;
	private TextView mPhoneTextView;
	private TextView mAboutDormTextView;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about);

		mVersionTextView = fvById(R.id.about_version_textView); 
		mPhoneTextView = fvById(R.id.about_phoneTextView); 
		mAboutDormTextView = fvById(R.id.about_dormTextView); 

		
		// The version line is the about_version string followed directly by AppConfig's
		// versionName, with no separator added.
		mVersionTextView.setText(getResources().getString(R.string.about_version) + AppConfig.sharedInstance().versionName);
		mPhoneTextView.setOnClickListener(this);
		mAboutDormTextView.setOnClickListener(this);
		
		GridView gridView = new GridView(this);

		// 监听grid的滑动事件
		gridView.setOnScrollListener(new AbsListView.OnScrollListener() {

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				view.getFirstVisiblePosition();
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
			}
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.about_phoneTextView:
			// The number is whatever text the view currently shows; ACTION_DIAL only fills in the
			// dialer and the user still places the call.
			Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+mPhoneTextView.getText().toString()));
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
			break;
		case R.id.about_dormTextView:
			Intent aboutDormIntent = new Intent(this, IndexActivity.class);
			startActivity(aboutDormIntent);
			break;
		default:
			break;
		}
	}


	/**
	 * Empty implementations satisfy BaseActivity's abstract callbacks; this screen does not react
	 * to account or token changes.
	 */
	@Override
	public void accountChanged(Object data) {
	}

	@Override
	public void tokenRefreshed() {
	}
}
