/*
 * Shows goods grouped by category in an expandable list, with a scrollable strip of category tabs
 * above it and a bottom bar giving the count and total price of the selected goods. Each goods
 * request rebuilds one custom tab per category and fills categoriesindex with the flat list row
 * where each category's group starts. Tapping a tab jumps the list to that group. Scrolling the
 * list by hand selects the matching tab, and isScroll keeps the two directions from driving each
 * other. Selection changes reported by the adapter refresh the bottom bar, and checkout hands the
 * selection to another screen and takes back an updated one.
 */
package com.welbetia.dorm.ui.fragment.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welbetia.dorm.R;
import com.welbetia.dorm.bean.result.GoodCatetory;
import com.welbetia.dorm.bean.result.ShoppingGoodItem;
import com.welbetia.dorm.bean.result.ShoppingGoodResult;
import com.welbetia.dorm.net.okhttp.bean.ErrorBean;
import com.welbetia.dorm.net.okhttp.bean.RequestBean;
import com.welbetia.dorm.net.okhttp.callback.IResponseCallback;
import com.welbetia.dorm.net.okhttp.manager.BD;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;
import com.welbetia.dorm.net.okhttp.manager.OkRequestManager;
import com.welbetia.dorm.ui.activity.CashierCheckoutActivity;
import com.welbetia.dorm.ui.activity.CashierHistoryOrderActivity;
import com.welbetia.dorm.ui.adapter.CashierAdapter;
import com.welbetia.dorm.ui.fragment.BaseFragment;
import com.welbetia.dorm.utilty.NotificationCenter;
import com.welbetia.dorm.utilty.StringHelper;
import com.welbetia.dorm.utilty.ToastUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

public class CashierFragment extends BaseFragment implements View.OnClickListener {

    private View mRootView;

    private ExpandableListView mExpandLvGood;
    private RelativeLayout mRlayoutBottom;
    private TextView mTvAmount;
    private TextView mTvNum;
    private ImageView mIvCar;
    private Button mBtnCheckout;
    private TabLayout mLayoutTab;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private TextView mTvEmpty;

    private CashierAdapter mAdapter;
    /**
     * Categories from the last successful load; the same list goes to the adapter, and tab
     * positions index into it.
     */
    private List<GoodCatetory> mGoodCatetories = new ArrayList<>();
    private ImageLoader imageLoader = ImageLoader.getInstance();
    private DisplayImageOptions options;
    /**
     * Tab background width and height in pixels, measured once from the tab strip; 0 means not
     * measured yet.
     */
    private int itemPaddingW;
    private int itempaddingH;
    /**
     * For each tab position, the tab's name TextView, icon ImageView and background layout, in
     * that order; the tab listeners and setTabItemPadding read them by index 0, 1 and 2.
     */
    private Map<Integer, ArrayList<View>> tabViewMap = new HashMap<>();
    /**
     * Flat list row of each category's group header, where each group takes one header row plus
     * one row per item.
     */
    private List<Integer> categoriesindex = new ArrayList<>();
    /**
     * Positions of categories with no items; scrolling never selects their tab.
     */
    private List<Integer> emptyCategoriesIndex = new ArrayList<>();
    /**
     * Tab last chosen by a tap or by scrolling; onScrollSetTab acts only when the tab it computes
     * differs from this one.
     */
    private int lastIndex;
    /**
     * False until a goods request succeeds; until then the tab listeners ignore events.
     */
    private boolean isQuestFinish;
    /**
     * True while the list is dragged or flung, false when idle; set by the scroll-state listener.
     */
    private boolean isScroll = false;
    private final int REQUEST_CODE_CHECKOUT = 1;
    private Observer refreshCashierObserver;

