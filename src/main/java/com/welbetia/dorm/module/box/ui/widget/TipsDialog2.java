/*
 * Wraps an AppCompat AlertDialog.Builder that has a fixed title, a message and two buttons whose
 * taps go to a two-method callback. setMessage configures the builder. show builds a fresh
 * AlertDialog from it and keeps that dialog so hide and dismiss can act on it; until the first
 * show, those two methods do nothing.
 */
package com.welbetia.dorm.module.box.ui.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.welbetia.dorm.R;

public class TipsDialog2 {

    AlertDialog.Builder dialog;
    AlertDialog alertDialog;
    public TipsDialog2(Context context){
        dialog     = new AlertDialog.Builder(context, R.style.DialogTheme);
    }

    Dialogcallback dialogcallback;
    public interface Dialogcallback{
        public void dialogLeft();
        public void dialogRight();
    }

    /**
     * left becomes the negative button and right the positive one. The callback is looked up at
     * tap time, so setDialogCallback may come before or after this call but must come before a
     * tap; the AlertDialog closes itself after either button.
     */
    public void setMessage(String message,String left,String right){
        dialog.setTitle("提示");
        dialog.setMessage(message);
        dialog.setNegativeButton(left, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialogcallback.dialogLeft();
            }
        });
        dialog.setPositiveButton(right, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialogcallback.dialogRight();
            }

        });

    }

    /**
     * Each call creates a new AlertDialog from the builder and replaces the stored reference, so
     * hide and dismiss act only on the dialog shown most recently.
     */
    public void show(){
        alertDialog = dialog.create();
        alertDialog.show();
    }

    public void hide(){
        if (alertDialog != null) {
            alertDialog.hide();
        }
    }

    public void dismiss(){
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
    }

    public void setDialogCallback(Dialogcallback callback){
        dialogcallback = callback;
    }

}
