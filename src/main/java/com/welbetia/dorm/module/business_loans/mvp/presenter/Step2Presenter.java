/*
 * Drives the second step of the loan application form. It shows a bottom-sheet wheel picker so the
 * user can choose an education degree, which is written into the shared Step2Request. It then
 * posts that request to the server and, when the status is 0, replaces the application container
 * with Step3Fragment. The view supplies the loading indicator and the data handed to the next
 * step. The lifecycle hooks do nothing, so no state is released when the screen goes away.
 */
package com.welbetia.dorm.module.business_loans.mvp.presenter;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.welbetia.dorm.R;
import com.welbetia.dorm.base.BaseCommonActivity;
import com.welbetia.dorm.bean.result.RespResult;
import com.welbetia.dorm.databinding.DialogWheelpickerBinding;
import com.welbetia.dorm.module.business_loans.fragment.Step3Fragment;
import com.welbetia.dorm.module.business_loans.mvp.view.Step2View;
import com.welbetia.dorm.module.business_loans.net.request.Step2Request;
import com.welbetia.dorm.module.business_loans.utils.LoansDialogUtil;
import com.welbetia.dorm.module.business_loans.widget.wheelpicker.WheelPicker;
import com.welbetia.dorm.mvp.presenters.IPresenter;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;
import com.welbetia.dorm.net.retrofit.HttpClientManager;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class Step2Presenter implements IPresenter {

    protected Step2View mView;

    public Step2Presenter(Step2View view) {
        mView = view;
    }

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
     * Shows the degree choices from R.array.edu_degree in a wheel picker and preselects the bean's
     * current degree. The choice is written back to the bean only when OK is tapped. Stored
     * degrees count from 1, while picker positions count from 0.
     */
    public void setlectAcademicLevel(final Context context, final Step2Request bean) {
        Log.d("ApplyForEventHandler", bean.toString());
        // The values are held in one-element arrays because the anonymous listeners below may only
        // capture effectively final locals, yet they must still update the chosen level.
        final int[] position = {0};
        final int[] level = {0};
        ArrayList<String> list = new ArrayList<>();
        Collections.addAll(list, context.getResources().getStringArray(R.array.edu_degree));
        int academicLevel = bean.getEdu_degree();
        // Example: edu_degree 3 selects position 2 and keeps level 3. A value of 0 counts as
        // unset: position 0 is shown and level starts at 1, so tapping OK without scrolling stores
        // 1.
        if (academicLevel != 0) {
            level[0] = academicLevel;
            position[0] = academicLevel - 1;
        } else {
            level[0] = 1;
        }
        DialogWheelpickerBinding wheelpickerBinding = DialogWheelpickerBinding.inflate(LayoutInflater.from(context));
        wheelpickerBinding.wp1.setData(list);
        wheelpickerBinding.wp1.setSelectedItemPosition(position[0]);
        wheelpickerBinding.wp1.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                // Converts the 0-based picker index back to a 1-based degree, so selecting index 4
                // stores level 5.
                level[0] = position + 1;
            }
        });
        DialogPlusBuilder builder = DialogPlus.newDialog(context);
        builder.setContentHolder(new ViewHolder(wheelpickerBinding.getRoot()));
        builder.setGravity(Gravity.BOTTOM);
        builder.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(DialogPlus dialog, View view) {
                int id = view.getId();
                // Only the OK button writes the level into the bean. Cancel just dismisses,
                // leaving the bean's previous degree untouched.
                if (id == R.id.tv_ok) {
                    if (level[0] != 0) {
                        bean.setEdu_degree(level[0]);
                    }
                    dialog.dismiss();
                } else if (id == R.id.tv_cancel) {
                    dialog.dismiss();
                }
            }
        });
        final DialogPlus dialog = builder.create();
        dialog.show();
    }

    /**
     * 跳到第三步完成填写信息
     *
     * @param context
     * @param request
     */
    public void requestCreditCardAddSchoolRoll(final Context context, Step2Request request) {
        Map<String, String> map = OkParamManager.postCreditCardAddSchoolRoll(request);
        Log.d("Step2Presenter", map.toString());
        // The loading view is shown when the subscription starts and is hidden on either
        // completion or error, so every terminal event clears it.
        HttpClientManager.getInstance().getFaceSignService()
                .postCreditCardAddSchoolRoll(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RespResult>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        mView.showLoadingView("");
                    }

                    @Override
                    public void onCompleted() {
                        mView.hideLoadingView();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.hideLoadingView();
                        KLog.e(e.getCause() + ":::" + e.getMessage());
                    }

                    @Override
                    public void onNext(RespResult creditCardAddSchoolRollRespResult) {
                        int status = creditCardAddSchoolRollRespResult.getStatus();
                        switch (status) {
                            // On success the next step is built from the view's current info.
                            // commitAllowingStateLoss lets the transaction go through even if the
                            // activity has already saved its state when the response arrives. The
                            // context must be a BaseCommonActivity, or the cast throws.
                            case 0:
                                ((BaseCommonActivity) context)
                                        .getSupportFragmentManager()
                                        .beginTransaction()
                                        .replace(R.id.apply_for_container, Step3Fragment.newInstance(mView.getCredWholeInfo()))
                                        .commitAllowingStateLoss();
                                break;
                            // Any non-zero status keeps the user on this step and shows the server
                            // message together with its status code in a dialog.
                            default:
                                // 显示错误dialog
                                LoansDialogUtil.show(context, creditCardAddSchoolRollRespResult.getMsg(), status);
                                break;
                        }
                    }
                });

    }
}
