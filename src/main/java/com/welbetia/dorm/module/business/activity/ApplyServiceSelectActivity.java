/*
 * Shows a service selection screen whose shop-manager entry opens the address selector, while the
 * second entry's click handler does nothing. The activity listens on EventBus and closes itself
 * when an event tagged 2002 arrives. applyMk submits an application through MkPresenter. On status
 * 0 it refreshes the current account, and a successful refresh opens the home screen and posts a
 * 2001 event. The back key only closes the screen when pressed twice within 2000 ms.
 */
package com.welbetia.dorm.module.business.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.welbetia.dorm.AppDelegate;
import com.welbetia.dorm.R;
import com.welbetia.dorm.base.BaseCommonActivity;
import com.welbetia.dorm.bean.MessageEvent;
import com.welbetia.dorm.bean.maike.MkUser;
import com.welbetia.dorm.bean.result.LoginResult;
import com.welbetia.dorm.bean.result.RespResult;
import com.welbetia.dorm.module.address.SelectAddressNewActivity;
import com.welbetia.dorm.module.home.ui.activity.HomeActivity;
import com.welbetia.dorm.module.user.UserAccount;
import com.welbetia.dorm.mvp.presenters.impl.MkPresenter;
import com.welbetia.dorm.utilty.ToastUtil;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;

/**
 * 服务选择页
 */
public class ApplyServiceSelectActivity extends BaseCommonActivity {


    /**
     * 上次back按钮按下的时间
     */
    private Date _lastBackPressedTime = null;

    /**
     * 跳转
     *
     * @param context 上下文
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, ApplyServiceSelectActivity.class);
        context.startActivity(starter);
    }

    /**
     * Assigned in initPresenter; applyMk dereferences it, so applyMk must not run before
     * initPresenter has.
     */
    private MkPresenter mkPresenter;

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_service_select;
    }

    @Override
    protected void assignViews() {
    }

    @Override
    protected void registerListeners() {

        fvById(R.id.ll_shop_manager).setOnClickListener(v -> SelectAddressNewActivity.launchActivity(this, 10, 3, false));
        fvById(R.id.ll_maike).setOnClickListener(v -> {
        });
    }

    @Override
    protected void initPresenter() {
        mkPresenter = new MkPresenter();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    /**
     * Delivered on the main thread because isRegisterEventBus returns true; only tag 2002 closes
     * the screen, and every other tag is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRegisterSuccess(MessageEvent<Void> event){
          if(event.getTag() == 2002){
              this.finish();
          }
    }

    public  void applyMk () {
        // Any non-zero status is dropped silently, and a request error is only printed.
        mkPresenter.applyMk(new Subscriber<RespResult<MkUser>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(RespResult<MkUser> mkUserRespResult) {

                if (mkUserRespResult.getStatus() == 0) {
                    // The account refresh runs asynchronously, and its result decides between
                    // going home and showing the server message.
                    UserAccount.currentAccount().refreshUserInfo(new Subscriber<LoginResult>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(LoginResult loginResult) {
                            if (loginResult.getStatus() == 0) {
                                // Navigation and the 2001 broadcast happen only when the refreshed
                                // login status is 0.
                                HomeActivity.start(ApplyServiceSelectActivity.this, 2);
                                EventBus.getDefault().post(new MessageEvent<Void>(2001, null));
                            } else {
                                ToastUtil.showMessage(ApplyServiceSelectActivity.this, loginResult.getMsg());
                            }

                        }
                    });
                    // Runs right after the refresh is started, not inside its callback, so the
                    // screen closes before the home navigation or error toast arrives.
                    ApplyServiceSelectActivity.this.finish();
                }
            }
        });
    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {

            // Example: the first press at t=0 stores the time and shows the warning; a press at
            // t=1500 gives 1500 < 2000 and finishes; a press at t=2500 instead stores the new time
            // and warns again.
            final int DOUBLE_CLICK_INTERVAL_KEY = 2000;
            Date now = new Date();

            if (_lastBackPressedTime != null) {

                long timeDiff = now.getTime() - _lastBackPressedTime.getTime();
                if (timeDiff < DOUBLE_CLICK_INTERVAL_KEY) {

                    this.finish();
                    // Clears the application's current-activity reference once this screen is
                    // closing.
                    AppDelegate.getApp().setCurrentActivity(null);

                    return true;
                }
            }

            _lastBackPressedTime = now;
            Toast.makeText(this, R.string.app_exit_warning, Toast.LENGTH_SHORT).show();

            // Consuming the key stops the default back handling from closing the screen on the
            // first press.
            return true;

        } else {

            return super.onKeyDown(keyCode, event);
        }
    }

}
