/*
 * Shows a dialog with one tappable text row per string in the given array, plus a cancel row.
 * Tapping a row dismisses the dialog and then reports the row's array index to the
 * OnActionSheetSelected callback, and cancel only dismisses it.
 */
package com.welbetia.dorm.ui.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welbetia.dorm.R;

public class ScannerTypeActionSheet  extends Dialog {
    public ScannerTypeActionSheet(Context context) {
        super(context);
    }

    public ScannerTypeActionSheet(Context context, int theme) {
        super(context, theme);
    }

    protected ScannerTypeActionSheet(Context context, boolean cancelable,
                                     DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    private static ScannerTypeActionSheet instancts;

    /**
     * Builds the rows at construction time, so the list must be non-null; an empty array yields
     * only the cancel row.
     */
    public ScannerTypeActionSheet(final Activity context, String[] list, OnActionSheetSelected actionSheetSelected) {
        super(context,  R.style.ScannerMethodsDialog);
        this.setContentView(R.layout.view_text_actionsheet);
        // A tap outside the sheet closes it without calling the callback.
        setCanceledOnTouchOutside(true);
        TextView mCancel= (TextView) findViewById(R.id.sheet_cancel);
        LinearLayout lyContent = (LinearLayout) findViewById(R.id.site_sheetCheck);
        int size=list.length;
        for (int i = 0; i < size; i++) {
            String item = list[i];
            LayoutInflater factory = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated against lyContent without attaching, so the row gets that layout's params
            // before addView.
            View view = factory.inflate(R.layout.cell_text_sheet_item, lyContent, false);
            TextView tvItem= (TextView) view.findViewById(R.id.tvItem);
            tvItem.setText(item);

            // Each listener captures its own loop index, which becomes whichButton in the
            // callback.
            tvItem.setOnClickListener(new ButtonClick(i, actionSheetSelected));
            lyContent.addView(view);

        }
        mCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }


        });
    }

    public void show() {
        super.show();
    }

    class ButtonClick implements View.OnClickListener {
        private int position;
        private OnActionSheetSelected actionSheetSelected;

        public ButtonClick(int position, OnActionSheetSelected actionSheetSelected) {
            this.position = position;
            this.actionSheetSelected = actionSheetSelected;
        }

        public void onClick(View v) {
            // The dialog is dismissed before the callback runs, so the callback may open another
            // dialog without this one still showing.
            ScannerTypeActionSheet.this.dismiss();
            actionSheetSelected.onClick(ScannerTypeActionSheet.this, position);
        }
    }

    /**
     * whichButton is the zero-based index into the string array the sheet was built from.
     */
    public interface OnActionSheetSelected {
        void onClick(ScannerTypeActionSheet actionSheet, int whichButton);
    }
}
