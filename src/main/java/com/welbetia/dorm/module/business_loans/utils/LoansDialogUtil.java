/*
 * Turns a status code and message from a loan request into UI feedback: a dialog, a direct action
 * or a Toast. When the 1101 or 1105 paths run, the context is cast to Activity, so it must be one.
 * On success, RefreshBusinessLoans is posted on the default EventBus before the activity finishes.
 */
package com.welbetia.dorm.module.business_loans.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.welbetia.dorm.R;
import com.welbetia.dorm.module.business_loans.activity.UpLoadActivity;
import com.welbetia.dorm.module.business_loans.pojo.RefreshBusinessLoans;
import com.welbetia.dorm.ui.widget.CustomAlertDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * @ClassName: LoansDialogUtil
 * @Description: 根据接口返回的状态码弹出对话框或提示
 */
public class LoansDialogUtil {

    public static void show(final Context context, String msg, final int status) {
        // Status 1100 and 1105 always get a dialog, but 1101 gets one only with a non-empty
        // message. For example, status 1101 with "" skips the dialog and finishes directly in the
        // else branch.
        if ((status == 1100) || (status == 1101 && (!TextUtils.isEmpty(msg))|| ( status == 1105))) {
            CustomAlertDialog customAlertDialog = new CustomAlertDialog(context, R.string.face_sign_tips, msg, status == 1105 ? R.string.to_upload : R.string.sure, status == 1105 ? R.string.cancel : 0);
            customAlertDialog.setOnClickListener(new CustomAlertDialog.OnButtonClickListener() {
                @Override
                public void onLeftClick(DialogInterface dialog) {
                    dialog.dismiss();
                }

                @Override
                public void onRightClick(DialogInterface dialog) {
                    // The right button acts per status. For 1105 it starts UpLoadActivity with
                    // request code 5013 without dismissing the dialog, and the caller's
                    // onActivityResult must match that code.
                    switch (status) {
                        case 1100:
                            dialog.dismiss();
                            break;
                        case 1101:
                            //1101 ： 成功 dialog 确定成功
                            EventBus.getDefault().post(new RefreshBusinessLoans());
                            dialog.dismiss();
                            ((Activity) context).finish();
                            break;
                        case 1105:
                            Intent intent = new Intent(context, UpLoadActivity.class);
                            ((Activity) context).startActivityForResult(intent, 5013);
                            break;
                    }
                }
            });
            customAlertDialog.show();
        } else {
            // For 1101 with an empty message, this refreshes and finishes silently. Any other
            // status, such as 1200, shows msg as a short Toast.
            switch (status) {
                case 1101:
                    //1101 ： 成功
                    EventBus.getDefault().post(new RefreshBusinessLoans());
                    ((Activity) context).finish();
                    break;
                default:
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    }

}
