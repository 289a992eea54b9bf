/*
 * Base for business-management fragments. It reads the shop type and an optional Business from the
 * fragment arguments and shows the not-open layout when no Business was passed and the has-open
 * layout otherwise; only in the second case does it let the subclass fill the grid through
 * initGridItem. assignViews also sizes the top carousel to a fifth of the screen height and
 * requests its slides, fetching on a new thread and handling the response on the main thread.
 * Subclasses share chooseItems, chooseAdapter and mGridView with this class.
 */
package com.welbetia.dorm.module.business.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.welbetia.dorm.R;
import com.welbetia.dorm.base.BaseCommonFragment;
import com.welbetia.dorm.bean.business.Business;
import com.welbetia.dorm.bean.business.ChooseItem;
import com.welbetia.dorm.bean.business.RespSlideImages;
import com.welbetia.dorm.bean.business.SlideImage;
import com.welbetia.dorm.control.RouterManager;
import com.welbetia.dorm.module.business.ui.adapter.BusinessChooseAdapter;
import com.welbetia.dorm.module.business.ui.widget.ImageCycleView;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;
import com.welbetia.dorm.net.retrofit.HttpClientManager;
import com.welbetia.dorm.utilty.ImageUtil;
import com.welbetia.dorm.utilty.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public abstract class BaseBizManagerFragment extends BaseCommonFragment {
    protected static final String EXTRA_SHOP_TYPE = "EXTRA_SHOP_TYPE";
    protected static final String EXTRA_BUSINESS = "EXTRA_BUSINESS";

    protected int mShopType;
    protected Business business;
    protected GridView mGridView;
    protected BusinessChooseAdapter chooseAdapter;
    /**
     * Grid entries filled by the subclass in initGridItem; subclasses index into this list by
     * click position, so it must stay in the adapter's order.
     */
    protected List<ChooseItem> chooseItems = new ArrayList<>();
    protected LinearLayout mLLayoutNotOpen;
    protected LinearLayout mLLayoutHasOpen;

    ImageCycleView imageCycleView;
    /**
     * Shared by every slide: a click routes the slide's URL through RouterManager, and each image
     * is loaded from its URL.
     */
    ImageCycleView.ImageCycleViewListener mAdCycleViewListener;

    @Override
    public void assignViews(View view) {
        mGridView = (GridView) view.findViewById(R.id.grid_view);
        mLLayoutNotOpen = (LinearLayout) view.findViewById(R.id.llayout_shop_not_open);
        mLLayoutHasOpen = (LinearLayout) view.findViewById(R.id.llayout_shop_has_open);
        //顶部轮播图
        imageCycleView = (ImageCycleView) view.findViewById(R.id.cycleView);
        //动态设置高度，屏幕高度的1/5
        LinearLayout.LayoutParams cParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getScreenHeight(getActivity()) * 1 / 5);
        // Integer arithmetic truncates: a 1920 px screen gives 384 px and a 1921 px screen also
        // gives 384 px. With a null activity the height is 0.
        imageCycleView.setLayoutParams(cParams);

        //轮播图点击事件与加载图片
        mAdCycleViewListener = new ImageCycleView.ImageCycleViewListener() {
            @Override
            public void onImageClick(int position, SlideImage slideImage, View imageView) {
                RouterManager.open(slideImage.getUrl(), mActivity);
            }

            @Override
            public void displayImage(String imageURL, ImageView imageView) {
                //根据网络加载图片
                ImageUtil.displayImage(imageURL, imageView);
            }
        };
        // mShopType here comes from getBundleExtras; if that has not run yet the field is still 0.
        getImgURL(mShopType, 0, 1);
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_shop_manager;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initWidgets() {
        // Grid items are built only for an existing Business, and the two layouts are exclusive,
        // so exactly one of them is visible.
        if (business != null) {
            initGridItem();
        }

        mLLayoutNotOpen.setVisibility((business == null) ? View.VISIBLE : View.GONE);
        mLLayoutHasOpen.setVisibility((business != null) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void getBundleExtras(Bundle extras) {
        mShopType = extras.getInt(EXTRA_SHOP_TYPE);
        // A missing business extra leaves business null, which selects the not-open layout in
        // initWidgets.
        business = (Business) extras.getSerializable(EXTRA_BUSINESS);
    }

    @Override
    public boolean isBindEventBus() {
        return false;
    }


    //获取屏幕高度
    public static int getScreenHeight(Context context) {
        int height;
        if (context == null) {
            height = 0;
        } else {
            DisplayMetrics metric = new DisplayMetrics();
            height = context.getApplicationContext().getResources().getDisplayMetrics().heightPixels;
        }
        return height;
    }


    /**
     * 初始化Grid
     */
    public abstract void initGridItem();

    /**
     * 轮播图URl
     */
    private void getImgURL(int shopType, int biz_id, int place_type) {

        Map<String, String> params = OkParamManager.manageImages(shopType, biz_id, place_type);
        // Errors and non-zero statuses are shown as toasts. A status of 0 with a null slide list
        // leaves the carousel untouched; otherwise the slides are set and auto-cycling starts.
        HttpClientManager.getInstance().getFaceSignService().getManageImages(params)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RespSlideImages>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showMessage(BaseBizManagerFragment.this.getActivity(), e.getMessage());
                    }

                    @Override
                    public void onNext(RespSlideImages result) {
                        if (result.status == 0) {
                            List<SlideImage> urlList = result.data.getSlides();
                            if (urlList != null) {
                                imageCycleView.setImageResources(urlList, mAdCycleViewListener);
                                //开始自动翻页轮播图
                                imageCycleView.startImageCycle();
                            }
                        } else {
                            ToastUtil.showMessage(BaseBizManagerFragment.this.getActivity(), result.msg);
                        }
                    }
                });
    }
}
