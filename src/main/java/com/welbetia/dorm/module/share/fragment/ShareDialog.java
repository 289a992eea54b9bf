/*
 * Builds a bottom-anchored action-sheet dialog from the dialog_normal layout. createNormalDialog
 * inflates the layout, clears its content container, moves the window to the bottom and returns
 * the dialog without showing it, leaving the caller to decide when to call show.
 */
package com.welbetia.dorm.module.share.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welbetia.dorm.R;
import com.welbetia.dorm.bean.share.ShareInfo;
import com.welbetia.dorm.module.share.ShareUtil;
import com.welbetia.dorm.ui.adapter.QuickAdapter;

public class ShareDialog {
    private Activity mActivity;
    private static final String EXTRA_PLATFORMS = "extra_platforms";
    private static final String EXTRA_SHARE_INFO = "extra_share_info";
    private static final String EXTRA_FROM = "extra_from";
    private GridView mGridView;
    private TextView mTvCancel;
    private QuickAdapter<ShareUtil.SharePlatform> mShareAdapter;
    private int[] mPlatforms;
    private ShareInfo mShareInfo;
    private int mFromSource;

    public ShareDialog(Activity mActivity) {
        this.mActivity = mActivity;
    }


    public Dialog createNormalDialog(Activity context, String[] strs) {

        // The ActionSheet style supplies the dialog's look, and the window attributes set below
        // decide its position.
        Dialog dialog = new Dialog(context, R.style.ActionSheet);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout rootView = (LinearLayout) inflater.inflate(
                R.layout.dialog_normal, null);
        LinearLayout llContent = (LinearLayout) rootView
                .findViewById(R.id.ll_content);
        TextView view = (TextView) rootView.findViewById(R.id.tv_cancel);

        // Clearing ll_content drops any children declared in the layout, so the returned dialog
        // starts with an empty content area.
        llContent.removeAllViews();
        Window w = dialog.getWindow();
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.x = 0;
        lp.y = -1000;
        lp.gravity = Gravity.BOTTOM;
        // Passing the edited attributes to onWindowAttributesChanged applies the bottom gravity
        // and offsets to the dialog's window.
        dialog.onWindowAttributesChanged(lp);
        // A touch outside the sheet cancels the dialog.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(rootView);
        return dialog;
    }

}
