/*
 * Edit screen for a shop's delivery fee. A caller opens it for a result, passing the current value
 * and a shop id; the user edits the number, and a successful save returns the parsed fee under
 * B_FEE. onCreate binds the views, then reads the intent into the text field, then attaches
 * listeners. Saving checks that the text is an integer, sends it through BusinessModel on an IO
 * thread and handles the reply on the main thread.
 */
package com.welbetia.dorm.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbetia.dorm.R;
import com.welbetia.dorm.bean.result.RespResult;
import com.welbetia.dorm.mvp.models.impl.BusinessModel;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;
import com.welbetia.dorm.utilty.ToastUtil;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SettingDeliveryFeeActivity extends BaseActivity implements View.OnClickListener {

    private TextView mTvSave;
    private Button mBtnBack;
    private EditText mEtContent;
    private ImageView mIvClear;

    private static final String B_DEFAULT_INFO = "default_info";
    private static final String B_SHOP_ID = "b_shop_id";
    private static final String B_REQUEST_CODE = "b_request_code";
    private String mDefaultInfo;
    private int mShopId;
    private int mRequestCode;

    private BusinessModel mModel;
    private TextView mTvDesc;
    private TextView mTvTitle;
    private TextView mTvTextCount;
    private int mDefaultType;
    /**
     * Holds the value parsed by sendRequest until onNext returns it to the caller.
     */
    int fee;
    public static final String B_FEE = "b_fee";




    /**
     * The result comes back to the caller's onActivityResult under requestCode; the code is also
     * passed as an extra.
     */
    public static void launch(Activity context, int requestCode, String defaultInfo, int shopId){
        Intent intent = new Intent(context, SettingDeliveryFeeActivity.class);
        intent.putExtra(B_DEFAULT_INFO,defaultInfo);
        intent.putExtra(B_SHOP_ID,shopId);
        intent.putExtra(B_REQUEST_CODE,requestCode);
        context.startActivityForResult(intent,requestCode);
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_delivery_fee);
        // initView must run first because initData writes the default text into the EditText it
        // finds.
        initView();
        initData();
        setListener();
        fillData();
    }

    protected void initView() {
        mTvSave = (TextView) fvById(R.id.tv_save);
        mBtnBack = (Button) fvById(R.id.btn_back);
        mEtContent = (EditText) fvById(R.id.et_content);
        mIvClear = (ImageView) fvById(R.id.iv_clear);
        mTvDesc = (TextView) fvById(R.id.tv_desc);
    }

    protected void initData() {
        Intent intent = getIntent();
        if(intent != null){
            mDefaultInfo = intent.getStringExtra(B_DEFAULT_INFO);
            // A missing shop id or request code defaults to 0.
            mShopId = intent.getIntExtra(B_SHOP_ID,0);
            mRequestCode = intent.getIntExtra(B_REQUEST_CODE,0);
            mEtContent.setText(mDefaultInfo);
        }
        mModel = new BusinessModel();
    }

    protected void fillData() {

    }

    protected void setListener() {
        mTvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendRequest();
            }
        });
        mIvClear.setOnClickListener(new View.OnClickListener() {



            @Override
            public void onClick(View v) {
                mEtContent.setText("");
            }
        });
        mBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Integer.parseInt rejects blank text, spaces and decimals: "12" saves as 12, while " 12" or
     * "12.5" only shows a toast and sends nothing.
     */
    private void sendRequest() {
        try {
            fee = Integer.parseInt(mEtContent.getText().toString());
        } catch (Exception e) {
            ToastUtil.showMessage(SettingDeliveryFeeActivity.this, "请输入正确的价格");
            return;
        }

        // The server receives the raw text, which parsed cleanly above, so it matches fee.
        mModel.update(OkParamManager.updateFreeshipParam(mShopId,mEtContent.getText().toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RespResult>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any stream error leaves the screen open with a generic failure toast.
                        ToastUtil.showMessage(SettingDeliveryFeeActivity.this,"修改失败");
                    }

                    @Override
                    public void onNext(RespResult respResult) {
                        // Here a status of 0 means the save succeeded; the fee goes back to the
                        // caller and the screen closes.
                        if (respResult.getStatus() == 0)
                        {
                            Intent intent = new Intent();
                            intent.putExtra(B_FEE, fee);
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                        else {
                            // Any other status keeps the screen open and shows the server's
                            // message.
                            ToastUtil.showMessage(SettingDeliveryFeeActivity.this,respResult.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void tokenRefreshed() {

    }

    @Override
    public void accountChanged(Object data) {

    }
}
