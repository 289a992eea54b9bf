/*
 * Edits three emergency contacts of a loan application: parent, roommate and classmate. The
 * request object arrives serialized in the extras and is bound to the layout, and
 * EmergencyPresenter queries the saved contacts into the binding at startup. When the contact
 * picker returns, onActivityResult reads the chosen contact's name and phone number and writes
 * them into the slot chosen by the request code. finish closes the cursors and posts RefreshStep4.
 */
package com.welbetia.dorm.module.business_loans.activity;

import android.content.Intent;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;

import com.welbetia.dorm.R;
import com.welbetia.dorm.base.BaseCommonActivity;
import com.welbetia.dorm.databinding.ActivityEmergencyContactLayoutBinding;
import com.welbetia.dorm.module.business_loans.event.RefreshStep4;
import com.welbetia.dorm.module.business_loans.mvp.presenter.EmergencyPresenter;
import com.welbetia.dorm.module.business_loans.net.request.CreditCardEmergencyContactsUpdateRequest;
import com.socks.library.KLog;

import org.greenrobot.eventbus.EventBus;

public class EmergencyContactsActivity extends BaseCommonActivity {

    /**
     * Extras key, under which the caller must put a CreditCardEmergencyContactsUpdateRequest,
     * because onActivityResult writes into that object without a null check.
     */
    public static final String EMERGENCY_CONTACTS = "emergency_contacts";
    /**
     * Request codes for the picker, one per contact slot; each selects which pair of setters
     * onActivityResult uses.
     */
    public static final int PARENT = 5901;
    public static final int ROOM_MATE = 5902;
    public static final int CLASS_MATE = 5903;
    protected ActivityEmergencyContactLayoutBinding mBinding;
    protected EmergencyPresenter mPresenter;
    protected CreditCardEmergencyContactsUpdateRequest mEmergencyContactsRequest;
    /**
     * Kept as fields so that finish can close them.
     */
    protected Cursor mCursor;
    protected Cursor mPhonesCursor;

    @Override
    protected void getExtras(Bundle bundle) {
        super.getExtras(bundle);
        mEmergencyContactsRequest = (CreditCardEmergencyContactsUpdateRequest) bundle.getSerializable(EMERGENCY_CONTACTS);
    }

    @Override
    protected void initDataBinding() {
        super.initDataBinding();
        mBinding = DataBindingUtil.setContentView(this, getContentViewLayout());
        // The navigation listener is set here because registerListeners is left empty.
        mBinding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBinding.setPresenter(mPresenter);
        // Binds the same object that onActivityResult changes, so the bound views read the picked
        // contacts from it.
        mBinding.setEmergency(mEmergencyContactsRequest);
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_emergency_contact_layout;
    }

    @Override
    protected void assignViews() {

    }

    @Override
    protected void registerListeners() {

    }

    @Override
    protected void initPresenter() {
        mPresenter = new EmergencyPresenter();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mPresenter.requestPostCreditCardQueryEmergencyContact(this, this, mBinding);
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            String contactName = "";
            String contactPhoneNumber = "";
            // A missing intent or URI returns early, and super.onActivityResult is then skipped.
            if (data == null) {
                return;
            }
            Uri uri = data.getData();
            if (uri == null) return;
            // The picker's URI points at one contact. Name, phone flag and id come from its first
            // row only, and if the cursor has no row, both name and phone stay empty strings.
            mCursor = managedQuery(uri, null, null, null, null);
            if (mCursor.moveToFirst()) {
                contactName = mCursor.getString(
                        mCursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME));
                String hasPhone = mCursor.getString(
                        mCursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
                String contactId = mCursor.getString(
                        mCursor.getColumnIndex(ContactsContract.Contacts._ID));
                //是否有电话
                if (hasPhone.equalsIgnoreCase("1")) {
                    hasPhone = "true";
                } else {
                    hasPhone = "false";
                }

                if (Boolean.parseBoolean(hasPhone)) {
                    // Queries every phone row whose CONTACT_ID equals the picked contact's id.
                    mPhonesCursor = getContentResolver().query(
                            ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                            new String[]{contactId}, null);

                    // Each row overwrites contactPhoneNumber, so for a contact with several
                    // numbers the last row returned wins.
                    while (mPhonesCursor.moveToNext()) {
                        contactPhoneNumber = mPhonesCursor
                                .getString(mPhonesCursor.getColumnIndex(
                                        ContactsContract.CommonDataKinds.Phone.DATA1));

                    }
                }
            }
            // 去掉号码中的空格和横线
            String phone = contactPhoneNumber.replace(" ", "").replace("-", "");

            KLog.i("info", "联系人：" + contactName + "--" + contactPhoneNumber);
            // An unmatched request code leaves the request unchanged. The name is stored as read,
            // while the phone uses the stripped value.
            switch (requestCode) {
                case PARENT:
                    mEmergencyContactsRequest.setParents_name(contactName);
                    mEmergencyContactsRequest.setParents_phone(phone);
                    break;
                case ROOM_MATE:
                    mEmergencyContactsRequest.setRoommate_name(contactName);
                    mEmergencyContactsRequest.setRoommate_phone(phone);
                    break;
                case CLASS_MATE:
                    mEmergencyContactsRequest.setClassmates_name(contactName);
                    mEmergencyContactsRequest.setClassmates_phone(phone);
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void finish() {
        // Posted on every exit so that subscribers to RefreshStep4 reload.
        EventBus.getDefault().post(new RefreshStep4());
        // Only the cursors currently held in the fields are closed here.
        if (mCursor != null) {
            mCursor.close();
        }
        if (mPhonesCursor != null) {
            mPhonesCursor.close();
        }
        super.finish();
    }
}
