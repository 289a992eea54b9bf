/*
 * Edits a shop name in a single text field and submits it to the server. launch starts this screen
 * for result with the current name and shop id, and initData puts the name into the field. A text
 * watcher trims input to MAX_LENGTH units as counted by getStringLength. Tapping the toolbar's
 * right menu sends the name through BusinessModel on an IO thread. Status 0 finishes with
 * RESULT_OK; other statuses and errors show a toast.
 */
package com.welbetia.dorm.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbetia.dorm.R;
import com.welbetia.dorm.bean.result.RespResult;
import com.welbetia.dorm.mvp.models.impl.BusinessModel;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;
import com.welbetia.dorm.ui.widget.DesignToolbar;
import com.welbetia.dorm.utilty.ToastUtil;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SettingShopNameActivity extends BaseActivity implements View.OnClickListener{
    private static final String B_DEFAULT_INFO = "default_info";
    private static final String B_SHOP_ID = "b_shop_id";

    private EditText mEtContent;
    private ImageView mIvClear;
    private TextView mTvDesc;
    private TextView mTvTextCount;

    private String mDefaultInfo;
    private int mShopId;
    private int mDefaultType;
    private BusinessModel mModel;

    private DesignToolbar mToolbar;

    /**
     * Limit in getStringLength units, which allows 16 characters in the 0x00 to 0xFF range or 8
     * characters outside it.
     */
    private final static int MAX_LENGTH = 16;


    /**
     * Started for result, so the caller's onActivityResult receives the requestCode passed here.
     */
    public static void launch(Activity activity, int requestCode, String defaultInfo, int shopId) {
        Intent intent = new Intent(activity,SettingShopNameActivity.class);
        intent.putExtra(B_DEFAULT_INFO,defaultInfo);
        intent.putExtra(B_SHOP_ID,shopId);
        activity.startActivityForResult(intent, requestCode);
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_shop_name);
        initView();
        initData();
        setListener();
        fillData();
    }

    protected void initView() {
        mEtContent = fvById(R.id.et_content);
        mIvClear = fvById(R.id.iv_clear);
        mTvDesc = fvById(R.id.tv_desc);
        mToolbar = fvById(R.id.toolbar);
    }

    protected void initData() {
        Intent intent = getIntent();
        if(intent!=null){
            mDefaultInfo = intent.getStringExtra(B_DEFAULT_INFO);
            // A missing shop id falls back to 0.
            mShopId = intent.getIntExtra(B_SHOP_ID,0);
            mEtContent.setText(mDefaultInfo);
        }
        // The model is created after the intent is read; sendRequest uses it on each submit.
        mModel = new BusinessModel();
    }

    protected void fillData() {

    }

    protected void setListener() {
        // The right toolbar menu submits the name; the clear icon empties the field.
        mToolbar.setOnRightMenuClickListener(() -> sendRequest());
        mIvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEtContent.setText("");
            }
        });
        mEtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the whole field, then drops the last character until the weighted length
                // fits. Example: three ASCII letters followed by seven CJK characters weigh 17, so
                // the final CJK character is removed, leaving 15. Once the text fits, the cursor
                // is placed after the last character.
                String content = mEtContent.getText().toString();
                int length =getStringLength(content);
                while (length > MAX_LENGTH) {
                    content = content.substring(0, content.length() - 1);
                    mEtContent.setText(content);
                    length = getStringLength(content);
                    if(length <= MAX_LENGTH){
                        Selection.setSelection(mEtContent.getText(), content.length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void sendRequest(){
        // The name is taken from the field at send time. subscribeOn runs the request on the IO
        // scheduler, and observeOn delivers the callbacks on the main thread, where the toasts and
        // finish run.
        mModel.update(OkParamManager.updateNameParam(mShopId,mEtContent.getText().toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RespResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showMessage(SettingShopNameActivity.this,"修改失败");
                    }

                    @Override
                    public void onNext(RespResult respResult) {
                        // Status 0 means success: an intent with no extras is set as the RESULT_OK
                        // result and the screen closes. Otherwise the server message is shown as a
                        // toast and the screen stays open.
                        if(respResult.getStatus() == 0){
                            Intent intent = new Intent();
                            setResult(Activity.RESULT_OK,intent);
                            finish();
                        }else{
                            ToastUtil.showMessage(SettingShopNameActivity.this,respResult.getMsg());
                        }

                    }
                });
    }


    public int getStringLength(String content){
        // Each character outside 0x00 to 0xFF becomes two asterisks and so counts twice: two ASCII
        // letters plus one CJK character weigh 4.
        int length = content.replaceAll("[^\\x00-\\xff]", "**").length();
        return length;
    }

    @Override
    public void tokenRefreshed() {

    }

    @Override
    public void accountChanged(Object object) {

    }

    @Override
    public void onClick(View v) {
        // Only the back button id is handled here.
        if (v.getId() == R.id.btn_back) {
            finish();
        }
    }
}
