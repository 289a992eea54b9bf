/*
 * Shows two panes: a category list and a shop list with sticky headers, both backed by one shared
 * list of categories, mlist. The presenter's requestList fills it through setListAdapter, which
 * rebuilds both adapters. Tapping a category scrolls the shop list to that category's first shop.
 * Scrolling the shop list moves the selection flag on the shared category items. Tapping a shop
 * opens its detail screen, and an EventBus message with tag 1020 reloads the whole list.
 */
package com.welbetia.dorm.module.purchasing.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.welbetia.dorm.R;
import com.welbetia.dorm.base.BaseCommonActivity;
import com.welbetia.dorm.bean.MessageEvent;
import com.welbetia.dorm.bean.purchase.ManageShopCategary;
import com.welbetia.dorm.bean.purchase.ManageShopItem;
import com.welbetia.dorm.module.purchasing.ui.adapter.ManageShopCategaryAdapter;
import com.welbetia.dorm.module.purchasing.ui.adapter.SupplierShopAdapter;
import com.welbetia.dorm.mvp.presenters.impl.PurchaseManageShopPresenter;
import com.welbetia.dorm.mvp.views.PurchaseManageShopView;
import com.welbetia.dorm.utilty.ToastUtil;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class ShopManageActivity extends BaseCommonActivity implements ManageShopCategaryAdapter.OnItemClickListener, SupplierShopAdapter.OnItemClickListener, PurchaseManageShopView {

	RecyclerView recyclerview_category;
	RecyclerView recyclerview_shoplist;
	private LinearLayoutManager mShopLayoutManager;
	private LinearLayoutManager mCategoryLayoutManager;
	PurchaseManageShopPresenter presenter;
	SupplierShopAdapter shopAdapter;
	ManageShopCategaryAdapter categaryAdapter;
	List<ManageShopCategary> mlist;
	StickyRecyclerHeadersDecoration headersDecor;

	SwipeRefreshLayout refresh;

	public static void start(Context context) {
		Intent starter = new Intent(context, ShopManageActivity.class);
		context.startActivity(starter);
	}

	/**
	 * Holds the position of the last shop tapped; -1 until a shop has been opened.
	 */
	int detailPosition = -1;

	@Override
	protected int getContentViewLayout() {
		return R.layout.activity_purchase_shopmanage;
	}

	@Override
	protected void assignViews() {
		recyclerview_category = fvById(R.id.recyclerview_category);
		recyclerview_shoplist = fvById(R.id.recyclerview_shoplist);
		mShopLayoutManager = new LinearLayoutManager(this);
		mCategoryLayoutManager = new LinearLayoutManager(this);
		recyclerview_category.setLayoutManager(mCategoryLayoutManager);
		recyclerview_shoplist.setLayoutManager(mShopLayoutManager);
		refresh = fvById(R.id.refresh);
		refresh.setColorSchemeResources(R.color.main_color, R.color.main_color, R.color.main_color, R.color.main_color);
	}

	@Override
	protected void registerListeners() {
		refresh.setOnRefreshListener(() -> presenter.requestList());
	}

	@Override
	protected void initPresenter() {
		presenter = new PurchaseManageShopPresenter(this);
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		// The dialog is dismissed in showNone, setListAdapter or requestFailed, whichever the
		// presenter calls.
		showProgressDialog(R.string.loading);
		presenter.requestList();
	}


	@Override
	protected boolean isRegisterEventBus() {
		return true;
	}

	/**
	 * This single-int overload handles category taps: it highlights the category and then scrolls
	 * the shop list to it.
	 */
	@Override
	public void onItemClick(int position) {
		changeSelected(position);
		moveToThisSortFirstItem(position);
	}

	@Override
	public void onItemClick(int position, ManageShopItem manageShopItem, String menu) {
		detailPosition = position;
		ManageShopDetailActivity.start(this, manageShopItem, menu);
	}

	/**
	 * Removes the previous header decoration before adding one bound to the new adapter, so
	 * headers from an earlier load are not drawn twice.
	 */
	private void addTitle() {
		if (headersDecor != null) {
			recyclerview_shoplist.removeItemDecoration(headersDecor);
		}
		headersDecor = new StickyRecyclerHeadersDecoration(shopAdapter);
		recyclerview_shoplist.addItemDecoration(headersDecor);
		recyclerview_shoplist.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);
			}

			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);
				// Unless the list has reached its final row, the category of the first fully
				// visible shop is selected. At the bottom, the last category is selected, even if
				// its first row never reaches the top.
				int firstVisibleItem = mShopLayoutManager.findFirstCompletelyVisibleItemPosition();
				int lastVisibleItem = mShopLayoutManager.findLastVisibleItemPosition();
				if (lastVisibleItem != mShopLayoutManager.getItemCount() - 1) {
					int sort = shopAdapter.getSortType(firstVisibleItem);
					changeSelected(sort);
				} else {
					changeSelected(categaryAdapter.getItemCount() - 1);
				}
				// Finishes the third case of moveToPosition: once scrollToPosition has brought the
				// target on screen, its child index gives its current top, and the list scrolls so
				// the target sits 28dp below the top edge.
				if (needMove) {
					needMove = false;
					int n = movePosition - mShopLayoutManager.findFirstVisibleItemPosition();
					// Skips the adjustment if the target row is not among the laid-out children.
					if (0 <= n && n < recyclerview_shoplist.getChildCount()) {
						int top = recyclerview_shoplist.getChildAt(n).getTop() - dip2px(ShopManageActivity.this, 28.0f);
						recyclerview_shoplist.scrollBy(0, top);
					}
				}
			}

		});
	}

	private int movePosition;
	private boolean needMove = false;

	/**
	 * Three cases. With rows 10 to 18 visible: target 5 uses scrollToPosition; target 14 is child
	 * 4, so the list scrolls by that child's top minus 28dp; target 25 is scrolled into view and
	 * then aligned later in onScrolled.
	 */
	private void moveToPosition(int position) {
		int firstItem = mShopLayoutManager.findFirstVisibleItemPosition();
		int lastItem = mShopLayoutManager.findLastVisibleItemPosition();
		if (position <= firstItem) {
			recyclerview_shoplist.scrollToPosition(position);
		} else if (position <= lastItem) {
			int top = recyclerview_shoplist.getChildAt(position - firstItem).getTop();
			recyclerview_shoplist.scrollBy(0, top - dip2px(this, 28.0f));
		} else {
			// Target lies below the visible range: scroll to it, then align it in onScrolled
			recyclerview_shoplist.scrollToPosition(position);
			movePosition = position;
			needMove = true;
		}
	}

	/**
	 * The first shop row of a category is the count of shops in all earlier categories. For
	 * example, with categories holding 3, 5 and 2 shops, tapping index 2 gives 3 + 5 = 8.
	 */
	private void moveToThisSortFirstItem(int position) {
		movePosition = 0;
		for (int i = 0; i < position; i++) {
			movePosition += shopAdapter.getCategoryList().get(i).getRepos().size();
		}
		moveToPosition(movePosition);
	}

	private int oldSelectedPosition = 0;

	/**
	 * Clears the old flag and sets the new one on the shared items, then redraws the category
	 * pane; oldSelectedPosition must index a current item of mlist.
	 */
	private void changeSelected(int position) {
		mlist.get(oldSelectedPosition).setSeleted(false);
		mlist.get(position).setSeleted(true);
		oldSelectedPosition = position;
		categaryAdapter.notifyDataSetChanged();
	}

	/**
	 * Adding 0.5 before the cast rounds to the nearest pixel; for example, 28dp at density 2.0
	 * gives 56.5, which becomes 56.
	 */
	public static int dip2px(Context context, float dpValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		return (int) (dpValue * scale + 0.5f);
	}


	@Override
	public void showNone(boolean isShow) {
		dismissProgressDialog();
		refresh.setRefreshing(false);
		if (isShow) {
			mLoadingView.failed();
		} else {
			mLoadingView.success();
		}
	}

	@Override
	public void setListAdapter(List<ManageShopCategary> list) {
		// Each load replaces the list and both adapters, so the selection index is reset to the
		// first category.
		mlist = list;
		oldSelectedPosition = 0;
		dismissProgressDialog();
		refresh.setRefreshing(false);
		shopAdapter = new SupplierShopAdapter(this, mlist);
		categaryAdapter = new ManageShopCategaryAdapter(this, mlist);
		shopAdapter.setOnItemClickListener(this);
		categaryAdapter.setOnItemClickListener(this);
		recyclerview_shoplist.setAdapter(shopAdapter);
		recyclerview_category.setAdapter(categaryAdapter);
		addTitle();
	}

	@Override
	public void requestFailed(String msg) {
		dismissProgressDialog();
		refresh.setRefreshing(false);
		ToastUtil.showMessage(ShopManageActivity.this, msg);
	}

	/**
	 * Delivered because isRegisterEventBus returns true; any post with tag 1020 triggers a full
	 * reload of the list.
	 */
	@Subscribe
	public void onEventBusListener(MessageEvent messageEvent) {
		if (messageEvent.getTag() == 1020) {
			presenter.requestList();
		}
	}
}
