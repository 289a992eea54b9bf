/*
 * Lists dorm groups by name in the shared school row layout. It shows the icon view only on the
 * group matching the one passed to setSelectedBuilding, which redraws the list.
 */
package com.welbetia.dorm.module.address.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbetia.dorm.R;
import com.welbetia.dorm.module.address.bean.DormGroup;
import com.welbetia.dorm.ui.adapter.BaseAdapterHelper;
import com.welbetia.dorm.ui.adapter.QuickAdapter;

public class DormGroupAdapter extends QuickAdapter<DormGroup> {

    private DormGroup mSelected;

    public void setSelectedBuilding(DormGroup dormGroupItem) {
        this.mSelected = dormGroupItem;
        notifyDataSetChanged();
    }

    public DormGroupAdapter(Context context) {
        super(context, R.layout.listitem_school);
    }

    @Override
    protected void convert(BaseAdapterHelper helper, DormGroup item) {
        TextView title = (TextView) helper.getView(android.R.id.text1);
        ImageView image= (ImageView) helper.getView(android.R.id.icon);
        // Groups are matched by name through TextUtils.equals. Two groups with equal names, or
        // both with null names, are therefore treated as the same selection.
        if(mSelected!=null&& TextUtils.equals(mSelected.getName(),item.getName())){
            image.setVisibility(View.VISIBLE);
        }else {
            image.setVisibility(View.GONE);
        }
        title.setText(item.getName());
    }
}
