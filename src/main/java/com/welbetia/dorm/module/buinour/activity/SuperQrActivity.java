/*
 * Shows a QR code for the user's spread link and lets the user save the rendered card to the photo
 * gallery. The two start overloads pack extras that getExtras reads back, and on the registration
 * path the link is taken from the register result instead of the SPREAD_LINK extra.
 * initDataBinding and initData both test the stored promotion code and mSpreadLink, so getExtras
 * has to run before either. assignViews enables the root's drawing cache, which the long-press
 * save later reads. initData either encodes a fixed download page with the bundled logo, or
 * encodes mSpreadLink once the user's icon finishes loading.
 */
package com.welbetia.dorm.module.buinour.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welbetia.dorm.R;
import com.welbetia.dorm.base.BaseCommonActivity;
import com.welbetia.dorm.databinding.ActivitySuperQrBinding;
import com.welbetia.dorm.module.buinour.net.result.SuperDormRegister;
import com.welbetia.dorm.module.user.UserAccount;
import com.welbetia.dorm.ui.view.DialogFactory;
import com.welbetia.dorm.utilty.AppConfig;
import com.welbetia.dorm.utilty.CreateQAcode;
import com.welbetia.dorm.utilty.FileHelper;
import com.welbetia.dorm.utilty.ImageUtil;
import com.welbetia.dorm.utilty.SharedPreferencesUtil;
import com.welbetia.dorm.utilty.ToastUtil;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

public class SuperQrActivity extends BaseCommonActivity {
    /**
     * Compared with mWhereEnter in getExtras; getExtras defaults a missing WHERE_ENTER to 0, so
     * only callers that pass 1 take the registration path.
     */
    public static final int REGISTER = 1;

    public static final String WHERE_ENTER = "where_enter";
    public static final String SPREAD_LINK = "spread_link";
    public static final String SUPER_DORM_REGISTER = "super_dorm_register";
    protected ActivitySuperQrBinding mBinding;
    protected int mWhereEnter;
    protected SuperDormRegister mSuperDormRegister;
    protected String mSpreadLink;
    private LinearLayout mLlayoutRoot;
    private TextView mTvShopName, mTvCode;
    private ImageView mIvQrCode;

    /**
     * The link is stored with putSerializable, yet getExtras reads it with getString, which still
     * returns it because the stored value is a String.
     */
    public static void start(Context context, String spread_link) {
        Intent starter = new Intent(context, SuperQrActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(SPREAD_LINK, spread_link);
        starter.putExtras(bundle);

        context.startActivity(starter);
    }

    /**
     * No SPREAD_LINK extra is put here, so mSpreadLink stays empty unless whereEnter is REGISTER
     * and superDormRegister is non-null.
     */
    public static void start(Context context, int whereEnter,
                             SuperDormRegister superDormRegister) {
        Intent starter = new Intent(context, SuperQrActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(WHERE_ENTER, whereEnter);
        bundle.putSerializable(SUPER_DORM_REGISTER, superDormRegister);
        starter.putExtras(bundle);

        context.startActivity(starter);
    }

    @Override
    protected void getExtras(Bundle bundle) {
        super.getExtras(bundle);
        mWhereEnter = bundle.getInt(WHERE_ENTER, 0);
        mSuperDormRegister = (SuperDormRegister) bundle.getSerializable(SUPER_DORM_REGISTER);
        mSpreadLink = bundle.getString(SPREAD_LINK, "");

        // For example, whereEnter 1 with a non-null register result replaces any link extra with
        // the register result's link; any other case keeps the extra or the empty default.
        if (mWhereEnter == REGISTER && mSuperDormRegister != null) {
            mSpreadLink = mSuperDormRegister.getSuper_dorm().getSpread_link();
        }
    }

    @Override
    protected void initDataBinding() {
        super.initDataBinding();
        // The layout comes from getContentViewLayout, so changing that id also changes what this
        // binding inflates.
        mBinding = (ActivitySuperQrBinding) DataBindingUtil.setContentView(this, getContentViewLayout());
        mBinding.setWhereEnter(mWhereEnter);
        mBinding.setMyName(UserAccount.currentAccount().getMerchantInfo().getName());

        String sp_promotion_code = SharedPreferencesUtil.getInstance(this).getString("sp_promotion_code", "");
        // Uses the same emptiness test as initData, so the layout's super-dorm flag agrees with
        // which QR content is encoded.
        boolean isSuperDorm = !TextUtils.isEmpty(sp_promotion_code) && !TextUtils.isEmpty(mSpreadLink);
        mBinding.setIsSuperDorm(isSuperDorm);
        mBinding.setPromotionCode(sp_promotion_code);
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_super_qr;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void assignViews() {
        mLlayoutRoot = (LinearLayout) fvById(R.id.ll_qr_root);
        mTvShopName = (TextView) fvById(R.id.tv_shop_name);
        mTvCode = (TextView) fvById(R.id.tv_invite_code);
        mIvQrCode = (ImageView) fvById(R.id.iv_shop_qr);

        // Without this, getDrawingCache on the root would not return a snapshot when the user
        // saves.
        mLlayoutRoot.setDrawingCacheEnabled(true);
    }

    @Override
    protected void registerListeners() {
        mLlayoutRoot.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The dialog has one option, and the callback ignores pos, so any pick saves the
                // image.
                DialogFactory.getInstancts().createNormalDialog(SuperQrActivity.this, new String[]{"保存到相册"}, new DialogFactory.OnFinishClickListener() {
                    @Override
                    public void onFinishListener(int pos, String str, Dialog dialog) {
                        // The file name uses the shop name shown on screen; the returned bitmap is
                        // also inserted into MediaStore with an empty title and description.
                        Bitmap bitmap = FileHelper.saveBitmapToDCIM(mLlayoutRoot.getDrawingCache(), "超级店长_" + mTvShopName.getText().toString() + ".jpg");
                        MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "", "");
                        ToastUtil.showMessage(SuperQrActivity.this, "保存成功");
                    }
                }).show();

                return false;
            }
        });

