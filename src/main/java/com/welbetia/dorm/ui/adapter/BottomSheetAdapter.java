package com.welbetia.dorm.ui.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * BottomSheet的选项列表，每项文字显示在布局的 @android:id/text1 中
 */
public class BottomSheetAdapter extends ArrayAdapter<String> {

    public BottomSheetAdapter(Context context, int itemLayoutRes, List<String> list) {
        // The item layout must contain a TextView with the id android.R.id.text1.
        super(context, itemLayoutRes, android.R.id.text1, list);
    }
}
