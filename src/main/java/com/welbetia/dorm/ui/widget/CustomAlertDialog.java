/*
 * Wraps an AlertDialog with a title, a message and two buttons, filling texts that are not given
 * from string resources: hint for the title, cancel on the left and determine on the right. Every
 * constructor sets the texts and then calls init, which builds the dialog right away, so the texts
 * cannot change afterwards. The listener can still be changed, because the button lambdas read
 * mOnButtonClickListener only at click time. The dialog is not cancelable, so it closes only
 * through a button or dismiss.
 */
package com.welbetia.dorm.ui.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.IdRes;
import android.support.v7.app.AlertDialog;

import com.welbetia.dorm.R;

public class CustomAlertDialog {

    /**
     * Built by init in every constructor.
     */
    AlertDialog alertDialog;
    Context context;
    String title;
    String message ;
    String leftText ;
    String rightText;
    OnButtonClickListener mOnButtonClickListener;

    public CustomAlertDialog(Context context, String message){
        this.context = context;
        this.message = message;
        this.title = this.context.getResources().getString(R.string.hint);
        this.leftText = this.context.getResources().getString(R.string.cancel);
        this.rightText = this.context.getResources().getString(R.string.determine);
        init();
    }

    /**
     * The id is resolved with getString, so it must name a string resource.
     */
    public CustomAlertDialog(Context context, @IdRes int messageId){
        this.context = context;
        this.message = this.context.getResources().getString(messageId);
        this.title = this.context.getResources().getString(R.string.hint);
        this.leftText = this.context.getResources().getString(R.string.cancel);
        this.rightText = this.context.getResources().getString(R.string.determine);
        init();
    }
    public CustomAlertDialog(Context context, String title, String message){
        this.context = context;
        this.title = title;
        this.message = message;
        this.leftText = this.context.getResources().getString(R.string.cancel);
        this.rightText = this.context.getResources().getString(R.string.determine);
        init();
    }

    public CustomAlertDialog(Context context, String title, String message, String rightText, String leftText ){
        this.context = context;
        this.title = title;
        this.message = message;
        this.rightText = rightText;
        this.leftText = leftText;
        init();
    }

    /**
     * Any id of 0 leaves that text null instead of looking it up; for example, title 0 and
     * leftText 0 leave only rightText resolved, and the message is used as given.
     */
    public CustomAlertDialog(Context context, @IdRes int title, String message
            , @IdRes int rightText, @IdRes int leftText ){
        this.context = context;
        if(title != 0)
            this.title = this.context.getResources().getString(title);
        this.message = message;
        if(rightText != 0)
            this.rightText = this.context.getResources().getString(rightText);
        if(leftText != 0)
            this.leftText = this.context.getResources().getString(leftText);
        init();
    }

    /**
     * Same as the form above, but the title string is used as given.
     */
    public CustomAlertDialog(Context context, String title, String message
            , @IdRes int rightText, @IdRes int leftText ){
        this.context = context;
        this.title = title;
        this.message = message;
        if(rightText != 0)
            this.rightText = this.context.getResources().getString(rightText);
        if(leftText != 0)
            this.leftText = this.context.getResources().getString(leftText);
        init();
    }

    /**
     * The title defaults to hint; note that the right text comes before the left, as in the other
     * constructors.
     */
    public CustomAlertDialog(Context context, String message, String rightText, String leftText ){
        this.context = context;
        this.title = this.context.getResources().getString(R.string.hint);
        this.message = message;
        this.rightText = rightText;
        this.leftText = leftText;
        init();
    }

    public CustomAlertDialog(Context context, @IdRes int titleId, @IdRes int messageId ){
        this.context = context;
        this.title = this.context.getResources().getString(titleId);
        this.message = this.context.getResources().getString(messageId);
        this.leftText = this.context.getResources().getString(R.string.cancel);
        this.rightText = this.context.getResources().getString(R.string.determine);
        init();
    }

    /**
     * Private, so only code in this class can use this all-resource form.
     */
    private CustomAlertDialog(Context context, @IdRes int messageId
            , @IdRes int rightTextId, @IdRes int leftTextId ){
        this.context = context;
        this.title = this.context.getResources().getString(R.string.hint);
        this.message = this.context.getResources().getString(messageId);
        this.rightText = this.context.getResources().getString(rightTextId);
        this.leftText = this.context.getResources().getString(leftTextId);
        init();
    }

    private CustomAlertDialog(Context context, @IdRes int titleId, @IdRes int messageId
            , @IdRes int rightText, @IdRes int leftText ){
        this.context = context;
        this.title = this.context.getResources().getString(titleId);
        this.message = this.context.getResources().getString(messageId);
        this.rightText = this.context.getResources().getString(rightText);
        this.leftText = this.context.getResources().getString(leftText);
        init();
    }

    /**
     * Returns this so it chains, as in new CustomAlertDialog(ctx,
     * msg).setOnClickListener(l).show().
     */
    public CustomAlertDialog setOnClickListener(OnButtonClickListener clickListener){
        this.mOnButtonClickListener = clickListener;
        return this;
    }

    /**
     * The left text goes to the negative button, which calls onLeftClick, and the right text to
     * the positive button, which calls onRightClick; with no listener set, a tap just closes the
     * dialog.
     */
    private void init(){
        alertDialog = new AlertDialog.Builder(context, R.style.DialogTheme)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton(leftText, (dialog, which) -> {
                    if(mOnButtonClickListener!=null){
                        mOnButtonClickListener.onLeftClick(dialog);
                    }
                })
                .setPositiveButton(rightText, (dialog, which) -> {
                    if(mOnButtonClickListener!=null){
                        mOnButtonClickListener.onRightClick(dialog);
                    }
                })
                .setCancelable(false)
                .create();
    }


    /**
     * If the dialog is null, this call only builds it and does not show it.
     */
    public void show(){
        if (alertDialog != null){
            alertDialog.show();
        }else{
            init();
        }
    }

    /**
     * Does nothing when the dialog is not showing, so repeated calls are harmless.
     */
    public void dismiss(){
        if (alertDialog != null && alertDialog.isShowing()){
            alertDialog.dismiss();
        }
    }

    public interface OnButtonClickListener{
       void onLeftClick(DialogInterface dialogInterface);
       void onRightClick(DialogInterface dialogInterface);
    }

}
