/*
 * Settings screen for one shop whose id and type arrive as intent extras; BoxSettingPresenter
 * loads the shop info, and requestSuccess binds it and keeps it in businessInfo. Row clicks open
 * the matching setting screen with values from businessInfo. The switch sends its state through
 * the presenter, and a successful change reloads the info, as does every onResume. A new portrait
 * comes from the camera or the gallery, is cropped square to 50x50, uploaded, and shown once the
 * server reports status 1.
 */
package com.welbetia.dorm.module.business.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import com.welbetia.dorm.R;
import com.welbetia.dorm.base.BaseBindingActivity;
import com.welbetia.dorm.bean.business.BusinessInfo;
import com.welbetia.dorm.bean.result.shop.EntryBean;
import com.welbetia.dorm.bean.result.shop.PortraitResult;
import com.welbetia.dorm.databinding.ActivityBoxSettingBinding;
import com.welbetia.dorm.module.business.action.BizSettingHandler;
import com.welbetia.dorm.mvp.presenters.impl.BoxSettingPresenter;
import com.welbetia.dorm.mvp.views.IShopInfoView;
import com.welbetia.dorm.ui.activity.SettingDeliveryFeeActivity;
import com.welbetia.dorm.ui.activity.SettingEntryActivity;
import com.welbetia.dorm.ui.activity.SettingNoticeActivity;
import com.welbetia.dorm.ui.activity.SettingShopNameActivity;
import com.welbetia.dorm.ui.activity.SettingShopQRActivity;
import com.welbetia.dorm.ui.view.DialogFactory;
import com.welbetia.dorm.ui.view.SwitchView;
import com.welbetia.dorm.utilty.ToastUtil;

import java.io.File;
import java.util.List;

/**
 * 零食屋设置
 */

