/*
 * Header card showing the merchant's avatar, name and a super-dormer line, with tap targets for
 * the profile, super-dormer pages and two balance screens. It is the view side of
 * MerchantPresenter: refresh asks the presenter for merchant info, and requestMerchantSuccess
 * stores the result and renders it. If the merchant's role qualifies and the merchant is a power
 * seller, rendering starts a second presenter request, and its success callback fills the
 * super-dormer text. Refresh runs each time the view becomes visible. The failure callbacks are
 * empty, so the previous contents stay on screen.
 */
package com.welbetia.dorm.module.home.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welbetia.dorm.R;
import com.welbetia.dorm.bean.MessageEvent;
import com.welbetia.dorm.bean.result.RespResult;
import com.welbetia.dorm.bean.user.MerchantBasicInfo;
import com.welbetia.dorm.bean.user.MerchantInfo;
import com.welbetia.dorm.module.buinour.activity.SuperDormListActivity;
import com.welbetia.dorm.module.buinour.activity.SuperIntroActivity;
import com.welbetia.dorm.module.buinour.net.result.SuperDormInfo;
import com.welbetia.dorm.module.home.mvp.view.IUserView;
import com.welbetia.dorm.module.maike.ui.activity.MkAccountActivity;
import com.welbetia.dorm.module.mine.mvp.presenter.MerchantPresenter;
import com.welbetia.dorm.module.mine.mvp.view.IMerchantView;
import com.welbetia.dorm.module.mine.ui.activity.AccountBalanceActivity;
import com.welbetia.dorm.module.mine.ui.fragment.MyActivity;
import com.welbetia.dorm.module.user.UserAccount;
import com.welbetia.dorm.utilty.ImageUtil;
import com.welbetia.dorm.utilty.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public class MerchantInfoView extends LinearLayout implements IUserView, View.OnClickListener, IMerchantView {

    private MerchantPresenter mPresenter;
    private TextView mTvSuperDorm;

    /**
     * Null until the first successful merchant request; while null, taps on the super-dormer text
     * and the user-info block do nothing.
     */
    private MerchantInfo mMerchantInfo;
    private ImageView mIvAvatar;
    private ImageView mIvSuperDormTag;
    private TextView mTvUsername;
    private View mLLayoutUserInfo;

    public MerchantInfoView(Context context) {
        super(context);
        init(context);
    }

    public MerchantInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MerchantInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // The presenter is given this view for its callbacks before any layout exists, so refresh
        // must not run until init finishes.
        mPresenter = new MerchantPresenter(this);
        View view = LayoutInflater.from(context).inflate(R.layout.view_user_info, null);
        mIvAvatar = (ImageView) view.findViewById(R.id.iv_user_avatar);
        mIvSuperDormTag = (ImageView) view.findViewById(R.id.iv_super_dorm_tag);
        mTvUsername = (TextView) view.findViewById(R.id.tv_user_name);
        mTvSuperDorm = (TextView) view.findViewById(R.id.tv_super_dorm);
        mLLayoutUserInfo = view.findViewById(R.id.llayout_user_info);
        mTvSuperDorm.setOnClickListener(this);
        mLLayoutUserInfo.setOnClickListener(this);
        view.findViewById(R.id.llayout_dorm_balance).setOnClickListener(this);
        view.findViewById(R.id.llayout_mk_balance).setOnClickListener(this);
        addView(view);
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == VISIBLE) {
            refresh();
        }
    }

    public void refresh() {
        refresh(null);
    }

    /**
     * The refresh() overload passes null here; any subscriber given is forwarded to the presenter
     * unchanged.
     */
    public void refresh(Subscriber<RespResult<MerchantInfo>> subscriber) {
        mPresenter.requestMerchantInfo(subscriber);
    }

    private void showInfo(final MerchantInfo info) {
        // A powerseller value of 0 hides the tag and any other value shows it; requestSuperSuccess
        // also shows it.
        mIvSuperDormTag.setVisibility(info.getPowerseller() == 0 ? View.GONE : View.VISIBLE);
        showSuperDormerInfo(info);
        // An empty or null name leaves the previously shown name in place.
        if (!TextUtils.isEmpty(info.getName())) {
            mTvUsername.setText(info.getName());
        }

        // Posts a MessageEvent on the default EventBus every time merchant info is rendered.
        EventBus.getDefault().post(new MessageEvent<>(1026));

        // Loads the portrait URL into the avatar, passing the default head icon resource to
        // ImageUtil.
        ImageUtil.displayImage(info.getPortrait(), mIvAvatar, R.drawable.default_head_icon);
    }

    private void showSuperDormerInfo(final MerchantInfo info) {
        // Visibility is reset first, so a recycled state from an earlier hidden role does not
        // persist.
        mTvSuperDorm.setVisibility(View.VISIBLE);

        // Roles 0 and 2 blank the line and make it INVISIBLE, which keeps its space. Other roles
        // show fixed text for non-power sellers. For power sellers, the text waits for
        // requestSuperSuccess.
        if (info.getRole() == 0 || info.getRole() == 2) {
            mTvSuperDorm.setText("");
            mTvSuperDorm.setVisibility(View.INVISIBLE);
        } else {
            if (!info.isPowerSeller()) {
                mTvSuperDorm.setText("申请成为超级店长");
            } else {
                mPresenter.requestSuperDormInfo();
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Power sellers go to the super-dormer list and everyone else to the intro page.
        if (id == R.id.tv_super_dorm) {
            if (mMerchantInfo != null) {
                if (mMerchantInfo.isPowerSeller()) {
                    SuperDormListActivity.start(getContext());
                } else {
                    SuperIntroActivity.start(getContext());
                }
            }
        } else if (id == R.id.llayout_user_info) {
            if (mMerchantInfo != null) {
                MyActivity.start(getContext());
            }
        } else if (id == R.id.llayout_dorm_balance) {
            // Only the dorm balance checks the dormer flag; the other balance opens for any
            // account.
            if (UserAccount.currentAccount().isDormer()) {
                AccountBalanceActivity.start(getContext());
            } else {
                ToastUtil.showMessage(getContext(),"您还不是一名店长哦~");
            }
        } else if (id == R.id.llayout_mk_balance) {
            MkAccountActivity.start(getContext());
        }
    }

    @Override
    public void requestSuperFailed() {

    }

    @Override
    public void requestSuperSuccess(SuperDormInfo superDormInfo) {
        // Fills the format string with the sub-seller count and then the super sub-seller count.
        // For example, 12 and 3 become its first and second arguments.
        mTvSuperDorm.setText(getContext().getString(R.string.super_dorm_desc, superDormInfo.getDorm_super().getSub_seller_num(), superDormInfo.getDorm_super().getSub_seller_super_num()));
        mIvSuperDormTag.setVisibility(VISIBLE);
    }

    public SuperDormInfo getSuperDormInfo(){
        // Returns whatever the presenter currently holds, which is filled by the super-dormer
        // request.
        return mPresenter.getSuperDormInfo();
    }

    @Override
    public void requestMerchantFailed() {

    }

    @Override
    public void requestMerchantSuccess(MerchantInfo merchantInfo) {
        this.mMerchantInfo = merchantInfo;
        showInfo(merchantInfo);
    }

    @Override
    public void requestMerchantBasicFailed() {

    }

    @Override
    public void requestMerchantBasicSuccess(MerchantBasicInfo merchantBasicInfo) {

    }
}
