/*
 * List adapter that binds each DormSuperRelation into an item_super_dorm row, and keeps each row's
 * binding in the view tag so recycled rows skip inflation.
 */
package com.welbetia.dorm.module.buinour.adapter;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welbetia.dorm.R;
import com.welbetia.dorm.databinding.ItemSuperDormBinding;
import com.welbetia.dorm.module.buinour.net.result.sub.DormSuperRelation;
import com.welbetia.dorm.ui.adapter.BaseCustomAdapter;

import java.util.List;

public class DormListAdapter extends BaseCustomAdapter{
    /**
     * Holds whichever row binding getView used last, and is overwritten on every call.
     */
    protected ItemSuperDormBinding mBinding;

    public DormListAdapter(List<DormSuperRelation> list) {
        mList = list;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_super_dorm, parent, false);
            convertView = mBinding.getRoot();
            convertView.setTag(mBinding);
        } else {
            mBinding = (ItemSuperDormBinding) convertView.getTag();
        }

        // The cast requires that the list passed to the constructor contain only DormSuperRelation
        // items.
        DormSuperRelation dormSuperRelation = (DormSuperRelation) getItem(position);
        // binding variable id of the item layout
        mBinding.setVariable(257, dormSuperRelation);
        return convertView;
    }
}
