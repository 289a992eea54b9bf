/*
 * Sets up the print-order screen by building one list fragment per order group inside a pager
 * adapter and fetching the order counts. initAdapter creates the fragments and their tab titles
 * and gives the adapter to the view, using the view's support fragment manager. refreshOrderCount
 * queries the counts on an IO thread and passes them to the view on the Android main thread.
 */
package com.welbetia.dorm.mvp.presenters.impl;

import android.support.v4.app.Fragment;

import com.welbetia.dorm.bean.result.RespResult;
import com.welbetia.dorm.module.print.bean.OrderGroup;
import com.welbetia.dorm.module.print.bean.PrintOrderCount;
import com.welbetia.dorm.module.print.ui.adapter.OrderFragmentAdapter;
import com.welbetia.dorm.module.print.ui.fragment.OrderItemFragment;
import com.welbetia.dorm.mvp.presenters.IPresenter;
import com.welbetia.dorm.mvp.views.PrintOrdersView;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;
import com.welbetia.dorm.net.retrofit.HttpClientManager;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PrintOrdersPresenter implements IPresenter {

    private PrintOrdersView mView;

    public PrintOrdersPresenter(PrintOrdersView view) {
        this.mView = view;
    }

    public void initAdapter() {
        // A capacity of 5 matches the five groups added below, and each fragment is created with
        // its group's code.
        List<Fragment> fragmentList = new ArrayList<>(5);
        fragmentList.add(OrderItemFragment.newInstance(OrderGroup.WAIT_PRINT.getCode()));
        fragmentList.add(OrderItemFragment.newInstance(OrderGroup.PRINTED.getCode()));
        fragmentList.add(OrderItemFragment.newInstance(OrderGroup.WAIT_PAY.getCode()));
        fragmentList.add(OrderItemFragment.newInstance(OrderGroup.CANCELLED.getCode()));
        fragmentList.add(OrderItemFragment.newInstance(OrderGroup.COMPLETE.getCode()));
        // Titles follow the same order as the fragments above (awaiting print, printed, unpaid,
        // cancelled, completed), so the two lists must be kept in matching order when either
        // changes.
        final String[] titleList = new String[]{"待打印", "已打印", "未支付", "已取消", "已完成"};
        OrderFragmentAdapter adapter = new OrderFragmentAdapter(mView.getFragmentSupportManager(), titleList, fragmentList);
        mView.setFragmentAdapter(adapter);
    }

    public void refreshOrderCount() {
        // Only the token parameter is sent, so no group filter goes with this request.
        HttpClientManager.getInstance().getFaceSignService().refreshPrintOrderCount(OkParamManager.getOnlyTokenParam())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RespResult<PrintOrderCount>>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Network errors are ignored, which leaves the view's current counts in place.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(RespResult<PrintOrderCount> printOrderCountRespResult) {
                        // A null response or body is skipped the same way, with no view call.
                        if (printOrderCountRespResult == null || printOrderCountRespResult.getData() == null) {
                            return;
                        }
                        mView.refreshOrderCount(printOrderCountRespResult.getData());
                    }
                });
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
}