public class BoxSettingActivity extends BaseBindingActivity implements BizSettingHandler, IShopInfoView,
        DialogFactory.OnFinishClickListener {
    private static final String EXTRA_SHOP_ID = "EXTRA_SHOP_ID";
    private static final String EXTRA_SHOP_TYPE = "EXTRA_SHOP_TYPE";

    /**
     * 调用摄像头
     */
    private final static int REQUEST_CODE_IMAGE_FROM_CAMERA = 1;
    /**
     * 相册选取
     */
    private final static int REQUEST_CODE_IMAGE_FROM_PHOTOS = 2;
    /**
     * 裁剪图片
     */
    private static final int REQUEST_CODE_CROP_IMAGE = 3;

    /**
     * Shown in the picture-source dialog; onFinishListener compares the chosen text with these
     * entries, so editing them changes which branch runs.
     */
    private static String[] mPhotoTypes = {"拍照", "相册"};
    ActivityBoxSettingBinding binding;
    protected BusinessInfo businessInfo;
    /**
     * Holds the cropped picture from upload until uploadSuccess displays it.
     */
    public Bitmap mPhotoBitmap;

    private BoxSettingPresenter mPresneter;


    /**
     * Both extras are read in initData and default to -1 when absent.
     */
    public static void start(Context context, int shopId, int shopType) {
        Intent starter = new Intent(context, BoxSettingActivity.class);
        starter.putExtra(EXTRA_SHOP_ID, shopId);
        starter.putExtra(EXTRA_SHOP_TYPE, shopType);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The binding and its handler are set before super.onCreate, so binding is already
        // non-null in any setup method the base class calls from there.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_box_setting);
        binding.setHandler(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected void assignViews() {
        //隐藏零食屋申请入口
        binding.rlayoutBoxApply.setVisibility(View.GONE);
    }

    @Override
    protected void registerListeners() {
        // The presenter is created here rather than in initPresenter; initData and onResume
        // dereference it, so it must exist before they run.
        mPresneter = new BoxSettingPresenter(this);
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        int shopId = getIntent().getIntExtra(EXTRA_SHOP_ID, -1);
        int shopType = getIntent().getIntExtra(EXTRA_SHOP_TYPE, -1);
        mPresneter.setShopId(shopId);
        mPresneter.setShopType(shopType);
        mPresneter.refresh();
    }

    @Override
    public void onItemClick(View view) {

        int viewId = view.getId();
        // Clicks do nothing until requestSuccess has filled businessInfo.
        if (businessInfo != null) {
            if (viewId == R.id.rlayout_portrait) {
                //头像
                DialogFactory.getInstancts().createNormalDialog(this, mPhotoTypes, this).show();
            } else if (viewId == R.id.rlayout_shop_name) {
                //店铺名称
                SettingShopNameActivity.launch(this, 4, businessInfo.getName(), businessInfo.getId());
            } else if (viewId == R.id.rlayout_qr_code) {
                //二维码
                SettingShopQRActivity.launch(this, businessInfo.getName(), businessInfo.getLogo(),
                        businessInfo.getSignatures(), businessInfo.getType(), businessInfo.getUrl());
            } else if (viewId == R.id.rlayout_price) {
                //配送费
                SettingDeliveryFeeActivity.launch(this, 4, businessInfo.getFreeship_amount() + "", businessInfo.getId());
            } else if (viewId == R.id.rlayout_region) {
                //配送区域
                SettingEntryActivity.launch(this, 4, businessInfo.getId(), businessInfo.getType(), businessInfo.getEntryIds());
            } else if (viewId == R.id.rlayout_notice) {
                SettingNoticeActivity.launch(this, 4, businessInfo.getNotice(), businessInfo.getId());
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume shows edits made in the launched setting screens; together with
        // initData, the first display may load twice.
        mPresneter.refresh();
    }

    @Override
    public SwitchView.OnSwitchStateChangeListener onSwitchChanged() {
        return new SwitchView.OnSwitchStateChangeListener() {
            @Override
            public void onSwitchStateChange(boolean isOn) {
                // The result arrives in setStatusSuccess or setStatusFailed.
                mPresneter.setStatus(isOn);
            }
        };
    }

    @Override
    public void requestFailed() {

    }

    @Override
    public void requestSuccess(BusinessInfo info) {
        binding.setBusiness(info);
        businessInfo = info;
        // Example: entries (campus "A", entry "1") and (campus "B", entry "2") give "A1 B2 " with
        // a trailing space; a null list leaves the text empty.
        List<EntryBean> list = info.getEntries();
        StringBuilder entrys = new StringBuilder();
        if (list != null) {
            for (EntryBean bean : list) {
                entrys.append(bean.getCampus() + bean.getEntryName()).append(" ");
            }
        }
        binding.tvBuilding.setText(entrys.toString());
    }


    @Override
    public void setStatusSuccess(boolean isOn) {
        if (!isOn) {
            // The notice is shown only when the switch is turned off; both outcomes reload the
            // info.
            ToastUtil.showMessage(this, "关闭后将不再接受用户申请零食盒消息~");
        }
        mPresneter.refresh();
    }

    @Override
    public void setStatusFailed() {

    }

    @Override
    public void uploadSuccess(PortraitResult data) {
        if (data != null && data.getPortraitData() != null) {
            // Only status 1 swaps in the local bitmap; clearing the background removes whatever
            // placeholder was set behind the image.
            if (data.getPortraitData().getStatus() == 1) {
                binding.ivPortrait.setBackgroundResource(0);
                binding.ivPortrait.setImageBitmap(mPhotoBitmap);
                binding.ivPortrait.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void uploadFailed() {

    }

    @Override
    public void showLoadingView(String msg) {

    }

    @Override
    public void hideLoadingView() {

    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void showToast(int mgs) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored entirely, including the reload in the default
        // branch.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_IMAGE_FROM_CAMERA:
                    // The camera was told to write to this same temp.jpg through EXTRA_OUTPUT, so
                    // the result intent's data is not used.
                    File tempFile = new File(
                            Environment.getExternalStorageDirectory(), "temp.jpg");
                    Uri tempPicUri = Uri.fromFile(tempFile);
                    cropImage(tempPicUri);
                    break;

                case REQUEST_CODE_IMAGE_FROM_PHOTOS:
                    if (data != null) {
                        Uri uri = data.getData();
                        cropImage(uri);
                    }
                    break;

                case REQUEST_CODE_CROP_IMAGE:
                    try {
                        // The crop request asked for return-data, so the bitmap is looked for in
                        // the "data" extra first and otherwise loaded from the returned URI; a
                        // null intent or a failed load is caught and printed, and nothing is
                        // uploaded.
                        mPhotoBitmap = data.getParcelableExtra("data");
                        if (mPhotoBitmap == null) {
                            Uri uri = data.getData();
                            mPhotoBitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), uri);
                        }
                        if (mPhotoBitmap != null) {
                            mPresneter.uploadFile(mPhotoBitmap);
                        }

                    } catch (Exception e) {

                        e.printStackTrace();
                    }

                    break;
                default:
                    // Any other successful result, such as from the setting screens, reloads the
                    // shop info.
                    mPresneter.refresh();

                    break;
            }
        }
    }


    @Override
    public void onFinishListener(int position, String strs, Dialog dialog) {
        // The choice is matched by label text, not by position.
        if (strs.equals(mPhotoTypes[0])) {
            // 调用照相机获取图片
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                getFromCamera();
            } else {
                Toast.makeText(BoxSettingActivity.this, "没有发现存储卡,打开相机失败。", Toast.LENGTH_LONG).show();
            }
        } else if (strs.equals(mPhotoTypes[1])) {
            // 调用系统图库
            getFromPhotos();
        }
    }

    /**
     * 照相获取
     */
    private void getFromCamera() {
        try {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // 指定存储路径，这样就可以保存原图了
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "temp.jpg")));
            startActivityForResult(intent, REQUEST_CODE_IMAGE_FROM_CAMERA);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * 相册获取
     */
    private void getFromPhotos() {
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, REQUEST_CODE_IMAGE_FROM_PHOTOS);
    }

    private void cropImage(Uri uri) {
        Intent intent = new Intent();
        // Asks for a square (1:1) crop scaled to 50x50 pixels, returned as a bitmap in the result
        // intent.
        intent.setAction("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        //设置宽高比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        //设置裁切图片宽高
        intent.putExtra("outputX", 50);
        intent.putExtra("outputY", 50);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, REQUEST_CODE_CROP_IMAGE);
    }
}
