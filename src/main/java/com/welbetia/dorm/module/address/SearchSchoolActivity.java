/*
 * Lets the user find a school by keyword and hands the chosen Site back to the caller. Each
 * non-empty text change cancels any pending request and starts a new search whose results fill the
 * result list. Clearing the text cancels the request and shows the history list instead. History
 * is a list of past query strings kept as JSON in shared preferences: it is read in initData and
 * gets the current query prepended when a result is picked. Picking a result sets RESULT_OK with
 * the Site under EXTRA_DATA and finishes, and onDestroy cancels any request still running.
 */
package com.welbetia.dorm.module.address;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.gson.reflect.TypeToken;
import com.welbetia.dorm.R;
import com.welbetia.dorm.base.BaseCommonActivity;
import com.welbetia.dorm.bean.address.SiteResult;
import com.welbetia.dorm.bean.result.RespResult;
import com.welbetia.dorm.module.address.bean.Site;
import com.welbetia.dorm.module.address.widget.CustomSearchView;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;
import com.welbetia.dorm.net.retrofit.HttpClientManager;
import com.welbetia.dorm.ui.adapter.BaseAdapterHelper;
import com.welbetia.dorm.ui.adapter.QuickAdapter;
import com.welbetia.dorm.utilty.SharedPreferencesUtil;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SearchSchoolActivity extends BaseCommonActivity {

    public static final String EXTRA_DATA = "EXTRA_DATA";
    /**
     * Shared-preferences key under which the history is stored as a JSON string array.
     */
    private final String _SP_KEY_HISTORY_SCHOOL = "search_school_history";

    private ListView mLvHistory;
    private ListView mLvResult;
    private View mEmptyView;
    private CustomSearchView mSearchView;
    /**
     * Newest-first query history, cut to 10 entries on each save; it is the list mHistoryAdapter
     * is built on in initData.
     */
    private List<String> mHistoryString;
    private QuickAdapter<String> mHistoryAdapter;
    private QuickAdapter<Site> mResultAdapter;
    /**
     * Pending search request, held so that a newer query or leaving the screen can unsubscribe it
     * and keep stale results out of the list.
     */
    private Subscription mSubscription;

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_address_search;
    }

    @Override
    protected void assignViews() {
        mLvHistory = (ListView) findViewById(R.id.lv_history);
        mLvResult = (ListView) findViewById(R.id.lv_result);
        mEmptyView = findViewById(android.R.id.empty);
        mSearchView = (CustomSearchView) findViewById(R.id.search_view);
        mSearchView.setHint("搜索学校");
    }

    @Override
    protected void registerListeners() {
        mLvHistory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Copies the past query into the search box rather than returning it; a result
                // still has to be picked.
                mSearchView.setText(mHistoryAdapter.getItem(position));
            }
        });

        mLvResult.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                clickItem(mResultAdapter.getItem(position));
            }
        });

        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to the SearchView's default handling, since
                // searching is already driven by text changes.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Every change that leaves text triggers a fresh search, so results follow the
                // latest text. The empty view stays hidden until a response arrives.
                if(newText.length() > 0) {
                    mLvHistory.setVisibility(View.GONE);
                    mEmptyView.setVisibility(View.GONE);
                    mLvResult.setVisibility(View.VISIBLE);
                    search(newText);
                } else {
                    // Cancelling first stops an in-flight response from refilling the result list
                    // after the box was cleared.
                    cancelRequest();
                    mResultAdapter.clear();
                    mLvHistory.setVisibility(View.VISIBLE);
                    mLvResult.setVisibility(View.GONE);
                    mEmptyView.setVisibility(View.GONE);
                }

                return false;
            }
        });
    }

    /**
     * Unsubscribes and forgets the pending request. Calling it again with nothing pending does
     * nothing.
     */
    private void cancelRequest() {
        if(mSubscription != null) {
            mSubscription.unsubscribe();
            mSubscription = null;
        }
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // 读取历史记录
        String history = SharedPreferencesUtil.getInstance(getApplicationContext()).getString(_SP_KEY_HISTORY_SCHOOL, "");
        // An empty or absent entry skips parsing. A stored JSON null parses to null and falls
        // through to the empty list below.
        if(!TextUtils.isEmpty(history)) {
            mHistoryString = OkParamManager.getGson().fromJson(history, new TypeToken<List<String>>(){}.getType());
        }
        if(mHistoryString == null) {
            mHistoryString = new ArrayList<>();
        }
        KLog.e("history:"+mHistoryString);
        mHistoryAdapter = new QuickAdapter<String>(this, R.layout.item_search_history, mHistoryString) {
            @Override
            protected void convert(BaseAdapterHelper helper, String item) {
                helper.setText(R.id.tv_search_history, item);
            }
        };
        mLvHistory.setAdapter(mHistoryAdapter);
        // The result adapter starts empty and is filled only by search responses.
        mResultAdapter = new QuickAdapter<Site>(this, R.layout.item_search_result) {
            @Override
            protected void convert(BaseAdapterHelper helper, Site item) {
                helper.setText(R.id.tv_result, item.getSiteName());
            }
        };
        mLvResult.setAdapter(mResultAdapter);
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    private void clickItem(Site site) {
        // Records the text typed in the box, not the school name, so history entries replay
        // queries.
        addHistory(mSearchView.getText());

        Intent result = new Intent();
        result.putExtra(EXTRA_DATA, site);
        this.setResult(RESULT_OK, result);
        finish();
    }

    /**
     * Clears old results and cancels the previous request before sending the keyword, so only the
     * newest query's response can reach the list.
     */
    private void search(String newText) {
        mResultAdapter.clear();
        cancelRequest();
        Map<String, String> map = new HashMap<>();
        map.put("keywords", newText);

        mSubscription = HttpClientManager.getInstance().getFaceSignService()
                .searchSite(OkParamManager.fillParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RespResult<SiteResult>>() {
                    // Completion and errors are ignored. On failure the list stays cleared and the
                    // empty view keeps its hidden state.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(RespResult<SiteResult> result) {
                        // Only status 0 counts as success. Any other status leaves the list empty
                        // without showing the empty view.
                        if(result.getStatus() == 0) {
                            mResultAdapter.changeData(result.getData().getSites());
                            if(mResultAdapter.isEmpty()) {
                                mEmptyView.setVisibility(View.VISIBLE);
                            } else {
                                mEmptyView.setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }

    /**
     * Prepends the query when it is not already present. A repeated query keeps its old position
     * rather than moving to the front. The list is then written back as JSON.
     */
    private void addHistory(String newText) {
        // 保存
        boolean contains = false;
        for (String existHistory : mHistoryString) {
            if(TextUtils.equals(existHistory, newText)) {
                contains = true;
                break;
            }
        }
        if(!contains) {
            mHistoryString.add(0, newText);
        }

        // Example: with 10 stored entries a new query makes 11, and subList(0, 10) drops the
        // oldest one at the end.
        if(mHistoryString.size()>10) {
            mHistoryString = mHistoryString.subList(0, 10);
        }
        // 写回本地存储
        SharedPreferencesUtil.getInstance(getApplicationContext()).put(_SP_KEY_HISTORY_SCHOOL, OkParamManager.getGson().toJson(mHistoryString));
    }

    @Override
    protected void onDestroy() {
        // Stops a late response from being delivered to this finishing activity.
        cancelRequest();
        super.onDestroy();
    }
}
