/*
 * Binds each BankInfo to a bank row by putting its bank name in the text1 view and loading its
 * image URL into the icon view.
 */
package com.welbetia.dorm.ui.adapter;

import android.content.Context;

import com.welbetia.dorm.R;
import com.welbetia.dorm.bean.user.BankInfo;

public class BankListAdapter extends QuickAdapter<BankInfo> {


    public BankListAdapter(Context context) {
        super(context, R.layout.item_bank);
    }

    @Override
    protected void convert(BaseAdapterHelper helper, BankInfo item) {
        helper.setText(android.R.id.text1,item.getBank_name());
        helper.setImageUrl(android.R.id.icon,item.getBank_image());
    }



}
