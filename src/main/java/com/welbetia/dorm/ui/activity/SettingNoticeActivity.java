/*
 * Edits a shop's notice text and sends it to the server. launch passes the current text and shop
 * id, and onCreate fills the editor with it and shows a character count out of 90 that a
 * TextWatcher keeps current. Save sends the edited text through BusinessModel.update on an io
 * thread and handles the result on the main thread. Status 0 returns RESULT_OK and finishes, any
 * other status shows the server's message, and a thrown error shows a fixed failure toast.
 */
package com.welbetia.dorm.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.welbetia.dorm.R;
import com.welbetia.dorm.bean.result.RespResult;
import com.welbetia.dorm.mvp.models.impl.BusinessModel;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;
import com.welbetia.dorm.utilty.ToastUtil;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Description：设置公告
 */
public class SettingNoticeActivity extends BaseActivity implements View.OnClickListener {

    public static final int TYPE_SHOP_NAME    = 0;
    public static final int TYPE_DELIVERY_COST= 1;

    private static final String B_DEFAULT_INFO = "default_info";
    private static final String B_SHOP_ID      = "b_shop_id";
    private static final String B_REQUEST_CODE = "b_request_code";

    private TextView     mTvSave       = null;
    private Button       mBtnBack      = null;
    private EditText     mEtContent    = null;
    private TextView     mTvTextCount  = null;
    private TextView     mTvTitle      = null;
    private TextView     mTvDesc       = null;

    private BusinessModel mModel       = null;

    private int          mShopId       = 0;
    private int          mRequestCode  = 0;
    /**
     * Text passed at launch; when it is null the count starts at 0 and the editor starts empty.
     */
    private String       mDefaultInfo  = null;
    private int          mTextCount    = 0;
    private int          mDefaultType  = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_notice);

        initView();
        initData();
        setListener();
        fillData();

    }

    /**
     * The caller gets the result in onActivityResult under requestCode, with no extras.
     */
    public static void launch(Activity context, int requestCode, String content,
                              int shopId) {
        Intent intent = new Intent(context, SettingNoticeActivity.class);
        intent.putExtra(B_DEFAULT_INFO, content);
        intent.putExtra(B_SHOP_ID, shopId);
        intent.putExtra(B_REQUEST_CODE, requestCode);
        context.startActivityForResult(intent, requestCode);
    }

    protected void initView() {
        mTvSave         = (TextView) fvById(R.id.tv_save);
        mBtnBack        = (Button) fvById(R.id.btn_back);
        mEtContent      = (EditText) fvById(R.id.et_content);
        mTvTextCount    = (TextView) fvById(R.id.tv_text_count);
        mTvDesc         = (TextView) fvById(R.id.tv_desc);
    }

    /**
     * Runs after initView because it writes to the count label and editor. Without an intent, the
     * fields keep their defaults.
     */
    protected void initData() {
        Intent intent = getIntent();
        if(intent!=null) {
            mDefaultInfo  = intent.getStringExtra(B_DEFAULT_INFO);
            mShopId       = intent.getIntExtra(B_SHOP_ID,0);
            mRequestCode  = intent.getIntExtra(B_REQUEST_CODE,0);
            if(mDefaultInfo!=null)
                mTextCount = mDefaultInfo.length();
            // For example, a 12-character notice shows "12/90".
            mTvTextCount.setText(mTextCount+"/90");
            // The TextWatcher is only added later in setListener, so this setText does not fire
            // it, and the initial count comes from the line above.
            mEtContent.setText(mDefaultInfo);
        }
        mModel = new BusinessModel();
    }

    protected void fillData() {

    }

    protected void setListener() {
        mBtnBack.setOnClickListener(this);
        mTvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendRequest();
            }
        });
        mEtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Recounts the whole text instead of applying the change, so pastes and deletions
                // keep the label right.
                mTvTextCount.setText(s.length()+"/90");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void sendRequest() {
        // Sends the editor's current content, not the launch text. subscribeOn io keeps the
        // network call off the UI thread, and observeOn mainThread lets the callbacks show toasts
        // and finish.
        mModel.update(OkParamManager.updateNoticeParam(mShopId,mEtContent.getText().toString())).subscribeOn(Schedulers.
                io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<RespResult>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Network and parsing failures alike show the same fixed toast and keep the screen
                // open.
                ToastUtil.showMessage(SettingNoticeActivity.this,"修改失败");
            }

            @Override
            public void onNext(RespResult respResult) {
                // Status 0 means success here. The returned intent carries no data, so the caller
                // learns only that the save succeeded.
                if(respResult.getStatus()==0) {
                    Intent intent = new Intent();
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    ToastUtil.showMessage(SettingNoticeActivity.this,respResult.getMsg());
                }
            }
        });
    }

    @Override
    public void tokenRefreshed() {

    }

    @Override
    public void accountChanged(Object data) {

    }

    @Override
    public void onClick(View v) {
        // Only the back button is routed here, since save has its own listener.
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
        }
    }
}
