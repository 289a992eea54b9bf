/*
 * Loads the cashier category tabs and then pages of goods for the selected tab, caching each
 * category's loaded goods and last loaded page number by category id. initTabName must succeed
 * first, because setOnTabChanged, requestList and requestMoreList all index mCategoryList with
 * mCurrentPosition. A tab switch is handled by calling setCurrentPosition and then
 * setOnTabChanged, which shows the cached list or fetches page 1. Every request runs on a new
 * thread and its callbacks run on the Android main thread, so the view and both maps are only
 * touched from that thread.
 */
package com.welbetia.dorm.mvp.presenters.impl;

import com.welbetia.dorm.bean.result.CashCategoryInfo;
import com.welbetia.dorm.bean.result.CashCategoryResult;
import com.welbetia.dorm.bean.result.CashierResult;
import com.welbetia.dorm.bean.result.GoodsBean;
import com.welbetia.dorm.mvp.models.impl.CashierModelImpl;
import com.welbetia.dorm.mvp.presenters.IPresenter;
import com.welbetia.dorm.mvp.views.CashierView;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CashCounterPresenter implements IPresenter {
    protected CashierModelImpl mModel;
    protected CashierView mView;
    /**
     * Number of goods asked for per request, shared by the first-page load and every load-more
     * call.
     */
    private final int mPageSize = 10;
    /**
     * mCurrentPosition is the tab index into mCategoryList and defaults to 0; mCurrentPage only
     * carries the page number requestMoreList is fetching.
     */
    private int mCurrentPage, mCurrentPosition = 0;
    /**
     * Loaded goods keyed by the category's cate_id, not by tab position, so a reordered tab list
     * still finds its cache.
     */
    private Map<Integer, List<GoodsBean>> mListMap = new HashMap<>();
    /**
     * Last page loaded for each cate_id: requestList writes 1, and requestMoreList writes the next
     * page only after it comes back non-empty.
     */
    private Map<Integer, Integer> mPageMap = new HashMap<>();
    /**
     * Replaced by the server's list in initTabName and empty until then, so indexing it before a
     * successful tab load throws.
     */
    private List<CashCategoryInfo.CategoryItem> mCategoryList = new ArrayList<>();

    public void setCurrentPosition(int position) {
        mCurrentPosition = position;
    }

    public CashCounterPresenter(CashierView mView) {
        mModel = new CashierModelImpl();
        this.mView = mView;
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {

    }

    public void initTabName() {
        mModel.getCashTabName(OkParamManager.getOnlyTokenParam())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CashCategoryResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network error is handled like an empty tab list: no tabs, plus a
                        // failure notice.
                        mView.noTab();
                        mView.requestFailed();
                    }

                    @Override
                    public void onNext(CashCategoryResult cashCategoryResult) {
                        // A null result, data or categories list all fall to the same no-tab
                        // branch below.
                        if (cashCategoryResult != null && cashCategoryResult.getData() != null && cashCategoryResult.getData().getCategories() != null){
                            mCategoryList = cashCategoryResult.getData().getCategories();
                            // A list that arrives but is empty is still a failure, because there
                            // is no category to load goods for.
                            if (mCategoryList.size() == 0){
                                mView.noTab();
                                mView.requestFailed();
                            }else {
                                mView.setTabNameData(mCategoryList);
                            }
                        }else {
                            mView.noTab();
                            mView.requestFailed();
                        }
                    }
                });
    }

    /**
     * Only the goods cache is cleared; page numbers stay, and requestList resets a category to
     * page 1 anyway when it reloads.
     */
    public void clearAll() {
        mListMap.clear();
    }

    public void setOnTabChanged() {
        // Throws if mCurrentPosition is outside mCategoryList.
        int catId = mCategoryList.get(mCurrentPosition).getCate_id();
        List<GoodsBean> beanList = mListMap.get(catId);
        // An empty cached list counts as not loaded, so a category that returned no goods is
        // requested again on each switch to it.
        if (beanList == null || beanList.size() == 0){
            requestList();
        }else {
            mView.setListAdapter(beanList);
            mView.showNone(false);
        }
    }

    public void requestList() {
        // Captured as final so the callback stores its result under the category that was asked
        // for, even if the tab changes before the response.
        final int catId = mCategoryList.get(mCurrentPosition).getCate_id();
        // Page 1 is recorded before the request is sent, so it stays set even when this load
        // fails.
        mPageMap.put(catId, 1);
        mModel.getCashierInfoList(OkParamManager.getDataList(catId, 1, mPageSize))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CashierResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.requestFailed();
                    }

                    @Override
                    public void onNext(CashierResult cashierResult) {
                        if (cashierResult != null && cashierResult.getData() != null){
                           List<GoodsBean> been;

                            // Null items become an empty list, so showNone, the cache and the
                            // adapter all get a non-null list.
                            if (cashierResult.getData().getItems() == null){
                                been = new ArrayList<>();
                            }else {
                                been = cashierResult.getData().getItems();
                            }

                            mView.showNone(been.size() == 0);

                            mListMap.put(catId, been);

                            mView.setListAdapter(been);
                        }else {
                            mView.requestFailed();
                        }
                    }
                });
    }

    public void requestMoreList() {
        final int catId = mCategoryList.get(mCurrentPosition).getCate_id();
        // Unboxes this category's page entry, so requestList must have run for the category first
        // or this throws.
        mCurrentPage = mPageMap.get(catId);
        mCurrentPage++;
        mModel.getCashierInfoList(OkParamManager.getDataList(catId, mCurrentPage, mPageSize))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CashierResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.loadMoreFailed();
                    }

                    @Override
                    public void onNext(CashierResult cashierResult) {
                        // A null or empty page counts as a load-more failure and the page number
                        // is not advanced. Example: page 1 loaded and page 2 empty leaves the
                        // entry at 1, so the next call asks for page 2 again.
                        if (cashierResult != null && cashierResult.getData() != null && cashierResult.getData().getItems() != null && cashierResult.getData().getItems().size() != 0) {
                            // Appends in place to the list cached by requestList, so the adapter
                            // gets the growing list.
                            List<GoodsBean> goodsNetBeen = mListMap.get(catId);
                            goodsNetBeen.addAll(cashierResult.getData().getItems());
                            mListMap.put(catId, goodsNetBeen);
                            mView.setListAdapter(goodsNetBeen);
                            mPageMap.put(catId, mCurrentPage);
                        }else {
                            mView.loadMoreFailed();
                        }
                    }
                });
    }

    /**
     * Returns the field itself, so changes the caller makes show up here.
     */
    public List<CashCategoryInfo.CategoryItem> getCategoryList() {
        return mCategoryList;
    }

    @Override
    public void detachView() {

    }
}
