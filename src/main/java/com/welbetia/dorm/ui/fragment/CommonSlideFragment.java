package com.welbetia.dorm.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;

import com.welbetia.dorm.R;
import com.welbetia.dorm.base.BaseCommonFragment;
import com.welbetia.dorm.bean.business.RespSlideImages;
import com.welbetia.dorm.bean.business.SlideImage;
import com.welbetia.dorm.module.business.ui.widget.ImageCycleView;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;
import com.welbetia.dorm.net.retrofit.HttpClientManager;
import com.welbetia.dorm.control.RouterManager;
import com.welbetia.dorm.utilty.ImageUtil;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 业务页顶部的轮播图：按业务类型和位置取图片，点击打开图片的链接
 */
public class CommonSlideFragment extends BaseCommonFragment {

    private static final String EXTRA_SHOP_TYPE = "shop_type";
    private static final String EXTRA_PLACE_TYPE = "place_type";

    private int mShopType;
    private int mPlaceType;
    private ImageCycleView mImageCycleView;

    /**
     * The values go into the arguments, so they come back through getBundleExtras after the
     * fragment is recreated.
     */
    public static Fragment newInstance(int shopType, int placeType) {
        Bundle args = new Bundle();
        args.putInt(EXTRA_SHOP_TYPE, shopType);
        args.putInt(EXTRA_PLACE_TYPE, placeType);
        CommonSlideFragment fragment = new CommonSlideFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_common_slide;
    }

    @Override
    public void getBundleExtras(Bundle extras) {
        mShopType = extras.getInt(EXTRA_SHOP_TYPE);
        mPlaceType = extras.getInt(EXTRA_PLACE_TYPE);
    }

    @Override
    public void assignViews(View rootView) {
        mImageCycleView = fvById(rootView, R.id.cycleView);
    }

    @Override
    public void initWidgets() {
        requestSlides();
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public boolean isBindEventBus() {
        return false;
    }

    private void requestSlides() {
        // The request runs on a new thread. Results are observed on the main thread because every
        // callback changes views.
        HttpClientManager.getInstance().getFaceSignService()
                .getManageImages(OkParamManager.manageImages(mShopType, 0, mPlaceType))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RespSlideImages>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a failed request the banner is hidden rather than left empty.
                        mImageCycleView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onNext(RespSlideImages result) {
                        // Slides are shown only for status 0 with data. Any other status, null
                        // data or an empty list hides the banner.
                        List<SlideImage> slides = result.status == 0 && result.data != null ? result.data.getSlides() : null;
                        if (slides == null || slides.isEmpty()) {
                            mImageCycleView.setVisibility(View.GONE);
                            return;
                        }
                        mImageCycleView.setVisibility(View.VISIBLE);
                        mImageCycleView.setImageResources(slides, new ImageCycleView.ImageCycleViewListener() {
                            @Override
                            public void onImageClick(int position, SlideImage slideImage, View imageView) {
                                // The slide's link is opened through RouterManager with the host
                                // activity.
                                RouterManager.open(slideImage.getUrl(), mActivity);
                            }

                            @Override
                            public void displayImage(String imageURL, ImageView imageView) {
                                ImageUtil.displayImage(imageURL, imageView);
                            }
                        });
                        // Cycling starts only after the images are set.
                        mImageCycleView.startImageCycle();
                    }
                });
    }
}
