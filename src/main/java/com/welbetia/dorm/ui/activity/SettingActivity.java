/*
 * Settings screen that shows and clears the app's cache size, switches push notifications on or
 * off, checks for and downloads app updates, and logs the user out. onCreate binds the views
 * before measuring the cache, because initCache writes into the cache-size TextView that initView
 * finds. initCache keeps the two cache directories in fields so clearCache can delete them and
 * measure again. Push switching and logout go through network callbacks. These callbacks update
 * the app state held by AppDelegate and the account state held by UserAccount, then refresh this
 * screen or finish it.
 */
package com.welbetia.dorm.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.welbetia.dorm.AppDelegate;
import com.welbetia.dorm.R;
import com.welbetia.dorm.bean.MessageEvent;
import com.welbetia.dorm.bean.result.OnlyStatusResult;
import com.welbetia.dorm.bean.useraccount.VersionInfo;
import com.welbetia.dorm.module.user.UserAccount;
import com.welbetia.dorm.net.okhttp.bean.ErrorBean;
import com.welbetia.dorm.net.okhttp.bean.RequestBean;
import com.welbetia.dorm.net.okhttp.callback.IResponseCallback;
import com.welbetia.dorm.net.okhttp.manager.BD;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;
import com.welbetia.dorm.net.okhttp.manager.OkRequestManager;
import com.welbetia.dorm.ui.widget.CustomAlertDialog;
import com.welbetia.dorm.utilty.AppConfig;
import com.welbetia.dorm.utilty.FileHelper;
import com.welbetia.dorm.utilty.NotificationCenter;
import com.welbetia.dorm.utilty.StringHelper;
import com.welbetia.dorm.utilty.UpdateVersion;

import java.io.File;
import java.text.DecimalFormat;

import org.greenrobot.eventbus.EventBus;

public class SettingActivity extends BaseActivity implements View.OnClickListener {
	private CheckBox mPushCheckBox;
	private TextView mVersionTextView;
	private TextView mCacheSizeTextView;
	/**
	 * Set by initCache, which leaves either one null when the platform reports no such directory;
	 * clearCache reads them.
	 */
	private File mExternalCacheDir;
	private File mCacheDir;
	private ImageView mNewVersionImageView;

