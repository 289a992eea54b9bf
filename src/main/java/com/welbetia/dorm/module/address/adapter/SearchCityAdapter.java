/*
 * Shows each search result Site as a single line, the site name, in the tv_result view of the
 * item_search_result layout.
 */
package com.welbetia.dorm.module.address.adapter;

import android.content.Context;

import com.welbetia.dorm.R;
import com.welbetia.dorm.module.address.bean.Site;
import com.welbetia.dorm.ui.adapter.BaseAdapterHelper;
import com.welbetia.dorm.ui.adapter.QuickAdapter;

public class SearchCityAdapter extends QuickAdapter<Site> {
    public SearchCityAdapter(Context context) {
        super(context, R.layout.item_search_result);
    }

    @Override
    protected void convert(BaseAdapterHelper helper, Site item) {
        helper.setText(R.id.tv_result, item.getSiteName());
    }
}
