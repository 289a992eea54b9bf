/*
 * Edits a box's remark and saves it to the server. The box id and current text arrive as intent
 * extras, and a counter shows the text's length as it is typed. Saving starts from the toolbar's
 * right menu. Once the server accepts the change, the new text is posted on EventBus with tag 1014
 * and the screen closes.
 */
package com.welbetia.dorm.module.box.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import com.welbetia.dorm.R;
import com.welbetia.dorm.bean.MessageEvent;
import com.welbetia.dorm.bean.result.RespResult;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;
import com.welbetia.dorm.net.retrofit.HttpClientManager;
import com.welbetia.dorm.ui.activity.BaseActivity;
import com.welbetia.dorm.ui.widget.ClearEditText;
import com.welbetia.dorm.ui.widget.DesignToolbar;
import com.welbetia.dorm.utilty.ToastUtil;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BoxEditBoxNameActivity extends BaseActivity {

    private DesignToolbar toolbar;
    private TextView box_boxname_count_txt;
    private ClearEditText box_edit_boxname_edit;
    /**
     * Defaults to 0 when the intent has no "box_id" extra.
     */
    long box_id;

    @Override
    public void tokenRefreshed() {

    }

    @Override
    public void accountChanged(Object object) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must exist before listeners and data are applied. The watcher is attached in
        // initView, so the setText in initData also fires it.
        initView();
        initListener();
        initData();
    }

    private void initView() {
        setContentView(R.layout.activity_box_editname);
        toolbar = (DesignToolbar) findViewById(R.id.toolbar);
        box_boxname_count_txt = (TextView) findViewById(R.id.box_boxname_count_txt);
        box_edit_boxname_edit = (ClearEditText) findViewById(R.id.box_edit_boxname_edit);
        box_edit_boxname_edit.addTextChangedListener(textWatcher);
    }

    /**
     * Created as a field initializer when the activity is constructed, so it exists before
     * initView attaches it.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The counter shows the character count, e.g. "abcd" shows 4.
            String content = box_edit_boxname_edit.getText().toString();
            int length = content.length();
            box_boxname_count_txt.setText(length + "");
        }
    };

    private void initListener(){
        toolbar.setOnRightMenuClickListener(new DesignToolbar.OnRightMenuClickListener() {
            @Override
            public void onRightClick() {
                updateAddress();
            }
        });
    }

    private void initData(){
        Intent intent = getIntent();
        if(intent != null){
            String name = intent.getStringExtra("boxname");
            box_id = intent.getLongExtra("box_id",0);
            if(name != null){
                box_edit_boxname_edit.setText(name);
                // Puts the cursor at the end of the prefilled text.
                box_edit_boxname_edit.setSelection(name.length());
                box_boxname_count_txt.setText(name.length() + "");
            }
        }
    }

    /**
     * 更新备注信息
     */
    private void updateAddress() {
        final String name = box_edit_boxname_edit.getText().toString();
        // Only an empty string is rejected; text of spaces alone is sent as typed.
        if(TextUtils.isEmpty(name)){
            ToastUtil.showMessage(this,"盒子备注不能为空");
            return;
        }
        // Disabled while the request is pending. It is re-enabled on error or on status 0, but
        // stays disabled when a non-zero status is returned.
        setClickAble(false);
        Map<String,String> params = OkParamManager.boxUpdate(box_id,name);
        HttpClientManager.getInstance().getFaceSignService().BoxUpdate(params)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RespResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        setClickAble(true);
                    }

                    @Override
                    public void onNext(RespResult respResult) {
                        if(respResult.getStatus() == 0){
                            Toast.makeText(BoxEditBoxNameActivity.this, "更改成功", Toast.LENGTH_LONG).show();
                            setClickAble(true);
                            // Lets BoxDetailActivity update its remark text before this screen
                            // finishes.
                            EventBus.getDefault().post(new MessageEvent<String>(1014,name));
                            finish();
                        }
                    }
                });
    }

    private void setClickAble(boolean b) {
        box_edit_boxname_edit.setClickable(b);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_save, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        // Hides the keyboard before teardown. Any exception is printed and ignored so that
        // destruction still completes.
        hideSoftWindowFromWindow();
        super.onDestroy();
    }

    private void hideSoftWindowFromWindow(){
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(box_edit_boxname_edit.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
