/*
 * Lets a shop owner view and edit a shop's portrait, name and signature, starting from the values
 * passed in through launch. A portrait change runs as a chain of activity results. The chooser
 * callback starts the camera or the gallery, onActivityResult sends the picked image to the system
 * crop screen, and the cropped bitmap goes to uploadFile. Name and signature edits are handed to
 * SettingShopNameActivity and SettingSignatureActivity, and the text they return is shown in the
 * text views. Each accepted change is also written into the ShopManager shop object chosen by
 * mShopType (0, 1 or 2), so other screens can read the new value.
 */
package com.welbetia.dorm.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.welbetia.dorm.R;
import com.welbetia.dorm.bean.result.shop.PortraitResult;
import com.welbetia.dorm.control.ShopManager;
import com.welbetia.dorm.net.okhttp.bean.ErrorBean;
import com.welbetia.dorm.net.okhttp.bean.RequestBean;
import com.welbetia.dorm.net.okhttp.callback.IResponseCallback;
import com.welbetia.dorm.net.okhttp.manager.BD;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;
import com.welbetia.dorm.net.okhttp.manager.OkRequestManager;
import com.welbetia.dorm.ui.view.CircleImageView;
import com.welbetia.dorm.ui.view.DialogFactory;
import com.welbetia.dorm.utilty.FileHelper;
import com.welbetia.dorm.utilty.ImageUtil;

import java.io.File;

public class SettingPersonInfoActivity extends BaseActivity implements View.OnClickListener, DialogFactory.OnFinishClickListener {
    /**
     * Intent extra keys written by launch and read back in initData; B_SIGNATURE is also the key
     * read from the name and signature editors' result intents.
     */
    public static final String B_SHOP_NAME = "b_shop_name";
    public static final String B_SIGNATURE = "b_signature";
    public static final String B_IMG_URL = "b_img_url";
    public static final String B_SHOP_ID = "b_shop_id";
    public static final String B_SHOP_TYPE = "b_shop_type";


    private RelativeLayout mRlPortrait;
    private RelativeLayout mRlShopName;
    private RelativeLayout mRlSlogan;
    private TextView mTvShopName;
    private TextView mTvSignature;
    private CircleImageView mIvPortrait;
    private Button mBtnBack;

    private ProgressDialog mProgressDialog;

    //头像类型
    private static String[] mPhotoTypes = new String[]{"拍照", "相册"};
    //请求码
    private final static int REQUEST_CODE_IMAGE_FROM_CAMERA = 1;
    /**
     * Request codes count up from 1: 1 is camera, 2 is gallery, 3 is crop, 4 is shop name and 5 is
     * signature. They must stay distinct because onActivityResult switches on them.
     */
    private final static int REQUEST_CODE_IMAGE_FROM_PHOTOS = REQUEST_CODE_IMAGE_FROM_CAMERA + 1;
    private final static int REQUEST_CODE_CROP_IMAGE = REQUEST_CODE_IMAGE_FROM_PHOTOS + 1;
    /**
     * The name and signature codes are public because they are passed to the editor activities'
     * launch methods and come back into onActivityResult.
     */
    public final static int REQUEST_CODE_SHOP_NAME = REQUEST_CODE_CROP_IMAGE + 1;
    public final static int REQUEST_CODE_SIGNATURE = REQUEST_CODE_SHOP_NAME + 1;

    /**
     * Holds the cropped image after onActivityResult, so the upload success callback can show it
     * in the portrait view.
     */
    public Bitmap mPhotoBitmap;

    private String mShopName = "";
    private String mImgUrl = "";
    private String mSignature = "";
    /**
     * mShopType decides which ShopManager shop object receives edits: 0, 1 or 2. Any other value
     * updates only this screen.
     */
    private int mShopId;
    private int mShopType;


