/*
 * Handles the pay-result screen's actions: a finished payment saves the promo code and opens the
 * QR screen, while an unfinished one fetches payment info and swaps this screen for the pay
 * screen. A separate request loads slides and binds the first one into the page. Both requests run
 * on the io scheduler and report on the main thread, where they touch the view or start
 * activities.
 */
package com.welbetia.dorm.module.buinour.mvp.presenter;

import android.app.Activity;
import android.content.Context;

import com.welbetia.dorm.bean.result.RespResult;
import com.welbetia.dorm.bean.result.SlideList;
import com.welbetia.dorm.bean.result.Slides;
import com.welbetia.dorm.module.buinour.activity.SuperPayActivity;
import com.welbetia.dorm.module.buinour.activity.SuperQrActivity;
import com.welbetia.dorm.module.buinour.mvp.view.SuperPayResultView;
import com.welbetia.dorm.module.buinour.net.request.SuperDormPayAmountRequest;
import com.welbetia.dorm.module.buinour.net.result.SuperDormPayInfo;
import com.welbetia.dorm.module.buinour.net.result.SuperDormRegister;
import com.welbetia.dorm.mvp.presenters.IPresenter;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;
import com.welbetia.dorm.net.retrofit.HttpClientManager;
import com.welbetia.dorm.utilty.SharedPreferencesUtil;
import com.socks.library.KLog;

import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SuperPayResultPresenter implements IPresenter{
    protected SuperPayResultView mView;
    /**
     * Kept so stopPayAmountSubscribe can cancel the previous pay-info request before a new one
     * starts.
     */
    protected Subscription mPayAmountSubscribe;

    public SuperPayResultPresenter(SuperPayResultView view) {
        this.mView = view;
    }

    @Override
    public void detachView() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {

    }

    /**
     * When payStatus is true, the QR screen opens with the register result, which may be null;
     * when it is false, payment info is requested again.
     */
    public void clickRePayOrViewPackage(Context context, boolean payStatus, SuperDormRegister superDormRegister){
        if (payStatus) {
            if (superDormRegister != null) {
                SharedPreferencesUtil.getInstance(context).put("sp_promotion_code", superDormRegister.getSuper_dorm().getPromo_code());
            }
            SuperQrActivity.start(context, 1 , superDormRegister);
        }else {
            payAmount(context);
        }
    }

    public void viewGiftPackage(Context context, String h5url){
    }

    private void payAmount(Context context) {
        // Cancels a pending request so two replies cannot both open the pay screen.
        stopPayAmountSubscribe();
        mPayAmountSubscribe = HttpClientManager.getInstance().getFaceSignService().payInfo(OkParamManager.getOnlyTokenParam())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RespResult<SuperDormPayInfo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(RespResult<SuperDormPayInfo> superPayInfoRespResult) {
                        int status = superPayInfoRespResult.getStatus();
                        // Any status other than 0 leaves this screen open and unchanged.
                        if (status == 0){
                            // Opens the pay screen with the order data, then finishes this one;
                            // context must be an Activity or the cast throws ClassCastException.
                            SuperPayActivity.start(context, superPayInfoRespResult.getData());
                            ((Activity)context).finish();
                        }
                    }
                });
    }
    /**
     * 获取 banner 列表，将第一张绑定到页面
     */
    public void requestGetSlideList(int position) {
        // Only position is set; business_type and adplace_type keep their class defaults before
        // the object is flattened to a string map.
        SuperDormPayAmountRequest superDormBannerRequest = new SuperDormPayAmountRequest();
        superDormBannerRequest.setPosition(position);
        Map<String, String> stringMap = OkParamManager.getMapParams(superDormBannerRequest);

        // This subscription is not stored, so repeated calls run side by side.
        HttpClientManager.getInstance().getFaceSignService()
                .getSlideList(stringMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RespResult<SlideList>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // Whichever of onCompleted or onError ends the stream hides this loading
                        // view.
                        mView.showLoadingView("");
                    }

                    @Override
                    public void onCompleted() {
                        mView.hideLoadingView();
                    }

                    @Override
                    public void onError(Throwable e) {
                        KLog.e(e.getCause()+":::"+e.getMessage());
                        mView.hideLoadingView();
                    }

                    @Override
                    public void onNext(RespResult<SlideList> slideListRespResult) {
                        int status = slideListRespResult.getStatus();
                        SlideList slideList = slideListRespResult.getData();
                        // A list of three slides binds only index 0; a non-zero status, null data
                        // or an empty list binds nothing and leaves the earlier value in place.
                        if(status==0 && slideList!=null){
                            List<Slides> slides = slideList.getSlides();
                            if(slides!=null && slides.size()!=0){
                                Slides slide = slides.get(0);
                                mView.getBinding().setVariable(244, slide);
                            }
                        }
                    }
                });
    }

    /**
     * Nulling the field makes a second call with nothing pending a no-op.
     */
    private void stopPayAmountSubscribe() {
        if (mPayAmountSubscribe != null){
            mPayAmountSubscribe.unsubscribe();
            mPayAmountSubscribe = null;
        }
    }



}
