/*
 * Shows a list of strings in a dialog pinned to the bottom of the screen, with an optional cancel
 * button. A Builder collects the theme, items, row layout and listeners, and build hands the
 * builder itself to the new dialog. The dialog reads those settings only in onCreate, where it
 * sizes the window, sets the content and makes the adapter. Tapping a row or cancel first
 * dismisses the dialog and then calls the click or cancel listener, so a dismiss listener, when
 * set, is told as well.
 */
package com.welbetia.dorm.ui.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import com.welbetia.dorm.R;
import com.welbetia.dorm.ui.adapter.BottomSheetAdapter;

import java.util.Arrays;
import java.util.List;

public class BottomSheet extends Dialog implements DialogInterface {

    /**
     * Set only by Builder.build, since the constructor is private; init reads it, so it is never
     * null by the time onCreate runs.
     */
    private Builder mBuilder;
    private Button mCancelBtn;
    private ListView mListView;
    private BottomSheetAdapter mAdapter;

    private BottomSheet(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }
    /**
     * 初始化BottomSheet
     */
    private void init() {
        // Width comes from the theme's layout_width, falling back to MATCH_PARENT when the theme
        // does not define it; height wraps the content.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        //设置宽度充满屏幕
        final TypedArray a = getContext().obtainStyledAttributes(
                new int[]{android.R.attr.layout_width});
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // finally recycles the TypedArray even if reading the dimension throws.
        try {
            lp.width = a.getLayoutDimension(0, ViewGroup.LayoutParams.MATCH_PARENT);
        } finally {
            a.recycle();
        }

        final TypedArray a1 = getContext().obtainStyledAttributes(null,
                R.styleable.BottomSheetDialog);
        a1.recycle();
        //设置底部弹出
        lp.gravity = Gravity.BOTTOM;
        // Window size and gravity are applied before the content view is set.
        getWindow().setAttributes(lp);

        setContentView(R.layout.bottomsheet);
        mCancelBtn = (Button) findViewById(R.id.btn_cancel);
        mListView = (ListView) findViewById(android.R.id.list);
        //设置是否显示取消按钮
        mCancelBtn.setVisibility(mBuilder.showCancel? View.VISIBLE: View.GONE);

        mAdapter = new BottomSheetAdapter(getContext(), mBuilder.itemLayoutRes, mBuilder.list);
        mListView.setAdapter(mAdapter);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Dismiss runs before the listener, so the listener sees a closed sheet and may
                // open another dialog.
                dismiss();
                if (null != mBuilder.onClickListener) {
                    mBuilder.onClickListener.onClick(BottomSheet.this, position);
                }
            }
        });

        mCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (null != mBuilder.onCancelListener) {
                    mBuilder.onCancelListener.onCancel(BottomSheet.this);
                }
            }
        });

        setOnDismissListener(mBuilder.onDismissListener);
    }

    /**
     * Setters return this for chaining; the dialog keeps a reference to this builder, so changes
     * made after build still apply if they come before the dialog is first shown.
     */
    public static class Builder {
        private Context context;
        private int theme;
        private List<String> list;
        private int itemLayoutRes = R.layout.simple_list_item;
        private boolean showCancel = true;
        private OnClickListener onClickListener;
        private OnCancelListener onCancelListener;
        private OnDismissListener onDismissListener;

        public Builder(Activity activity, int theme) {
            this.context = activity;
            this.theme = theme;
        }

        public Builder(Activity activity) {
            this(activity, R.style.BottomSheetStyle);
        }

        public Builder setOnDismissListener(OnDismissListener onDismissListener) {
            this.onDismissListener = onDismissListener;
            return this;
        }

        public Builder setOnClickListener(OnClickListener onClickListener) {
            this.onClickListener = onClickListener;
            return this;
        }

        public Builder setOnCancelListener(OnCancelListener onCancelListener) {
            this.onCancelListener = onCancelListener;
            return this;
        }

        public Builder setItemLayoutRes(int itemLayoutRes) {
            this.itemLayoutRes = itemLayoutRes;
            return this;
        }

        public Builder setList(List<String> data) {
            this.list = data;
            return this;
        }

        public Builder setList(String[] data) {
            // Arrays.asList gives a fixed-size list backed by the array, so later writes to the
            // array show up in the list.
            this.list = Arrays.asList(data);
            return this;
        }

        /**
         * Resolves a string-array resource through the stored activity.
         */
        public Builder setList(int arraysId) {
            return setList(context.getResources().getStringArray(arraysId));
        }

        public Builder setShowCancel(boolean showCancel){
            this.showCancel = showCancel;
            return this;
        }

        public BottomSheet build() {
            BottomSheet dialog = new BottomSheet(context, theme);
            dialog.mBuilder = this;
            return dialog;
        }

        /**
         * Builds a new sheet on each call and does not return it, so the caller can only react to
         * it through the listeners.
         */
        public void show() {
            BottomSheet dialog = build();
            dialog.show();
        }
    }
}
