/*
 * Shows a product management screen with a category list and a flat product list with sticky
 * category headers, both fed by one list of categories from PurchaseManageShopPresenter. The
 * presenter is asked for data on first show, on pull-to-refresh and on an event bus message with
 * tag 1020, and it answers through setListAdapter, showNone or requestFailed. setListAdapter
 * rebuilds both adapters and the header decoration. Tapping a category scrolls the product list to
 * that category's first item, and scrolling the product list moves the category highlight to
 * match, both through changeSelected.
 */
package com.welbetia.dorm.module.purchasing.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.welbetia.dorm.R;
import com.welbetia.dorm.base.BaseCommonFragment;
import com.welbetia.dorm.bean.MessageEvent;
import com.welbetia.dorm.bean.purchase.ManageShopCategary;
import com.welbetia.dorm.bean.purchase.ManageShopItem;
import com.welbetia.dorm.module.purchasing.ui.activity.ManageShopDetailActivity;
import com.welbetia.dorm.module.purchasing.ui.adapter.ManageShopCategaryAdapter;
import com.welbetia.dorm.module.purchasing.ui.adapter.SupplierShopAdapter;
import com.welbetia.dorm.mvp.presenters.impl.PurchaseManageShopPresenter;
import com.welbetia.dorm.mvp.views.PurchaseManageShopView;
import com.welbetia.dorm.utilty.ToastUtil;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 商品管理
 */