    /**
     * Starts this screen with startActivity, so nothing is returned to the caller; initData reads
     * back every extra written here.
     */
    public static void launch(Activity activity, String shopName, String imgUrl, String signature, int shopId, int shopType) {
        Intent intent = new Intent(activity,SettingPersonInfoActivity.class);
        intent.putExtra(B_SHOP_NAME,shopName);
        intent.putExtra(B_SIGNATURE,signature);
        intent.putExtra(B_IMG_URL,imgUrl);
        intent.putExtra(B_SHOP_ID,shopId);
        intent.putExtra(B_SHOP_TYPE, shopType);
        activity.startActivity(intent);
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run before initData, because initData writes the intent values straight
        // into the views that initView finds.
        setContentView(R.layout.activity_setting_personal_info);
        initView();
        initData();
        setListener();
        fillData();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so backing out of the camera, gallery, crop or
        // an editor leaves all state unchanged.
        if(resultCode==RESULT_OK){
            switch (requestCode) {
                case REQUEST_CODE_IMAGE_FROM_CAMERA: //拍照
                    // The camera was told to write to temp.jpg on external storage, so its result
                    // carries no image. The same path is rebuilt here and must match the one in
                    // getFromCamera.
                    Uri tempPicUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "temp.jpg"));
                    cropImage(tempPicUri);
                    break;
                case REQUEST_CODE_IMAGE_FROM_PHOTOS: //相册
                    // A gallery result without an intent is skipped, and no crop starts.
                    if (data != null) {
                        cropImage(data.getData());
                    }
                    break;
                case REQUEST_CODE_CROP_IMAGE:
                    try {
                        // Because cropImage sets return-data, the small cropped bitmap comes back
                        // in the data extra. If it is absent, the image is loaded from the
                        // result's content Uri instead. Any exception is printed, and then no
                        // upload happens.
                        mPhotoBitmap = data.getParcelableExtra("data");
                        if (mPhotoBitmap == null) {
                            Uri uri = data.getData();
                            mPhotoBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                        }
                        if (mPhotoBitmap != null) {
                            uploadFile(mPhotoBitmap);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case REQUEST_CODE_SHOP_NAME:
                    // The new name is read under the B_SIGNATURE key, shown in the view, and
                    // copied into the shop object for the current type.
                    mShopName = data.getStringExtra(B_SIGNATURE);
                    mTvShopName.setText(mShopName);
                    if(mShopType == 0){
                        ShopManager.sharedManager().getDormShop().setName(mShopName);
                    }else if(mShopType == 1){
                        ShopManager.sharedManager().getDrinkShop().setName(mShopName);
                    }else if(mShopType == 2){
                        ShopManager.sharedManager().getPrintShop().setName(mShopName);
                    }
                    break;
                case REQUEST_CODE_SIGNATURE:
                    // Same flow as the name case: show the text, then copy it into the ShopManager
                    // shop object for mShopType.
                    mSignature = data.getStringExtra(B_SIGNATURE);
                    mTvSignature.setText(mSignature);
                    if(mShopType == 0){
                        ShopManager.sharedManager().getDormShop().setSignature(mSignature);
                    }else if(mShopType == 1){
                        ShopManager.sharedManager().getDrinkShop().setSignature(mSignature);
                    }else if(mShopType == 2){
                        ShopManager.sharedManager().getPrintShop().setSignature(mSignature);
                    }
                    break;
                default:
                    break;
            }
        }

    }

    protected void initView() {
        mRlPortrait = fvById(R.id.rl_portrait);
        mRlShopName = fvById(R.id.rl_shop_name);
        mRlSlogan = fvById(R.id.rl_slogan);
        mTvShopName = fvById(R.id.tv_shop_name);
        mTvSignature = fvById(R.id.tv_slogan);
        mIvPortrait = fvById(R.id.iv_portrait);
        mBtnBack = fvById(R.id.btn_back);
        mProgressDialog = new ProgressDialog(this);
    }

    protected void initData() {
        Intent intent = getIntent();
        // When an extra is missing, its string becomes null and its id falls back to 0, so the
        // shop type then defaults to the first ShopManager shop.
        if(intent!=null){
            mShopName = intent.getStringExtra(B_SHOP_NAME);
            mSignature = intent.getStringExtra(B_SIGNATURE);
            mImgUrl = intent.getStringExtra(B_IMG_URL);
            mShopId = intent.getIntExtra(B_SHOP_ID,0);
            mShopType = intent.getIntExtra(B_SHOP_TYPE,0);

            mTvShopName.setText(mShopName);
            mTvSignature.setText(mSignature);
            // Loads the portrait from mImgUrl, passing ic_shophead as the default drawable.
            ImageUtil.displayImage(mImgUrl,mIvPortrait, R.drawable.ic_shophead);
        }
    }

    protected void fillData() {

    }

    /**
     * One listener, onClick, handles all three rows and the back button, telling them apart by
     * view id.
     */
    protected void setListener() {
        mRlSlogan.setOnClickListener(this);
        mRlShopName.setOnClickListener(this);
        mRlPortrait.setOnClickListener(this);
        mBtnBack.setOnClickListener(this);
    }

