/*
 * Lists dorm entries by their entry name in the shared school row layout. It shows the icon view
 * only on the entry whose dormentry id equals the one passed to setSelectedFloor, which redraws
 * the list.
 */
package com.welbetia.dorm.module.address.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbetia.dorm.R;
import com.welbetia.dorm.module.address.bean.Dorm;
import com.welbetia.dorm.ui.adapter.BaseAdapterHelper;
import com.welbetia.dorm.ui.adapter.QuickAdapter;

public class DormAdapter extends QuickAdapter<Dorm> {
    private Dorm mSelected;

    public void setSelectedFloor(Dorm dormDetail) {
        this.mSelected = dormDetail;
        notifyDataSetChanged();
    }

    public DormAdapter(Context context) {
        super(context, R.layout.listitem_school);
    }

    @Override
    protected void convert(BaseAdapterHelper helper, Dorm item) {
        TextView title = (TextView) helper.getView(android.R.id.text1);
        ImageView image = (ImageView) helper.getView(android.R.id.icon);
        // Matching is by integer id, not by object identity. A null selection hides every icon,
        // and the hide branch clears icons left visible on recycled rows.
        if (mSelected != null && mSelected.getDormentryId() == item.getDormentryId()) {
            image.setVisibility(View.VISIBLE);
        } else {
            image.setVisibility(View.GONE);
        }
        title.setText(item.getEntryName());
    }
}
