/*
 * Handles the emergency-contacts screen: it loads saved contacts into a data binding, keeps an
 * update request in step with six text fields through TextWatchers, opens the system contact
 * picker and posts the filled request. It holds no view or subscription of its own; every method
 * takes the context, view or binding it needs as arguments, and the lifecycle hooks do nothing.
 */
package com.welbetia.dorm.module.business_loans.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

import com.welbetia.dorm.bean.result.RespResult;
import com.welbetia.dorm.module.business_loans.activity.EmergencyContactsActivity;
import com.welbetia.dorm.module.business_loans.net.request.CreditCardEmergencyContactsUpdateRequest;
import com.welbetia.dorm.module.business_loans.net.result.CreditCardQueryEmergencyContact;
import com.welbetia.dorm.mvp.presenters.IPresenter;
import com.welbetia.dorm.mvp.views.IView;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;
import com.welbetia.dorm.net.retrofit.HttpClientManager;
import com.welbetia.dorm.utilty.ToastUtil;
import com.socks.library.KLog;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EmergencyPresenter implements IPresenter {
    @Override
    public void detachView() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {

    }

    /**
     * Sends only the token parameter; the loading view is shown in onStart and hidden on
     * completion or on error.
     */
    public void requestPostCreditCardQueryEmergencyContact(final Context context, final IView view, final ViewDataBinding binding) {
        Map<String, String> params = OkParamManager.getOnlyTokenParam();
        HttpClientManager.getInstance().getFaceSignService().postCreditCardQueryEmergencyContact(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RespResult<CreditCardQueryEmergencyContact>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showLoadingView("");
                    }

                    @Override
                    public void onCompleted() {
                        view.hideLoadingView();
                    }

                    @Override
                    public void onError(Throwable e) {
                        KLog.e(e.getCause() + ":::" + e.getMessage());
                        view.hideLoadingView();
                    }

                    @Override
                    public void onNext(RespResult<CreditCardQueryEmergencyContact> creditCardQueryEmergencyContactRespResult) {
                        int status = creditCardQueryEmergencyContactRespResult.getStatus();
                        // Status 0 with data fills the binding; status 0 without data leaves the
                        // fields as they were; any other status shows the message as a toast.
                        if (status == 0) {
                            CreditCardQueryEmergencyContact data = creditCardQueryEmergencyContactRespResult.getData();
                            if (data != null) {
                                // binding variable 89: emergency contact data
                                binding.setVariable(89, data);
                            }
                        } else {
                            String msg = creditCardQueryEmergencyContactRespResult.getMsg();
                            ToastUtil.showMessage(context, msg);
                        }
                    }
                });
    }

    /**
     * Returns a watcher tied to one field of request: whichEdit 1 and 2 set the parents' name and
     * phone, 3 and 4 the roommate's, 5 and 6 the classmates'. Each change overwrites that field
     * with the whole current text, so typing 138 into edit 2 leaves parents_phone as 138; any
     * other index only logs the text.
     */
    public TextWatcher textChangeListnerByEmergencyContact(
            final Context context,
            final CreditCardEmergencyContactsUpdateRequest request,
            final int whichEdit) {
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only afterTextChanged acts, so after every change the request holds the field's
                // final text.
                String text = s.toString();
                KLog.a(text);

                switch (whichEdit) {
                    case 1:
                        request.setParents_name(text);
                        break;
                    case 2:
                        request.setParents_phone(text);
                        break;

                    case 3:
                        request.setRoommate_name(text);
                        break;
                    case 4:
                        request.setRoommate_phone(text);
                        break;

                    case 5:
                        request.setClassmates_name(text);
                        break;
                    case 6:
                        request.setClassmates_phone(text);
                        break;
                    default:
                        KLog.a(text);
                        break;

                }
            }
        };
        return watcher;
    }

    /**
     * Opens the system contact picker; slot 1, 2 or 3 is sent as request code 5901, 5902 or 5903
     * so the result can be matched to its slot, and any other slot starts nothing. The context
     * must be an Activity for the cast to succeed.
     */
    public void selectContacts(Context context, int whichImg) {
        Activity activity = (Activity) context;
        Intent i = new Intent();
        i.setAction(Intent.ACTION_PICK);
        i.setData(ContactsContract.Contacts.CONTENT_URI);
        switch (whichImg) {
            case 1:
                activity.startActivityForResult(i, 5901);
                break;
            case 2:
                activity.startActivityForResult(i, 5902);
                break;
            case 3:
                activity.startActivityForResult(i, 5903);
                break;
        }
    }

    /**
     * Posts whatever the watchers have written into request; errors are only logged.
     */
    public void requestCreditCardEmergencyContactsUpdate(final Context context, final CreditCardEmergencyContactsUpdateRequest request) {
        Map<String, String> mapParams = OkParamManager.getMapParams(request);
        HttpClientManager.getInstance().getFaceSignService()
                .postCreditCardEmergencyContactsUpdate(mapParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RespResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        KLog.a("Cause : " + e.getCause() + "::: Message" + e.getMessage());
                    }

                    @Override
                    public void onNext(RespResult respResult) {
                        int status = respResult.getStatus();
                        switch (status) {
                            case 0:
                                // On success the request is marked as authorised and the screen is
                                // finished; the context must be an EmergencyContactsActivity for
                                // this cast.
                                request.setIs_Auth(true);
                                ((EmergencyContactsActivity) context).finish();
                                break;
                            default:
                                String msg = respResult.getMsg();
                                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                                break;
                        }
                    }
                });
    }
}
