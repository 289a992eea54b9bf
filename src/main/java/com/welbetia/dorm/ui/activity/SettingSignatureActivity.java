package com.welbetia.dorm.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.welbetia.dorm.R;
import com.welbetia.dorm.bean.result.RespResult;
import com.welbetia.dorm.mvp.models.impl.BusinessModel;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;
import com.welbetia.dorm.utilty.ToastUtil;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 修改店铺签名（口号），结果以 SettingPersonInfoActivity.B_SIGNATURE 返回
 */
public class SettingSignatureActivity extends BaseActivity {

    private static final String B_DEFAULT_INFO = "default_info";
    private static final String B_SHOP_ID = "b_shop_id";
    /**
     * Only used in the counter text. This class does not limit the input length.
     */
    private static final int MAX_COUNT = 30;

    private EditText mEtContent;
    private TextView mTvTextCount;
    private int mShopId;
    private BusinessModel mModel;

    public static void launch(Activity context, int requestCode, String signature, int shopId) {
        Intent intent = new Intent(context, SettingSignatureActivity.class);
        intent.putExtra(B_DEFAULT_INFO, signature);
        intent.putExtra(B_SHOP_ID, shopId);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_signature);
        mEtContent = fvById(R.id.et_content);
        mTvTextCount = fvById(R.id.tv_text_count);
        mModel = new BusinessModel();
        // Falls back to 0 when the launcher passed no shop id.
        mShopId = getIntent().getIntExtra(B_SHOP_ID, 0);
        String signature = getIntent().getStringExtra(B_DEFAULT_INFO);
        mEtContent.setText(signature);
        // The watcher is added after setText, so this first count is set by hand. A null signature
        // counts as 0; for example, "abc" shows "3/30".
        mTvTextCount.setText((signature == null ? 0 : signature.length()) + "/" + MAX_COUNT);
        mEtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // length() counts UTF-16 units, so an emoji can count as 2.
                mTvTextCount.setText(s.length() + "/" + MAX_COUNT);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mToolbar.setOnRightMenuClickListener(this::sendRequest);
    }

    private void sendRequest() {
        // Read once before sending, so the value returned to the caller is exactly what the server
        // received.
        final String signature = mEtContent.getText().toString();
        Map<String, String> params = OkParamManager.getOnlyTokenParam();
        params.put("shop_id", String.valueOf(mShopId));
        params.put("signatures", signature);
        // The request runs on the io scheduler. Results come back on the main thread because they
        // show toasts and finish the activity.
        mModel.update(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RespResult>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request shows a fixed message and leaves the text in place so
                        // the user can retry.
                        ToastUtil.showMessage(SettingSignatureActivity.this, "修改失败");
                    }

                    @Override
                    public void onNext(RespResult respResult) {
                        // Status 0 means success. Any other status shows the server's message and
                        // keeps the screen open for editing.
                        if (respResult.getStatus() == 0) {
                            Intent intent = new Intent();
                            // The key belongs to SettingPersonInfoActivity, which reads the new
                            // signature from it.
                            intent.putExtra(SettingPersonInfoActivity.B_SIGNATURE, signature);
                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            ToastUtil.showMessage(SettingSignatureActivity.this, respResult.getMsg());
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
}
