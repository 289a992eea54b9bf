/*
 * Hosts a WebViewFragment that loads the server mk URL, titled as a product list, inside this
 * fragment's frame_content_mk container; the other lifecycle hooks are empty and no event bus is
 * bound.
 */
package com.welbetia.dorm.module.maike.fragment;

import android.os.Bundle;
import android.view.View;

import com.welbetia.dorm.R;
import com.welbetia.dorm.base.BaseCommonFragment;
import com.welbetia.dorm.constant.API;
import com.welbetia.dorm.module.waster.WebViewFragment;

public class MkFragment extends BaseCommonFragment {
    /**
     * The field is static, so all instances share one URL, and assignViews reads its current value
     * each time the views are built.
     */
    static String mUrlString = API.SERVER_MK_URL;

    public static MkFragment newInstance() {
        Bundle args = new Bundle();
        MkFragment fragment = new MkFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_mk;
    }

    @Override
    public void assignViews(View view) {
        WebViewFragment fragment = WebViewFragment.newInstance(mUrlString, "商品列表");
        // replace swaps out any fragment already in the container, so rebuilding the views does
        // not stack web pages.
        getChildFragmentManager().beginTransaction().replace(R.id.frame_content_mk, fragment).commit();
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initWidgets() {

    }

    @Override
    public void getBundleExtras(Bundle extras) {

    }

    @Override
    public void registerListener() {

    }

    @Override
    public boolean isBindEventBus() {
        return false;
    }
}
