package com.welbetia.dorm.module.home.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.welbetia.dorm.R;
import com.welbetia.dorm.bean.business.Business;
import com.welbetia.dorm.bean.business.BusinessResult;
import com.welbetia.dorm.bean.result.RespResult;
import com.welbetia.dorm.module.box.ui.activity.BoxActivity;
import com.welbetia.dorm.module.business_loans.activity.BusinessLoansActivity1;
import com.welbetia.dorm.module.dorm.ui.activity.DormActivity;
import com.welbetia.dorm.module.home.bean.BizInfo;
import com.welbetia.dorm.module.home.ui.adapter.BizInfoAdapter;
import com.welbetia.dorm.module.maike.ui.activity.MkActivity;
import com.welbetia.dorm.module.print.ui.activity.PrintActivity;
import com.welbetia.dorm.module.user.UserAccount;
import com.welbetia.dorm.module.web.WebViewActivity;
import com.welbetia.dorm.mvp.models.impl.BusinessModel;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;
import com.welbetia.dorm.ui.view.GridViewForScrollView;
import com.welbetia.dorm.utilty.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BizInfoView extends LinearLayout {

    private BizInfoAdapter mAdapter;

    private GridViewForScrollView mGvBusiness;

    private Context mContext;

    /**
     * Fixed slots 0 to 4 plus a null at 5; the adapter holds this same object, so setter changes
     * show after notifyDataSetChanged.
     */
    private List<BizInfo> mBizList;

    private BusinessModel mModel;

    /**
     * Simple class name of a screen to open once business status has loaded; openOrder clears it
     * after use.
     */
    private String toClassName;

    public BizInfoView(Context context) {
        super(context);
        init(context);
    }

    public BizInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BizInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.mContext = context;
        this.mModel = new BusinessModel();
        View root = LayoutInflater.from(context).inflate(R.layout.view_biz_info, null);
        mGvBusiness = (GridViewForScrollView) root.findViewById(R.id.gv_business);

        mBizList = new ArrayList<>();
        BizInfo info = new BizInfo("约团", R.drawable.ic_yuetuan, 5, true);
        mBizList.add(info);
        info = new BizInfo("夜猫店", R.drawable.ic_yemaodian, 0, false);
        mBizList.add(info);
        info = new BizInfo("零食盒", R.drawable.ic_lingshihe, 3, false);
        mBizList.add(info);
        info = new BizInfo("云印店", R.drawable.ic_yunyindian, 2, false);
        mBizList.add(info);
        info = new BizInfo("免费铺货", R.drawable.ic_mianfeipuhuo, 4, false);
        mBizList.add(info);
        // The null sixth entry renders as a blank cell, and a click on position 5 matches no
        // branch in the listener.
        mBizList.add(null);

        mAdapter = new BizInfoAdapter(mBizList);
        mGvBusiness.setAdapter(mAdapter);
        addView(root);
        initListener();
    }

    private void initListener() {
        // Each of positions 0 to 4 dispatches to its own handler with the entry at that slot.
        mGvBusiness.setOnItemClickListener((parent, view, position, id) -> {

            BizInfo info = mBizList.get(position);
            if (position == 0) {
                gotoMk(info);
            } else if (position == 1) {
                gotoDorm(info);
            } else if (position == 2) {
                gotoBox(info);
            } else if (position == 3) {
                gotoPrint(info);
            } else if (position == 4) {
                gotoLoan(info);
            }
        });
    }

    public void setToClassName(String toClassName) {
        this.toClassName = toClassName;
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Reloads every time the view turns VISIBLE, so returning to the screen refreshes open
        // flags and badge counts.
        if (visibility == VISIBLE) {
            refresh();
        }
    }

    public void refresh() {
        // Non-dormers trigger no requests, so their entries keep the closed defaults from init.
        if (UserAccount.currentAccount().isDormer()) {
            businessList();
            isDormApply();
        }
    }

    public void businessList() {
        // Results are observed on the main thread because onNext changes the adapter's list and
        // redraws; errors are silently dropped.
        mModel.business(OkParamManager.getOnlyTokenParam())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RespResult<BusinessResult>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(RespResult<BusinessResult> businessResultRespResult) {
                        // If the wrapper, its data or its list is null, entries stay unchanged and
                        // openOrder is not reached.
                        if (null != businessResultRespResult &&
                                null != businessResultRespResult.getData() &&
                                null != businessResultRespResult.getData().getList()) {

                            handlerStatus(businessResultRespResult.getData().getList());
                        }
                    }
                });
    }

    public void isDormApply() {
        mModel.isDormApply(OkParamManager.getOnlyTokenParam())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RespResult<Boolean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(RespResult<Boolean> booleanRespResult) {
                        if (null != booleanRespResult) {
                            // Only the wrapper is checked here; slot 4's open flag takes the
                            // response data directly.
                            mBizList.get(4).setOpen(booleanRespResult.getData());
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    private void handlerStatus(List<Business> list) {
        for (Business business : list) {
            BizInfo bizInfo = null;
            if (business.getType() == 0) {
                bizInfo = mBizList.get(1);
                bizInfo.setOpen(true);
                bizInfo.setId(business.getId());
                bizInfo.setType(business.getType());
                bizInfo.setTodoCount(business.getTodoAccount());
                bizInfo.setStatus(business.getStatus());
            } else if (business.getType() == 2) {
                bizInfo = mBizList.get(3);
                bizInfo.setOpen(true);
                bizInfo.setId(business.getId());
                bizInfo.setType(business.getType());
                bizInfo.setTodoCount(business.getTodoAccount());
                bizInfo.setStatus(business.getStatus());
            } else if (business.getType() == 3) {
                bizInfo = mBizList.get(2);
                bizInfo.setOpen(true);
                bizInfo.setId(business.getId());
                bizInfo.setType(business.getType());
                bizInfo.setTodoCount(business.getTodoAccount());
                bizInfo.setStatus(business.getStatus());
            } else if (business.getType() == 2) {
                bizInfo = mBizList.get(3);
                bizInfo.setOpen(true);
                bizInfo.setId(business.getId());
                bizInfo.setType(business.getType());
                bizInfo.setTodoCount(business.getTodoAccount());
                bizInfo.setStatus(business.getStatus());
            }
        }

        // Redraws before openOrder so a pending target sees updated open flags. For example, with
        // toClassName "PrintActivity" and slot 3 now open, PrintActivity starts; if slot 3 is
        // still closed, the intro web page opens instead.
        mAdapter.notifyDataSetChanged();
        openOrder(toClassName);
    }

    private void gotoMk(BizInfo bizInfo) {
        // Starts MkActivity regardless of the entry's state.
        MkActivity.start(mContext);
    }

    private void gotoDorm(BizInfo bizInfo) {
        // An open entry starts DormActivity with the entry; a closed one shows the intro web page.
        if (bizInfo.isOpen()) {
            DormActivity.start(mContext, bizInfo);
        } else {
            WebViewActivity.start(mContext, "http://cdn.shop.example/repo/gala-activity-web/busintro/yemao.html", null, true);
        }
    }

    private void gotoPrint(BizInfo bizInfo) {
        if (!bizInfo.isOpen()) {
            WebViewActivity.start(mContext, "http://cdn.shop.example/repo/gala-activity-web/busintro/print.html", null, true);
        } else {
            PrintActivity.start(mContext);
        }
    }

    private void gotoBox(BizInfo bizInfo) {
        if (bizInfo.isOpen()) {
            BoxActivity.start(mContext, bizInfo);
        } else {
            WebViewActivity.start(mContext, "http://cdn.shop.example/repo/gala-activity-web/busintro/snackbox.html", null, true);
        }
    }

    private void gotoLoan(BizInfo bizinfo) {
        // Gated on the account's dormer flag rather than the entry's open flag; non-dormers get a
        // toast.
        if (UserAccount.currentAccount().isDormer()) {
            BusinessLoansActivity1.start(mContext);
        } else {
            ToastUtil.showMessage(getContext(), "您还不是一名店长哦~");
        }
    }

    public void openOrder(String className) {
        // Only the Print and Dorm simple names are matched. Any non-empty name is cleared
        // afterward, even if it matched nothing, so the jump fires at most once. A null or empty
        // name does nothing.
        if (!TextUtils.isEmpty(className)) {
            if (className.equals(PrintActivity.class.getSimpleName())) {
                gotoPrint(mBizList.get(3));
            } else if (className.equals(DormActivity.class.getSimpleName())) {
                gotoDorm(mBizList.get(1));
            }
            toClassName = null;
        }
    }
}
