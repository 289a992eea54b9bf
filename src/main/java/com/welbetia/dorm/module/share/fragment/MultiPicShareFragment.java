/*
 * A full-screen dialog fragment that shows an image panel with nine image slots. Tapping the save
 * button swaps that panel for a share panel with an animation. onViewCreated looks up the views
 * and wires the clicks. onClick sends either close icon to dismiss() and the save button to
 * animate().
 */
package com.welbetia.dorm.module.share.fragment;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.welbetia.dorm.R;

public class MultiPicShareFragment extends DialogFragment implements View.OnClickListener {
    private ImageView mIvClose01, mIvClose02;
    private Button mBtnSave;
    private ImageView[] imageViews;
    private LinearLayout mLlImage, mLlShare, mLlShareDetail;
    private int[] imageIds = new int[]{R.id.iv_01, R.id.iv_02, R.id.iv_03, R.id.iv_04, R.id.iv_05,
        R.id.iv_06, R.id.iv_07, R.id.iv_08, R.id.iv_09};
    private View mRoot;

    /**
     * The arguments bundle is empty, because the fragment reads no arguments.
     */
    public static MultiPicShareFragment newInstance() {
        Bundle args = new Bundle();
        MultiPicShareFragment fragment = new MultiPicShareFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the dialog is created, so the no-title Holo wallpaper theme applies to it.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Holo_Wallpaper_NoTitleBar);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflates with no parent. The root is kept in mRoot so onViewCreated can look up views in
        // it.
        mRoot = inflater.inflate(R.layout.fragment_share_multi, null);
        return mRoot;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        imageViews = new ImageView[imageIds.length];
        for (int i = 0; i < imageIds.length; i++) {
            // Fills the slots in imageIds order, so imageViews[0] is iv_01 and imageViews[8] is
            // iv_09.
            imageViews[i] = (ImageView) mRoot.findViewById(imageIds[i]);
        }
        mLlImage = (LinearLayout) mRoot.findViewById(R.id.ll_image);
        mLlShare = (LinearLayout) mRoot.findViewById(R.id.ll_share);
        mLlShareDetail = (LinearLayout) mRoot.findViewById(R.id.ll_share_detail);
        mIvClose01 = (ImageView) mRoot.findViewById(R.id.iv_close_01);
        mIvClose02 = (ImageView) mRoot.findViewById(R.id.iv_close_02);
        mBtnSave = (Button) mRoot.findViewById(R.id.btn_save);

        mIvClose01.setOnClickListener(this);
        mIvClose02.setOnClickListener(this);
        mBtnSave.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close_01:
            case R.id.iv_close_02:
                dismiss();
                break;
            case R.id.btn_save:
                animate();
                break;
        }
    }

    private void animate() {
        // The fade runs on the image panel, but the panel is set to GONE on the next line without
        // waiting for the fade.
        ObjectAnimator.ofFloat(mLlImage, "alpha", 1.0f, 0.0f).setDuration(400).start();
        mLlImage.setVisibility(View.GONE);

        // The share panel becomes visible before its fade starts, so the alpha change from 0 to 1
        // over 400 ms can be seen.
        mLlShare.setVisibility(View.VISIBLE);
        ObjectAnimator.ofFloat(mLlShare, "alpha", 0.0f, 1.0f).setDuration(400).start();
        // Posting delays the slide until after layout, when getHeight() returns the real height.
        // For example, a 300 px panel starts 300 px lower and slides up to 0 in 400 ms.
        mLlShareDetail.post(() -> {
            ObjectAnimator.ofFloat(mLlShareDetail, "translationY", mLlShareDetail.getHeight(), 0.0f).setDuration(400).start();
        });
    }
}
