/*
 * Lets the user lower the stock of a ManageShopItem and saves the new value to the server. The
 * item arrives as a serializable extra, and initData fills the input with its current stock. The
 * toolbar's right menu triggers save, which checks the value and sends the item's rid with the
 * typed text. On status 0 it updates the item locally, posts a MessageEvent tagged 1027 with it,
 * and closes. Leaving by the back key or the navigation button goes through a confirmation dialog
 * instead of closing at once.
 */
package com.welbetia.dorm.module.purchasing.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.welbetia.dorm.R;
import com.welbetia.dorm.base.BaseCommonActivity;
import com.welbetia.dorm.bean.MessageEvent;
import com.welbetia.dorm.bean.purchase.ManageShopItem;
import com.welbetia.dorm.bean.result.OnlyStatusResult;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;
import com.welbetia.dorm.net.retrofit.HttpClientManager;
import com.welbetia.dorm.ui.widget.ClearEditText;
import com.welbetia.dorm.ui.widget.CustomAlertDialog;
import com.welbetia.dorm.ui.widget.DesignToolbar;
import com.welbetia.dorm.utilty.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PurchaseEditStockActivity extends BaseCommonActivity {

    private static final String EXTRA_MENU_ITEM = "extra_menu_item";
    private ClearEditText mCetStock;
    private ManageShopItem mMenuItem;

    public static void start(Context context, ManageShopItem menuItem) {
        Intent starter = new Intent(context, PurchaseEditStockActivity.class);
        starter.putExtra(EXTRA_MENU_ITEM, menuItem);
        context.startActivity(starter);
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_purchase_edit_stock;
    }

    @Override
    protected void assignViews() {
        mCetStock = (ClearEditText) fvById(R.id.cet_stock);
    }

    @Override
    protected void registerListeners() {
        mToolbar.setOnRightMenuClickListener(new DesignToolbar.OnRightMenuClickListener() {
            @Override
            public void onRightClick() {
                save();
            }
        });
    }

    @Override
    protected void initPresenter() {

    }

    /**
     * mMenuItem is used without a null check, so the activity must be opened through start with a
     * non-null item.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        mMenuItem = (ManageShopItem) getIntent().getSerializableExtra(EXTRA_MENU_ITEM);
        mCetStock.setText(mMenuItem.getStock() +"");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }


    /**
     * The typed value may not exceed the current stock. With stock 20, entering "25" shows a tip,
     * resets the field to "20" and returns, while "15" goes through. Text that does not parse,
     * such as an empty field, makes the method return with no message.
     */
    private void save() {
        int stock;
        try {
            stock = Integer.parseInt(mCetStock.getText().toString());
            if (stock > mMenuItem.getStock()) {
                ToastUtil.showMessage(this, getString(R.string.purchase_edit_stock_tips));
                mCetStock.setText(mMenuItem.getStock() + "");
                return;
            }
        } catch (Exception e) {
            return;
        }

        // The request carries the field text as typed. On status 0, onNext parses that text again
        // to store the new stock on the item before posting it.
        HttpClientManager.getInstance().getFaceSignService()
                .adjustStock(OkParamManager.adjustStock(mMenuItem.getRid() + "", mCetStock.getText().toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<OnlyStatusResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network error closes the page without changing the item or posting an
                        // event.
                        finish();
                    }

                    @Override
                    public void onNext(OnlyStatusResult onlyStatusResult) {
                        if (onlyStatusResult.getStatus() == 0) {
                            mMenuItem.setStock(Integer.parseInt(mCetStock.getText().toString()));
                            EventBus.getDefault().post(new MessageEvent<>(1027, mMenuItem));
                            finish();
                        } else {
                            ToastUtil.showMessage(PurchaseEditStockActivity.this, onlyStatusResult.getMsg());
                        }
                    }
                });
    }

    /**
     * The back key is routed to the same confirmation as the toolbar navigation, so neither closes
     * the page directly. Only the dialog's right button finishes; the left one just dismisses the
     * dialog.
     */
    @Override
    public void onBackPressed() {
        clickNavigation();
    }

    @Override
    protected void clickNavigation() {
        CustomAlertDialog dialog = new CustomAlertDialog(this, "提示", "确定取消当前操作?");
        dialog.setOnClickListener(new CustomAlertDialog.OnButtonClickListener() {
            @Override
            public void onLeftClick(DialogInterface dialog) {
                dialog.dismiss();
            }

            @Override
            public void onRightClick(DialogInterface dialog) {
                finish();
            }
        });
        dialog.show();
    }
}
