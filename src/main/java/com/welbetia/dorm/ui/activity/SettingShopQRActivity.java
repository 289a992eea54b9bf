/*
 * Shows a shop's portrait, name, description and type icon, plus a QR code generated from the shop
 * URL, all taken from the launch extras. The QR code is built once in initData at 70 percent of
 * the first display metric value. A long press on the code opens a one-entry dialog. That entry
 * saves the rendered layout holding the QR code, read from its drawing cache, as a JPEG named
 * after the shop and its type.
 */
package com.welbetia.dorm.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welbetia.dorm.R;
import com.welbetia.dorm.bean.result.shop.ShopBean;
import com.welbetia.dorm.ui.view.DialogFactory;
import com.welbetia.dorm.utilty.AppConfig;
import com.welbetia.dorm.utilty.CreateQAcode;
import com.welbetia.dorm.utilty.FileHelper;
import com.welbetia.dorm.utilty.ImageUtil;
import com.welbetia.dorm.utilty.ToastUtil;

public class SettingShopQRActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Extra keys are private to this class, so callers must go through launch.
     */
    private static final String B_SHOP_DESC = "B_SHOP_DESC";
    private static final String B_SHOP_NAME = "B_SHOP_NAME";
    private static final String B_SHOP_PORTRAIT = "B_SHOP_PORTRAIT";
    private static final String B_SHOP_URL = "B_SHOP_URL";
    private static final String B_SHOP_TYPE = "B_SHOP_TYPE";

    private Button mBtnBack;
    private ImageView mIvPortrait;
    /**
     * The generated QR bitmap, built once in each onCreate.
     */
    private Bitmap mQRBitmap;
    private TextView mTvShopName;
    private TextView mTvShopDesc;
    private ImageView mIvShopQrCode;
    private LinearLayout mLlQrRoot;
    private ImageView mIvShopType;

    /**
     * Falls back to -1 when the extra is missing; it selects both the type icon and the saved
     * file's suffix.
     */
    private int mShopType;

    private String mShopName = "";
    private String mShopUrl = "";

    public static void launch(Activity activity, String name, String portrait, String desc, int shopType,String url) {
        Intent intent = new Intent(activity,SettingShopQRActivity.class);
        intent.putExtra(B_SHOP_NAME,name);
        intent.putExtra(B_SHOP_PORTRAIT,portrait);
        intent.putExtra(B_SHOP_DESC,desc);
        intent.putExtra(B_SHOP_TYPE,shopType);
        intent.putExtra(B_SHOP_URL,url);
        activity.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_qr);
        initView();
        initData();
        setListener();
        fillData();
    }

    protected void initView() {
        mIvPortrait = fvById(R.id.iv_portrait);
        // Drawing cache is enabled on the portrait and on the QR root so their rendered bitmaps
        // can be read; the save action reads the one for mLlQrRoot.
        mIvPortrait.setDrawingCacheEnabled(true);
        mTvShopName = fvById(R.id.tv_shop_name);
        mTvShopDesc = fvById(R.id.tv_shop_desc);
        mIvShopQrCode = fvById(R.id.iv_shop_qr);
        mLlQrRoot = fvById(R.id.ll_qr_root);
        mLlQrRoot.setDrawingCacheEnabled(true);
        mBtnBack = fvById(R.id.btn_back);
        mIvShopType = fvById(R.id.iv_shop_type);
    }

    protected void initData() {
        Intent intent = getIntent();
        // The URL is read before the null check and encoded into the QR code below.
        mShopUrl = intent.getStringExtra(B_SHOP_URL);
        if(intent!=null){
            ImageUtil.displayImage(intent.getStringExtra(B_SHOP_PORTRAIT),mIvPortrait, R.drawable.dianputouxiang);
            // Builds a square QR code whose side is 0.7 times the first value of
            // getDisplayMetricsWH, cast to int (1000 gives 700). The ic_qr_logo bitmap is passed
            // in alongside.
            mQRBitmap = CreateQAcode.createQaCodeBitmap(mShopUrl, "", (int) (AppConfig.getDisplayMetricsWH()[0]*0.7), (int) (AppConfig.getDisplayMetricsWH()[0]*0.7), BitmapFactory.decodeResource(getResources(), R.drawable.ic_qr_logo));
            mIvShopQrCode.setImageBitmap(mQRBitmap);
            mShopName = intent.getStringExtra(B_SHOP_NAME);
            mTvShopName.setText(intent.getStringExtra(B_SHOP_NAME));
            mTvShopDesc.setText(intent.getStringExtra(B_SHOP_DESC));
            mShopType = intent.getIntExtra(B_SHOP_TYPE,-1);
            // ShopBean supplies the icon resource for mShopType.
            mIvShopType.setImageResource(ShopBean.getImageResourceId(mShopType));
        }
    }

    protected void fillData() {

    }

    protected void setListener() {
        mBtnBack.setOnClickListener(this);
        mIvShopQrCode.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                DialogFactory.getInstancts().createNormalDialog(SettingShopQRActivity.this, new String[]{"保存到相册"}, new DialogFactory.OnFinishClickListener() {
                    @Override
                    public void onFinishListener(int position, String strs, Dialog dialog) {
                        // The dialog has one item, so any pick saves. The drawing cache of the
                        // whole QR layout is written to a file named from the shop name and a
                        // suffix, which depends on whether mShopType is 0.
                        FileHelper.saveBitmapToFile(mLlQrRoot.getDrawingCache(),  mShopName + "_" + (mShopType == 0 ? "夜猫店" : "饮品店")+".jpg");
                        ToastUtil.showMessage(SettingShopQRActivity.this,"保存成功");
                    }
                }).show();
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });
    }

    @Override
    public void tokenRefreshed() {

    }

    @Override
    public void accountChanged(Object object) {

    }

    @Override
    public void onClick(View v) {
        // Only the back button is registered with this listener.
        if (v.getId() == R.id.btn_back) {
            finish();
        }
    }



}
