/*
 * Lets the user edit a bank card record (bank, opening location, branch account, card number and
 * holder name) and submit it to the server. start() may pass an existing BankCardInfo, and
 * initData copies it into the fields and into mBankInfo. Picking a different bank goes through
 * BankListActivity, and the choice comes back in onActivityResult. A shared TextWatcher re-runs
 * checkIsEmpty after each edit to enable or disable the complete button. Pressing that button runs
 * updateBankInfo, which sends the request through BankInfoModel on an IO thread and handles the
 * reply on the main thread. On status 0 it writes the values into the current account's card info
 * and closes the screen.
 */
package com.welbetia.dorm.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.welbetia.dorm.R;
import com.welbetia.dorm.bean.result.OnlyStatusResult;
import com.welbetia.dorm.bean.user.BankCardInfo;
import com.welbetia.dorm.bean.user.BankInfo;
import com.welbetia.dorm.module.mine.mvp.model.impl.BankInfoModel;
import com.welbetia.dorm.module.user.UserAccount;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;
import com.welbetia.dorm.utilty.SymbolFilter;
import com.welbetia.dorm.utilty.ToastUtil;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 银行卡
 */
public class MyBankActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Intent key for the BankCardInfo passed by start(). initData reads it back with
     * getSerializableExtra, and the prefill only happens when this key is present.
     */
    private static final String EXTRA_BANK_INFO = "extra_bank_info";
    /**
     * Request code for BankListActivity. onActivityResult ignores results that carry any other
     * code.
     */
    private static final int requestcode_bank = 1001;
    private View mSelectBankView;
    private TextView mAccountBankText;
    private EditText mAccountAddressEdit;
    private EditText mAccountPointEdit;
    private EditText mAccountNumberEdit;
    private Button mCompleteButton;

    /**
     * Bank chosen for the card (id, name, image). It stays null until a card is passed in or a
     * bank is picked, and while it is null the form counts as incomplete and cannot be submitted.
     */
    private BankInfo mBankInfo;
    /**
     * The card passed through start(). It is read only in initData, to prefill the form.
     */
    private BankCardInfo mBankCardInfo;
    private EditText mAccountName;
    private BankInfoModel mBankInfoModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        // Listeners are attached before initData, so the setText calls made while prefilling fire
        // the TextWatcher and the complete button state matches the prefilled values.
        initListener();
        initData();
    }

    @Override
    public void tokenRefreshed() {

    }

    @Override
    public void accountChanged(Object loginResult) {

    }

    public static void start(Context context, BankCardInfo bankInfo) {
        Intent starter = new Intent(context, MyBankActivity.class);
        // With a null card no extra is added, so the screen opens empty and mBankInfo remains null
        // until a bank is chosen.
        if (bankInfo != null) {
            starter.putExtra(EXTRA_BANK_INFO, bankInfo);
        }
        context.startActivity(starter);
    }

    private void initView() {
        setContentView(R.layout.activity_user_mybank);
        mSelectBankView = fvById(R.id.tr_user_bank);
        mAccountBankText = fvById(R.id.txt_account_bank);
        mAccountAddressEdit = fvById(R.id.edit_account_address);
        mAccountPointEdit = fvById(R.id.edit_account_point);
        mAccountNumberEdit = fvById(R.id.edit_account_number);
        mCompleteButton = fvById(R.id.btn_complete);
        mAccountName = fvById(R.id.edit_account_name);

        // setFilters replaces any filters already on these two fields with SymbolFilter alone.
        mAccountAddressEdit.setFilters(new InputFilter[]{new SymbolFilter()});
        mAccountPointEdit.setFilters(new InputFilter[]{new SymbolFilter()});
    }

    private void initListener() {
        findViewById(R.id.tr_user_bank).setOnClickListener(this);
        findViewById(R.id.btn_complete).setOnClickListener(this);
        mAccountBankText.addTextChangedListener(mTextWatcher);
        mAccountNumberEdit.addTextChangedListener(mTextWatcher);
        mAccountPointEdit.addTextChangedListener(mTextWatcher);
        mAccountAddressEdit.addTextChangedListener(mTextWatcher);
        mAccountName.addTextChangedListener(mTextWatcher);
    }

    private void initData() {
        mBankInfoModel = new BankInfoModel();
        if (getIntent().hasExtra(EXTRA_BANK_INFO)) {
            // mBankInfo is built before the bank text is set, so when the following setText calls
            // fire the watcher, checkIsEmpty already sees a selected bank.
            mBankInfo = new BankInfo();
            mBankCardInfo = (BankCardInfo) getIntent().getSerializableExtra(EXTRA_BANK_INFO);
            mBankInfo.setBank_id(mBankCardInfo.getBank_id());
            mBankInfo.setBank_name(mBankCardInfo.getBank_name());
            mBankInfo.setBank_image(mBankCardInfo.getBank_image());
            mAccountBankText.setText(mBankCardInfo.getBank_name());
            mAccountAddressEdit.setText(mBankCardInfo.getOpen_location());
            mAccountPointEdit.setText(mBankCardInfo.getOpen_account());
            mAccountNumberEdit.setText(mBankCardInfo.getCard_number());
            mAccountName.setText(mBankCardInfo.getCardholder_name());
        }

    }

    /**
     * 更新银行卡信息
     */
    private void updateBankInfo() {
        // Values are trimmed, so a field holding only spaces counts as empty. Each guard below
        // returns without any message.
        final String bankAddr = mAccountAddressEdit.getText().toString().trim();
        final String bankPoint = mAccountPointEdit.getText().toString().trim();
        final String bankNumber = mAccountNumberEdit.getText().toString().trim();
        final String cardHoldName = mAccountName.getText().toString().trim();
        if (TextUtils.isEmpty(bankAddr)) {
            return;
        }
        if (TextUtils.isEmpty(bankPoint)) {
            return;
        }
        if (TextUtils.isEmpty(bankNumber)) {
            return;
        }
        if (mBankInfo == null) {
            return;
        }

        // Inputs are made unclickable while the request runs, and onCompleted or onError turns
        // them back on.
        setClickAble(false);
        // The bank id comes from mBankInfo, not from the displayed text, so the last bank picked
        // or prefilled is what gets sent.
        Map<String, String> param = OkParamManager.getUpdateBankParam(mBankInfo.getBank_id(), bankAddr, bankPoint, bankNumber, cardHoldName);
        mBankInfoModel.updateBankInfo(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<OnlyStatusResult>() {
                    @Override
                    public void onCompleted() {
                        setClickAble(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        setClickAble(true);
                    }

                    @Override
                    public void onNext(OnlyStatusResult respResult) {
                        // Status 0 is treated as success. Any other status shows the server
                        // message as a toast and leaves the screen open for another try.
                        if (respResult.getStatus() == 0) {
                            // 先更新到userAccount.get里面
                            BankCardInfo bankCardInfo = UserAccount.currentAccount().getBankCardInfo();
                            // Copies the submitted strings and the selected bank's id, name and
                            // image onto the BankCardInfo object returned by the current
                            // UserAccount, before the screen closes.
                            bankCardInfo.setCardholder_name(cardHoldName);
                            bankCardInfo.setOpen_location(bankAddr);
                            bankCardInfo.setOpen_account(bankPoint);
                            bankCardInfo.setCard_number(bankNumber);
                            bankCardInfo.setBank_name(mBankInfo.getBank_name());
                            bankCardInfo.setBank_id(mBankInfo.getBank_id());
                            bankCardInfo.setBank_image(mBankInfo.getBank_image());
                            // 再更新
                            updateBankSuccess(respResult);
                        } else {
                            ToastUtil.showMessage(MyBankActivity.this, respResult.getMsg());
                        }
                    }
                });
    }

    /**
     * Finishes the activity only when the result is non-null with status 0. From onNext it is
     * reached only after that check has passed.
     */
    private void updateBankSuccess(OnlyStatusResult onlyStatusResult) {
        if (onlyStatusResult == null) {
            return;
        }
        if (onlyStatusResult.getStatus() == 0) {
            finish();
        }
    }

    /**
     * Returns true if any of the four trimmed fields is empty or no bank is selected. For example,
     * a card number of "  " with everything else filled still returns true.
     */
    private boolean checkIsEmpty() {
        final String bankAddr = mAccountAddressEdit.getText().toString().trim();
        final String bankPoint = mAccountPointEdit.getText().toString().trim();
        final String bankNumber = mAccountNumberEdit.getText().toString().trim();
        final String bankCardHoldName = mAccountName.getText().toString().trim();
        if (TextUtils.isEmpty(bankAddr) || TextUtils.isEmpty(bankPoint)
                || TextUtils.isEmpty(bankNumber) || TextUtils.isEmpty(bankCardHoldName)
                || mBankInfo == null) {
            return true;
        } else
            return false;
    }


    /**
     * Toggles clickability of the bank row, the fields and the button together. It does not touch
     * the button's enabled state, which the TextWatcher controls.
     */
    private void setClickAble(boolean clickable) {
        mSelectBankView.setClickable(clickable);
        mAccountNumberEdit.setClickable(clickable);
        mAccountPointEdit.setClickable(clickable);
        mAccountAddressEdit.setClickable(clickable);
        mAccountBankText.setClickable(clickable);
        mCompleteButton.setClickable(clickable);
    }


    @Override
    public void onClick(View v) {
        // Dispatches on view id because the bank row and the complete button share this listener.
        int id = v.getId();
        if (id == R.id.btn_complete) {
            updateBankInfo();
        } else if (id == R.id.tr_user_bank) {
            Intent intent = new Intent(this, BankListActivity.class);
            startActivityForResult(intent, requestcode_bank);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        hideSoftWindow();
        mAccountBankText.removeTextChangedListener(mTextWatcher);
        mAccountNumberEdit.removeTextChangedListener(mTextWatcher);
        mAccountPointEdit.removeTextChangedListener(mTextWatcher);
        mAccountAddressEdit.removeTextChangedListener(mTextWatcher);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a result without the "bank" extra, leaves the previous bank and its
        // text unchanged.
        if (resultCode == RESULT_OK && requestCode == requestcode_bank) {
            if (data != null && data.hasExtra("bank")) {
                mBankInfo = ((BankInfo) data.getSerializableExtra("bank"));
                showBank();
            }
        }

    }

    /**
     * Setting the text fires the TextWatcher, so picking a bank can enable the button once the
     * other fields are filled.
     */
    private void showBank() {
        if (mBankInfo != null) {
            mAccountBankText.setText(mBankInfo.getBank_name());
        } else {
            mAccountBankText.setText("");
        }
    }

    /**
     * This field initializer runs when the activity object is constructed, so the watcher already
     * exists when initListener attaches it during onCreate.
     */
    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Runs after a change in any watched field and checks the whole form, so the button
            // state follows all fields rather than only the one just edited.
            if (checkIsEmpty()) {
                mCompleteButton.setEnabled(false);
            } else {
                mCompleteButton.setEnabled(true);
            }
        }
    };
}
