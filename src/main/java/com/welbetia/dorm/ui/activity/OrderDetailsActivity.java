/*
 * Shows one order's goods and totals, loaded by order id and shop type from "order/info", and lets
 * the user confirm, cancel or pay for it. onCreate registers a pay-success observer that closes
 * the screen, then builds the operate bar and pull-to-refresh list, then reads the intent extras
 * and loads. Each network callback dismisses the progress dialog. A successful status change sets
 * statusIsChanage and leaves through onBackPressed, which posts OB_REFRESH_ORDER when the caller
 * passed "rootActivity". A pay result with status 1046 opens a dialog that either cancels the pay
 * order or retries it.
 */
package com.welbetia.dorm.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.welbetia.dorm.R;
import com.welbetia.dorm.bean.result.GoodInfo;
import com.welbetia.dorm.bean.result.OnlyStatusResult;
import com.welbetia.dorm.bean.result.OrderDetailInfoResult;
import com.welbetia.dorm.bean.result.OrderDetialInfo;
import com.welbetia.dorm.bean.result.ShopPayResulet;
import com.welbetia.dorm.net.okhttp.bean.ErrorBean;
import com.welbetia.dorm.net.okhttp.bean.RequestBean;
import com.welbetia.dorm.net.okhttp.callback.IResponseCallback;
import com.welbetia.dorm.net.okhttp.manager.BD;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;
import com.welbetia.dorm.net.okhttp.manager.OkRequestManager;
import com.welbetia.dorm.ui.view.GoodViewCell;
import com.welbetia.dorm.ui.view.GoodViewFootView;
import com.welbetia.dorm.ui.view.OrderOperateView;
import com.welbetia.dorm.utilty.NotificationCenter;
import com.welbetia.dorm.utilty.StringHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

/**
 * Receives clicks from both the back button and the bottom OrderOperateView, which calls
 * btnClickListener with the chosen action.
 */
public class OrderDetailsActivity extends BaseActivity implements View.OnClickListener, OrderOperateView.OrderOperateBtnClickCallback {
	public static final String EXTRA_ORDER_ID = "order_id";
	public static final String EXTRA_ACT_NAME = "act_name";
	public static final String EXTRA_ORDER = "order";
	public static final String EXTRA_SHOP_TYPE = "shopType";
	/**
	 * These two request types pick the parameters, path and dispatch tag that onlinePayment uses.
	 */
	private final int REQUESTTYPE_ONLINEPAYMENT = 1;
	private final int REQUESTTYPE_ONLINEORDERFAILEDRETRY = 2;
	private PullToRefreshListView mListView;
	private BaseAdapter mAdapter;
	private List<GoodInfo> mGoodInfos = new ArrayList<GoodInfo>();
	private GoodViewFootView mFootView;
	private OrderDetialInfo mOrderInfo;
	private String fromActName;
	/**
	 * Started for result with request code 1, so the launching fragment's onActivityResult sees
	 * this screen closing. The shop type is read back with a default of -1 when it is missing.
	 */
	public static void lunachAct(Fragment frag, String orderId, int shopType, String actname) {
		Intent intent = new Intent(frag.getActivity(), OrderDetailsActivity.class);
		intent.putExtra(EXTRA_ORDER_ID, orderId);
		intent.putExtra(EXTRA_SHOP_TYPE, shopType);
		intent.putExtra(EXTRA_ACT_NAME, actname);
		frag.startActivityForResult(intent, 1);
	}

