/*
 * Embeds a web page listing goods. When the view is bound, it places a WebViewFragment for the
 * fixed merchant URL, titled "商品列表", into the frame_content_mk container of fragment_mk. It binds
 * no listeners or presenter and does not use EventBus.
 */
package com.welbetia.dorm.module.maike.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.welbetia.dorm.R;
import com.welbetia.dorm.base.BaseCommonFragment;
import com.welbetia.dorm.constant.API;
import com.welbetia.dorm.module.waster.WebViewFragment;

public class MkGoodListFragment extends BaseCommonFragment {

  /**
   * Static, so every instance loads the same address, read from API.SERVER_MK_URL when the class
   * is initialized.
   */
  static String mUrlString = API.SERVER_MK_URL;

  public MkGoodListFragment() {

  }

  public static MkGoodListFragment newInstance() {
    Bundle args = new Bundle();
    MkGoodListFragment fragment = new MkGoodListFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override public int getContentViewLayoutID() {
    return R.layout.fragment_mk;
  }

  @Override public void assignViews(View rootView) {
    WebViewFragment fragment = WebViewFragment.newInstance(mUrlString,
        "商品列表", true);
    // Uses replace rather than add, so a repeated call swaps in a fresh web fragment instead of
    // stacking another on top.
    getChildFragmentManager().beginTransaction().replace(R.id.frame_content_mk, fragment).commit();
  }

  @Override public void initPresenter() {

  }

  @Override public void initWidgets() {

  }

  @Override public void getBundleExtras(Bundle bundle) {

  }

  @Override public void registerListener() {

  }

  @Override public boolean isBindEventBus() {
    return false;
  }

}
