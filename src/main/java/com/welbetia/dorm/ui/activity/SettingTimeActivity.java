package com.welbetia.dorm.ui.activity;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.welbetia.dorm.R;
import com.welbetia.dorm.bean.result.OnlyStatusResult;
import com.welbetia.dorm.net.okhttp.bean.ErrorBean;
import com.welbetia.dorm.net.okhttp.bean.RequestBean;
import com.welbetia.dorm.net.okhttp.callback.IResponseCallback;
import com.welbetia.dorm.net.okhttp.manager.BD;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;
import com.welbetia.dorm.net.okhttp.manager.OkRequestManager;

import java.util.Locale;
import java.util.Map;

/**
 * 设置营业时间（自动开关店），结果以 "b_time"（开始-结束）返回
 */
public class SettingTimeActivity extends BaseActivity {

    private static final String B_SHOP_ID = "b_shop_id";
    private static final String B_SHOP_TYPE = "b_shop_type";

    private TextView mTvStartTime;
    private TextView mTvEndTime;
    private int mShopId;
    private int mShopType;

    /**
     * Starts for a result. When the server accepts the new hours, the caller gets the "b_time"
     * extra in onActivityResult.
     */
    public static void launch(Activity context, int requestCode, int shopId, int shopType) {
        Intent intent = new Intent(context, SettingTimeActivity.class);
        intent.putExtra(B_SHOP_ID, shopId);
        intent.putExtra(B_SHOP_TYPE, shopType);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_time);
        // A missing extra reads as 0 for both the shop id and the shop type.
        mShopId = getIntent().getIntExtra(B_SHOP_ID, 0);
        mShopType = getIntent().getIntExtra(B_SHOP_TYPE, 0);
        mTvStartTime = fvById(R.id.tv_start_time);
        mTvEndTime = fvById(R.id.tv_end_time);
        mTvStartTime.setOnClickListener(v -> pickTime(mTvStartTime));
        mTvEndTime.setOnClickListener(v -> pickTime(mTvEndTime));
        mToolbar.setOnRightMenuClickListener(this::sendRequest);
    }

    /**
     * The label must already hold "HH:mm", because its hour and minute seed the 24-hour picker.
     * The choice is written back zero-padded, e.g. hour 9 and minute 5 become "09:05".
     */
    private void pickTime(final TextView target) {
        String[] hm = target.getText().toString().split(":");
        new TimePickerDialog(this, (view, hourOfDay, minute) ->
                target.setText(String.format(Locale.CHINA, "%02d:%02d", hourOfDay, minute)),
                Integer.parseInt(hm[0]), Integer.parseInt(hm[1]), true).show();
    }

    private void sendRequest() {
        // Built before the request, so the returned value matches what was sent, e.g.
        // "08:00-22:30".
        final String time = mTvStartTime.getText() + "-" + mTvEndTime.getText();
        Map<String, String> params = OkParamManager.getOnlyTokenParam();
        params.put("shop_id", String.valueOf(mShopId));
        params.put("shop_type", String.valueOf(mShopType));
        params.put("start_time", mTvStartTime.getText().toString());
        params.put("end_time", mTvEndTime.getText().toString());
        RequestBean requestBean = OkRequestManager.getRequestBean(params, "shop/settime", 101);
        showProgressDialog(R.string.under_submission);
        BD.dispatchRequest(1011, requestBean, OnlyStatusResult.class, new IResponseCallback() {
            @Override
            public void onSuccess(int type, Object obj) {
                dismissProgressDialog();
                OnlyStatusResult result = (OnlyStatusResult) obj;
                // Only status 1 counts as success. A null result or a null status also falls
                // through to the failure toast.
                if (result != null && result.getResultStatus() != null && result.getResultStatus().getStatus() == 1) {
                    Intent intent = new Intent();
                    intent.putExtra("b_time", time);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    showToast("设置失败");
                }
            }

            @Override
            public void onError(int type, ErrorBean errorBean) {
                dismissProgressDialog();
                showToast(errorBean.getMsg());
            }

            @Override
            public void onRegain() {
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
