package com.welbetia.dorm.ui.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welbetia.dorm.R;

/**
 * 常用对话框：底部选项列表、盒子周期选择、提示框
 */
public class DialogFactory {

    private static DialogFactory instancts;

    private DialogFactory() {
    }

    /**
     * Created on first use with no locking; the factory keeps no state, so callers only share this
     * one object.
     */
    public static DialogFactory getInstancts() {
        if (instancts == null) {
            instancts = new DialogFactory();
        }
        return instancts;
    }

    /**
     * 底部弹出的选项列表，点击选项后关闭并回调选项的位置和文字
     */
    public Dialog createNormalDialog(Context context, final String[] items, final OnFinishClickListener listener) {
        // Bottom-aligned and full width; items go into site_sheetCheck in array order.
        final Dialog dialog = new Dialog(context, R.style.ScannerMethodsDialog);
        dialog.setContentView(R.layout.view_text_actionsheet);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout content = (LinearLayout) dialog.findViewById(R.id.site_sheetCheck);
        LayoutInflater inflater = LayoutInflater.from(context);
        for (int i = 0; i < items.length; i++) {
            // Copied to a final local so each click listener reports its own index.
            final int position = i;
            View view = inflater.inflate(R.layout.cell_text_sheet_item, content, false);
            TextView tvItem = (TextView) view.findViewById(R.id.tvItem);
            tvItem.setText(items[i]);
            tvItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismissed before the callback, so the listener receives a dialog that is
                    // already closed.
                    dialog.dismiss();
                    if (listener != null) {
                        listener.onFinishListener(position, items[position], dialog);
                    }
                }
            });
            content.addView(view);
        }
        // Cancel only closes the dialog; the listener is not called.
        dialog.findViewById(R.id.sheet_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        return dialog;
    }

    /**
     * 盒子配货周期选择，选项位置 + 2 为天数
     */
    public Dialog createBoxCycleDialog(Activity activity, OnFinishClickListener listener) {
        // Six choices: position 0..5 maps to 2..7 days, so callers add 2 to the reported position.
        String[] cycles = new String[6];
        for (int i = 0; i < cycles.length; i++) {
            cycles[i] = activity.getString(R.string.box_cycle_days, i + 2);
        }
        return createNormalDialog(activity, cycles, listener);
    }

    public static void showAlertDialog(Context context, String title, String msg,
                                       DialogInterface.OnClickListener okListener,
                                       DialogInterface.OnClickListener cancelListener) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton(R.string.determine, okListener)
                .setNegativeButton(R.string.cancel, cancelListener)
                .show();
    }

    public interface OnFinishClickListener {
        void onFinishListener(int position, String text, Dialog dialog);
    }
}