	/**
	 * Needs no extras; the screen reads all its state from AppDelegate, UserAccount and AppConfig.
	 */
	public static void start(Context context) {
		Intent starter = new Intent(context, SettingActivity.class);
		context.startActivity(starter);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting);
		// initView must run before initCache, which sets text on the cache-size view that initView
		// finds.
		initView();
		initCache();
	}

	/**
	 * Adds the sizes of both cache directories and shows the total with a B, K or M suffix: a
	 * total over 1024 is divided once into K, and if still over 1024 a second time into M, then
	 * printed with one decimal.
	 */
	private void initCache() {
		String cacheSizeStr;
		Float cacheSize = 0F;
		// The pattern .0 always prints one fraction digit with half-even rounding, so 1.25 prints
		// as 1.2.
		DecimalFormat decimalFormat = new DecimalFormat(".0");
		mExternalCacheDir = getApplicationContext().getExternalCacheDir();
		mCacheDir = getApplicationContext().getCacheDir();
		FileHelper fileHelper = new FileHelper();

		// getExternalCacheDir returns null when shared storage is unavailable, so each directory
		// is added only if present.
		if(mExternalCacheDir != null) {
			cacheSize += fileHelper.getFileSize(mExternalCacheDir);
		}
		if(mCacheDir != null) {
			cacheSize += fileHelper.getFileSize(mCacheDir);
		}

		/**
		 *  B
		 */
		if(cacheSize > 1024) {
			// For example 3,145,728 becomes 3072 here, passes the next test, becomes 3 and shows
			// as 3.0M; 2,048 becomes 2 and shows as 2.0K.
			cacheSize /= 1024;
			/**
			 *  K
			 */
			if(cacheSize > 1024) {
				cacheSize /= 1024;
				/**
				 * M
				 */
				if(cacheSize > 0) {
					cacheSizeStr = decimalFormat.format(cacheSize) + "M";
				}else {
					cacheSizeStr = cacheSize.intValue() + "M";
				}
			}else {
				if(cacheSize > 0) {
					cacheSizeStr = decimalFormat.format(cacheSize) + "K";
				}else {
					cacheSizeStr = cacheSize.intValue() + "K";
				}
			}
		} else {
			// Totals up to and including 1024 stay whole units, so exactly 1024 shows as 1024B.
			cacheSizeStr = cacheSize.intValue() + "B";
		}
		mCacheSizeTextView.setText(cacheSizeStr);
	}

	private void initView() {
		Button mExitLoginButton;
		RelativeLayout mAboutRelativeLayout;
		RelativeLayout mVersionRelativeLayout;
		RelativeLayout mDormentryManageRelativeLayout;

		mExitLoginButton = (Button) findViewById(R.id.userinfo_exitLoginButton);
		mPushCheckBox = (CheckBox) findViewById(R.id.setting_pushCheckBox);
		mAboutRelativeLayout = (RelativeLayout) findViewById(R.id.setting_aboutRelativeLayout);
		mVersionRelativeLayout = (RelativeLayout) findViewById(R.id.setting_versionRelativeLayout);
		mDormentryManageRelativeLayout = (RelativeLayout) findViewById(R.id.setting_dormEntryManagerRelativeLayout);
		mNewVersionImageView = (ImageView) findViewById(R.id.new_version_ImageView);
		// The new-version icon reflects what UserAccount already knows; no check is started here.
		mNewVersionImageView.setVisibility(UserAccount.currentAccount().hasNewVersion()?View.VISIBLE:View.GONE);
		mVersionTextView = (TextView) findViewById(R.id.setting_versionTextView);
		mVersionTextView.setText(AppConfig.sharedInstance().versionName);
		mCacheSizeTextView = (TextView) fvById(R.id.tv_cachesize);

		mDormentryManageRelativeLayout.setOnClickListener(this);
		mAboutRelativeLayout.setOnClickListener(this);
		mVersionRelativeLayout.setOnClickListener(this);
		mExitLoginButton.setOnClickListener(this);
		findViewById(R.id.rl_clearcache).setOnClickListener(this);

		// The checkbox starts from the stored push flag, not from any saved view state.
		mPushCheckBox.setChecked(AppDelegate.getApp().checkPushIsOpen());
		mPushCheckBox.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Toggles from the stored flag, not from the checkbox, so the stored value decides
				// what is sent.
				updatePushStatus(!AppDelegate.getApp().checkPushIsOpen());
			}
		});

	}

	/**
	 * Stores the new push flag first, then reports the device to app/device/update. On a reply
	 * that is not an OnlyStatusResult, a status of 0, or a network error, it flips the stored flag
	 * back, resyncs the checkbox and shows an error toast.
	 */
	private void updatePushStatus(boolean isOpen) {
		// Stored before the request is built. Each revert toggles the current flag, so it undoes
		// this write only if the flag has not changed again before the reply arrives.
		AppDelegate.getApp().setPushIsOpen(isOpen);
		RequestBean requestBean = OkRequestManager.getRequestBean(
				OkParamManager.updateDeviceParams(AppConfig.sharedInstance()
						.getDeviceId(), null, null), "app/device/update",
				101);
		BD.dispatchRequest(2021,
				requestBean, OnlyStatusResult.class, new IResponseCallback() {

					@Override
					public void onSuccess(int tag, Object object) {
						if (object == null
								|| !(object instanceof OnlyStatusResult)) {
							AppDelegate.getApp().setPushIsOpen(
									!AppDelegate.getApp().checkPushIsOpen());
							mPushCheckBox.setChecked(AppDelegate.getApp()
									.checkPushIsOpen());
							Toast.makeText(
									SettingActivity.this,
									getResources().getString(
											R.string.error_updatePushStatus),
									Toast.LENGTH_LONG).show();
						} else {
							OnlyStatusResult result = (OnlyStatusResult) object;
							int updatestatus = result.getResultStatus()
									.getStatus();
							if (updatestatus == 0) {
								AppDelegate.getApp().setPushIsOpen(
										!AppDelegate.getApp().checkPushIsOpen());
								mPushCheckBox.setChecked(AppDelegate.getApp()
										.checkPushIsOpen());
								Toast.makeText(
										SettingActivity.this,
										getResources().getString(
												R.string.error_updatePushStatus),
										Toast.LENGTH_LONG).show();
							}
						}

						// Runs after both accepted and rejected replies, so the push service
						// follows whatever flag is now stored.
						AppDelegate.getApp().pushOFFOrOpen();
					}

					@Override
					public void onError(int tag, ErrorBean object) {
						AppDelegate.getApp().setPushIsOpen(
								!AppDelegate.getApp().checkPushIsOpen());
						mPushCheckBox.setChecked(AppDelegate.getApp()
								.checkPushIsOpen());
						Toast.makeText(
								SettingActivity.this,
								getResources().getString(
										R.string.error_updatePushStatus),
								Toast.LENGTH_LONG).show();
						// Applies the restored flag to the push service, as the success path does.
						AppDelegate.getApp().pushOFFOrOpen();
					}

					@Override
					public void onRegain() {
					}
				});
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public void onClick(View v) {
		// The push checkbox is not routed here; it has its own listener, set in initView.
		switch (v.getId()) {

			case R.id.setting_aboutRelativeLayout:
				Intent mAboutIntent = new Intent(this, AboutActivity.class);
				startActivity(mAboutIntent);
				break;
			case R.id.setting_versionRelativeLayout:
				updateVersion();
				break;
			case R.id.rl_clearcache:
				// Only the right-hand button clears the cache; the left one does nothing further.
				CustomAlertDialog dialog = new CustomAlertDialog(this, "提示", "确定清除缓存吗？", "确定", "取消");
				dialog.setOnClickListener(new CustomAlertDialog.OnButtonClickListener() {
					@Override
					public void onLeftClick(DialogInterface dialog) {

					}

					@Override
					public void onRightClick(DialogInterface dialog) {
						clearCache();
					}
				});
				dialog.show();
				break;
			case R.id.userinfo_exitLoginButton:
				showLoginOutDialog();
				break;
		}

	}

	/**
	 * Deletes both directories found by the last initCache, then measures them again, so the shown
	 * size reflects what the deletion left. The progress dialog is shown and dismissed within this
	 * same call.
	 */
	private void clearCache() {
		showProgressDialog(R.string.processing);
		if(mExternalCacheDir != null) {
			FileHelper.deleteFolderFile(mExternalCacheDir, true);
		}
		if(mCacheDir != null) {
			FileHelper.deleteFolderFile(mCacheDir, true);
		}
		initCache();
		dismissProgressDialog();
	}

	/**
	 * When no update is known yet, asks UserAccount to check and decides after the reply. When one
	 * is already known, it opens the download dialog at once with forceUpdate 0.
	 */
	private void updateVersion() {
		if(!UserAccount.currentAccount().hasNewVersion()) {
			showProgressDialog(R.string.check_new_version);
			UserAccount.currentAccount().checkNewVersion(new UserAccount.CheckUpdateCallBack() {
				@Override
				public void getInfoFinish(final int forceUpdate) {
					// The check callback may arrive off the main thread, so the dialog and toast
					// work is posted to the UI thread.
					runOnUiThread(new Runnable() {

						@Override
						public void run() {
							dismissProgressDialog();
							// Reads the account flag again after the check instead of relying on
							// the callback's argument.
							if(UserAccount.currentAccount().hasNewVersion()){
								showUpdateVersionDialog(forceUpdate);
							}else{
								Toast.makeText(SettingActivity.this, StringHelper.ls(R.string.no_new_version), Toast.LENGTH_LONG).show();
							}
						}
					});
				}
			});
		} else {
			showUpdateVersionDialog(0);
		}
	}

	/**
	 * Builds the prompt from the VersionInfo held by UserAccount, which must be non-null whenever
	 * this is called. Download hands its URL to UpdateVersion; Cancel only closes the dialog.
	 */
	private void showUpdateVersionDialog(final int forceUpdate) {
		final VersionInfo versionInfo = UserAccount.currentAccount().versionInfo;

		AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppTheme_Dialog_Alert);
		builder.setTitle(String.format(StringHelper.ls(R.string.find_new_version), versionInfo.getVersion()));
		builder.setMessage(versionInfo.getDescription());
		builder.setNegativeButton(R.string.cancel, null);
		builder.setPositiveButton(R.string.download, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				final UpdateVersion task = new UpdateVersion(SettingActivity.this);
				task.startDownloadFile(versionInfo.getUrl());
			}
		});
		builder.show();
	}

	/**
	 * Asks for confirmation, then logs out through UserAccount. Only a reply with status 1 clears
	 * the local account and opens phone login.
	 */
	public void showLoginOutDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.DialogTheme);
		builder.setTitle(R.string.hint);
		builder.setMessage(R.string.exit_hint);
		builder.setNegativeButton(R.string.cancel, null);
		builder.setPositiveButton(R.string.determine, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				showProgressDialog(R.string.loading);
				UserAccount.currentAccount().logout(new IResponseCallback() {

					@Override
					public void onSuccess(int tag, Object object) {
						dismissProgressDialog();
						// A null reply keeps status 0 and is treated as a failure.
						int status = 0;
						if (object != null) {
							status = ((OnlyStatusResult) object).getResultStatus()
									.getStatus();
						}
						if (status == 1) {
							UserAccount userAccount = UserAccount.currentAccount();
							// Resets the user id and info before clearAccount, so the in-memory
							// account no longer holds the old user.
							userAccount.intUserID = 0L;
							userAccount.userInfo = null;
							userAccount.clearAccount();
							LoginPhoneActivity.start(SettingActivity.this);
							// Announces the logout through NotificationCenter under kReLogin and,
							// after finishing, as EventBus event 2004.
							NotificationCenter.defaultCenter().postNotification(
									"kReLogin", null);
							finish();
							EventBus.getDefault().post(new MessageEvent<Object>(2004, null));
						} else {
							showWarning("退出失败");
						}
					}

					@Override
					public void onError(int tag, ErrorBean object) {
						dismissProgressDialog();
						showWarning(object.getMsg());
					}

					@Override
					public void onRegain() {
					}
				});
			}
		});
		AlertDialog dialog = builder.create();
		dialog.show();
	}

	/**
	 * Both BaseActivity hooks are no-ops on this screen.
	 */
	@Override
	public void tokenRefreshed() {

	}

	@Override
	public void accountChanged(Object data) {

	}
}
