/*
 * Shows and edits the drink shop's settings screen: name, logo, signature, open status, business
 * hours, notice, free-delivery amount and cross-floor delivery with its served buildings. The shop
 * comes from ShopManager's drink shop; initData fills the rows and onResume refreshes the header
 * and hours each time the screen returns. Taps open dialogs or setting activities, and
 * modifyShopInfo writes their results back into the shop and the rows. Status and cross-floor
 * changes go to the server through BD.dispatchRequest, and the rows are updated only after a reply
 * with status 1. Pull-to-refresh asks the shop list to reload over NotificationCenter and stops
 * spinning when a finish notice arrives.
 */
package com.welbetia.dorm.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welbetia.dorm.AppDelegate;
import com.welbetia.dorm.R;
import com.welbetia.dorm.bean.result.OnlyStatusResult;
import com.welbetia.dorm.bean.result.shop.BusinessHourBean;
import com.welbetia.dorm.bean.result.shop.EntryBean;
import com.welbetia.dorm.bean.result.shop.ShopBean;
import com.welbetia.dorm.bean.result.shop.StatusResult;
import com.welbetia.dorm.control.ShopManager;
import com.welbetia.dorm.net.okhttp.bean.ErrorBean;
import com.welbetia.dorm.net.okhttp.bean.RequestBean;
import com.welbetia.dorm.net.okhttp.callback.IResponseCallback;
import com.welbetia.dorm.net.okhttp.manager.BD;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;
import com.welbetia.dorm.net.okhttp.manager.OkRequestManager;
import com.welbetia.dorm.ui.activity.SettingDeliveryFeeActivity;
import com.welbetia.dorm.ui.activity.SettingEntryActivity;
import com.welbetia.dorm.ui.activity.SettingNoticeActivity;
import com.welbetia.dorm.ui.activity.SettingPersonInfoActivity;
import com.welbetia.dorm.ui.activity.SettingShopQRActivity;
import com.welbetia.dorm.ui.activity.SettingTimeActivity;
import com.welbetia.dorm.ui.fragment.home.StoreFragment;
import com.welbetia.dorm.ui.view.CircleImageView;
import com.welbetia.dorm.ui.view.DialogFactory;
import com.welbetia.dorm.ui.view.SwitchView;
import com.welbetia.dorm.utilty.ImageUtil;
import com.welbetia.dorm.utilty.NotificationCenter;
import com.welbetia.dorm.utilty.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class SettingDrinkFragment extends SettingBaseFragment implements View.OnClickListener,DialogFactory.OnFinishClickListener,IResponseCallback {


    protected View mRootView;

    protected CircleImageView mIvPortrait;

    protected RelativeLayout mRlStatus;

    protected RelativeLayout mRlNotice;

    protected RelativeLayout mRlQrCode;

    protected RelativeLayout mRlPersonalInfo;

    protected RelativeLayout mRlPrice;

    protected RelativeLayout mRlTime;

    protected RelativeLayout mRlEntry;

    protected TextView mTvStatus;

    protected TextView mTvNotice;

    protected TextView mTvShopName;

    protected TextView mTvSignature;

    protected TextView mTvPrice;

    protected TextView mTvTime;

    protected TextView mTvEntry;

    protected SwitchView mSwitchCF;

    protected View mViewEntry;

    protected View mViewTime;

    /**
     * Served buildings last shown; initData replaces it with the shop's list when that list is
     * non-null.
     */
    private List<EntryBean> mEntryList = new ArrayList<>();

    /**
     * Business hours last handed to setTime; may become null when setTime gets null.
     */
    private List<BusinessHourBean> mBusinessList = new ArrayList<>();

    private boolean mIsCrossFloor = false;

    /**
     * Built by setTime: one "start-end" line per open business-hour entry.
     */
    private String mStrTime = "";

    private String mStrEntry = "";

    private ShopBean mShop;

    private int mShopId;

    private ShopManager mShopManger = ShopManager.sharedManager();

    /**
     * Status picked in the status dialog; sendSetStatusRequest sends this value and not the shop's
     * stored status.
     */
    private int mShopStatus;

    /**
     * 1 when the cross-floor switch is on and 0 when off; sendSetIsCfRequest sends this value, so
     * the switch listener must set it first.
     */
    private int mIsCfDelivery = 0;

    private static final String B_SHOP_DETAIL = "b_shop_detail";

    private SwipeRefreshLayout mSwipeRefreshLayout;

    public static final int REQUEST_CODE_DRINK_FEE = 20;

    public static final int REQUEST_CODE_DRINK_NOTICE = 21;

    public static final int REQUEST_CODE_DRINK_TIME = 22;

    public static final int REQUEST_CODE_DRINK_BUILDING = 23;

    /**
     * Stores the shop in the arguments under B_SHOP_DETAIL; initData and onResume read the shop
     * from ShopManager instead.
     */
    public static SettingDrinkFragment newFragment(ShopBean shop){
        SettingDrinkFragment fragment = new SettingDrinkFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(B_SHOP_DETAIL, shop);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates the layout only once per fragment instance, so view state survives when the
        // fragment's view is rebuilt.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_shop_setting, container, false);
            initView();
        }
        // A cached root view may still be attached to an earlier container, and Android throws if
        // a view with a parent is added again, so it is detached first.
        ViewGroup parent = (ViewGroup)mRootView.getParent();
        if (parent != null) {
            parent.removeView(mRootView);
        }
        return mRootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
        setListener();
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the drink shop each time, so edits saved in other screens show up in the name,
        // signature, logo and hours when this screen comes back.
        mShop = mShopManger.getDrinkShop();
        if (mShop == null) {
            return;
        }
        mTvShopName.setText(mShop.getName());

        mTvSignature.setText(mShop.getSignature());
        ImageUtil.displayImage(mShop.getLogo(), mIvPortrait, R.drawable.ic_shophead);
        setTime(mShop.getBusinessHourList());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the addObserver call in initView so a destroyed view no longer gets
        // refresh-finished notices.
        NotificationCenter.defaultCenter().removeObserver("OB_REFRESH_FINISHED",refreshFinishObserver);
    }

    @Override
    protected void initView() {
        NotificationCenter.defaultCenter().addObserver("OB_REFRESH_FINISHED",refreshFinishObserver);

        mRlEntry = (RelativeLayout)fvById(mRootView, R.id.rl_building);
        mRlNotice = (RelativeLayout)fvById(mRootView, R.id.rl_notice);
        mRlTime = (RelativeLayout)fvById(mRootView, R.id.rl_time);
        mRlPrice = (RelativeLayout)fvById(mRootView, R.id.rl_price);
        mRlPersonalInfo = (RelativeLayout)fvById(mRootView,R.id.rl_personal_info);
        mRlStatus = (RelativeLayout)fvById(mRootView,R.id.rl_status);
        mRlQrCode = (RelativeLayout)fvById(mRootView,R.id.rl_qr_code);

        mTvShopName = (TextView)fvById(mRootView,R.id.tv_shop_name);
        mTvSignature = (TextView)fvById(mRootView,R.id.tv_shop_desc);
        mTvStatus = (TextView)fvById(mRootView, R.id.tv_status);
        mTvTime = (TextView)fvById(mRootView,R.id.tv_time);
        mTvNotice = (TextView)fvById(mRootView,R.id.tv_notice);
        mTvEntry = (TextView)fvById(mRootView,R.id.tv_building);
        mTvPrice = (TextView)fvById(mRootView,R.id.tv_price);
        mIvPortrait = (CircleImageView)fvById(mRootView,R.id.iv_portrait);
        mSwitchCF = (SwitchView)fvById(mRootView, R.id.switch_view);
        mViewEntry = fvById(mRootView, R.id.view_building);
        mViewTime = fvById(mRootView, R.id.view_time);
        mSwipeRefreshLayout = (SwipeRefreshLayout) fvById(mRootView, R.id.swipe_refresh);
        // The same colour is given four times, so the refresh spinner does not cycle through
        // colours.
        mSwipeRefreshLayout.setColorSchemeResources(R.color.main_color, R.color.main_color, R.color.main_color, R.color.main_color);
    }

    @Override
    protected void initData() {
        // Does nothing when the manager has no drink shop, so every row keeps its layout text.
        mShopManger = ShopManager.sharedManager();
        mShop = mShopManger.getDrinkShop();
        if (mShop != null){
            mShopStatus = mShop.getStatus();
            mShopId = mShop.getShopId();
            mTvShopName.setText(mShop.getName());
            mTvSignature.setText(mShop.getSignature());
            ImageUtil.displayImage(mShop.getLogo(),mIvPortrait, R.drawable.ic_shophead);
            // Index 0 of mStrStatus stands for automatic, 1 for open and 2 for closed, as in
            // onFinishListener; any other status is shown as closed. Only automatic shows the
            // business-hours row.
            if (mShop.getStatus() == ShopBean.STATUS_CLOSE) {
                showTime(false, mStrStatus[2]);
            } else if (mShop.getStatus() == ShopBean.STATUS_OPEN) {
                showTime(false,mStrStatus[1]);
            } else if (mShop.getStatus() == ShopBean.STATUS_AUTO) {
                showTime(true, mStrStatus[0]);
            } else {
                showTime(false, mStrStatus[2]);
            }
            if (mShop.getBusinessHourList() != null){
                mBusinessList = mShop.getBusinessHourList();
                setTime(mBusinessList);
            }
            mTvNotice.setText(mShop.getNotice());
            mTvPrice.setText(getPrice(mShop.getFreeShipAmount()));
            mIsCfDelivery = mShop.getIsCfDelivery();
            // A value that matches neither constant leaves the switch and building row as they
            // are.
            if (mIsCfDelivery == ShopBean.CF_DELIVERY){
                showEntry(true);
            } else if (mIsCfDelivery == ShopBean.CF_UN_DELIVERY) {
                showEntry(false);
            }
            if (mShop.getEntryList() != null){
                mEntryList = mShop.getEntryList();
                setEntry(mEntryList);
            }
        }
    }

    @Override
    protected void fillData() {

    }

    @Override
    protected void setListener() {
        mRlPersonalInfo.setOnClickListener(this);
        mRlStatus.setOnClickListener(this);
        mRlPrice.setOnClickListener(this);
        mRlNotice.setOnClickListener(this);
        mRlEntry.setOnClickListener(this);
        mRlTime.setOnClickListener(this);
        mRlQrCode.setOnClickListener(this);

        // Changing the switch first sets mIsCfDelivery, which the request is built from. While
        // StoreFragment.mIsRefresh is true, the change only updates that flag and nothing is sent.
        mSwitchCF.setOnSwitchStateChangeListener(new SwitchView.OnSwitchStateChangeListener() {
            @Override
            public void onSwitchStateChange(boolean isOn) {
                if(isOn){
                    mIsCfDelivery = 1;
                }else{
                    mIsCfDelivery = 0;
                }
                if (!StoreFragment.mIsRefresh) {
                    sendSetIsCfRequest(isOn);
                }
            }
        });

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Only asks for a reload; the spinner stops when refreshFinishObserver receives
                // "OB_REFRESH_FINISHED".
                NotificationCenter.defaultCenter().postNotification("OB_REFRESH_SHOP_LIST", null);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.rl_status:
                // The chosen option comes back through onFinishListener, because this fragment is
                // the dialog's listener.
                DialogFactory.getInstancts().createNormalDialog(getActivity(),mStrStatus,this).show();
                break;
            case R.id.rl_notice:
                SettingNoticeActivity.launch(getActivity(),REQUEST_CODE_DRINK_NOTICE, mShop.getNotice(), mShopId);
                break;
            case R.id.rl_qr_code:
                SettingShopQRActivity.launch(getActivity(),mShop.getName(), mShop.getLogo(), mShop.getSignature(), mShop.getShopType(), mShop.getShopUrl());
                break;
            case R.id.rl_price:
                // Drops the first character of the shown price text and passes the rest to the fee
                // screen; modifyShopInfo handles the result for code 20.
                SettingDeliveryFeeActivity.launch(getActivity(),REQUEST_CODE_DRINK_FEE, mTvPrice.getText().toString()
                        .substring(1), mShopId);
                break;
            case R.id.rl_time:
                // Request codes 20 to 23 match the literal codes that modifyShopInfo checks, so
                // the constants and those literals must stay equal.
                SettingTimeActivity.launch(getActivity(),REQUEST_CODE_DRINK_TIME, mShopId, mShop.getShopType());
                break;
            case R.id.rl_personal_info:
                SettingPersonInfoActivity.launch(getActivity(),mShop.getName(),mShop.getLogo(),mShop.getSignature(),mShopId, mShop.getShopType());
                break;
            case R.id.rl_building:
                SettingEntryActivity.launch(getActivity(), REQUEST_CODE_DRINK_BUILDING, mShopId, mShop.getShopType());
                break;
            default:
                break;
        }
    }

    private void sendSetStatusRequest(){
        // Sends the status picked in the dialog. The callback below updates the rows only when the
        // reply's status data has status 1; errors are ignored, and the status text already shown
        // by onFinishListener stays.
        RequestBean rb = OkRequestManager.getRequestBean(OkParamManager.getShopStatusParam(mShopId, mShopStatus, mShop.getShopType()), "shop/setstatus", 101);
        BD.dispatchRequest(1005, rb, StatusResult.class, new IResponseCallback() {
            @Override
            public void onSuccess(int tag, Object obj) {
                StatusResult result = (StatusResult)obj;
                if (result.getStatusData() != null && result.getStatusData().getStatus() == 1){
                    // Non-empty hours from the server replace the shop's hours. Otherwise, in
                    // automatic mode, the time screen opens when the shop's own hours contain no
                    // entry with status 1. For example, two entries both with status 0 leave
                    // isOpen false and open the screen.
                    if (result.getStatusData().getBusinessHour() != null && result.getStatusData().getBusinessHour().size() != 0) {
                        mShop.setBusinessHourList(result.getStatusData().getBusinessHour());
                        setTime(result.getStatusData().getBusinessHour());
                    } else {
                        if (mShopStatus == ShopBean.STATUS_AUTO){
                            setTime(mShop.getBusinessHourList());
                            boolean isOpen = false;
                            if (mShop.getBusinessHourList() != null){
                                for (int i = 0;i < mShop.getBusinessHourList().size();i ++){
                                    if (mShop.getBusinessHourList().get(i).getStatus() == 1){
                                        isOpen = true;
                                    }
                                }
                            }
                            if(!isOpen){
                                SettingTimeActivity.launch(getActivity(), REQUEST_CODE_DRINK_TIME, mShopId, mShop.getShopType());
                            }
                        }
                    }
                    // Only automatic shows the hours row; a status matching none of the three
                    // leaves the row as it was.
                    if (mShopStatus == ShopBean.STATUS_CLOSE) {
                        showTime(false, mStrStatus[2]);
                    } else if (mShopStatus == ShopBean.STATUS_AUTO){
                        showTime(true, mStrStatus[0]);
                    } else if (mShopStatus == ShopBean.STATUS_OPEN) {
                        showTime(false, mStrStatus[1]);
                    }
                }
            }

            @Override
            public void onError(int tag, ErrorBean errObj) {

            }

            @Override
            public void onRegain() {

            }
        });
    }

    private void sendSetIsCfRequest(final boolean isCf){
        // Builds the request from mIsCfDelivery, which the switch listener has already set, while
        // isCf tells the callback which way to update the rows.
        RequestBean rb = OkRequestManager.getRequestBean(OkParamManager.getShopIsCfDeliveryParam(mShopId, mIsCfDelivery),
                "shop/update",
                101);
        BD.dispatchRequest(1009, rb, OnlyStatusResult.class, new IResponseCallback() {
            @Override
            public void onSuccess(int tag, Object obj) {
                OnlyStatusResult osr = (OnlyStatusResult)obj;
                // On success the building row follows the new state, and turning it on opens the
                // building picker at once. On a failed status or an error, showEntry(!isCf) puts
                // the switch and row back to the previous state.
                if (osr != null && osr.getResultStatus() != null && osr.getResultStatus().getStatus() == 1){
                    showEntry(isCf);
                    if (isCf){
                        SettingEntryActivity.launch(getActivity(), REQUEST_CODE_DRINK_BUILDING, mShopId, mShop.getShopType());
                    }
                } else {
                    showEntry(!isCf);
                }
            }

            @Override
            public void onError(int tag, ErrorBean errObj) {
                showEntry(!isCf);
            }

            @Override
            public void onRegain() {

            }
        });
    }

    /**
     * 修改商户信息
     * @param requestCode
     * @param data
     */
    public void modifyShopInfo(int requestCode,Intent data){
        // Reads the shop again from the manager and then changes that object, so the new fee and
        // notice are kept on the shared shop as well as shown.
        if (mShopManger != null){
            mShop = mShopManger.getDrinkShop();
            // For example, code 20 with "b_fee" = 15 sets the free-shipping amount to 15 and shows
            // getPrice(15); a missing extra gives 0.
            if (requestCode == 20){
                int fee = data.getIntExtra("b_fee",0);
                mShop.setFreeShipAmount(fee);
                mTvPrice.setText(getPrice(fee));
            } else if(requestCode == 21){
                String notice = data.getStringExtra("b_notice");
                mShop.setNotice(notice);
                mTvNotice.setText(notice);
            } else if(requestCode == 22){
                // Code 22 only updates the shown text when "b_time" is present; the shop's hour
                // list is not touched.
                String time = data.getStringExtra("b_time");
                if (time != null){
                    mTvTime.setText(time);
                }
            } else if(requestCode == 23){
                String entry = data.getStringExtra("b_entry");
                // When the shop has no served buildings left, cross-floor delivery is turned off
                // on the shop and the switch is shown off.
                if (mShop.getEntryList() == null || mShop.getEntryList().size() == 0) {
                    mIsCfDelivery = ShopBean.CF_UN_DELIVERY;
                    mShop.setIsCfDelivery(mIsCfDelivery);
                    showEntry(false);
                }
                if (entry != null){
                    mTvEntry.setText(entry);
                }
            }
        }
    }

    /**
     * Also drives the switch, so that server replies and refreshes can change its position.
     * INVISIBLE keeps the building row's space in the layout.
     */
    private void showEntry(boolean isShow){
        mSwitchCF.setOn(isShow);
        if (isShow){
            mViewEntry.setVisibility(View.VISIBLE);
            mRlEntry.setVisibility(View.VISIBLE);
        } else {
            mViewEntry.setVisibility(View.INVISIBLE);
            mRlEntry.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Sets the status text, and shows the hours row only when isShow is true; GONE removes the row
     * from the layout, unlike showEntry.
     */
    private void showTime(boolean isShow,String str){
        mTvStatus.setText(str);
        if (isShow){
            mViewTime.setVisibility(View.VISIBLE);
            mRlTime.setVisibility(View.VISIBLE);
        } else {
            mViewTime.setVisibility(View.GONE);
            mRlTime.setVisibility(View.GONE);
        }
    }

    private void setTime(List<BusinessHourBean> list){
        mBusinessList = list;
        // A null or empty list leaves the shown hours as they were, but still replaces
        // mBusinessList.
        if (mBusinessList == null || mBusinessList.size() == 0){
            return ;
        }
        BusinessHourBean bb = null;
        mStrTime = "";
        // Only entries with status 1 are listed. Entries 08:00-12:00 and 14:00-22:00 give
        // "08:00-12:00\n14:00-22:00" once the trailing newline is removed; when no entry is open
        // the text is cleared.
        for (int i = 0;i < mBusinessList.size();i ++){
            bb = mBusinessList.get(i);
            if (bb.getStatus() == 1){
                mStrTime += bb.getStartTime() + "-" + bb.getEndTime() + "\n";
            }
        }
        if (!"".equals(mStrTime)){
            mStrTime = mStrTime.substring(0,mStrTime.length() - 1);
        }
        mTvTime.setText(mStrTime);
    }

    /**
     * Stops the pull-to-refresh spinner when the shop list reports that its reload has finished;
     * the null check covers a notice that arrives before initView has run.
     */
    private Observer refreshFinishObserver = new Observer() {
        @Override
        public void update(Observable o, Object arg) {
            if (mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        }
    };

    /**
     * Joins campus and building name for each entry with "、". For example, campuses A and B with
     * buildings 1 and 2 give "A1、B2", because the last separator is deleted. A null or empty list
     * clears the text.
     */
    public void setEntry(List<EntryBean> list){
        StringBuffer sb = new StringBuffer();
        if (list == null || list.size() == 0) {

        } else {
            for (int i = 0;i < list.size();i ++){
                sb.append(list.get(i).getCampus() + list.get(i).getEntryName()).append("、");
            }
            sb.deleteCharAt(sb.length() - 1);
        }
        mTvEntry.setText(sb.toString());
    }

    public void resetData(){
        // Runs initData again so every row reflects the manager's current drink shop.
        initData();
    }

    @Override
    public void onFinishListener(int position,String str,Dialog dialog){
        // The status text changes at once, before any request; a choice matching none of the three
        // options changes only the text.
        mTvStatus.setText(str);
        if(str.equals(mStrStatus[2])){
            mShopStatus = ShopBean.STATUS_CLOSE;
            sendSetStatusRequest();
        } else if(str.equals(mStrStatus[1])) {
            mShopStatus = ShopBean.STATUS_OPEN;
            sendSetStatusRequest();
        } else if(str.equals(mStrStatus[0])) {
            mShopStatus = ShopBean.STATUS_AUTO;
            // The first time automatic is chosen, the flag is cleared and the time screen opens
            // without sending a status request; later choices of automatic send the request.
            if (SharedPreferencesUtil.getInstance(AppDelegate.getApp()).getBoolean("sp_key_is_first_setting", true)) {
                SharedPreferencesUtil.getInstance(AppDelegate.getApp()).setBoolean(
                        "sp_key_is_first_setting",
                        false
                );
                SettingTimeActivity.launch(getActivity(), REQUEST_CODE_DRINK_TIME, mShopId, mShop.getShopType());
            } else {
                sendSetStatusRequest();
            }
        }
    }

    /**
     * Requests in this fragment pass their own anonymous callbacks, so these class-level callbacks
     * do nothing.
     */
    @Override
    public void onSuccess(int tag, Object obj) {

    }

    @Override
    public void onError(int tag, ErrorBean errObj) {

    }

    @Override
    public void onRegain() {
    }

}