	private String mOrderId;
	private int mShopType;
	private FrameLayout mBottomFrameLayout;
	private OrderOperateView mOperateView;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Paired with removeObserver in onDestroy, so a finished activity stops being called by
		// the center.
		NotificationCenter.defaultCenter().addObserver("OB_PAY_SUCCESS",
				observerPaySuccess);
		setContentView(R.layout.activity_orderdetails);
		// initView must run first: initDate adds the footer to mListView, and the first refresh
		// reaches mOperateView through updateOrderInfo.
		initView();
		initDate();
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		NotificationCenter.defaultCenter().removeObserver("OB_PAY_SUCCESS",
				observerPaySuccess);
	}
	private void initView() {
		fvById(R.id.btn_back).setOnClickListener(this);
		mBottomFrameLayout = (FrameLayout) findViewById(R.id.orderdetails_bottomFrameLayout);
		mOperateView=new OrderOperateView(this, mBottomFrameLayout, this);
		mBottomFrameLayout.addView(mOperateView.mView);
		mListView = (PullToRefreshListView) findViewById(R.id.listView);
		mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
			@Override
			public void onRefresh(PullToRefreshBase<ListView> refreshView) {
				// A manual pull passes false, so a changed status found here never closes the
				// screen by itself.
				refresh(false);
			}
		});
	}

	private void initDate() {
		Intent intent = getIntent();
		mOrderId = intent.getStringExtra(EXTRA_ORDER_ID);
		fromActName=intent.getStringExtra(EXTRA_ACT_NAME);
		mShopType = intent.getIntExtra(EXTRA_SHOP_TYPE, -1);
		mFootView = new GoodViewFootView(this, mListView);
		AbsListView.LayoutParams params=new AbsListView.LayoutParams(AbsListView.LayoutParams.FILL_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);
		mFootView.mView.setLayoutParams(params);
		// The footer stays hidden until updateOrderInfo has real totals to show.
		mFootView.mView.setVisibility(View.GONE);
		// The footer is added before setAdapter, which ListView required on older platform
		// versions.
		mListView.getRefreshableView().addFooterView(mFootView.mView);
		mAdapter = new goodAdapter();
		mListView.setAdapter(mAdapter);
		refresh(false);
	}

	/**
	 * Refills the same list instance that goodAdapter reads, then pushes the order to the footer
	 * and operate bar before showing the footer.
	 */
	private void updateOrderInfo(OrderDetialInfo orderInfo) {
		mOrderInfo = orderInfo;
		mGoodInfos.clear();
		mGoodInfos.addAll(mOrderInfo.getGoodList());
		mAdapter.notifyDataSetChanged();
		mFootView.setOrderInfo(mOrderInfo);
		mOperateView.setStatus(mOrderInfo,"OrderDetailsActivity");
		mFootView.mView.setVisibility(View.VISIBLE);
	}
/**
 * Records whether the order's status changed while this screen was open. Every successful refresh
 * overwrites it: the first load gives false because mOrderInfo is still null, and a later load
 * gives true only when the status differs. For example, a stored status of 1 with a fetched status
 * of 2 gives true. Confirm, cancel and payment set it to true directly.
 */