    public static CashierFragment newInstance() {
        Bundle args = new Bundle();
        CashierFragment fragment = new CashierFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_cashier, container, false);
        // Display options shared by all category icons; resetViewBeforeLoading clears an icon
        // before its normal or pressed image loads.
        options = new DisplayImageOptions.Builder()
                .resetViewBeforeLoading()
                .cacheInMemory()
                .cacheOnDisc()
                .build();
        // initView must run first because it creates mAdapter, which setListener and the
        // setAmountAndCount call below both read.
        initView();
        initData();
        setListener();
        setAmountAndCount(mAdapter.getSelectedGoodItems());
        return mRootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected void initView() {
        mExpandLvGood = (ExpandableListView) fvById(mRootView, R.id.expand_lv_shop);
        mRlayoutBottom = (RelativeLayout) fvById(mRootView, R.id.rlayout_bottom);
        mTvAmount = (TextView) fvById(mRootView, R.id.tv_amount);
        mTvNum = (TextView) fvById(mRootView, R.id.tv_num);
        mIvCar = (ImageView) fvById(mRootView, R.id.iv_car);
        mBtnCheckout = (Button) fvById(mRootView, R.id.btn_checkout);
        mLayoutTab = (TabLayout) fvById(mRootView, R.id.tablayout_tab);
        mTvEmpty = (TextView) fvById(mRootView, R.id.tv_empty);

        mAdapter = new CashierAdapter(getActivity());
        mExpandLvGood.setAdapter(mAdapter);
        // The adapter calls back on every selection change, which keeps the bottom bar in step
        // with the list.
        mAdapter.setSelectedGoodChange(new CashierAdapter.IUSelectedGoodChangeListener() {
            @Override
            public void change(List<ShoppingGoodItem> selectedGoodItems) {
                setAmountAndCount(selectedGoodItems);
            }
        });
        mSwipeRefreshLayout = (SwipeRefreshLayout) fvById(mRootView, R.id.swipe_refresh);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.main_color, R.color.main_color,
                R.color.main_color, R.color.main_color);
    }

    @Override
    protected void initData() {
        isQuestFinish = false;
        requestGoods();
    }

    private void initObserver() {
        refreshCashierObserver = new Observer() {
            @Override
            public void update(Observable observable, Object data) {
				if (data != null) {
					Intent intent = (Intent) data;
					Log.e("HPG", "observer");
					mAdapter
							.setSelectedGoodItems((ArrayList<ShoppingGoodItem>) intent
									.getSerializableExtra("extraGoods"));
					if (intent.getBooleanExtra("isStockError", false)) {
						requestGoods();
					} else {
						mAdapter.notifyDataSetChanged();
						for (int i = 0; i < mAdapter.getGroupCount(); i++) {
							mExpandLvGood.expandGroup(i);
						}
					}
					setAmountAndCount(mAdapter.getSelectedGoodItems());
				}
            }
        };
        NotificationCenter.defaultCenter().addObserver("OB_REFRESH_CASHIER", refreshCashierObserver);
    }

    @Override
    protected void fillData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        NotificationCenter.defaultCenter().removeObserver("OB_REFRESH_CASHIER", refreshCashierObserver);
    }

    @Override
    protected void setListener() {
        mLayoutTab.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Highlights the chosen tab with the main colour and its pressed icon. Only when
                // the list is not scrolling, as on a tap, does it move the list to the category's
                // group and record lastIndex. During a scroll, onScrollSetTab selects the tab and
                // sets lastIndex itself.
                if (isQuestFinish && tabViewMap.get(tab.getPosition()) != null && tabViewMap.get(tab.getPosition()).size() != 0) {
                    int index = tab.getPosition();
                    ArrayList<View> views = tabViewMap.get(index);
                    ((TextView) (views.get(0))).setTextColor(getResources().getColor(R.color.main_color));
                    imageLoader.displayImage(mGoodCatetories.get(index).getCatrImgParessd(), (ImageView) views.get(1), options);
                    if (!isScroll) {
                        mExpandLvGood.setSelectedGroup(index);
                        lastIndex = index;
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Returns the tab that lost selection to the default text colour and its normal
                // icon.
                if (isQuestFinish && tabViewMap.get(tab.getPosition()) != null && tabViewMap.get(tab.getPosition()).size() != 0) {
                    int index = tab.getPosition();
                    ArrayList<View> views = tabViewMap.get(index);
                    ((TextView) (views.get(0))).setTextColor(getResources().getColor(R.color.dorm_text_black_color));
                    imageLoader.displayImage(mGoodCatetories.get(index).getCateImg(), (ImageView) views.get(1), options);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Same as a selection, so tapping the current tab again takes the list back to the
                // head of its group.
                if (isQuestFinish && tabViewMap.get(tab.getPosition()) != null && tabViewMap.get(tab.getPosition()).size() != 0) {
                    int index = tab.getPosition();
                    ArrayList<View> views = tabViewMap.get(index);
                    ((TextView) (views.get(0))).setTextColor(getResources().getColor(R.color.main_color));
                    imageLoader.displayImage(mGoodCatetories.get(index).getCatrImgParessd(), (ImageView) views.get(1), options);
                    if (!isScroll) {
                        mExpandLvGood.setSelectedGroup(index);
                        lastIndex = index;
                    }
                }
            }
        });

        mExpandLvGood.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // SCROLL_STATE_IDLE is 0, so both touch scrolling and flinging count as scrolling.
                isScroll = scrollState > 0;
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Runs on every scroll callback, including those caused by setSelectedGroup; the
                // isScroll check in onScrollSetTab keeps those from changing the tab.
                onScrollSetTab(firstVisibleItem);
            }
        });

        mBtnCheckout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checkout opens only when at least one good is selected; the selection goes out
                // as extraGoods and comes back in onActivityResult.
                if (mAdapter.getSelectedGoodItems().size() > 0) {
                    Intent intent = new Intent(getActivity(), CashierCheckoutActivity.class);
                    intent.putExtra("extraGoods", mAdapter.getSelectedGoodItems());
                    startActivityForResult(intent, REQUEST_CODE_CHECKOUT);
                }
            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads every category; the adapter's current selection is kept.
                requestGoods();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_goto_history:
                startActivity(new Intent(getActivity(), CashierHistoryOrderActivity.class));
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Checkout returns a possibly changed selection in extraGoods. When isStockError is set,
        // goods are reloaded to show current stock; otherwise the list is redrawn and every group
        // expanded again. In both cases the bottom bar is recomputed from the new selection.
        if (requestCode == REQUEST_CODE_CHECKOUT && resultCode == Activity.RESULT_OK && data != null) {
            mAdapter.setSelectedGoodItems((ArrayList<ShoppingGoodItem>) data.getSerializableExtra("extraGoods"));
            if (data.getBooleanExtra("isStockError", false)) {
                requestGoods();
            } else {
                mAdapter.notifyDataSetChanged();
                for (int i = 0; i < mAdapter.getGroupCount(); i++) {
                    mExpandLvGood.expandGroup(i);
                }
            }
            setAmountAndCount(mAdapter.getSelectedGoodItems());
        }
    }

    /**
     * 设置金额和商品数量
     *
     * @param selectedGoodItems 已选择商品的集合
     */
    public void setAmountAndCount(List<ShoppingGoodItem> selectedGoodItems) {
        // Sums quantity and quantity times price over the selection. For example, quantity 2 at
        // 3.5 plus quantity 1 at 4 gives 3 and 11.0. The badge follows the summed quantity, while
        // the bar follows the size of the list.
        int num = 0;
        float price = 0;
        for (ShoppingGoodItem shoppingGoodItem : selectedGoodItems) {
            num += shoppingGoodItem.getNum();
            price += shoppingGoodItem.getNum() * shoppingGoodItem.getPrice();
        }
        mTvNum.setVisibility(num > 0 ? View.VISIBLE : View.GONE);
        mTvNum.setText("" + num);
        mTvAmount.setText(String.format(StringHelper.ls(R.string.amount_float), price));
        mRlayoutBottom.setVisibility(selectedGoodItems.size() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * 根据列表滚动到的位置选中对应的类别tab
     *
     * @param selectItemIndex 列表中第一个可见项的位置
     */
    private void onScrollSetTab(int selectItemIndex) {
        int tabIndex = 0;
        // Walks back from the last category to the first one whose header row is at or before the
        // first visible row; if none after category 0 matches, tab 0 is kept. With categoriesindex
        // [0, 4, 7], row 5 gives tab 1, row 8 gives tab 2 and row 2 gives tab 0.
        for (int i = categoriesindex.size() - 1; i > 0; i--) {
            if (i == 0) {
                if (selectItemIndex >= categoriesindex.get(i)) {
                    tabIndex = i;
                    break;
                }
            } else {
                if (selectItemIndex >= categoriesindex.get(i)) {
                    tabIndex = i;
                    break;
                }
            }
        }
        // Acts only on a hand scroll that crossed into another category. Tabs of empty categories
        // are not selected, but lastIndex still moves, so the same boundary is not handled twice.
        if (lastIndex != tabIndex && categoriesindex.size() > 0 && isScroll) {
            int index = categoriesindex.get(tabIndex);
            if (!emptyCategoriesIndex.contains(tabIndex)) {// 滑动到的tab为有商品的tab；
                // Selecting the tab fires onTabSelected, which only recolours it because isScroll
                // is true.
                mLayoutTab.getTabAt(tabIndex).select();
            }
            lastIndex = tabIndex;
        }
    }

    /**
     * 请求商品
     */
    private void requestGoods() {
        // Both callbacks dismiss this dialog and stop the swipe-refresh spinner.
        showProgressDialog(R.string.loading);
        RequestBean requestBean = OkRequestManager.getRequestBean(
                OkParamManager.getOnlyTokenParam(),
                "dormitem/list",
                100);
        BD.dispatchRequest(2008, requestBean, ShoppingGoodResult.class, new IResponseCallback() {
            @Override
            public void onSuccess(int tag, Object object) {
                mSwipeRefreshLayout.setRefreshing(false);
                dismissProgressDialog();
                ShoppingGoodResult result = (ShoppingGoodResult) object;
                // A missing category wrapper or list is treated as empty, which clears the tabs
                // and shows the empty text.
                if (result.getGoodCatetories() != null && result.getGoodCatetories().getGoodCatetories() != null) {
                    setData(result.getGoodCatetories().getGoodCatetories());
                } else {
                    setData(new ArrayList<GoodCatetory>());
                }
                // Turns on the tab listeners from the first successful load onward.
                isQuestFinish = true;
                setAmountAndCount(mAdapter.getSelectedGoodItems());
                mTvEmpty.setVisibility(mGoodCatetories.size() != 0 ? View.GONE : View.VISIBLE);
                // Selects the first category that has items, which highlights its tab and jumps
                // the list to it; empty categories at the front are skipped.
                if (categoriesindex.size() > 0) {
                    for (int i = 0; i < mGoodCatetories.size(); i++) {
                        if (mGoodCatetories.get(i).getItems() != null && mGoodCatetories.get(i).getItems().size() > 0) {
                            mLayoutTab.getTabAt(i).select();
                            break;
                        }
                    }
                }
            }

            @Override
            public void onError(int tag, ErrorBean object) {
                // On failure the previous categories stay on screen; the error message is shown
                // and the empty text reflects the earlier load.
                ErrorBean result = (ErrorBean) object;
                dismissProgressDialog();
                mSwipeRefreshLayout.setRefreshing(false);
                ToastUtil.showMessage(getActivity(), result.getMsg());
                setAmountAndCount(mAdapter.getSelectedGoodItems());
                mTvEmpty.setVisibility(mGoodCatetories.size() != 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onRegain() {

            }
        });
    }

    /**
     * 设置数据
     */
    private void setData(List<GoodCatetory> goodCatetories) {
        // Everything derived from the categories is cleared and rebuilt together, so tab
        // positions, tabViewMap keys, categoriesindex and adapter groups all share the same
        // indexes.
        this.mGoodCatetories.clear();
        this.mGoodCatetories.addAll(goodCatetories);
        tabViewMap.clear();
        mLayoutTab.removeAllTabs();
        emptyCategoriesIndex.clear();
        mLayoutTab.setTabMode(TabLayout.MODE_SCROLLABLE);
        categoriesindex.clear();
        int count = 0;
        for (int i = 0; i < mGoodCatetories.size(); i++) {
            View tabview = getTabView(i);
            // Empty categories are recorded, but their tab views stay enabled and clickable.
            if (mGoodCatetories.get(i).getItems() == null || mGoodCatetories.get(i).getItems().size() == 0) {
                emptyCategoriesIndex.add(i);
                tabview.setEnabled(true);
                tabview.setClickable(true);
            }
            // The tab size is measured only once, from the first tab view built while it is still
            // unknown.
            if ((i == 0) && (itemPaddingW == 0)) {
                getHeadViewHeightOnCreate(tabview);
            }
            mLayoutTab.addTab(mLayoutTab.newTab().setCustomView(tabview));
            // count holds the flat row of the next group header: each group adds its items plus
            // one header row, and null items count as 0. For example, categories with 3, 2 and 0
            // items give [0, 4, 7].
            if (i == 0) {
                categoriesindex.add(0);
            } else {
                categoriesindex.add(count);
            }
            if (i > 0) {
                count += (mGoodCatetories.get(i).getItems() == null ? 0 : mGoodCatetories.get(i).getItems().size()) + 1;
            } else {
                count += (mGoodCatetories.get(i).getItems() == null ? 0 : mGoodCatetories.get(i).getItems().size()) + 1;
            }
        }
        // Applies the measured size to the new tab backgrounds. Before measurement both sizes are
        // 0, and the pre-draw listener applies them again once known.
        setTabItemPadding();
        mAdapter.setData(mGoodCatetories);
        // Every group is expanded because categoriesindex counts each child row as visible.
        for (int i = 0; i < mAdapter.getGroupCount(); i++) {
            mExpandLvGood.expandGroup(i);
        }
    }

    /**
     * 获得类别tab高度及宽度
     */
    private void getHeadViewHeightOnCreate(View v) {
        // The listener stays registered and runs before every draw, but does work only while
        // itemPaddingW is 0. Height is the strip's full height, and width is a fifth of its width
        // by integer division: a strip 1080 wide gives 216. Returning true lets the draw go ahead.
        ViewTreeObserver vto = v.getViewTreeObserver();
        vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (itemPaddingW == 0) {
                    itempaddingH = (int) Math.ceil(mLayoutTab.getHeight());
                    itemPaddingW = (int) Math.ceil(mLayoutTab.getWidth() / 5);
                    setTabItemPadding();
                }
                return true;
            }
        });
    }

    /**
     * 设置商品类别item；
     */
    public void setTabItemPadding() {
        // Assumes tabViewMap keys run from 0 to size minus 1, as getTabView fills them in order
        // during setData.
        for (int i = 0; i < tabViewMap.size(); i++) {
            List<View> views = tabViewMap.get(i);
            views.get(2).getLayoutParams().height = itempaddingH;
            views.get(2).getLayoutParams().width = itemPaddingW;
            views.get(2).requestLayout();
        }
    }

    /**
     * 创建类别tab的视图
     *
     * @param position 类别位置
     */
    public View getTabView(int position) {
        // Also stores the tab's views in tabViewMap under this position. The icon starts with the
        // normal, unpressed image.
        GoodCatetory catetory = mGoodCatetories.get(position);
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.item_catetory_view, null);
        TextView tv = (TextView) v.findViewById(R.id.tv_name);
        RelativeLayout rlayout = (RelativeLayout) v.findViewById(R.id.rlayout_bg);
        tv.setText(catetory.getCateName());
        ImageView img = (ImageView) v.findViewById(R.id.iv_icon);
        imageLoader.displayImage(catetory.getCateImg(), img, options);
        ArrayList<View> childListView = new ArrayList<>();
        childListView.add(tv);
        childListView.add(img);
        childListView.add(rlayout);
        tabViewMap.put(position, childListView);
        return v;
    }

    /**
     * Counts selected entries, not their summed quantity.
     */
    public int getSelectGoodSize() {
        return mAdapter.getSelectedGoodItems().size();
    }

}