        mBinding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        String sp_user_icon_url = SharedPreferencesUtil.getInstance(this).getString("sp_user_icon", "");
        final String sp_promotion_code = SharedPreferencesUtil.getInstance(this).getString("sp_promotion_code", "");
        // If either the promotion code or the link is empty, the QR falls back to a fixed download
        // page.
        if (TextUtils.isEmpty(sp_promotion_code) || TextUtils.isEmpty(mSpreadLink)) {
            // Each side is 0.7 of the first value from getDisplayMetricsWH, so 1080 gives a 756 px
            // square.
            mIvQrCode.setImageBitmap(CreateQAcode.createQaCodeBitmap("http://static.dorm-app.example/app/download/dorm.html"
                    , "", (int) (AppConfig.getDisplayMetricsWH()[0] * 0.7)
                    , (int) (AppConfig.getDisplayMetricsWH()[0] * 0.7), BitmapFactory.decodeResource(getResources(),
                            R.drawable.ic_qr_logo)));
        } else {
            final String finalSp_user_icon_url = sp_user_icon_url;
            // The QR is set only in the load callbacks, so the image view stays empty until the
            // icon load ends.
            ImageUtil.imageLoader.loadImage(sp_user_icon_url, new SimpleImageLoadingListener() {
                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    // A failed icon load still encodes mSpreadLink, but with the bundled logo in
                    // the centre.
                    mIvQrCode.setImageBitmap(CreateQAcode.createQaCodeBitmap(mSpreadLink
                            , "", (int) (AppConfig.getDisplayMetricsWH()[0] * 0.7)
                            , (int) (AppConfig.getDisplayMetricsWH()[0] * 0.7), BitmapFactory.decodeResource(getResources(),
                                    R.drawable.ic_qr_logo)));
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    // An empty icon URL gets the bundled logo; otherwise the loaded icon becomes
                    // the centre image.
                    mIvQrCode.setImageBitmap(CreateQAcode.createQaCodeBitmap(mSpreadLink
                            , "", (int) (AppConfig.getDisplayMetricsWH()[0] * 0.7)
                            , (int) (AppConfig.getDisplayMetricsWH()[0] * 0.7), TextUtils.isEmpty(finalSp_user_icon_url) ?
                            BitmapFactory.decodeResource(getResources(), R.drawable.ic_qr_logo) : loadedImage));
                }
            });
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Opts out of event bus registration.
        return false;
    }
}
