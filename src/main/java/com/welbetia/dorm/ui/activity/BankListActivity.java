/*
 * Lets the user pick a bank. On creation it requests the bank list from the shopowner/banklist
 * endpoint and fills a BankListAdapter with the result. A tap returns the chosen BankInfo to the
 * caller as a Serializable extra named bank with RESULT_OK, then finishes.
 */
package com.welbetia.dorm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.welbetia.dorm.R;
import com.welbetia.dorm.bean.result.BankListResult;
import com.welbetia.dorm.bean.user.BankInfo;
import com.welbetia.dorm.net.okhttp.bean.ErrorBean;
import com.welbetia.dorm.net.okhttp.bean.RequestBean;
import com.welbetia.dorm.net.okhttp.callback.IResponseCallback;
import com.welbetia.dorm.net.okhttp.manager.BD;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;
import com.welbetia.dorm.net.okhttp.manager.OkRequestManager;
import com.welbetia.dorm.ui.adapter.BankListAdapter;

import java.io.Serializable;
import java.util.List;

public class BankListActivity extends BaseActivity {
	private ListView mListView;
	private BankListAdapter mAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The order matters. initView sets the layout and finds the list, initListener needs that
		// list, and initData creates the adapter before starting the request whose callback fills
		// it.
		initView();
		initListener();
		initData();
	}

	@Override
	public void tokenRefreshed() {
	}

	@Override
	public void accountChanged(Object data) {
	}

	private void initView() {
		setContentView(R.layout.activity_user_banklist);
		mListView = fvById(android.R.id.list);
	}

	private void initListener() {
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent data = new Intent();
				// The tapped position maps straight to the adapter item; setResult only reaches a
				// caller that started this activity for a result.
				data.putExtra("bank", (Serializable) mAdapter.getItem(position));
				setResult(RESULT_OK, data);
				finish();
			}

		});
	}

	private void initData() {
		mAdapter = new BankListAdapter(this);
		mListView.setAdapter(mAdapter);
		getBankList();
	}

	private void getBankList() {
		// Only the login token is sent as a parameter.
		RequestBean requestBean = OkRequestManager.getRequestBean(OkParamManager.getOnlyTokenParam(), "shopowner/banklist", 100);
		BD.dispatchRequest(3001, 
		        requestBean,
                BankListResult.class,
               new IResponseCallback() {
                    @Override
                    public void onSuccess(int tag, Object response) {
                        // On success the response arrives as the BankListResult class given above,
                        // and its banks replace the adapter's data. On error or regain the list is
                        // left as it was.
                        BankListResult resultBase = (BankListResult) response;
                        List<BankInfo> banks = resultBase.getData().getBanks();
                        mAdapter.changeData(banks);
                    }

                    @Override
                    public void onError(int tag, ErrorBean response) {

                    }

                    @Override
                    public void onRegain() {

                    }
                });

	}


}
