/*
 * Shows a single-field edit screen and saves its text to the server. A caller opens it with
 * launchActivity, which passes optional title, initial text, input type, max length, hint and edit
 * type as intent extras. onCreate builds the view, wires the toolbar save item, and then applies
 * whichever extras arrived. Saving posts the non-empty text to "shopowner/update". On a success
 * status it copies an address into the cached merchant info, returns RESULT_OK and closes.
 */
package com.welbetia.dorm.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import com.welbetia.dorm.R;
import com.welbetia.dorm.bean.result.OnlyStatusResult;
import com.welbetia.dorm.bean.user.MerchantBasicInfo;
import com.welbetia.dorm.module.user.UserAccount;
import com.welbetia.dorm.net.okhttp.bean.ErrorBean;
import com.welbetia.dorm.net.okhttp.bean.RequestBean;
import com.welbetia.dorm.net.okhttp.callback.IResponseCallback;
import com.welbetia.dorm.net.okhttp.manager.BD;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;
import com.welbetia.dorm.net.okhttp.manager.OkRequestManager;

import java.util.Map;

public class EditInfoActivity extends BaseActivity {

    public static final String EXTRA_TITLE = "extra_title";
    public static final String EXTRA_TEXT = "extra_text";
    public static final String EXTRA_INPUTTYPE = "extra_inputtype";
    public static final String EXTRA_MAXLENGTH = "extra_maxlength";
    public static final String EXTRA_HINT = "extra_hint";
    public static final String EXTRA_EDITTYPE = "extra_edittype";

    /**
     * Only this edit type puts the entered text into the request; any other type sends only the
     * token parameter.
     */
    public static final int EDITTYPE_ADDRESS = 1;

    private EditText mEditText;
    private String mTitle = "";
    private String mText = "";
    private int mInputType = -1;
    private int mMaxLength = 0;
    /**
     * Stays -1 unless an edit-type extra arrives, and initData closes the screen while it is
     * negative.
     */
    private int mEditType = -1;
    private String mHint = "";


    /**
     * Sentinel arguments are left out of the intent: empty strings, -1 for inputType and editType,
     * and maxLength of zero or less. For example, maxLength 0 adds no extra, so no length filter
     * is installed. Passing editType -1 makes the screen finish as soon as it opens.
     */
    public static void launchActivity(Activity parent, String title, String text, int inputType, int maxLength, String hint, int editType, int requestCode) {
        Intent intent = new Intent(parent, EditInfoActivity.class);
        if (!TextUtils.isEmpty(title)) {
            intent.putExtra(EditInfoActivity.EXTRA_TITLE, title);
        }
        if (!TextUtils.isEmpty(text)) {
            intent.putExtra(EditInfoActivity.EXTRA_TEXT, text);
        }
        if (inputType != -1) {
            intent.putExtra(EditInfoActivity.EXTRA_INPUTTYPE, inputType);
        }
        if (maxLength > 0) {
            intent.putExtra(EditInfoActivity.EXTRA_MAXLENGTH, maxLength);
        }
        if (!TextUtils.isEmpty(hint)) {
            intent.putExtra(EditInfoActivity.EXTRA_HINT, hint);
        }
        if (editType != -1) {
            intent.putExtra(EditInfoActivity.EXTRA_EDITTYPE, editType);
        }
        parent.startActivityForResult(intent, requestCode);
    }

    @Override
    public void tokenRefreshed() {
        //token刷新回调，不做处理
    }

    @Override
    public void accountChanged(Object args) {
        //账号切换回调

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initListener();
        // initView must run before initData, which writes into mEditText.
        initData();
    }

    private void initView() {
        setContentView(R.layout.activity_user_edit);
        mEditText = fvById(R.id.edit_user_text);
    }

    private void initListener() {
        getToolbar().setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.action_save:
                        saveUser();
                        break;
                    default:
                        break;
                }
                // Returning false even after handling save leaves the event open to other
                // handlers.
                return false;
            }
        });
    }

    private void initData() {

        // Each setting is applied only if its extra is present, so missing ones keep the field
        // defaults and the layout's own settings.
        if (getIntent().hasExtra(EXTRA_TITLE)) {
            mTitle = getIntent().getStringExtra(EXTRA_TITLE);
            getToolbar().setTitleText(mTitle);
        }
        if (getIntent().hasExtra(EXTRA_TEXT)) {
            mText = getIntent().getStringExtra(EXTRA_TEXT);
            mEditText.setText(mText);
        }
        if (getIntent().hasExtra(EXTRA_INPUTTYPE)) {
            mInputType = getIntent().getIntExtra(EXTRA_INPUTTYPE, -1);
            mEditText.setInputType(mInputType);
        }
        if (getIntent().hasExtra(EXTRA_HINT)) {
            mHint = getIntent().getStringExtra(EXTRA_HINT);
            mEditText.setHint(mHint);
        }
        if (getIntent().hasExtra(EXTRA_MAXLENGTH)) {
            mMaxLength = getIntent().getIntExtra(EXTRA_MAXLENGTH, 0);

            // This replaces any filters already on the field with a single length cap; for
            // example, 20 stops input at 20 characters.
            mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mMaxLength)});
        }
        if (getIntent().hasExtra(EXTRA_EDITTYPE)) {
            mEditType = getIntent().getIntExtra(EXTRA_EDITTYPE, -1);
        }

        // This catches both a missing extra and a negative value that was passed explicitly.
        if (mEditType < 0) {
            finish();
        }
    }


    private void updateUser(final String text) {

        Map<String, String> params;
        if (mEditType == EDITTYPE_ADDRESS) {
            // Only the second argument carries the text; the others are passed as null.
            params = OkParamManager.getUpdateUserParam(null, (text), null, null);
        } else {
            params = OkParamManager.getOnlyTokenParam();
        }
        // Clicks are disabled while the request runs and re-enabled in both onSuccess and onError.
        setClickAble(false);
        RequestBean requestBean = OkRequestManager.getRequestBean(params, "shopowner/update", 101);
        BD.dispatchRequest(3003, requestBean, OnlyStatusResult.class, new IResponseCallback() {
            @Override
            public void onSuccess(int tag, Object object) {
                setClickAble(true);
                OnlyStatusResult result = (OnlyStatusResult) object;
                // Only status 1 closes the screen. Any other status, or a null result, leaves the
                // screen open with the text still in place.
                if (result != null && result.getResultStatus().getStatus() == 1) {
                    if (mEditType == EDITTYPE_ADDRESS) {
                        // Writes the saved address into the in-memory account object; this is
                        // skipped when the account has no merchant info.
                        MerchantBasicInfo merchantBasicInfo = UserAccount.currentAccount().getMerchantBasicInfo();
                        if (merchantBasicInfo != null) {
                            merchantBasicInfo.setDeliveryAddress(text);
                        }
                    }
                    // The caller receives RESULT_OK with no data, so it must re-read whatever it
                    // shows.
                    setResult(RESULT_OK);
                    finish();
                }
            }

            @Override
            public void onError(int tag, ErrorBean result) {
                setClickAble(true);
            }

            @Override
            public void onRegain() {

            }

        });
    }

    private void saveUser() {


        String content = mEditText.getText().toString();
        // An empty field is ignored silently with no request sent, while whitespace-only text is
        // still sent.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        updateUser(content);
    }

    /**
     * Only the EditText's clickable flag changes; the toolbar save item stays active.
     */
    private void setClickAble(boolean clickAble) {
        mEditText.setClickable(clickAble);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_save, menu);

        return super.onCreateOptionsMenu(menu);
    }
}
