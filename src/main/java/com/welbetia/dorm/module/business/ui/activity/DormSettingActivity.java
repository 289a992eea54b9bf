/*
 * Shows and edits a dorm shop's settings. initData passes the shop id and type from the launch
 * intent to DormSettingPresenter and asks it to refresh, and the presenter answers through the
 * IShopInfoView callbacks, where requestSuccess binds the loaded BusinessInfo and caches it with
 * its Switches. Taps on the bound rows reach onItemClick, which opens a per-field setting screen
 * from the cached data, and the switch listener forwards toggles to the presenter. Changing the
 * portrait is a chain of activity results: a camera-or-gallery dialog, then a square crop, then an
 * upload whose success shows the bitmap kept in mPhotoBitmap. Data is fetched again on every
 * resume and after unrecognised successful results.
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
import com.welbetia.dorm.bean.business.Switches;
import com.welbetia.dorm.bean.result.shop.EntryBean;
import com.welbetia.dorm.bean.result.shop.PortraitResult;
import com.welbetia.dorm.databinding.ActivityDormSettingBinding;
import com.welbetia.dorm.module.business.action.BizSettingHandler;
import com.welbetia.dorm.mvp.presenters.impl.DormSettingPresenter;
import com.welbetia.dorm.mvp.views.IShopInfoView;
import com.welbetia.dorm.ui.activity.SettingDeliveryFeeActivity;
import com.welbetia.dorm.ui.activity.SettingEntryActivity;
import com.welbetia.dorm.ui.activity.SettingNoticeActivity;
import com.welbetia.dorm.ui.activity.SettingShopNameActivity;
import com.welbetia.dorm.ui.activity.SettingShopQRActivity;
import com.welbetia.dorm.ui.view.DialogFactory;
import com.welbetia.dorm.ui.view.SwitchView;

import java.io.File;
import java.util.List;

public class DormSettingActivity extends BaseBindingActivity implements BizSettingHandler, IShopInfoView,
        DialogFactory.OnFinishClickListener {

    private static final String EXTRA_SHOP_ID = "EXTRA_SHOP_ID";
    private static final String EXTRA_SHOP_TYPE = "EXTRA_SHOP_TYPE";

    /**
     * Dialog labels; onFinishListener matches the chosen label against these entries, with index 0
     * leading to the camera and index 1 to the gallery.
     */
    private static String[] mPhotoTypes = {"拍照", "相册"};

    /**
     * Request codes that tie each onActivityResult call to the picker step that produced it:
     * camera capture, gallery pick, then crop.
     */
    private static final int REQUEST_CODE_IMAGE_FROM_PHOTOS = 2;
    private static final int REQUEST_CODE_IMAGE_FROM_CAMERA = 1;
    private static final int REQUEST_CODE_CROP_IMAGE = 3;

    ActivityDormSettingBinding binding;

    private DormSettingPresenter mPresenter;

    private Switches switches;
    /**
     * Cropped bitmap held between the upload call and uploadSuccess, which displays it only once
     * the server reports success.
     */
    public android.graphics.Bitmap mPhotoBitmap;

    /**
     * Launches the screen with the shop id and type as extras; initData reads them back and falls
     * back to -1 when an extra is absent.
     */
    public static void start(Context context, int shopId, int shoptype) {
        Intent intent = new Intent(context, DormSettingActivity.class);
        intent.putExtra(EXTRA_SHOP_ID, shopId);
        intent.putExtra(EXTRA_SHOP_TYPE, shoptype);
        context.startActivity(intent);
    }


    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding and its handler are set before super.onCreate, so any base-class setup that
        // touches binding already finds it assigned.
        binding = (ActivityDormSettingBinding) DataBindingUtil.setContentView(
                this, R.layout.activity_dorm_setting);
        binding.setHandler(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void assignViews() {

    }

    @Override
    protected void registerListeners() {

    }

    @Override
    protected void initPresenter() {
        mPresenter = new DormSettingPresenter(this);
    }

    @Override
    protected void initData(Bundle saveInstance) {
        int shopId = getIntent().getIntExtra(EXTRA_SHOP_ID, -1);
        int shopType = getIntent().getIntExtra(EXTRA_SHOP_TYPE, -1);
        mPresenter.setShopId(shopId);
        mPresenter.setShopType(shopType);
        mPresenter.refresh();
    }

    /**
     * Last BusinessInfo from requestSuccess; it is null until the first successful load, and
     * onItemClick ignores every tap while it is null.
     */
    protected BusinessInfo businessInfo;

    @Override
    protected void onResume() {
        // Refreshing on each resume fetches the shop again after the user returns from a setting
        // screen opened by onItemClick, so edited values appear without a manual reload.
        super.onResume();
        mPresenter.refresh();
    }

    @Override
    public void onItemClick(View view) {
        // Only the portrait row opens the photo-source dialog; the other rows pass the cached shop
        // fields to their setting screens, and ids not listed here do nothing.
        int id = view.getId();
        if (businessInfo != null) {
            if (id == R.id.rlayout_portrait) {
                DialogFactory.getInstancts().createNormalDialog(this, mPhotoTypes, this).show();
            } else if (id == R.id.rlayout_shop_name) {
                SettingShopNameActivity.launch(this, 4, businessInfo.getName(), businessInfo.getId());
            } else if (id == R.id.rlayout_qr_code) {
                SettingShopQRActivity.launch(this, businessInfo.getName(), businessInfo.getLogo(), businessInfo.getSignatures(), businessInfo.getType(), businessInfo.getUrl());
            } else if (id == R.id.rlayout_price) {
                SettingDeliveryFeeActivity.launch(this, 4, businessInfo.getFreeship_amount() + "", businessInfo.getId());
            } else if (id == R.id.rlayout_region) {
                SettingEntryActivity.launch(this, 4, businessInfo.getId(), businessInfo.getType(), businessInfo.getEntryIds());
            } else if (id == R.id.rlayout_notice) {
                SettingNoticeActivity.launch(this, 4, businessInfo.getNotice(), businessInfo.getId());
            }
        }

    }


    @Override
    public SwitchView.OnSwitchStateChangeListener onSwitchChanged() {
        // Each toggle is forwarded with the switch type from the last loaded Switches; before the
        // first load switches is null and the toggle is dropped.
        return (on) -> {
            if (switches != null) {
                mPresenter.setSwitch(on, switches.getType());
            }
        };
    }

    @Override
    public void requestFailed() {

    }

    @Override
    public void requestSuccess(BusinessInfo data) {
        binding.setBusiness(data);
        businessInfo = data;
        switches = data.getSwitches();
        binding.setBusiness(data);
        // Builds the building summary as campus plus entry name for each entry, each followed by a
        // space: entries (campus A, entry 3) and (campus B, entry 1) give "A3 B1 ". A null entry
        // list leaves the text empty.
        List<EntryBean> entryBeen = data.getEntries();
        StringBuilder names = new StringBuilder();
        if (entryBeen != null) {
            for (EntryBean bean : entryBeen) {
                names.append(bean.getCampus() + (bean.getEntryName())).append(" ");
            }
        }
        binding.tvBuilding.setText(names.toString());
    }

    @Override
    public void setStatusSuccess(boolean open) {

    }

    @Override
    public void setStatusFailed() {

    }

    @Override
    public void uploadSuccess(PortraitResult result) {
        if (result != null) {
            // The cropped bitmap is shown only when the upload response carries portrait data with
            // status 1; resetting the background resource to 0 first removes any background so
            // only the new bitmap shows.
            if (result.getPortraitData() != null && result.getPortraitData().getStatus() == 1) {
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
    public void showLoadingView(String message) {

    }

    @Override
    public void hideLoadingView() {

    }

    @Override
    public void showToast(String message) {

    }

    @Override
    public void showToast(int msgID) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so backing out of the camera, gallery or crop
        // leaves the current portrait as it is.
        if (resultCode == Activity.RESULT_OK) { // 如果返回数据
            switch (requestCode) {
                case REQUEST_CODE_IMAGE_FROM_CAMERA: // 当选择拍照时调用
                    // getFromCamera told the camera to write to temp.jpg on external storage, so
                    // the same file URI is rebuilt here instead of being read from the result
                    // intent.
                    Uri cameraPicUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "temp.jpg"));
                    cropImage(cameraPicUri); // 进行修剪
                    break;
                case REQUEST_CODE_IMAGE_FROM_PHOTOS: // 当选择从本地获取图片时
                    // 做非空判断，当我们觉得不满意想重新剪裁的时候便不会报异常，下同
                    if (data != null) {
                        Uri photoPicUri = data.getData();
                        cropImage(photoPicUri); // 修建照片
                    }

                    break;
                case REQUEST_CODE_CROP_IMAGE: // 返回的结果
                    try {
                        // Because cropImage asks for return-data, the crop normally comes back as
                        // a Bitmap extra named data; if it does not, the bitmap is decoded from
                        // the result URI through the content resolver. Any exception is printed
                        // and nothing further happens.
                        mPhotoBitmap = data.getParcelableExtra("data");
                        if (mPhotoBitmap == null) {
                            Uri uri = data.getData();
                            mPhotoBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                        }

                        if (mPhotoBitmap != null) {
                            // 上传头像，成功后在本地显示
                            mPresenter.uploadFile(mPhotoBitmap);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    // Any other request code that returns RESULT_OK reloads the shop data.
                    mPresenter.refresh();
            }
        }

    }


    @Override
    public void onFinishListener(int position, String strs, Dialog dialog) {
        // The choice is matched by label text, not by position. The camera path needs mounted
        // external storage because the photo is written there; otherwise a long toast is shown and
        // nothing is launched.
        if (strs.equals(mPhotoTypes[0]))// 当拍照时调用
        {
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                getFromCamera(); // 获取相机中的图片
            } else {
                Toast.makeText(this, "没有发现存储卡,打开相机失败。", Toast.LENGTH_LONG).show();
            }
        } else if (strs.equals(mPhotoTypes[1])) {
            getFromPhotos(); //  获取手机相册中的图片
        }

    }

    /**
     * Starts the camera with EXTRA_OUTPUT pointing at temp.jpg on external storage, and the result
     * is handled under REQUEST_CODE_IMAGE_FROM_CAMERA. Exceptions, such as no app handling the
     * capture intent, are printed and swallowed.
     */
    private void getFromCamera() {
        try {
            // 相机拍照
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // 图片地址
            Uri imageUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "temp.jpg"));
            // EXTRA_OUTPUT = output
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            startActivityForResult(intent, REQUEST_CODE_IMAGE_FROM_CAMERA);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 功能：获取相册中的图片 Intent.ACTION_PICK：有数据返回时调用
     */
    private void getFromPhotos() {
        // Opens an image picker over external media; the picked URI arrives in onActivityResult as
        // the result intent's data.
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        // 获取图库路径 EXTERNAL_CONTENT_URI = "content://media/external/images/media"
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, REQUEST_CODE_IMAGE_FROM_PHOTOS);
    }

    /**
     * 功能: 照片修剪方法 参数：修剪的参数（uri：路径，返回结果）
     *
     * @param uri
     */
    private void cropImage(Uri uri) {
        // Requests a 1:1 crop scaled to 50 by 50 pixels with the bitmap returned inline, which the
        // REQUEST_CODE_CROP_IMAGE branch reads from the data extra.
        Intent intent = new Intent();
        // 调用修剪程序的动作
        intent.setAction("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        // 修剪的宽高
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // 修剪后的输出宽高
        intent.putExtra("outputX", 50);
        intent.putExtra("outputY", 50);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, REQUEST_CODE_CROP_IMAGE);
    }
}