    /**
     * 上传图片到服务器
     */
    private void uploadFile(Bitmap pic) {
        // FileHelper converts the bitmap to a string, which is sent with mShopId to the
        // shop/setlogo path. The progress dialog stays up until onSuccess or onError dismisses it.
        showProgressDialog("正在努力上传，请稍后...");
        RequestBean requestBean = OkRequestManager.getRequestBean(OkParamManager.getUpdateShopLogoParam(mShopId,FileHelper.convertBitmapToString(pic)),
                "shop/setlogo", 101);
        BD.dispatchRequest(1003, requestBean, PortraitResult.class, new IResponseCallback() {

            @Override
            public void onSuccess(int tag, Object object) {
                dismissProgressDialog();
                PortraitResult result = (PortraitResult) object;
                // Only a non-null result whose portrait data has status 1 counts as success. In
                // that case the cropped bitmap replaces the portrait, its background is cleared,
                // and the server's logo URL is stored on the matching shop. Any other status
                // leaves the old portrait.
                if(result!=null&&result.getPortraitData()!=null&& result.getPortraitData().getStatus()==1){
                    mIvPortrait.setBackgroundResource(0);
                    mIvPortrait.setImageBitmap(mPhotoBitmap);
                    mIvPortrait.setVisibility(View.VISIBLE);
                    if(mShopType == 0){
                        ShopManager.sharedManager().getDormShop().setLogo(result.getPortraitData().getLogoUrl());
                    }else if(mShopType == 1){
                        ShopManager.sharedManager().getDrinkShop().setLogo(result.getPortraitData().getLogoUrl());
                    }else if(mShopType == 2){
                        ShopManager.sharedManager().getPrintShop().setLogo(result.getPortraitData().getLogoUrl());
                    }
                }
            }

            @Override
            public void onError(int tag, ErrorBean object) {
                dismissProgressDialog();
            }

            @Override
            public void onRegain() {

            }

        });
    }



    private void getFromCamera() {
        try {
            Intent imageCaptureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // EXTRA_OUTPUT makes the camera write its image to this file rather than return it;
            // onActivityResult rebuilds the same Uri. Exceptions while starting, such as no
            // activity handling the capture intent, are only printed.
            Uri uri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "temp" + ".jpg"));
            imageCaptureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            startActivityForResult(imageCaptureIntent, REQUEST_CODE_IMAGE_FROM_CAMERA);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getFromPhotos() {
        // ACTION_PICK over external image content; the picked image's Uri arrives as the data of
        // the result intent.
        Intent intentFromPhotos = new Intent(Intent.ACTION_PICK, null);
        intentFromPhotos.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intentFromPhotos, REQUEST_CODE_IMAGE_FROM_PHOTOS);
    }

    private void cropImage(Uri uri) {
        // 裁剪图片意图
        Intent intent = new Intent();
        // Sends the image to an activity that handles the crop action, with a square 1:1 frame and
        // a 50 by 50 output. return-data asks for the bitmap inside the result, which
        // onActivityResult reads under the data key.
        intent.setAction("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");

        intent.putExtra("crop", "true");
        // 裁剪框的比例，1：1
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // 裁剪后输出图片的尺寸大小
        intent.putExtra("outputX", 50);
        intent.putExtra("outputY", 50);

        intent.putExtra("return-data", true);
        // 开启一个带有返回值的Activity
        startActivityForResult(intent, REQUEST_CODE_CROP_IMAGE);
    }

    @Override
    public void tokenRefreshed() {

    }

    @Override
    public void accountChanged(Object object) {

    }


    @Override
    public void onClick(View v) {
        // The portrait row opens a chooser built from mPhotoTypes, with this activity as its
        // callback. The name and signature rows open editors for result with codes 4 and 5,
        // passing the current values as defaults.
        int id = v.getId();
        if (id == R.id.rl_portrait) {
            DialogFactory.getInstancts().createNormalDialog(this, mPhotoTypes, this).show();
        } else if (id == R.id.rl_shop_name) {
            SettingShopNameActivity.launch(this,REQUEST_CODE_SHOP_NAME,mShopName,mShopId);
        } else if (id == R.id.rl_slogan) {
            SettingSignatureActivity.launch(this,REQUEST_CODE_SIGNATURE,mSignature,mShopId);
        } else if (id == R.id.btn_back) {
            finish();
        }
    }

    /**
     * 弹窗点击回调
     * @param position clicked position.
     * @param strs clicked strings.
     * @param dialog The dialog what was clicked.
     */
    @Override
    public void onFinishListener(int position, String strs, Dialog dialog) {
        // Compares the chosen text, not the position, against mPhotoTypes. The first entry needs
        // mounted external storage because the camera writes temp.jpg there; otherwise a toast is
        // shown. The second entry opens the gallery.
        if (strs.equals(mPhotoTypes[0])) {
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                getFromCamera();
            } else {
                Toast.makeText(SettingPersonInfoActivity.this, "没有发现存储卡,打开相机失败。",
                        Toast.LENGTH_LONG).show();
            }
        } else if (strs.equals(mPhotoTypes[1])) {
            getFromPhotos();
        }
    }
}
