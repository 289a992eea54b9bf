/*
 * Lets the user pick one cancel reason for an order and send the cancellation to the server. A
 * caller starts it through start, which stores the order id as an extra and asks for a result;
 * getExtras reads the id back. The submit button stays disabled until a list row is clicked, and
 * that click also records the reason text. On a reply with status 0 it sets RESULT_OK, posts a
 * PrintOrderStatusChangedEvent and closes; on any other status it shows the server message and
 * stays open.
 */
package com.welbetia.dorm.module.print.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;

import com.welbetia.dorm.R;
import com.welbetia.dorm.base.BaseCommonActivity;
import com.welbetia.dorm.bean.result.RespResult;
import com.welbetia.dorm.module.print.bean.PrintOrderStatusChangedEvent;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;
import com.welbetia.dorm.net.retrofit.HttpClientManager;
import com.welbetia.dorm.utilty.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 取消订单
 */
public class PrintCancelOrderActivity extends BaseCommonActivity
{
    private static final String EXTRA_ORDERSN = "extra_ordersn";
    private ListView mListView;
    private Button   mBtnPrintCancel;
    private String   mCancelReason;
    private String   mOrderSN;
    
    /**
     * Needs an Activity rather than a Context because startActivityForResult is used; after a
     * successful cancel the caller's onActivityResult gets RESULT_OK with this requestCode.
     */
    public static void start(Activity context, String orderSN, int requestCode)
    {
        Intent starter = new Intent(context, PrintCancelOrderActivity.class);
        starter.putExtra(EXTRA_ORDERSN, orderSN);
        context.startActivityForResult(starter, requestCode);
    }
    
    @Override
    protected int getContentViewLayout()
    {
        return R.layout.activity_print_order_cancel;
    }
    
    @Override
    protected boolean isRegisterEventBus()
    {
        return false;
    }
    
    @Override
    protected void getExtras(Bundle extras)
    {
        super.getExtras(extras);
        // The id read here is later sent as order_id; it is null if the caller put no such extra.
        mOrderSN = extras.getString(EXTRA_ORDERSN);
    }
    
    @Override
    protected void assignViews()
    {
        mBtnPrintCancel = (Button) findViewById(R.id.btn_print_cancel);
        mListView = (ListView) findViewById(android.R.id.list);
        // Single choice mode makes getCheckedItemPosition report the clicked row, which the click
        // listener relies on to read the reason.
        mListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        
        ArrayAdapter adapter = new ArrayAdapter(this, R.layout.listitem_cancel_reason,
                                                getResources().getStringArray(R.array.cancel_reason));
        
        mListView.setAdapter(adapter);
        
        // The button starts disabled and dimmed with alpha 0x66 (102 of 255, about 40% white), so
        // no request can go out with a null reason.
        mBtnPrintCancel.setEnabled(false);
        
        mBtnPrintCancel.setTextColor(0x66ffffff);
    }
    
    @Override
    protected void registerListeners()
    {
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // Only the first click enables the button and restores fully opaque white
                // (0xffffffff); later clicks just replace the reason.
                if(!mBtnPrintCancel.isEnabled())
                {
                    mBtnPrintCancel.setEnabled(true);
                    
                    mBtnPrintCancel.setTextColor(0xffffffff);
                }
                // Reads the checked position rather than the click position; in single choice mode
                // they are the same row, which yields its string from the cancel_reason array.
                mCancelReason = (String) mListView.getAdapter().getItem(mListView.getCheckedItemPosition());
            }
        });
        
        mBtnPrintCancel.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                cancelOrder();
            }
        });
    }
    
    @Override
    protected void initPresenter()
    {
    
    }
    
    @Override
    protected void initData(Bundle savedInstanceState)
    {
    
    }
    
    /**
     * Sends order_id and cancel_reason through OkParamManager.fillParams. The request runs on the
     * io scheduler and its callbacks run on the main thread, so they may touch views and call
     * finish.
     */
    private void cancelOrder()
    {
        Map<String, String> params = new HashMap<>();
        params.put("order_id", mOrderSN);
        params.put("cancel_reason", mCancelReason);
        Log.e("tag", "取消理由:" + mCancelReason);
        // The loading dialog shown here is dismissed in both onCompleted and onError, so it closes
        // whether the call succeeds or fails.
        showLoading(R.string.loading);
        HttpClientManager.getInstance().
                getFaceSignService()
                .cancelPrintOrder(OkParamManager.fillParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RespResult>()
                {
                    @Override
                    public void onCompleted()
                    {
                        dismissProgressDialog();
                    }
                    
                    @Override
                    public void onError(Throwable e)
                    {
                        dismissProgressDialog();
                    }
                    
                    @Override
                    public void onNext(RespResult respResult)
                    {
                        // A nonzero status means the server refused the cancel; its message is
                        // shown and the screen stays open so the user can try again.
                        if(respResult.getStatus() != 0)
                        {
                            ToastUtil.showMessage(PrintCancelOrderActivity.this, respResult.getMsg());
                            return;
                        }
                        // The result is set before finish so the caller receives RESULT_OK. The
                        // event is also posted so that any EventBus listener for it learns of the
                        // change.
                        setResult(Activity.RESULT_OK);
                        EventBus.getDefault().post(new PrintOrderStatusChangedEvent());
                        finish();
                    }
                });
    }
}
