/*
 * Common base for the app's activities: it ties each screen into NotificationCenter, optional
 * EventBus and analytics across its lifecycle. It also offers shared helpers for progress dialogs,
 * toasts, view lookup, web view navigation, keyboard hiding and window alpha. Subclasses implement
 * tokenRefreshed and accountChanged, which run when kTokenRefreshed and kAccountChanged are
 * posted. The token observer lives only between onResume and onPause, while the account and
 * relogin observers live from onCreate to onDestroy. onResume records the activity as
 * AppDelegate's current activity, which is how the push receiver reaches the visible screen.
 */
package com.welbetia.dorm.ui.activity;

import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.welbetia.dorm.AppDelegate;
import com.welbetia.dorm.R;
import com.welbetia.dorm.bean.MessageEvent;
import com.welbetia.dorm.constant.MessageEventConst;
import com.welbetia.dorm.module.home.ui.activity.HomeActivity;
import com.welbetia.dorm.module.user.UserAccount;
import com.welbetia.dorm.mvp.views.IView;
import com.welbetia.dorm.net.okhttp.manager.BD;
import com.welbetia.dorm.ui.widget.DesignToolbar;
import com.welbetia.dorm.ui.widget.loading.LoadingView;
import com.welbetia.dorm.utilty.NotificationCenter;
import com.welbetia.dorm.utilty.StatusBarHelper;
import com.umeng.analytics.MobclickAgent;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends AppCompatActivity implements
		MessageEventConst, IView {
	/**
	 * Created by the first showProgressDialog call and reused afterward.
	 */
	private ProgressDialog mProgressDialog;
	protected LoadingView mLoadingView;
	protected DesignToolbar mToolbar;

	/**
	 * The observer instances are kept so the very same objects can be passed to removeObserver
	 * later.
	 */
	private Observer mTokenRefreshedObserver = null;
	private Observer mAccountChangedObserver = null;
	private Observer mkReLoginObserver = null;

	/**
	 * 是否要注册eventbus，默认不注册
	 *
	 * @return 注册则返回true，否则返回false
	 */
	protected boolean isRegisterEventBus() {
		// Subclasses that return true are registered in onCreate and unregistered in onDestroy;
		// the answer must stay the same between the two calls so they remain paired.
		return false;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StatusBarHelper.setColor(this, getResources().getColor(R.color.border_blue_color));
		NotificationCenter.defaultCenter().addObserver("kAccountChanged", mAccountChangedObserver = new Observer() {
			@Override
			public void update(Observable observable, Object data) {
				accountChanged(data);
			}
		});
		NotificationCenter.defaultCenter().addObserver("kReLogin", mkReLoginObserver = new Observer() {
			@Override
			public void update(Observable observable, Object data) {
			}
		});

		// getExtras runs only when the launching intent carries extras, and before EventBus
		// registration.
		Bundle bd = getIntent().getExtras();
		if (null != bd) {
			getExtras(bd);
		}

		//注册eventbus
		if (isRegisterEventBus()) {
			EventBus.getDefault().register(this);
		}
	}

	protected void getExtras(Bundle extras) {
	}

	@Override
	protected void onResume() {
		super.onResume();
        // Registered on each resume and removed on pause, so only the visible activity receives
        // token refresh callbacks; each resume stores a fresh observer in the field.
        NotificationCenter.defaultCenter().addObserver("kTokenRefreshed", mTokenRefreshedObserver = new Observer() {
			@Override
			public void update(Observable observable, Object data) {
				tokenRefreshed();
			}
		});
		MobclickAgent.onResume(this);
		// Makes this activity the one AppDelegate reports as current.
		AppDelegate.getApp().setCurrentActivity(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		NotificationCenter.defaultCenter().removeObserver("kTokenRefreshed", mTokenRefreshedObserver);
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// Repeats the check used in onCreate so unregister only happens for activities that
		// registered.
		if (isRegisterEventBus())
			EventBus.getDefault().unregister(this);

		NotificationCenter.defaultCenter().removeObserver("kAccountChanged", mAccountChangedObserver);
		NotificationCenter.defaultCenter().removeObserver("kReLogin", mkReLoginObserver);
	}

	/**
	 * Token刷新时回调
	 */
	public abstract void tokenRefreshed();

	/**
	 * 用户信息改变时回调
	 *
	 * @param data
	 */
	public abstract void accountChanged(Object data);

	/**
	 * 检查是否登入，未登入时跳转到登录页
	 *
	 * @return
	 */
	public boolean checkIsLoggedin() {
		// When no user is logged in it opens the phone login screen and returns false, so callers
		// should stop their action on false.
		if (UserAccount.currentAccount().isLogin()) {
			return true;
		}
		LoginPhoneActivity.start(this);
		return false;
	}

	public void showWarning(String wStr) {
		Toast.makeText(this, wStr, Toast.LENGTH_LONG).show();
	}

	public void dismissWarning() {

	}

	/**
	 * 跳转到webView
	 *
	 * @param url
	 * @param title
	 */
	public void pushWebViewWith(String url, String title) {
		Bundle bundle = new Bundle();
		// A null url or title is left out of the bundle, so WebviewActivity finds that key absent.
		if (url != null) {
			bundle.putString("url", url);
		}
		if (title != null) {
			bundle.putString("title", title);
		}
		Intent intent = new Intent(this, WebviewActivity.class);
		intent.putExtras(bundle);
		startActivity(intent);
	}

	/**
	 * 显示加载框
	 *
	 * @param msg 消息
	 */
	public void showProgressDialog(String msg) {
		// The dialog is built once per activity, and its message is applied at that point. It
		// cannot be closed by back or outside touch, so dismissProgressDialog has to be called.
		if (mProgressDialog == null) {
			mProgressDialog = new ProgressDialog(this);
			mProgressDialog.setMessage(msg == null ? "" : msg);
			mProgressDialog.setCancelable(false);
			mProgressDialog.setCanceledOnTouchOutside(false);
		}
		mProgressDialog.show();
	}

	public void showProgressDialog(int stringRes) {
		showProgressDialog(getString(stringRes));
	}

	/**
	 * 关闭正在显示的加载框
	 */
	public void dismissProgressDialog() {
		// Does nothing when the dialog was never created or is already hidden.
		if (mProgressDialog != null && mProgressDialog.isShowing())
			mProgressDialog.dismiss();
	}

	protected <T extends View> T fvById(int id) {
		// The caller's target type decides T; a mismatch throws ClassCastException at the
		// assignment.
		return (T) findViewById(id);
	}

	public <T extends View> T fvById(View view, int id) {
		return (T) view.findViewById(id);
	}

	/**
	 * 取消指定tag的请求
	 * 
	 * @param requestIds
	 */
	protected void cancelRequest(int... requestIds) {
		BD.cancelRequest(requestIds);
	}

	public DesignToolbar getToolbar() {
		return mToolbar;
	}

	@Override
	public void onContentChanged() {
		super.onContentChanged();

		// onContentChanged runs after setContentView; a layout without these ids leaves
		// mLoadingView and mToolbar unchanged.
		View loadingView = fvById(R.id.loading_view);
		if (null != loadingView && loadingView instanceof LoadingView) {
			mLoadingView = (LoadingView) loadingView;
		}

		View toolbar = fvById(R.id.toolbar);
		if (null != toolbar && toolbar instanceof DesignToolbar) {
			mToolbar = (DesignToolbar) toolbar;
			mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Navigation clicks go through clickNavigation so subclasses can override it;
					// the default calls onSupportNavigateUp, which finishes the activity.
					clickNavigation();
				}
			});
		}
	}

	@Override
	public boolean onSupportNavigateUp() {
		finish();
		return super.onSupportNavigateUp();
	}

	// ========================= eventbus =============================
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(MessageEvent event) {
	}

	/**
	 * 隐藏键盘
	 */
	public void hideSoftWindow() {
		try {
			InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
			// When no view has focus, getCurrentFocus returns null; the resulting exception is
			// caught and printed, and the call then has no effect.
			imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 设置屏幕的透明度
	 *
	 * @param bgAlpha 屏幕透明度0.0-1.0 1表示完全不透明
	 */
	public void setBackgroundAlpha(float bgAlpha) {

		WindowManager.LayoutParams lp = getWindow().getAttributes();
		// Applies to the whole window on a range of 0.0 (transparent) to 1.0 (opaque); for
		// example, 0.5 makes it half transparent.
		lp.alpha = bgAlpha;
		getWindow().setAttributes(lp);
	}

	/**
	 * IView implementation: the methods below map loading and toast requests onto this activity's
	 * progress dialog and Toast.
	 */
	@Override
	public BaseActivity getBaseActivity() {
		return this;
	}

	@Override
	public void showLoadingView(String message) {
		showProgressDialog(message);
	}

	@Override
	public void hideLoadingView() {
		dismissProgressDialog();
	}

	@Override
	public void showToast(String message) {
		Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void showToast(int messageId) {
		String message = getResources().getString(messageId);
		Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
	}

	protected boolean isHomeExist(){
		boolean isExist = false;
		ActivityManager am =(ActivityManager) getSystemService(ACTIVITY_SERVICE);
		// Scans up to 100 running tasks and reports true if any has HomeActivity as its base
		// activity; the loop does not stop at the first match.
		List<ActivityManager.RunningTaskInfo> taskList = am.getRunningTasks(100);
		for(ActivityManager.RunningTaskInfo rti : taskList){
			if(rti.baseActivity.getClassName().equals(HomeActivity.class.getName())){
				isExist = true;
			}
		}
		return isExist;
	}


	/**
	 * Default toolbar navigation action; subclasses override it to do something other than
	 * finishing.
	 */
	protected void clickNavigation() {
		onSupportNavigateUp();
	}

	/**
	 * 判断app是否在前台
	 * @return
     */
	public boolean isAppOnForeground() {
		boolean isForeground = false;
		String packageName = getApplicationContext().getPackageName();
		ActivityManager activityManager = (ActivityManager) getApplicationContext().getSystemService(ACTIVITY_SERVICE);

		List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
		// A null process list counts as not in the foreground.
		if (appProcesses == null) return false;

		for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
			// Only a process whose name equals the package name and whose importance is foreground
			// counts.
			if (appProcess.processName.equals(packageName) && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
				isForeground = true;
				break;
			}
		}

		return isForeground;
	}

	protected void setSimulateClick(View clickView, float x, float y) {
		// Builds a down event and an up event at the same view-local x and y, with the up stamped
		// 500 ms after the down. Both go straight to onTouchEvent one after the other, so the 500
		// ms lives only in the timestamps. Both events are recycled afterward because
		// MotionEvent.obtain takes them from a pool.
		long downTime = SystemClock.uptimeMillis();
		final MotionEvent motionEvent = MotionEvent.obtain(downTime,
				downTime, MotionEvent.ACTION_DOWN, x, y, 0);

        long upTime = downTime + 500;
		final MotionEvent motionEvent2 = MotionEvent.obtain(upTime,
				upTime, MotionEvent.ACTION_UP, x, y, 0);
		clickView.onTouchEvent(motionEvent);
		clickView.onTouchEvent(motionEvent2);
		motionEvent.recycle();
		motionEvent2.recycle();
	}
}