private boolean statusIsChanage=false;
	/**
	 * When isPaySucessResult is true and the fetched status differs from the shown one, the screen
	 * closes after the update. Callers use this after an action whose outcome is unsure.
	 */
	public void refresh(final boolean isPaySucessResult ) {
		showProgressDialog(R.string.loading);
		RequestBean requestBean = OkRequestManager
				.getRequestBean(OkParamManager.onlyOrderIdAndShopTypeParams(
						mOrderId, mShopType), "order/info",
						100);
		BD.dispatchRequest(2002,
				requestBean, OrderDetailInfoResult.class,
				new IResponseCallback() {
					@Override
					public void onSuccess(int tag, Object object) {
						dismissProgressDialog();
						mListView.onRefreshComplete();
						OrderDetailInfoResult result = (OrderDetailInfoResult) object;
						// A response without order info still stops the spinners but leaves the
						// screen as it was.
						if (result.getOrderDetialInfo() != null) {
							statusIsChanage=mOrderInfo!=null&&mOrderInfo.getStatus()!=result.getOrderDetialInfo().getStatus();
							updateOrderInfo(result.getOrderDetialInfo());
							if(isPaySucessResult&& statusIsChanage)
								onBackPressed();
						}
					}

					@Override
					public void onRegain() {
					}

					@Override
					public void onError(int tag, ErrorBean object) {
						mListView.onRefreshComplete();
						dismissProgressDialog();
						ErrorBean result = (ErrorBean) object;
						showWarning(result.getMsg());
					}
				});
	}
	/**
	 * Uses the closing variant, so a pushed change of status both updates and exits this screen.
	 */
	public void refreshWhenPushMsg() {
		refresh(true);
	}
	/**
	 * Closes the screen on any OB_PAY_SUCCESS notification, whatever data it carries.
	 */
	private Observer observerPaySuccess  = new Observer() {
		
		@Override
		public void update(Observable observable, Object data) {
			finish();
		}
	};
	class goodAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return mGoodInfos.size();
		}

		@Override
		public GoodInfo getItem(int position) {
			return mGoodInfos.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View contentView, ViewGroup viewgGroup) {
			// The last-row flag is true only for position count - 1. With three goods, only
			// position 2 gets it. contentView is passed on so the cell can be reused.
			GoodViewCell goodViewCell = GoodViewCell.cellWithGoodInfo(
					OrderDetailsActivity.this, getItem(position),
					(position == getCount() - 1), contentView, viewgGroup);
			return goodViewCell.mView;
		}
	}

	@Override
	public void onClick(View view) {
		// Only the back button is registered with this listener, so any click here acts as back.
		onBackPressed();
	}

	@Override
	public void onBackPressed() {
		
		// Only a caller named "rootActivity" is told about a changed status, and it gets the
		// current order info with the notification.
		if(fromActName.equals("rootActivity")&& statusIsChanage)
			NotificationCenter.defaultCenter().postNotification("OB_REFRESH_ORDER", mOrderInfo);
		super.onBackPressed();
	}

	/* Operate View Delegate*/
	@Override
	public void btnClickListener(OrderOperateView.OrderOperateStatus operateStatus) {
		// Other operate statuses are ignored here.
		if (operateStatus == OrderOperateView.OrderOperateStatus.OrderOperateStatusConfirm) {
			orderConfirm();
		} else if (operateStatus == OrderOperateView.OrderOperateStatus.OrderOperateStatusCancelOrder) {
			orderCancel();
		}
	}

	private void orderConfirm() {
		showProgressDialog(R.string.under_submission);
		RequestBean bean = OkRequestManager.getRequestBean(
				OkParamManager.onlyOrderIdAndShopTypeParams(
						mOrderInfo.getOrderId(), mOrderInfo.getShopType()),
				"order/confirm", 101);
		BD.dispatchRequest(
				2003, bean,
				OnlyStatusResult.class, new IResponseCallback() {
					@Override
					public void onRegain() {
					}

					@Override
					public void onSuccess(int tag, Object object) {
						dismissProgressDialog();
						OnlyStatusResult result = (OnlyStatusResult) object;
						final int status=result.getResultStatus().getStatus();
						// Status 1 sets the local status to 2 and leaves at once. Any other answer
						// reloads with refresh(true), so if the server did change the order, the
						// screen still closes.
						if (status == 1) {
							statusIsChanage=true;
							mOrderInfo.setStatus(2);
							mOperateView.setStatus(mOrderInfo,"OrderDetailsActivity");
							onBackPressed();
						} else {
							showWarning("操作失败");
							refresh(true);
						}
					}

					@Override
					public void onError(int tag, ErrorBean object) {
						dismissProgressDialog();
						ErrorBean result = (ErrorBean) object;
						showWarning(result.getMsg());
						// Reloading after an error lets refresh(true) close the screen if the
						// confirm did reach the server.
						refresh(true);
					}
				});
	}

	private void orderCancel() {
		showProgressDialog(R.string.under_submission);
		RequestBean bean = OkRequestManager.getRequestBean(
				OkParamManager.onlyOrderIdAndShopTypeParams(
						mOrderInfo.getOrderId(), mOrderInfo.getShopType()),
				"order/cancel", 101);
		BD.dispatchRequest(
				2004, bean,
				OnlyStatusResult.class, new IResponseCallback() {
					@Override
					public void onRegain() {
					}

					@Override
					public void onSuccess(int tag, Object object) {
						dismissProgressDialog();
						OnlyStatusResult result = (OnlyStatusResult) object;
						final int status=result.getResultStatus().getStatus();
						// Mirrors orderConfirm, except that a status of 1 sets the local status to
						// 5.
						if (status == 1) {
							statusIsChanage=true;
							mOrderInfo.setStatus(5);
							mOperateView.setStatus(mOrderInfo,"OrderDetailsActivity");
							onBackPressed();
						} else {
							showWarning(StringHelper.ls(R.string.pay_field));
							refresh(true);
						}
					}

					@Override
					public void onError(int tag, ErrorBean object) {
						dismissProgressDialog();
						ErrorBean result = (ErrorBean) object;
						showWarning(result.getMsg());
						refresh(true);
					}
				});
	}

	private void onlinePayment(String authCode,final int requesttype) {
		showProgressDialog(R.string.under_submission);
		Map<String, String> params;
		// The first request type sends the scanned auth code to "pay/onlinePayment" with tag 2005.
		// The retry type sends only the order id and shop type to "pay/onlineOrderFailedRetry"
		// with tag 2006.
		if(requesttype==REQUESTTYPE_ONLINEPAYMENT)
			params=OkParamManager.onlinePaymentParams(mOrderInfo.getOrderId(), authCode, mOrderInfo.getShopType());
		else{
			params=OkParamManager.onlyOrderIdAndShopTypeParams(mOrderInfo.getOrderId(), mOrderInfo.getShopType());
		}
		RequestBean bean = OkRequestManager.getRequestBean(params,requesttype==REQUESTTYPE_ONLINEPAYMENT?
				"pay/onlinePayment":"pay/onlineOrderFailedRetry", 
				101);
		BD.dispatchRequest(requesttype==REQUESTTYPE_ONLINEPAYMENT?2005:2006, bean,ShopPayResulet.class,
				new IResponseCallback() {
					@Override
					public void onSuccess(int tag, Object object) {
						dismissProgressDialog();
						ShopPayResulet result = (ShopPayResulet) object;
						if (result!=null) {
							// Any pay status other than 1046 is handled like a success and returns
							// before the reload. Status 1046 shows the server message in a choice
							// dialog. A null result shows a warning. Both of these fall through to
							// refresh(true).
							if(result.getShopPay().getStatus()!=1046){
								statusIsChanage=true;
								mOrderInfo.setStatus(5);
								mOperateView.setStatus(mOrderInfo,"OrderDetailsActivity");
								showWarning(StringHelper.ls(R.string.pay_sucess));
								onBackPressed();
								return;
							}else{
								showPayOnLineResult(result.getMsg());
							}
						}else {
							showWarning(StringHelper.ls(R.string.pay_field));
						}
						refresh(true);
					}

					@Override
					public void onRegain() {
					}

					@Override
					public void onError(int tag, ErrorBean object) {
						// Unlike confirm and cancel, a payment error does not reload the order.
						dismissProgressDialog();
						ErrorBean result = (ErrorBean) object;
						showWarning(result.getMsg());
					}
				});
	}
	private void PayOrderCancel(String orderId) {
		showProgressDialog(R.string.under_submission);
		RequestBean bean = OkRequestManager.getRequestBean(
				OkParamManager.onlyOrderIdAndShopTypeParams(
						orderId, mOrderInfo.getShopType()),
				"pay/ordercancel", 101);
		BD.dispatchRequest(
				2007, bean,
				ShopPayResulet.class, new IResponseCallback() {
					@Override
					public void onRegain() {
					}

					@Override
					public void onSuccess(int tag, Object object) {
						dismissProgressDialog();
						ShopPayResulet result = (ShopPayResulet) object;
						// Only status 1048 shows the success text and reloads. Otherwise the
						// server message is shown, or the pay_error string when that message is
						// null or empty.
						if (result!=null&&result.getShopPay().getStatus()==1048) {
							showWarning(StringHelper.ls(R.string.pay_sucess));
							refresh(true);
						} else {
							showWarning((result==null||result.getMsg()==null||"".equals(result.getMsg()))?StringHelper.ls(R.string.pay_error):result.getMsg());
						}
					}

					@Override
					public void onError(int tag, ErrorBean object) {
						dismissProgressDialog();
						ErrorBean result = (ErrorBean) object;
						showWarning(result.getMsg());
					}
				});
	}
	/**
	 * Cancel sends the pay-order cancel request. The other button retries the payment; its empty
	 * auth code goes unused, because the retry path builds only order id and shop type parameters.
	 */
	private void showPayOnLineResult(String msg) {
		new AlertDialog.Builder(this, R.style.AppTheme_Dialog_Alert)
		.setTitle(R.string.hint)
		.setMessage(msg)
		.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				PayOrderCancel(mOrderInfo.getOrderId());
			}
		}).setPositiveButton(R.string.online_pay_finish, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				onlinePayment("", REQUESTTYPE_ONLINEORDERFAILEDRETRY);
			}
		}).create().show();
	}
	/**
	 * Left empty on purpose: this screen takes no action on a token refresh or an account change.
	 */
	@Override
	public void tokenRefreshed() {

	}

	@Override
	public void accountChanged(Object data) {

	}

	/**
	 * 二维码结果返回
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// result code 2 carries the scanned auth code for online payment
		if (requestCode == 1 && resultCode == 2) {
			// The auth code comes back under QrScannerActivity.RESULT and starts a first-time
			// online payment.
			String authCode = data.getStringExtra(QrScannerActivity.RESULT);
			onlinePayment(authCode, REQUESTTYPE_ONLINEPAYMENT);
		}else if(requestCode == 1){
			refresh(true);
		}else if (resultCode == RESULT_OK) {
			finish();
		}
	}
}
