/*
 * Lets the user pick a location one level at a time (city, school, building group, then dorm) on a
 * ViewPager whose pages grow as each level is chosen. The launch type sets how deep the steps go
 * and when a result goes back to the caller. Every choice updates one shared UserLocation, clears
 * the levels below it, and then refreshes the tab labels, the pager and LocationObservable
 * listeners. Fragments report choices through OnAddressChangeListener. A search screen can jump
 * straight to a school, and the school's city is fetched from the server when it is unknown or
 * differs.
 */
package com.welbetia.dorm.module.address;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.welbetia.dorm.R;
import com.welbetia.dorm.base.BaseCommonActivity;
import com.welbetia.dorm.bean.MessageEvent;
import com.welbetia.dorm.bean.result.RespResult;
import com.welbetia.dorm.control.LocationManagerPro;
import com.welbetia.dorm.module.address.bean.City;
import com.welbetia.dorm.module.address.bean.Dorm;
import com.welbetia.dorm.module.address.bean.DormGroup;
import com.welbetia.dorm.module.address.bean.LocationObservable;
import com.welbetia.dorm.module.address.bean.Site;
import com.welbetia.dorm.module.address.bean.UserLocation;
import com.welbetia.dorm.module.address.fragment.CityFragment;
import com.welbetia.dorm.module.address.fragment.DormentryFragment;
import com.welbetia.dorm.module.address.fragment.DormentryGroupFragment;
import com.welbetia.dorm.module.address.fragment.SchoolFragment;
import com.welbetia.dorm.module.address.widget.PagerSlidingTabStrip;
import com.welbetia.dorm.module.business.activity.ApplyCompleteInfoActivity;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;
import com.welbetia.dorm.net.retrofit.HttpClientManager;
import com.welbetia.dorm.ui.widget.DesignToolbar;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class SelectAddressNewActivity extends BaseCommonActivity implements OnAddressChangeListener {

    /**
     * 启动Activity之后，只能到type的位置，但是切换地址还是可以调整到到type之前
     */
    public static final int TYPE_CITY = 0;
    /**
     * The TYPE_ values also serve as page and tab indices, so their order (city 0 to floor 3) must
     * match the adapter's fragment list and initTab.
     */
    public static final int TYPE_SCHOOL = 1;
    public static final int TYPE_BUILDING = 2;
    public static final int TYPE_FLOOR = 3;

    public static final String EXTRA_DATA = "extra_data";

    private static final String EXTRA_SAVE = "extra_save";
    private static final String EXTRA_BIZ_TYPE = "businessType";
    private static final String EXTRA_TYPE = "extra_type";

    private PagerSlidingTabStrip mPagerSlidingTabStrip;
    private ViewPager mViewPager;

    private DesignToolbar mToolbar;
    private UserLocation mSelectedLocation;

    /**
     * Tab labels longer than this many characters are cut and given an ellipsis.
     */
    private static final int MAX_LENGTH = 6;

    private static final int REQUEST_SEARCH = 1001;
    private int mCurrentType;
    /**
     * When true, a result that is sent is also saved through LocationManagerPro.
     */
    private boolean mNeedSave = false;

    /**
     * Marks int parameters that should hold one of the TYPE_ constants; it is kept only in source
     * and does nothing at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SelectType {

    }

    public static void launchActivity(Activity activity, int requestCode, @SelectType int type, boolean needSave) {
        Intent intent = new Intent(activity, SelectAddressNewActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        intent.putExtra(EXTRA_SAVE, needSave);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void launchActivity(Activity activity, int requestCode, @SelectType int type) {
        launchActivity(activity, requestCode, type, false);
    }

    public static void launchActivity(Fragment fragment, int requestCode, @SelectType int type) {
        launchActivity(fragment, requestCode, type, false);
    }

    /**
     * Starting from the fragment sends the result to that fragment's onActivityResult rather than
     * to the host activity's.
     */
    public static void launchActivity(Fragment fragment, int requestCode, @SelectType int type, boolean needSave) {
        Intent intent = new Intent(fragment.getActivity(), SelectAddressNewActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        intent.putExtra(EXTRA_SAVE, needSave);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Passed to ApplyCompleteInfoActivity when a dorm is chosen; stays "100" unless the intent
     * carries businessType.
     */
    private String mBizType = "100";

    /**
     * Adds one tab per level up to the launch type, e.g. TYPE_BUILDING gives three tabs (city,
     * school, building group). updateTabText relies on there being at most four.
     */
    private void initTab() {
        if(mCurrentType >= TYPE_CITY) {
            mPagerSlidingTabStrip.addTab(0,"城市");
        }
        if(mCurrentType >= TYPE_SCHOOL) {
            mPagerSlidingTabStrip.addTab(1,"学校");
        }
        if(mCurrentType >= TYPE_BUILDING) {
            mPagerSlidingTabStrip.addTab(2,"楼区");
        }
        if(mCurrentType >= TYPE_FLOOR) {
            mPagerSlidingTabStrip.addTab(3,"楼号");
        }
    }
    /**
     * Example: an eight-character name keeps its first six characters plus "…", while names of six
     * characters or fewer, or empty ones, come back unchanged.
     */
    private String formatLength(String source) {
        if(!TextUtils.isEmpty(source) && source.length() > MAX_LENGTH) {
            source = source.substring(0,MAX_LENGTH)+"…";
        }
        return source;
    }
    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_select_address_new;
    }

    @Override
    protected void assignViews() {
        mViewPager = (ViewPager) findViewById(R.id.pager);
        mPagerSlidingTabStrip = (PagerSlidingTabStrip) findViewById(R.id.tab_pager_strip);
        mToolbar = (DesignToolbar) findViewById(R.id.toolbar);
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Bundle arguments = getIntent().getExtras();
        // With no type given, every level down to the dorm is shown.
        mCurrentType = arguments.getInt(EXTRA_TYPE, TYPE_FLOOR);
        mNeedSave = arguments.getBoolean(EXTRA_SAVE, false);
        if(arguments.containsKey(EXTRA_BIZ_TYPE)) {
            mBizType = arguments.getString(EXTRA_BIZ_TYPE);
        }
        initTab();
        // Starts from the saved location if there is one, so earlier choices show up already
        // filled in.
        mSelectedLocation = LocationManagerPro.getLocation();
        if(mSelectedLocation == null) {
            mSelectedLocation = new UserLocation();
        }
        mViewPager.setAdapter(new CityFragmentAdapter(getSupportFragmentManager()));
        // Keeps all four pages alive, so moving between levels does not destroy fragments that are
        // still valid.
        mViewPager.setOffscreenPageLimit(4);
        mPagerSlidingTabStrip.setViewPager(mViewPager);
        updateTabText();
        // getCount is one past the last index; ViewPager clamps it, so the view opens on the
        // deepest page already reachable.
        mViewPager.setCurrentItem(mViewPager.getAdapter().getCount());

        // Falls back to the GPS city only when no city was restored, and without sending a result.
        if(LocationManagerPro.getInstance().getGpsCity() != null && getCurrentCity() == null) {
            callCityChanged(LocationManagerPro.getInstance().getGpsCity(), false);
        }
    }

    @Override
    protected void registerListeners() {
        mToolbar.setOnRightMenuClickListener(new DesignToolbar.OnRightMenuClickListener() {
            @Override
            public void onRightClick() {
                startActivityForResult(new Intent(SelectAddressNewActivity.this, SearchSchoolActivity.class), REQUEST_SEARCH);
            }
        });
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    public City getCurrentCity() {
        return mSelectedLocation.getCity();
    }

    public Site getCurrentSite() {
        return mSelectedLocation.getSchool();
    }

    public Dorm getCurrentFloor() {
        return mSelectedLocation.getDorm();
    }

    public DormGroup getCurrentBuilding() {
        return mSelectedLocation.getDormGroup();
    }

    /**
     * A result is set only once the chosen level reaches the launch type. For example, launched
     * with TYPE_SCHOOL, picking a city (0) sends nothing, while picking a school (1) or deeper
     * sends the whole location.
     */
    private void sendResult(@SelectType int type) {
        if(mCurrentType <= type) {
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_DATA, mSelectedLocation));
        }
        if(mCurrentType <= type && mNeedSave) {
            LocationManagerPro.saveLocation(mSelectedLocation);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == RESULT_OK && requestCode == REQUEST_SEARCH) {
            // 选择了学校
            Site site = (Site) data.getSerializableExtra(SearchSchoolActivity.EXTRA_DATA);
            mViewPager.setCurrentItem(0);
            // When the city matches, the school can be applied directly; otherwise the city is
            // looked up first, and the lookup then applies the school.
            if(mSelectedLocation.getCity() != null && mSelectedLocation.getCity().getCityId() == site.getCityId()) {
                // 切换到学校类型
                onSchoolChanged(site);
            } else {
                getCityBySiteId(site);
            }
        }
    }

    /**
     * needCallback is false for GPS-driven changes, so those never set a result for the caller.
     */
    private void callCityChanged(City item, boolean needCallback) {
        mSelectedLocation.setCity(item);
        mSelectedLocation.setSchool(null);
        mSelectedLocation.setDormGroup(null);
        mSelectedLocation.setDorm(null);
        // Clearing the lower levels shrinks getCount, and getItemPosition drops pages after the
        // current one, so the stale pages are rebuilt.
        mViewPager.getAdapter().notifyDataSetChanged();
        LocationObservable.getInstance().notifyDataChange(item);

        updateTabText();
        if(mCurrentType > TYPE_CITY) {
            // Moves on to the school page only when the launch type goes beyond the city.
            mViewPager.setCurrentItem(1, true);
            mPagerSlidingTabStrip.notifyDataSetChanged();
        }
        if(needCallback) {
            sendResult(TYPE_CITY);
        }
    }

    /**
     * 更新顶部的text
     */
    private void updateTabText() {
        // Only as many labels as there are tabs are applied. An unset level gives a null label.
        int count = mPagerSlidingTabStrip.getTabCount();
        List<String> array = new ArrayList<>(4);
        array.add(mSelectedLocation.getCity() == null ? null : formatLength(mSelectedLocation.getCity().getCity()));
        array.add(mSelectedLocation.getSchool() == null ? null : formatLength(mSelectedLocation.getSchool().getSiteName()));
        array.add(mSelectedLocation.getDormGroup() == null ? null : formatLength(mSelectedLocation.getDormGroup().getName()));
        array.add(mSelectedLocation.getDorm() == null ? null : formatLength(mSelectedLocation.getDorm().getEntryName()));

        for(int i=0;i<count;i++) {
            mPagerSlidingTabStrip.updateTab(i, array.get(i));
        }
    }

    @Override
    public void onCityChanged(City item) {
        callCityChanged(item, true);
    }

    @Override
    public void onSchoolChanged(Site site) {
        mSelectedLocation.setSchool(site);
        mSelectedLocation.setDormGroup(null);
        mSelectedLocation.setDorm(null);
        updateTabText();
        mViewPager.getAdapter().notifyDataSetChanged();
        LocationObservable.getInstance().notifyDataChange(site);
        // A site cityId of 0 is treated as unknown and skips the lookup. After the lookup succeeds
        // it sets the city and calls this method again, which then passes this check.
        if(mSelectedLocation.getCity() == null || (site.getCityId() != 0 && mSelectedLocation.getCity().getCityId() != site.getCityId())) {
            // 没有city或者选择的school的city不同，那么根据school查询city
            getCityBySiteId(site);
            return;
        }
        // Only true for a type below TYPE_CITY, in which case the city level is reported too.
        if(mCurrentType < TYPE_CITY) {
            // 不用选择城市，也需要返回信息
            sendResult(TYPE_CITY);
        }
        if(mCurrentType > TYPE_SCHOOL) {
            mViewPager.setCurrentItem(2, true);
            mPagerSlidingTabStrip.notifyDataSetChanged();
        }
        // When the launch type is TYPE_SCHOOL this returns the result; for deeper types sendResult
        // does nothing yet.
        sendResult(TYPE_SCHOOL);
    }

    @Override
    public void onBuildingChanged(DormGroup item) {
        mSelectedLocation.setDormGroup(item);
        mSelectedLocation.setDorm(null);
        // Clears the dorm and updates the adapter before the tabs, so the dorm page is rebuilt for
        // the new group.
        mViewPager.getAdapter().notifyDataSetChanged();
        updateTabText();
        LocationObservable.getInstance().notifyDataChange(item);
        if(mCurrentType > TYPE_BUILDING) {
            mViewPager.setCurrentItem(3, true);
            mPagerSlidingTabStrip.notifyDataSetChanged();
        }
        sendResult(TYPE_BUILDING);
    }

    @Override
    public void onFloorChanged(Dorm item) {
        mSelectedLocation.setDorm(item);
        updateTabText();
        LocationObservable.getInstance().notifyDataChange(item);
        // Floor is the deepest level, so this always sets the result whatever the launch type.
        sendResult(TYPE_FLOOR);

        // After the result is set, the application form opens with the chosen dorm, school and
        // group.
        ApplyCompleteInfoActivity.start(this,mBizType,mSelectedLocation.getDorm(),mSelectedLocation.getSchool(),mSelectedLocation.getDormGroup());
    }

    /**
     * Asks the server for the city of a school and, on success, applies the city and then the
     * school. A failed lookup leaves the selection as onSchoolChanged left it.
     */
    private void getCityBySiteId(final Site site) {
        showProgressDialog("loading");
        Map<String, String> map = new HashMap<>();
        map.put("site_id", String.valueOf(site.getSiteId()));
        HttpClientManager.getInstance().getFaceSignService()
                .getCityInfo(OkParamManager.fillParams(map))
                .map(new Func1<RespResult<Site>, City>() {
                    @Override
                    public City call(RespResult<Site> siteRespResult) {
                        // Runs on the io thread. A status other than 0 maps to null, which onNext
                        // ignores.
                        City data = null;
                        if(siteRespResult.getStatus() == 0) {
                            Site result = siteRespResult.getData();
                            data = new City();
                            data.setCityId(result.getCityId());
                            data.setCity(result.getCityName());
                        }
                        return data;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<City>() {
                    @Override
                    public void onCompleted() {
                        // The progress dialog is closed on both completion and error, so it never
                        // stays open after the request ends.
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onNext(City city) {
                        if(city != null) {
                            mSelectedLocation.setCity(city);
                            LocationObservable.getInstance().notifyDataChange(city);
                            // Calling this again now that the city matches lets the school step
                            // finish, moving the page and sending the result.
                            onSchoolChanged(site);
                        }
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRegisterSuccess(MessageEvent messageEvent) {
        // Tag 2002 closes this screen. Tag 9999 fills in the GPS city, but only when no city has
        // been chosen.
        if(messageEvent.getTag() == 2002) {
            finish();
        } else if(messageEvent.getTag() == 9999) {
            if(mSelectedLocation.getCity() == null) {
                callCityChanged(LocationManagerPro.getInstance().getGpsCity(), false);
            }
        }
    }

    /**
     * Holds the four level fragments, created once and indexed by TYPE_ value. getCount decides
     * how many of them are shown.
     */
    private class CityFragmentAdapter extends FragmentStatePagerAdapter {
        private List<Fragment> mFragments = new ArrayList<>(4);
        public CityFragmentAdapter(FragmentManager fm) {
            super(fm);
            mFragments.add(new CityFragment());
            mFragments.add(new SchoolFragment());
            mFragments.add(new DormentryGroupFragment());
            mFragments.add(new DormentryFragment());
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = mFragments.get(position);

            return fragment;
        }

        private int mPrimaryPosition;
        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            super.setPrimaryItem(container, position, object);
            // Remembers the current page so that getItemPosition can tell which pages come after
            // it.
            mPrimaryPosition = position;
        }

        @Override
        public int getItemPosition(Object object) {
            int position = mFragments.indexOf(object);
            // Pages after the current one return POSITION_NONE, so notifyDataSetChanged rebuilds
            // them for the new parent selection. The current and earlier pages are kept.
            return position > mPrimaryPosition ? POSITION_NONE : POSITION_UNCHANGED;
        }

        @Override
        public int getCount() {
            // Each page after the city page appears only when its parent level is set and the
            // launch type goes deeper. For example, with TYPE_FLOOR and a city and school set but
            // no group, the count is 3: city, school and building group.
            int count = 1;
            if(mSelectedLocation.getCity() != null && mCurrentType > TYPE_CITY) {
                count++;
            }
            if(mSelectedLocation.getSchool() != null && mCurrentType > TYPE_SCHOOL) {
                count++;
            }
            if(mSelectedLocation.getDormGroup() != null && mCurrentType > TYPE_BUILDING) {
                count++;
            }
            return count;
        }
    }
}
