/*
 * Screen that collects five required photos for an order, uploads each one, and submits their URLs
 * for review. Tapping a slot's add icon records the slot index and starts the camera through the
 * presenter. The camera result is cropped, the crop is compressed on an IO thread, and the file is
 * uploaded for that slot. The presenter calls back into the view methods, which store the returned
 * URL in one of five string fields, show the image and hide the add icon. Those five fields are
 * the shared state: checkCanSubmit enables submit only when all are non-empty, onSaveInstanceState
 * saves them, and initData restores them.
 */
package com.welbetia.dorm.ui.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbetia.dorm.R;
import com.welbetia.dorm.base.BaseCommonActivity;
import com.welbetia.dorm.bean.MessageEvent;
import com.welbetia.dorm.bean.result.ReUploadPhotoResult;
import com.welbetia.dorm.bean.result.UploadPhotoResult;
import com.welbetia.dorm.mvp.presenters.impl.UploadMaterialPresenter;
import com.welbetia.dorm.mvp.views.IUploadMaterialView;
import com.welbetia.dorm.ui.view.DialogFactory;
import com.welbetia.dorm.ui.widget.AspectKeptContainer;
import com.welbetia.dorm.utilty.AppConfig;
import com.welbetia.dorm.utilty.FileHelper;
import com.welbetia.dorm.utilty.ImageCompress;
import com.welbetia.dorm.utilty.ImageUtil;
import com.welbetia.dorm.utilty.ToastUtil;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class UploadMaterialActivity extends BaseCommonActivity implements IUploadMaterialView, View.OnClickListener {
    /**
     * Intent extra and saved-state keys; B_URL is a prefix that gets a slot index appended, giving
     * keys B_URL_0 to B_URL_4.
     */
    private static final String B_ORDER_ID = "B_ORDER_ID";
    private static final String B_ORDER_STATUS = "B_ORDER_STATUS";
    private static final String B_U_PHONE="B_U_PHONE";
    private static final String B_U_NAME="B_U_NAME";
    private static final String B_POSITION = "B_POSITION";
    private static final String B_URL = "B_URL_";
    /**
     * Request codes passed to the presenter when starting the camera and the crop, and matched
     * again in onActivityResult; only camera and crop results are handled there.
     */
    private static final int REQUEST_CODE_IMAGE_FROM_CAMERA = 1001;
    private static final int REQUEST_CODE_IMAGE_FROM_PHOTOS = 1002;
    private static final int REQUEST_CODE_CROP_IMAGE = 1003;

    /**
     * Slot indices for the five photos. They are also the upload type passed to the presenter and
     * echoed back in uploadFileSuccess, and the saved-state key suffix. initData loops from
     * TYPE_ID_FRONT to TYPE_GROUP_PHOTO, so the values must stay contiguous.
     */
    private static final int TYPE_ID_FRONT = 0;
    private static final int TYPE_ID_BACK = 1;
    private static final int TYPE_STUDENT_ID = 2;
    private static final int TYPE_HAND_RISK = 3;
    private static final int TYPE_GROUP_PHOTO = 4;

    private int[] mIvPhotoIds = {
            R.id.iv_id_front,
            R.id.iv_id_back,
            R.id.iv_student_id,
            R.id.iv_hand,
            R.id.iv_group_photo,
    };
    private int[] mIvRemoveIds = {
            R.id.iv_remove_id_front,
            R.id.iv_remove_id_back,
            R.id.iv_remove_student_id,
            R.id.iv_remove_hand,
            R.id.iv_remove_group_photo,
    };
    private ImageView[] mIvPhotos;
    private ImageView[] mIvRemoves;

    /**
     * Slot whose photo is being taken. startCamera sets it, the upload of the compressed crop
     * reads it, and it is saved across recreation; -1 means no slot has been chosen yet.
     */
    private int mCurrentRequestPosition = -1;

    protected AspectKeptContainer mTitleView;
    protected Button mBtnBack;
    protected TextView mText;
    protected ImageView mIvIdFront;
    protected ImageView mIvAddIdFront;
    protected ImageView mIvRemoveIdFront;
    protected ImageView mIvIdBack;
    protected ImageView mIvAddIdBack;
    protected ImageView mIvRemoveIdBack;
    protected ImageView mIvStudentId;
    protected ImageView mIvAddStudentId;
    protected ImageView mIvRemoveStudentId;
    protected ImageView mIvHandRisk;
    protected ImageView mIvAddHandRisk;
    protected ImageView mIvRemoveHandRisk;
    protected ImageView mIvGroupPhoto;
    protected ImageView mIvAddGroupPhoto;
    protected ImageView mIvRemoveGroupPhoto;
    private Button mBtnSubmit;

    /**
     * Server URLs of the uploaded photos, one per slot. The empty string means the slot is empty;
     * checkCanSubmit calls equals on these fields, so clearing a slot must set "" rather than
     * null.
     */
    private String mUrlIDFront = "";
    private String mUrlIDBack = "";
    private String mUrlStudentId = "";
    private String mUrlHandRisk = "";
    private String mUrlGroupPhoto = "";

    private UploadMaterialPresenter mPresenter;

    private String mOrderId;
    private int mOrderStatus;
    private String mUphone;
    private String mUname;

    /**
     * Starts this screen with the order id, its status, and the phone and name shown in the
     * contact text; initData reads them back under the same keys.
     */
    public static void launch(Activity activity, String orderId, int status,String uPhone,String uName) {
        Intent intent = new Intent();
        intent.setClass(activity, UploadMaterialActivity.class);
        intent.putExtra(B_ORDER_ID, orderId);
        intent.putExtra(B_ORDER_STATUS, status);
        intent.putExtra(B_U_PHONE,uPhone);
        intent.putExtra(B_U_NAME,uName);
        activity.startActivity(intent);
    }


    /**
     * This class only posts to EventBus, in submitSuccess, and declares no subscriber methods.
     */
    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_upload_material;
    }

    @Override
    protected void assignViews() {
        mTitleView = (AspectKeptContainer) findViewById(R.id.titleView);
        mBtnBack = (Button) findViewById(R.id.btn_back);
        mText= (TextView) findViewById(R.id.text);
        mIvIdFront = (ImageView) findViewById(R.id.iv_id_front);
        mIvAddIdFront = (ImageView) findViewById(R.id.iv_add_id_front);
        mIvRemoveIdFront = (ImageView) findViewById(R.id.iv_remove_id_front);
        mIvIdBack = (ImageView) findViewById(R.id.iv_id_back);
        mIvAddIdBack = (ImageView) findViewById(R.id.iv_add_id_back);
        mIvRemoveIdBack = (ImageView) findViewById(R.id.iv_remove_id_back);
        mIvStudentId = (ImageView) findViewById(R.id.iv_student_id);
        mIvAddStudentId = (ImageView) findViewById(R.id.iv_add_student_id);
        mIvRemoveStudentId = (ImageView) findViewById(R.id.iv_remove_student_id);
        mIvHandRisk = (ImageView) findViewById(R.id.iv_hand);
        mIvAddHandRisk = (ImageView) findViewById(R.id.iv_add_hand);
        mIvRemoveHandRisk = (ImageView) findViewById(R.id.iv_remove_hand);
        mIvGroupPhoto = (ImageView) findViewById(R.id.iv_group_photo);
        mIvAddGroupPhoto = (ImageView) findViewById(R.id.iv_add_group_photo);
        mIvRemoveGroupPhoto = (ImageView) findViewById(R.id.iv_remove_group_photo);
        mBtnSubmit=(Button) findViewById(R.id.btn_submit);
    }

    /**
     * Every slot view shares this activity's onClick, which dispatches by view id; the contact
     * text and the back button get their own listeners.
     */
    @Override
    protected void registerListeners() {
        mIvIdFront.setOnClickListener(this);
        mIvAddIdFront.setOnClickListener(this);
        mIvRemoveIdFront.setOnClickListener(this);
        mIvIdBack.setOnClickListener(this);
        mIvAddIdBack.setOnClickListener(this);
        mIvRemoveIdBack.setOnClickListener(this);
        mIvStudentId.setOnClickListener(this);
        mIvAddStudentId.setOnClickListener(this);
        mIvRemoveStudentId.setOnClickListener(this);
        mIvHandRisk.setOnClickListener(this);
        mIvAddHandRisk.setOnClickListener(this);
        mIvRemoveHandRisk.setOnClickListener(this);
        mIvGroupPhoto.setOnClickListener(this);
        mIvAddGroupPhoto.setOnClickListener(this);
        mIvRemoveGroupPhoto.setOnClickListener(this);
        // Tapping the contact text dials the phone number from the launch intent with ACTION_CALL.
        mText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.CALL");
                intent.setData(Uri.parse("tel:" + mUphone));
                startActivity(intent);
            }
        });
        // Back asks for confirmation first and finishes only when the positive button is pressed;
        // the negative listener is null.
        mBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogFactory.getInstancts().showAlertDialog(UploadMaterialActivity.this, "提示", "资料未传完，确定退出吗？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                }, null);
            }
        });
    }

    @Override
    protected void initPresenter() {
        // The presenter gets this activity both as its context and as its view callback.
        mPresenter = new UploadMaterialPresenter(this, this);
    }

    /**
     * Reads the launch extras, then fills the contact text and restores slot state. The status
     * defaults to 0 when absent, so only an explicit 7 triggers reUpload, whose result arrives
     * later in reUploadSuccess.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null) {
            mOrderId = intent.getStringExtra(B_ORDER_ID);
            mOrderStatus = intent.getIntExtra(B_ORDER_STATUS, 0);
            if (mOrderStatus == 7) {
                mPresenter.reUpload(mOrderId);
            }
            mUphone=intent.getStringExtra(B_U_PHONE);
            mUname=intent.getStringExtra(B_U_NAME);
            // The two %s placeholders take the name and then the phone. The HTML font tags colour
            // the phone and the closing sentence once Html.fromHtml parses the result.
            String str="请尽快联系%s<font color='#44B5FC'>%s</font>，待其签署《风险告知书》后，拍摄以下材料。<font color='red'>公司将严格保密，请放心上传~</font>";
            String put=String.format(str,mUname,mUphone);
            mText.setText(Html.fromHtml(put), TextView.BufferType.SPANNABLE);
            // After recreation, the pending slot and all five URLs come back from the bundle.
            // restoreImage skips missing or empty URLs, so those slots keep their add icon.
            if (savedInstanceState != null) {
                mCurrentRequestPosition = savedInstanceState.getInt(B_POSITION, -1);
                for (int type = TYPE_ID_FRONT; type <= TYPE_GROUP_PHOTO; type++) {
                    restoreImage(savedInstanceState, type);
                }
            }
            // Runs even on a fresh start, where all URLs are empty and submit is therefore
            // disabled.
            checkCanSubmit();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is handled; a cancelled camera or crop leaves every slot unchanged.
        super.onActivityResult(requestCode, resultCode, data);
        // SUCCESS
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_IMAGE_FROM_CAMERA:
                    // The camera output is read as temp.jpg in the product path and handed to the
                    // presenter's crop with the crop request code, whose result comes back into
                    // this method.
                    Uri uri = Uri.fromFile(new File(AppConfig.getLocalProductPath(),
                            "temp.jpg"));
                    mPresenter.cropPhoto(uri, REQUEST_CODE_CROP_IMAGE);
                    break;
                case REQUEST_CODE_CROP_IMAGE:
                    try {
                        // The first observeOn moves decode, compress and save onto an IO thread;
                        // the second brings the resulting File back to the main thread before the
                        // upload. The map ignores its input string, reads temp1.jpg directly, and
                        // writes the compressed bitmap as temp2.jpg.
                        Observable.just(AppConfig.getLocalProductPath() + "temp1.jpg").observeOn(Schedulers.io()).map(new Func1<String, File>() {
                            @Override
                            public File call(String s) {
                                FileHelper.saveBitmapToFile(ImageCompress.compressImage(BitmapFactory.decodeFile(AppConfig.getLocalProductPath() + "temp1.jpg")), "temp2.jpg");
                                File file = new File(AppConfig.getLocalProductPath() + "/temp2.jpg");
                                return file;

                            }
                        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<File>() {
                            @Override
                            public void call(File bitmap) {
                                // The slot is read at this point, not when the camera started. It
                                // therefore relies on mCurrentRequestPosition surviving recreation
                                // through onSaveInstanceState.
                                upload(mOrderId, bitmap, mCurrentRequestPosition);
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // Errors from decoding or saving are only printed; no slot changes
                                // and no upload starts.
                                throwable.printStackTrace();
                            }
                        });

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }


    /**
     * Keys are B_URL plus the slot index, for example B_URL_2 for the student id, which matches
     * restoreImage's lookup.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(B_POSITION, mCurrentRequestPosition);
        outState.putString(B_URL + TYPE_ID_FRONT, mUrlIDFront);
        outState.putString(B_URL + TYPE_ID_BACK, mUrlIDBack);
        outState.putString(B_URL + TYPE_STUDENT_ID, mUrlStudentId);
        outState.putString(B_URL + TYPE_HAND_RISK, mUrlHandRisk);
        outState.putString(B_URL + TYPE_GROUP_PHOTO, mUrlGroupPhoto);
    }

    /**
     * Restores one slot's image and hides its add icon, but only for a non-null, non-empty URL.
     * The thumbnail is passed as null because setImgUrl does not use it.
     */
    private void restoreImage(Bundle state, int type) {
        String url = state.getString(B_URL + type);
        if (url != null && !url.equals("")) {
            setImgUrl(type, url, null);
            showAddImage(type, false);
        }
    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void showToast(int msgId) {

    }

    /**
     * The slot must be remembered before the camera starts, because the result callbacks carry
     * only request codes.
     */
    private void startCamera(int position) {
        mCurrentRequestPosition = position;
        mPresenter.getPhotoFromCamera(REQUEST_CODE_IMAGE_FROM_CAMERA);
    }

    private void upload(String orderId, File bitmap, int type) {
        mPresenter.uploadFile(orderId, bitmap, type);
    }

    /**
     * Each slot has three views: the add icon starts the camera, the remove icon asks to clear the
     * slot, and the photo opens its current URL full size, even when that URL is still empty.
     */
    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        switch (viewId) {
            //身份证（正面）
            case R.id.iv_add_id_front:
                startCamera(TYPE_ID_FRONT);
                break;
            case R.id.iv_remove_id_front:
                showRemoveDialog(TYPE_ID_FRONT);
                break;
            case R.id.iv_id_front:
                showBigImage(mUrlIDFront);
                break;
            //身份证（反面）
            case R.id.iv_add_id_back:
                startCamera(TYPE_ID_BACK);
                break;
            case R.id.iv_remove_id_back:
                showRemoveDialog(TYPE_ID_BACK);
                break;
            case R.id.iv_id_back:
                showBigImage(mUrlIDBack);
                break;
            //学生证
            case R.id.iv_add_student_id:
                startCamera(TYPE_STUDENT_ID);
                break;
            case R.id.iv_remove_student_id:
                showRemoveDialog(TYPE_STUDENT_ID);
                break;
            case R.id.iv_student_id:
                showBigImage(mUrlStudentId);
                break;
            //手持风险告知书（人脸要露出）
            case R.id.iv_add_hand:
                startCamera(TYPE_HAND_RISK);
                break;
            case R.id.iv_remove_hand:
                showRemoveDialog(TYPE_HAND_RISK);
                break;
            case R.id.iv_hand:
                showBigImage(mUrlHandRisk);
                break;
            //与家人合影
            case R.id.iv_add_group_photo:
                startCamera(TYPE_GROUP_PHOTO);
                break;
            case R.id.iv_remove_group_photo:
                showRemoveDialog(TYPE_GROUP_PHOTO);
                break;
            case R.id.iv_group_photo:
                showBigImage(mUrlGroupPhoto);
                break;
        }
    }

    @Override
    public void setImage() {

    }

    @Override
    public void cropPhoto() {

    }

    /**
     * Presenter callback and restore helper that stores the URL in the slot's field and loads it
     * into that slot's photo. thumbUrl is not used, and an unknown type changes nothing.
     */
    @Override
    public void setImgUrl(int type, String url, String thumbUrl) {
        if (type == TYPE_ID_FRONT) {
            mUrlIDFront = url;
            loadImage(mIvIdFront, mUrlIDFront);
        } else if (type == TYPE_ID_BACK) {
            mUrlIDBack = url;
            loadImage(mIvIdBack, mUrlIDBack);
        } else if (type == TYPE_STUDENT_ID) {
            mUrlStudentId = url;
            loadImage(mIvStudentId, mUrlStudentId);
        } else if (type == TYPE_HAND_RISK) {
            mUrlHandRisk = url;
            loadImage(mIvHandRisk, mUrlHandRisk);
        } else if (type == TYPE_GROUP_PHOTO) {
            mUrlGroupPhoto = url;
            loadImage(mIvGroupPhoto, mUrlGroupPhoto);
        }
    }

    /**
     * Prefills the slots from the presenter's reUpload result. Each non-null picture replaces its
     * slot's URL and is shown. The add icon is hidden for all five slots regardless, so a slot
     * with a null picture keeps its previous URL, and checkCanSubmit decides submit from the
     * strings alone.
     */
    @Override
    public void reUploadSuccess(ReUploadPhotoResult result) {
        if (result != null && result.getReUploadPhoto() != null) {
            ReUploadPhotoResult.ReUploadPhoto data = result.getReUploadPhoto();
            if (data.getIdCardPic() != null) {
                mUrlIDFront = data.getIdCardPic();
                ImageUtil.displayImage(mUrlIDFront, mIvIdFront);
            }
            showAddImage(TYPE_ID_FRONT, false);
            if (data.getIdCardPic2() != null) {
                mUrlIDBack = data.getIdCardPic2();
                ImageUtil.displayImage(mUrlIDBack, mIvIdBack);
            }
            showAddImage(TYPE_ID_BACK, false);
            if (data.getStudentIdCardPic() != null) {
                mUrlStudentId = data.getStudentIdCardPic();
                ImageUtil.displayImage(mUrlStudentId, mIvStudentId);
            }
            showAddImage(TYPE_STUDENT_ID, false);
            if (data.getRiskPic() != null) {
                mUrlHandRisk = data.getRiskPic();
                ImageUtil.displayImage(mUrlHandRisk, mIvHandRisk);
            }
            showAddImage(TYPE_HAND_RISK, false);
            if (data.getGrouPhoto() != null) {
                mUrlGroupPhoto = data.getGrouPhoto();
                ImageUtil.displayImage(mUrlGroupPhoto, mIvGroupPhoto);
            }
            showAddImage(TYPE_GROUP_PHOTO, false);
            checkCanSubmit();
        }
    }

    @Override
    public void reUploadFailed() {

    }

    /**
     * Posts a MessageEvent with code 1003 and no payload to the default bus, then opens the result
     * screen with the phone number. It then finishes, so back does not return here.
     */
    @Override
    public void submitSuccess() {
        EventBus.getDefault().post(new MessageEvent<Object>(1003,null));
        UploadResultActivity.launch(UploadMaterialActivity.this,mUphone);
        finish();
    }

    @Override
    public void submitFailed() {
        ToastUtil.showMessage(UploadMaterialActivity.this, "提交失败");
    }

    /**
     * Assumes the result and its data are non-null. The type is the slot passed to uploadFile, so
     * the URL lands in the slot that started the camera.
     */
    @Override
    public void uploadFileSuccess(UploadPhotoResult result, int type) {
        setImgUrl(type, result.getData().getImageUrl(), result.getData().getSmallImageUrl());
        showAddImage(type, false);
        checkCanSubmit();
    }

    /**
     * Empty body: a failed upload leaves the slot's add icon visible and the submit state as it
     * was.
     */
    @Override
    public void uploadFileFailed(String errorDesc) {

    }

    /**
     * Clears the slot's picture and resets its URL to the empty string, which checkCanSubmit
     * treats as missing.
     */
    public void setNull(int type) {
        if (type == TYPE_ID_FRONT) {
            mIvIdFront.setImageBitmap(null);
            mUrlIDFront = "";
        } else if (type == TYPE_ID_BACK) {
            mIvIdBack.setImageBitmap(null);
            mUrlIDBack = "";
        } else if (type == TYPE_STUDENT_ID) {
            mIvStudentId.setImageBitmap(null);
            mUrlStudentId = "";
        } else if (type == TYPE_HAND_RISK) {
            mIvHandRisk.setImageBitmap(null);
            mUrlHandRisk = "";
        } else if (type == TYPE_GROUP_PHOTO) {
            mIvGroupPhoto.setImageBitmap(null);
            mUrlGroupPhoto = "";
        }
    }

    private void loadImage(ImageView imageView, String url) {
        ImageUtil.displayImage(url, imageView);
    }


    /**
     * Sends the order id and all five current URLs for review without checking them; the View
     * parameter is not used.
     */
    public void confirmAndSubmit(View view) {
        mPresenter.submitReview(mOrderId, mUrlIDFront, mUrlIDBack, mUrlStudentId, mUrlHandRisk, mUrlGroupPhoto);
    }

    @Override
    public void showLoadingView(String msg) {
        showLoading(msg);
    }

    @Override
    public void hideLoadingView() {
        hideLoading();
    }
    /**
     * On confirm, the slot is cleared, its add icon is shown again and submit is re-evaluated, so
     * removing any one photo disables submit.
     */
    private void showRemoveDialog(final int type) {
        DialogFactory.showAlertDialog(this, "提醒", "确定删除重拍吗？", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                setNull(type);
                showAddImage(type, true);
                checkCanSubmit();
            }
        }, null);
    }

    private void showBigImage(String url){
        ImageActivity.launch(UploadMaterialActivity.this,url);
    }

    /**
     * Enables submit only when all five URLs are non-empty. For example, after four uploads the
     * button stays disabled, and the fifth successful upload enables it.
     */
    private void checkCanSubmit(){
        if(!mUrlGroupPhoto.equals("")&&!mUrlHandRisk.equals("")&&!mUrlStudentId.equals("")&&!mUrlIDFront.equals("")&&!mUrlIDBack.equals("")){
            mBtnSubmit.setEnabled(true);
        }else{
            mBtnSubmit.setEnabled(false);
        }
    }

    /**
     * When flag is true, the slot's add icon is shown; when false, it is set GONE and takes no
     * layout space. An unknown type changes nothing.
     */
    private void showAddImage(int type,boolean flag){

        if(type==TYPE_ID_FRONT){
            mIvAddIdFront.setVisibility(flag?View.VISIBLE:View.GONE);
        }else if(type==TYPE_ID_BACK){
            mIvAddIdBack.setVisibility(flag?View.VISIBLE:View.GONE);
        }else if(type==TYPE_STUDENT_ID){
            mIvAddStudentId.setVisibility(flag?View.VISIBLE:View.GONE);
        }else if(type==TYPE_HAND_RISK){
            mIvAddHandRisk.setVisibility(flag?View.VISIBLE:View.GONE);
        }else if(type==TYPE_GROUP_PHOTO){
            mIvAddGroupPhoto.setVisibility(flag?View.VISIBLE:View.GONE);
        }
    }

}
