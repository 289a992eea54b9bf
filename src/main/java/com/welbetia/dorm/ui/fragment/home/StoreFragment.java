/*
 * Shows the user's shops as tabbed pages, with one settings page per shop. When the view is
 * created, it registers two notification observers, looks up its views and requests the shop list.
 * On success, the callback stores the list, builds a NavigateItem and settings fragment for each
 * shop, and binds them to the pager and tab strip. It then shows or hides the tabs, pager and
 * empty panel by shop count. A refresh notification, a modify notification with a matching request
 * code, or a tap on the empty panel all resend the same request, so the page rebuilds from fresh
 * data.
 */
package com.welbetia.dorm.ui.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.welbetia.dorm.AppDelegate;
import com.welbetia.dorm.R;
import com.welbetia.dorm.bean.IntentData;
import com.welbetia.dorm.bean.NavigateItem;
import com.welbetia.dorm.bean.result.shop.ShopBean;
import com.welbetia.dorm.bean.result.shop.ShopInfoResult;
import com.welbetia.dorm.control.ShopManager;
import com.welbetia.dorm.net.okhttp.bean.ErrorBean;
import com.welbetia.dorm.net.okhttp.bean.RequestBean;
import com.welbetia.dorm.net.okhttp.callback.IResponseCallback;
import com.welbetia.dorm.net.okhttp.manager.BD;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;
import com.welbetia.dorm.net.okhttp.manager.OkRequestManager;
import com.welbetia.dorm.ui.activity.MoreActivity;
import com.welbetia.dorm.ui.adapter.StorePagerAdapter;
import com.welbetia.dorm.ui.fragment.BaseFragment;
import com.welbetia.dorm.ui.fragment.SettingDormFragment;
import com.welbetia.dorm.ui.fragment.SettingDrinkFragment;
import com.welbetia.dorm.ui.view.CustomNavigateBar;
import com.welbetia.dorm.ui.view.NotScrollViewPager;
import com.welbetia.dorm.utilty.NotificationCenter;
import com.welbetia.dorm.utilty.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class StoreFragment extends BaseFragment implements View.OnClickListener{

    /**
     * Intent extra key for the shop ID; when the extra is absent, mShopId becomes -1.
     */
    private static final String KEY_IS_SHOP_ID = "sp_key_is_shop_id";
    // tab名与fragment键值对
    protected List<NavigateItem> mNavigateList = new ArrayList();
    // 店铺信息Bean
    private ShopInfoResult mShopInfo;
    // 店铺DATA
    private ShopInfoResult.ShopData mShopData;
    // 店铺列表
    private List<ShopBean> mShopList = new ArrayList<>();
    // 管理类
    private ShopManager mShopManager;

    private TabLayout mTabLayout;
    private StorePagerAdapter mPagerAdapter;
    private NotScrollViewPager mViewPager;
    private CustomNavigateBar mNavigateBar;
    private RelativeLayout mRlGuide;
    private ImageView mIvGuide;
    private LinearLayout mRlNoShop;
    private Button mBtnBack;
    private View mViewDivider;
    private SettingDormFragment mDormFragment;
    private SettingDrinkFragment mDrinkFragment;
    private View mRootView;
    // 获取用户订单的店铺ID
    private int mShopId;

    /**
     * Preference flag for the guide overlay; it reads as true until it has been stored false.
     */
    private static final String SP_KEY_IS_GUIDE_SHOW = "sp_key_is_guide_show";
    // 店铺数量
    private int mShopNumber = 0;

    /**
     * Static, so every instance shares it; both request callbacks reset it to false.
     */
    public  static boolean mIsRefresh = false;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_store, container, false);
        return mRootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run first so that the views exist before setListener attaches click
        // handlers to them.
        initView();
        setListener();
        fillData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the two addObserver calls in initView, so the notification center stops calling
        // into this fragment once its view is gone.
        NotificationCenter.defaultCenter().removeObserver("OB_MODIFY_SHOP_INFO", observer);
        NotificationCenter.defaultCenter().removeObserver("OB_REFRESH_SHOP_LIST", refreshObserver);
    }

    @Override
    protected void initView() {
        NotificationCenter.defaultCenter().addObserver("OB_MODIFY_SHOP_INFO", observer);
        NotificationCenter.defaultCenter().addObserver("OB_REFRESH_SHOP_LIST", refreshObserver);
        mTabLayout = (TabLayout) fvById(mRootView, R.id.tab_layout);
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        mNavigateBar = (CustomNavigateBar) fvById(mRootView, R.id.navigation_bar);
        mViewPager = (NotScrollViewPager) fvById(mRootView, R.id.vp_tab_content);
        mRlGuide = (RelativeLayout) fvById(mRootView, R.id.rl_guide);
        mIvGuide = (ImageView) fvById(mRootView, R.id.iv_guide);
        mRlNoShop = (LinearLayout) fvById(mRootView, R.id.rl_no_shop);
        mBtnBack = (Button) fvById(mRootView, R.id.btn_back);
        mViewDivider = fvById(mRootView, R.id.view_divider);
        // The back button is visible only when the host is MoreActivity; onClick finishes the host
        // activity.
        mBtnBack.setVisibility(getActivity() instanceof MoreActivity ? View.VISIBLE : View.GONE);
        sendShopListRequest();
        mShopManager = ShopManager.sharedManager();
    }

    @Override
    protected void initData() {
        // Runs only after a successful request; an empty list leaves any existing tabs and pages
        // as they are.
        if (mShopList == null || mShopList.size() == 0) {
            return;
        }
        // Index in mShopList of the first shop whose ID equals mShopId, or -1 if none matches.
        int currentShopCloseIndex = -1;
        // Clearing before rebuilding keeps repeated refreshes from piling up duplicate tabs.
        mTabLayout.removeAllTabs();
        mNavigateList.clear();
        for (int i = 0; i < mShopList.size(); i++) {
            if (currentShopCloseIndex == -1) {
                if (mShopId == mShopList.get(i).getShopId()) {
                    currentShopCloseIndex = i;
                }
            }
            // Type 0 becomes the dorm page and type 1 the drink page; shops of any other type get
            // no tab. For a list of [type 1, type 0], the tabs are 饮品店 then 夜猫店. A second shop of
            // the same type replaces the one held by ShopManager and the fragment field, though
            // both shops still get a tab.
            if (mShopList.get(i).getShopType() == 0) {
                mShopManager.setDormShop(mShopList.get(i));
                mDormFragment = SettingDormFragment.newFragment(mShopManager.getDormShop());
                mNavigateList.add(new NavigateItem("dorm", "夜猫店", mDormFragment, true));
            } else if (mShopList.get(i).getShopType() == 1) {
                mShopManager.setDrinkShop(mShopList.get(i));
                mDrinkFragment = SettingDrinkFragment.newFragment(mShopManager.getDrinkShop());
                mNavigateList.add(new NavigateItem("drink", "饮品店", mDrinkFragment, true));
            }
        }
        checkoutAndShowGuide();
        for (int i = 0; i < mNavigateList.size(); i++) {
            mTabLayout.addTab(mTabLayout.newTab().setText(mNavigateList.get(i).getmTitle()));
        }
        // The adapter is built from the same list as the tabs, so page order matches tab order.
        mPagerAdapter = new StorePagerAdapter(getChildFragmentManager(), mNavigateList);
        mViewPager.setAdapter(mPagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        // The first tab is selected on every rebuild, whatever was selected before.
        mTabLayout.getTabAt(0).select();

        // Only a matched shop ID moves the navigation bar. Its index comes from the raw shop list,
        // so it counts shops of every type, including ones that got no tab.
        if (currentShopCloseIndex !=-1) {
            mNavigateBar.setChecked(currentShopCloseIndex);
        }

    }

    @Override
    protected void fillData() {
        // Read from the host activity's intent after initView has already sent the request. A
        // missing extra gives -1, so initData matches no shop unless one has that ID.
        mShopId = mActivity.getIntent().getIntExtra(KEY_IS_SHOP_ID, -1);
    }

    @Override
    protected void setListener() {
        mIvGuide.setOnClickListener(this);
        mBtnBack.setOnClickListener(this);
        mRlNoShop.setOnClickListener(this);
    }

    private void sendShopListRequest() {
        // Both the success and error callbacks dismiss this dialog.
        showProgressDialog("");
        RequestBean request = OkRequestManager.getRequestBean(OkParamManager.getShopInfoParam(), "shop/list");
        BD.dispatchRequest(1004, request, ShopInfoResult.class, new IResponseCallback() {
            @Override
            public void onSuccess(int tag, Object object) {
                dismissProgressDialog();
                mShopInfo = (ShopInfoResult) object;
                // isAdded keeps tabs from being built once the fragment has left its activity. A
                // null result, data or list skips the rebuild, but visibility is still updated
                // from the previous mShopNumber.
                if (isAdded() && mShopInfo != null && mShopInfo.getShopData() != null && mShopInfo.getShopData().getShop() != null) {
                    mShopData = mShopInfo.getShopData();
                    mShopList = mShopData.getShop();
                    mShopNumber = mShopList.size();
                    initData();
                }
                checkAndShowShop();
                mIsRefresh = false;
                // Posted whether the request succeeds or fails, so listeners waiting on a refresh
                // hear back either way.
                NotificationCenter.defaultCenter().postNotification("OB_REFRESH_FINISHED", null);
            }

            @Override
            public void onRegain() {

            }

            @Override
            public void onError(int tag, ErrorBean object) {
                dismissProgressDialog();
                // Zero hides the tabs and pager and shows the empty panel; tapping that panel
                // retries the request.
                mShopNumber = 0;
                checkAndShowShop();
                mIsRefresh = false;
                mRlNoShop.setVisibility(View.VISIBLE);
                NotificationCenter.defaultCenter().postNotification("OB_REFRESH_FINISHED", null);
            }
        });
    }

    private void checkoutAndShowGuide() {
        boolean isShow = SharedPreferencesUtil.getInstance(AppDelegate.getApp()).getBoolean(SP_KEY_IS_GUIDE_SHOW, true);
        // The guide shows only while the flag is true. The flag is stored false immediately, so
        // later rebuilds hide the guide even if the user never tapped it.
        if (isShow) {
            mRlGuide.setVisibility(View.VISIBLE);
            SharedPreferencesUtil.getInstance(AppDelegate.getApp()).setBoolean(SP_KEY_IS_GUIDE_SHOW, false);
        } else {
            mRlGuide.setVisibility(View.GONE);
        }
    }

    private void checkAndShowShop() {
        // With 0 shops, the tabs and pager hide and the empty panel shows. With 1 shop, the tabs
        // hide but the pager shows its single page. With 2 or more, both tabs and pager show.
        if (mShopNumber == 0 || mShopNumber == 1) {
            mTabLayout.setVisibility(View.GONE);
        } else {
            mTabLayout.setVisibility(View.VISIBLE);
        }
        if (mShopNumber == 0) {
            mRlNoShop.setVisibility(View.VISIBLE);
            mViewPager.setVisibility(View.GONE);
        } else {
            mRlNoShop.setVisibility(View.GONE);
            mViewPager.setVisibility(View.VISIBLE);
        }
    }

    private void modifyShopInfo(int requestCode, Intent data) {
        // Each of the request codes 10 through 13 and 20 through 23 triggers a full shop-list
        // reload; any other code does nothing.
        if (requestCode == 10) {
            sendShopListRequest();
        }
        if (requestCode == 11) {
            sendShopListRequest();
        }
        if (requestCode == 12) {
            sendShopListRequest();
        }
        if (requestCode == 13) {
            sendShopListRequest();
        }
        if (requestCode == 20) {
            sendShopListRequest();
        }
        if (requestCode == 21) {
            sendShopListRequest();
        }
        if (requestCode == 22) {
            sendShopListRequest();
        }
        if (requestCode == 23) {
            sendShopListRequest();
        }
    }

    private Observer observer = new Observer() {
        @Override
        public void update(Observable observable, Object data) {
            // The payload must be an IntentData. Any other type throws ClassCastException, and a
            // null payload throws NullPointerException at getRequestCode.
            IntentData intentData = (IntentData) data;
            modifyShopInfo(intentData.getRequestCode(), intentData.getIntent());
        }
    };

    private Observer refreshObserver = new Observer() {
        @Override
        public void update(Observable observable, Object data) {
            // The payload is ignored; any refresh notification reloads the whole list.
            sendShopListRequest();
        }
    };

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.btn_back:
                getActivity().finish();
                break;
            case R.id.iv_guide:
                // Only hides the overlay; the preference flag was already cleared when the guide
                // was first shown.
                mRlGuide.setVisibility(View.GONE);
                break;
            case R.id.rl_no_shop:
                // Retries the same request used at startup, for the panel shown when there are no
                // shops or the request failed.
                sendShopListRequest();
                break;
        }
    }
}
