/*
 * A bottom-sheet dialog that lists share platforms in a grid and hands the chosen one to
 * ShareUtil.share(). The static show() methods put a ShareInfo and an array of platform codes into
 * the arguments. onCreate reads them back, and createDialog turns the codes into SharePlatform
 * items for the grid. A tap on an item shares using the code at that grid position, then closes
 * the dialog.
 */
package com.welbetia.dorm.module.share.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.welbetia.dorm.R;
import com.welbetia.dorm.bean.share.ShareInfo;
import com.welbetia.dorm.module.share.ShareUtil;
import com.welbetia.dorm.ui.adapter.BaseAdapterHelper;
import com.welbetia.dorm.ui.adapter.QuickAdapter;
import com.welbetia.dorm.utilty.Util;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

public class ShareDialogFragment extends DialogFragment implements AdapterView.OnItemClickListener {
    /**
     * These are the argument bundle keys used between show() and onCreate.
     */
    private static final String EXTRA_SHARE_INFO = "extra_share_info";
    private static final String EXTRA_FROM = "extra_from";
    private static final String EXTRA_PLATFORMS = "extra_platforms";

    private GridView mGridView;
    /**
     * Holds platform codes in display order, and onItemClick indexes it by grid position. It stays
     * null if the arguments carry no code array.
     */
    private int[] mPlatforms;
    private ShareInfo mShareInfo;
    /**
     * Read from the arguments only when EXTRA_FROM is present, and otherwise left at 0.
     */
    private int mFromSource;
    private QuickAdapter<ShareUtil.SharePlatform> mShareAdapter;

    private TextView mTvCancel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if(bundle != null) {
            // This is null when the key is absent.
            mShareInfo = (ShareInfo) bundle.getSerializable(EXTRA_SHARE_INFO);
            if(bundle.containsKey(EXTRA_FROM)) {
                mFromSource = bundle.getInt(EXTRA_FROM);
            }
            if(bundle.containsKey(EXTRA_PLATFORMS)) {
                mPlatforms = bundle.getIntArray(EXTRA_PLATFORMS);
            }
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The layout is inflated here and not in onCreateView. onCreateView and onViewCreated only
        // call through to the superclass.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.view_share, null);
        Dialog dialog = createDialog(getActivity(), view);
        return dialog;
    }

    public Dialog createDialog(Context context, View contentView) {
        mGridView = (GridView) contentView.findViewById(R.id.grid_view);
        mTvCancel = (TextView) contentView.findViewById(R.id.tv_cancel);
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        //设置点击listener
        mGridView.setOnItemClickListener(this);
        // The 16 dp padding and 8 dp row spacing are converted to pixels for the current screen
        // density.
        int padding = (int)Util.dpToPx(getActivity(), 16);
        mGridView.setPadding(padding, padding, padding, padding);
        mGridView.setVerticalSpacing((int) Util.dpToPx(getActivity(), 8));
        mShareAdapter = new QuickAdapter<ShareUtil.SharePlatform>(getActivity(), R.layout.item_share) {
            @Override
            protected void convert(BaseAdapterHelper helper, ShareUtil.SharePlatform item) {
                int resId = item.getIcon();
                // A resource id of 0 or less clears the icon with a null bitmap rather than
                // loading a resource.
                if(resId > 0) {
                    helper.setImageResource(android.R.id.icon, item.getIcon());
                } else {
                    helper.setImageBitmap(android.R.id.icon, null);
                }
                helper.setText(android.R.id.text1, item.getName());
            }
        };
        // With no codes or an empty array, the adapter stays empty and the grid shows nothing.
        if(mPlatforms != null && mPlatforms.length > 0) {
            List<ShareUtil.SharePlatform> list = new ArrayList<>();
            for (int i = 0, len = mPlatforms.length; i < len; i++) {
                // Codes that valueOfCode cannot match are skipped. For example, codes {5, 0, 99}
                // give two items, QQ friends and WeChat friends.
                ShareUtil.SharePlatform item = ShareUtil.SharePlatform.valueOfCode(mPlatforms[i]);
                if(item != null) {
                    list.add(item);
                }
            }
            mShareAdapter.changeData(list);
        }
        mGridView.setAdapter(mShareAdapter);

        Dialog dialog = new Dialog(context, R.style.ActionSheet);
        dialog.setContentView(contentView);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The window fills the screen width, is 240 dp tall and sits at the bottom. Together with
        // clearing the decor padding, this makes it an action sheet.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = (int)Util.dpToPx(240);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        lp.gravity = Gravity.BOTTOM;
        dialog.setCancelable(true);
        // Applies the edited LayoutParams to the dialog window.
        dialog.onWindowAttributesChanged(lp);
        // A tap outside the sheet or the back key dismisses it without sharing.
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public static void show(FragmentActivity fragmentActivity, ShareInfo shareInfo){
        // The default order is QQ friends, WeChat friends, QQ Zone, WeChat Moments and Weibo,
        // which gives the codes 5, 0, 4, 1, 2.
        int[] platforms = new int[]{
                ShareUtil.SharePlatform.TENCENT_QQ.getCode(),
                ShareUtil.SharePlatform.WECHAT_FRIENDS.getCode(),
                ShareUtil.SharePlatform.TENCENT_QZONE.getCode(),
                ShareUtil.SharePlatform.WECHAT_CIRCLE.getCode(),
                ShareUtil.SharePlatform.SINA_WEIBO.getCode()};
        show(fragmentActivity, shareInfo, platforms);
    }

    public static void show(FragmentActivity fragmentActivity, ShareInfo shareInfo, int[] platforms){
        ShareDialogFragment dialog = new ShareDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_SHARE_INFO, shareInfo);
        args.putIntArray(EXTRA_PLATFORMS, platforms);
        dialog.setArguments(args);
        // The fragment is added under the tag "share". EXTRA_FROM is never set here, so
        // mFromSource stays 0.
        dialog.show(fragmentActivity.getSupportFragmentManager(), "share");
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The grid position is used as an index into mPlatforms, and dismiss() runs right after
        // the share call returns.
        ShareUtil.share(getActivity(), mPlatforms[position], mShareInfo, umShareListener);
        dismiss();
    }

    /**
     * All three callbacks are empty, so share success, failure and cancellation are ignored.
     */
    UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA share_media) {

        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };
}
