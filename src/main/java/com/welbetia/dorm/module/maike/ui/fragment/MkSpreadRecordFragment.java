/*
 * Embeds the promotion record web page. When the view is bound, it places a WebViewFragment for
 * the merchant URL with path=extendList into frame_content_mk. That container id must exist in its
 * own fragment_spread_record layout. It binds no listeners or presenter and does not use EventBus.
 */
package com.welbetia.dorm.module.maike.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.welbetia.dorm.R;
import com.welbetia.dorm.base.BaseCommonFragment;
import com.welbetia.dorm.constant.API;
import com.welbetia.dorm.module.waster.WebViewFragment;

public class MkSpreadRecordFragment extends BaseCommonFragment {

    /**
     * Appends a query to API.SERVER_MK_URL, so a base address B becomes B?path=extendList; the
     * result is shared by all instances.
     */
    static String mUrlString = API.SERVER_MK_URL + "?path=extendList";

    public MkSpreadRecordFragment() {

    }

    public static MkSpreadRecordFragment newInstance() {
        Bundle args = new Bundle();
        MkSpreadRecordFragment fragment = new MkSpreadRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_spread_record;
    }

    @Override
    public void assignViews(View rootView) {
        // The title is passed exactly as written, trailing spaces included.
        WebViewFragment fragment = WebViewFragment.newInstance(mUrlString,
                "推广记录    ", true);
        getChildFragmentManager().beginTransaction().replace(R.id.frame_content_mk, fragment).commit();
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initWidgets() {

    }

    @Override
    public void getBundleExtras(Bundle bundle) {

    }

    @Override
    public void registerListener() {

    }

    @Override
    public boolean isBindEventBus() {
        return false;
    }

}
