/*
 * Builds a custom tips dialog from the dialog_tips layout and lets callers fill in a title, a
 * message and button labels before showing it. The constructor inflates the layout and looks up
 * its views once. The left and right text buttons both report to the shared callback, passing the
 * stored paramter1 value, and then dismiss the dialog. setBtn_one swaps the two-button row for a
 * single button that reports as a left press. A callback must be set before any button is tapped,
 * and setParamter1 must run before the tap so that the tap carries the intended value.
 */
package com.welbetia.dorm.module.box.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welbetia.dorm.R;

public class TipsDialog {

    Context     context;
    Dialog      dialog;

    Dialogcallback  dialogcallback;

    Button btn_one;
    LinearLayout    two_btn_ly;
    TextView    dialog_left_txt;
    TextView    dialog_right_txt;
    TextView    dialog_message_txt;
    TextView                dialog_title_txt;

    /**
     * An opaque value handed back unchanged to both callback methods, so one callback can tell
     * several dialogs or items apart; it stays 0 unless setParamter1 is called.
     */
    int paramter1;

    /**
     * Both methods receive the paramter1 value that is current at the moment of the click, not the
     * value at construction.
     */
    public interface Dialogcallback{
        void dialogLeft(int paramter1);
        void dialogRight(int paramter1);
    }

    public void setDialogCallback(Dialogcallback callback){
        this.dialogcallback = callback;
    }

    public TipsDialog(Context con){
        context = con;

        // The style and layout resources are fixed, so every instance looks the same; the views
        // are looked up only after setContentView, because findViewById finds nothing until the
        // content is set.
        dialog = new Dialog(context, R.style.dialog_tips);
        dialog.setContentView(R.layout.dialog_tips);
        btn_one                 = (Button)dialog.findViewById(R.id.btn_one);
        two_btn_ly              = (LinearLayout)dialog.findViewById(R.id.two_btn_ly);
        dialog_left_txt         = (TextView)dialog.findViewById(R.id.dialog_left_txt);
        dialog_right_txt        = (TextView)dialog.findViewById(R.id.dialog_right_txt);
        dialog_message_txt      = (TextView)dialog.findViewById(R.id.dialog_message_txt);
        dialog_title_txt        = (TextView)dialog.findViewById(R.id.dialog_title_txt);

        dialog_left_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss, so it can still read the dialog's state;
                // setDialogCallback must have been called before the user can tap.
                dialogcallback.dialogLeft(paramter1);
                dismiss();
            }
        });

        dialog_right_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogcallback.dialogRight(paramter1);
                dismiss();
            }
        });

    }


    /**
     * Hides the two-button row and shows btn_one instead, so only one choice is offered; its tap
     * is reported through dialogLeft, like the left button. Calling this again only replaces the
     * label and the listener.
     */
    public void setBtn_one(String text){
        two_btn_ly.setVisibility(View.GONE);
        btn_one.setVisibility(View.VISIBLE);
        btn_one.setText(text);
        btn_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogcallback.dialogLeft(paramter1);
                dismiss();
            }
        });
    }

    public void setContent(String content){
        dialog_message_txt.setText(content);
    }

    public void setParamter1(int paramter){
        paramter1 = paramter;
    }

    /**
     * A color of 0 keeps the layout's text color, so callers pass 0 to change only the label; any
     * nonzero value goes to setTextColor as a resolved color int, not as a resource id.
     */
    public void setLeft(String content,int color){
        dialog_left_txt.setText(content);
        if (color!=0)
        dialog_left_txt.setTextColor(color);
    }

    /**
     * The title view is made visible only here, so if setTitle is never called the title shows
     * whatever visibility the layout gives it.
     */
    public void setTitle(String title){
        dialog_title_txt.setText(title);
        dialog_title_txt.setVisibility(View.VISIBLE);
    }

    public void setRight(String content,int color){
        dialog_right_txt.setText(content);
        if (color!=0)
            dialog_right_txt.setTextColor(color);
    }

    public void show(){
        dialog.show();
    }

    /**
     * hide keeps the Dialog for a later show, while dismiss closes it; both button handlers use
     * dismiss.
     */
    public void hide() {
        dialog.hide();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