public class ShopManagerFragment extends BaseCommonFragment
        implements ManageShopCategaryAdapter.OnItemClickListener, SupplierShopAdapter.OnItemClickListener,
        PurchaseManageShopView {

    RecyclerView recyclerview_category;
    RecyclerView recyclerview_shoplist;
    private LinearLayoutManager mShopLayoutManager;
    private LinearLayoutManager mCategoryLayoutManager;

    SwipeRefreshLayout refresh;

    SupplierShopAdapter shopAdapter;
    ManageShopCategaryAdapter categaryAdapter;
    PurchaseManageShopPresenter presenter;
    List<ManageShopCategary> mlist;
    /**
     * Position of the product row last tapped to open the detail screen; -1 until a product is
     * tapped.
     */
    int detailPosition = -1;
    StickyRecyclerHeadersDecoration headersDecor;


    /**
     * needMove and movePosition carry a pending scroll from moveToPosition into the next
     * onScrolled call when the target row was below the visible range.
     */
    private boolean needMove = false;
    /**
     * Index into mlist of the highlighted category, kept so its flag can be cleared when another
     * category is selected.
     */
    private int oldSelectedPosition = 0;
    private int movePosition;

    public static ShopManagerFragment newInstance() {
        Bundle args = new Bundle();
        ShopManagerFragment fragment = new ShopManagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_purchase_shopmanage;
    }

    @Override
    public void assignViews(View view) {
        recyclerview_category = (RecyclerView) fvById(view, R.id.recyclerview_category);
        recyclerview_shoplist = (RecyclerView) fvById(view, R.id.recyclerview_shoplist);
        mShopLayoutManager = new LinearLayoutManager(getActivity());
        mCategoryLayoutManager = new LinearLayoutManager(getActivity());
        recyclerview_category.setLayoutManager(mCategoryLayoutManager );
        recyclerview_shoplist.setLayoutManager(mShopLayoutManager);
        refresh = (SwipeRefreshLayout) fvById(view, R.id.refresh);
        refresh.setColorSchemeResources(R.color.main_color, R.color.main_color, R.color.main_color, R.color.main_color);
    }

    @Override
    public void initPresenter() {
        presenter = new PurchaseManageShopPresenter(this);
    }

    @Override
    public void initWidgets() {
        // First load; the result comes back through setListAdapter, showNone or requestFailed.
        presenter.requestList();
    }

    @Override
    public void getBundleExtras(Bundle extras) {

    }

    @Override
    public void registerListener() {
        refresh.setOnRefreshListener(() -> presenter.requestList());
    }

    @Override
    public boolean isBindEventBus() {
        return true;
    }


    @Override
    public void onItemClick(int position) {
        // The highlight is set at once; the scroll that follows also calls changeSelected from
        // onScrolled, which may move the highlight again to the category at the top.
        changeSelected(position);
        moveToThisSortFirstItem(position);
    }


    @Override
    public void onItemClick(int position, ManageShopItem manageShopItem, String menu) {
        detailPosition = position;
        ManageShopDetailActivity.start(getActivity(), manageShopItem, menu);
    }

    /**
     * setListAdapter makes a new shopAdapter on every load, so any earlier header decoration,
     * which wraps the old adapter, is removed before a new one is added.
     */
    private void addTitle() {
        if (headersDecor != null) {
            recyclerview_shoplist.removeItemDecoration(headersDecor);
        }
        headersDecor = new StickyRecyclerHeadersDecoration(shopAdapter);
        recyclerview_shoplist.addItemDecoration(headersDecor);


        //添加滚动监听
        recyclerview_shoplist.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int firstVisibleItem = mShopLayoutManager.findFirstCompletelyVisibleItemPosition();
                int lastVisibleItem = mShopLayoutManager.findLastVisibleItemPosition();
                // When the last row is visible the last category is highlighted, because a short
                // final category may never reach the top; otherwise the category of the first
                // fully visible row is used.
                if (lastVisibleItem != mShopLayoutManager.getItemCount() - 1) {
                    int sort = shopAdapter.getSortType(firstVisibleItem);
                    changeSelected(sort);
                } else {
                    changeSelected(categaryAdapter.getItemCount() - 1);
                }

                //点击条目滚动
                if (needMove) {
                    // Cleared before scrollBy, which calls onScrolled again; without this the
                    // correction would run a second time.
                    needMove = false;
                    //获取第一个可见的view
                    int moveDistance = movePosition - mShopLayoutManager.findFirstVisibleItemPosition();
                    int top;
                    if (moveDistance >= 0 && moveDistance < recyclerview_shoplist.getChildCount()) {
                        // Scrolls so the target row's top sits 28dp below the top of the list.
                        top = recyclerview_shoplist.getChildAt(moveDistance).getTop() - dip2px(getActivity(), 28);
                        recyclerview_shoplist.scrollBy(0, top);
                    }
                }
            }
        });
    }

    /**
     * RecyclerView 移动到当前位置，
     *
     * @param n
     *         需要移动到的位置
     */
    private void moveToPosition(int n) {
        //现在RecyclerView当前显示的第一条item
        int firstItem = mShopLayoutManager.findFirstVisibleItemPosition();
        //现在Recyclerview当前显示的最后一条item
        int lastItem = mShopLayoutManager.findLastVisibleItemPosition();
        //需要滚动位置在显示的第一条item之前
        if (n <= firstItem) {
            //如果需要移动的item位于在定数据源头部，就把它定位到第一个item
            recyclerview_shoplist.scrollToPosition(n);
        }
        //如果要移动的位置已经显示在界面上
        else if (n <= lastItem) {
            //计算需要移动的距离（第n个子View的top减去分割线高度）
            int top = recyclerview_shoplist.getChildAt(n - firstItem).getTop();
            //移动距离
            recyclerview_shoplist.scrollBy(0, top - dip2px(getActivity(), 28));
        } else {
            // 移动到的目标位置在不可见的下方，先滚动到该位置，再在滚动回调中移动到目标位置
            recyclerview_shoplist.scrollToPosition(n);

            /*
 记录一下，已经滚动到当前需要移动到的n值，

 moveToPosition目前这个方法 可以用来判断 点击条目之后期望的位置。然后记录一下，方便后边改变状态判断是否执行下边 ，
 因为下边是需要在当前不能直接显示要移动到的位置才进行执行 。如果可以直接显示，moveToPosition已经帮我们处理了 ，这里不用管
  needMove这个值是等方法执行完 恢复的，标记当前操作方法已执行完成
 */
            movePosition = n;
            // Read by onScrolled once scrollToPosition has brought row n into view, usually at the
            // bottom, so it can then be scrolled up to the 28dp offset.
            needMove = true;
        }

    }

    /**
     * Turns a category index into the flat index of its first product by summing the item counts
     * of all earlier categories; e.g. categories of 3, 5 and 2 items with postition 2 give 3 + 5 =
     * 8, and postition 0 gives 0.
     */
    private void moveToThisSortFirstItem(int postition) {
        movePosition = 0;
        for (int i = 0; i < postition; i++) {
            movePosition = movePosition + ((ManageShopCategary) shopAdapter.getCategoryList().get(i)).getRepos().size();
        }
        moveToPosition(movePosition);
    }

    /**
     * 改变分类
     *
     * @param position
     */
    private void changeSelected(int position) {
        // The check covers a reload that replaced mlist with a shorter list; position itself must
        // be a valid index of mlist.
        if (oldSelectedPosition < mlist.size()) {
            mlist.get(oldSelectedPosition).setSeleted(false);
        }
        mlist.get(position).setSeleted(true);
        oldSelectedPosition = position;
        // mlist is the same list object the category adapter holds, so the flag change is already
        // in its data and only a redraw is needed.
        categaryAdapter.notifyDataSetChanged();
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel; 5dp at density 1.5 is 7.5,
        // which becomes 8, and 28dp at density 1.5 is exactly 42.
        return (int) (dpValue * scale + 0.5f);
    }


    @Override
    public void showNone(boolean isShow) {
        // Each presenter callback stops the refresh spinner; isShow true marks the loading view
        // failed, false marks it successful.
        refresh.setRefreshing(false);
        if (isShow) {
            mLoadingView.failed();
        } else {
            mLoadingView.success();
        }
    }

    @Override
    public void setListAdapter(List<ManageShopCategary> list) {
        mlist = list;
        refresh.setRefreshing(false);
        // Both adapters get the same list, which is what lets changeSelected change selection
        // flags in one place.
        shopAdapter = new SupplierShopAdapter(getActivity(), mlist);
        categaryAdapter = new ManageShopCategaryAdapter(getActivity(), mlist);
        shopAdapter.setOnItemClickListener(this);
        categaryAdapter.setOnItemClickListener(this);
        recyclerview_shoplist.setAdapter(shopAdapter);
        recyclerview_category.setAdapter(categaryAdapter);
        // Runs after the adapters are created because the header decoration is built from the new
        // shopAdapter.
        addTitle();
    }


    @Override
    public void requestFailed(String msg) {
        refresh.setRefreshing(false);
        ToastUtil.showMessage(getActivity(), msg);
    }

    @Subscribe
    public void onEventBusListener(MessageEvent event) {
        // Other tags are ignored; tag 1020 triggers a full reload, which rebuilds both adapters
        // through setListAdapter.
        if (event.getTag() == 1020) {
            presenter.requestList();
        }
    }
}
