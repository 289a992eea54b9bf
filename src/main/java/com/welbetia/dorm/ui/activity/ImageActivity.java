/*
 * Image viewer: callers start it through launch with an image URL, which onCreate reads back from
 * the intent extra and hands to ImageUtil.displayImage for the single ImageView.
 */
package com.welbetia.dorm.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.welbetia.dorm.R;
import com.welbetia.dorm.utilty.ImageUtil;

public class ImageActivity extends BaseActivity {
    /**
     * Extra key shared by launch and onCreate; both must use it for the URL to arrive.
     */
    private static final String B_IMAGE_URL = "B_IMAGE_URL";
    private ImageView mIvBigImage;

    public static void launch(Activity context, String imageUrl) {
        Intent intent = new Intent();
        intent.setClass(context, ImageActivity.class);
        intent.putExtra(B_IMAGE_URL, imageUrl);
        context.startActivity(intent);
    }

    /**
     * 令牌更新
     */
    @Override
    public void tokenRefreshed() {

    }

    /**
     * 账户改变
     */
    @Override
    public void accountChanged(Object arg) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image);
        mIvBigImage = fvById(R.id.iv_big_image);
        // If the extra is absent the URL read here is null and is passed on as such.
        if (getIntent() != null) {
            String imageUrl = getIntent().getStringExtra(B_IMAGE_URL);
            ImageUtil.displayImage(imageUrl,mIvBigImage);
        }
    }
}
