/*
 * Lets the user edit the home menu in two grids: the top grid holds the chosen tabs, and the lower
 * grid lists every tab except the ManageFragment entry. Reordering inside the top grid swaps
 * entries, and dragging a lower item onto a top slot either swaps it with its current slot or
 * replaces that slot's entry. Both lists come from HomeFragManager's getCopy methods, and the save
 * button calls HomeFragManager.saveChange before finishing the host Activity.
 */
package com.welbetia.dorm.ui.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.welbetia.dorm.R;
import com.welbetia.dorm.bean.FragmentItem;
import com.welbetia.dorm.control.HomeFragManager;
import com.welbetia.dorm.ui.adapter.DragAdapter;
import com.welbetia.dorm.ui.adapter.DragTabAdapter;
import com.welbetia.dorm.ui.fragment.home.ManageFragment;
import com.welbetia.dorm.utilty.DLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EditMenuView extends LinearLayout {

    private Button mBtnBack;
    private DragGridView mDragGridView;
    private Context mContext;
    private View mRootView;
    private DragGridView2 mChooseGridView;
    private int mTabHeight;
    private Button mBtnSave;

    private DragAdapter mAdapterAll;
    private LayoutInflater mLayoutInflater;
    private int[] mTabLocation = new int[2];

    private List<FragmentItem> mAllList = new ArrayList<FragmentItem>();
    private List<FragmentItem> mEditList = new ArrayList<FragmentItem>();
    private List<FragmentItem> mChooseList = new ArrayList<FragmentItem>();
    private DragTabAdapter mAdapterChoose;

    public EditMenuView(Context context) {
        super(context);
        init(context);
    }

    public EditMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public EditMenuView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    private void init(final Context context) {
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        // Inflated without a parent and attached only at the end of init through addView.
        mRootView = mLayoutInflater.inflate(R.layout.view_edit_menu, null);
        mBtnSave = (Button) mRootView.findViewById(R.id.btn_save);
        mBtnSave.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeFragManager.getInstance().saveChange();
                ((Activity) context).finish();
            }
        });
        mBtnBack = (Button) mRootView.findViewById(R.id.btn_back);
        mBtnBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Activity) mRootView.getContext()).finish();
            }
        });

        mChooseGridView = (DragGridView2) mRootView.findViewById(R.id.choose_grid_view);
        mChooseList = HomeFragManager.getInstance().getCopyChooseList();
        mAdapterChoose = new DragTabAdapter(mChooseList);
        mChooseGridView.setAdapter(mAdapterChoose);
        mChooseGridView.setOnChangeListener(new DragGridView2.OnChangedListener() {
            @Override
            public void onChange(int from, int to) {
                // Reorders within the chosen grid by exchanging the two positions directly.
                Collections.swap(mChooseList, from, to);
                mAdapterChoose.notifyDataSetChanged();
            }
        });
        
        //获取所有的tab
        mAllList = HomeFragManager.getInstance().getCopyAllList();
        //获取除去管理可拖动的tab
        mEditList.clear();
        // Builds the lower grid's data as mAllList minus ManageFragment items, so grid positions
        // can differ from mAllList positions.
        for (int i = 0; i < mAllList.size(); i++) {
            if (!(mAllList.get(i).getFragment() instanceof ManageFragment)) {
                mEditList.add(mAllList.get(i));
            }
        }
        //其他功能
        mDragGridView = (DragGridView) mRootView.findViewById(R.id.drag_grid_view);
        mAdapterAll = new DragAdapter(mEditList);
        mDragGridView.setAdapter(mAdapterAll);
        mDragGridView.setItem(mEditList);
        mDragGridView.setOnChangedListener(new DragGridView.OnChangedListener() {
            @Override
            public void onChange(int from, int to) {
                //把管理的位置也算上
                if (from >= 4) {
                    from = from + 1;
                }

                FragmentItem fromItem = mAllList.get(from);
                DLog.e("HPG", "from=" + from + " " + fromItem.getTitle());
                FragmentItem toItem = mChooseList.get(to);
                // Guards against the mapping landing on the ManageFragment entry.
                if (fromItem.getFragment() instanceof ManageFragment) {//过滤掉不能拖动的管理
                    return;
                }
                // Tabs whose fragment HomeFragManager reports as not open cannot be dropped into
                // the chosen grid.
                if (!HomeFragManager.getInstance().isOpen(fromItem.getFragment())) {
                    return;
                }
                // If the dragged item is already chosen, it swaps places with the target slot's
                // item instead of duplicating it. If the target id is not found, the drop does
                // nothing.
                for (int i = 0; i < mChooseList.size(); i++) {
                    if (mChooseList.get(i).getId() == fromItem.getId()) {//如果是choose，就只交换
                        for (int j = 0; j < mChooseList.size(); j++) {
                            if (mChooseList.get(j).getId() == toItem.getId()) {
                                Collections.swap(mChooseList, i, j);
                                mAdapterChoose.notifyDataSetChanged();
                                return;
                            }
                        }
                        return;
                    }
                }
                //如果是从all里面拖出来的，就用fromItem替换mChooseList中to位置的元素
                for (int i = 0; i < mAllList.size(); i++) {
                    if (toItem.getId() == mAllList.get(i).getId()) {
                        mAllList.get(i).setIsChoose(false);
                    }
                    if (fromItem.getId() == mAllList.get(i).getId()) {
                        mAllList.get(i).setIsChoose(true);
                    }
                }
                //所有的tab中除去不能拖动的管理
                mEditList.clear();
                for (int i = 0; i < mAllList.size(); i++) {
                    if (!(mAllList.get(i).getFragment() instanceof ManageFragment)) {
                        mEditList.add(mAllList.get(i));
                    }
                }

                // Puts the dropped item at the target slot, so the chosen list keeps its size.
                mChooseList.remove(to);
                mChooseList.add(to, fromItem);
                mAdapterAll.setDataChanged(mEditList);
                mAdapterChoose.notifyDataSetChanged();

            }
        });

        // Posted so the grid has been laid out before its screen position is read, which the lower
        // grid uses to tell whether a drop lands on the tab area.
        mChooseGridView.post(new Runnable() {
            @Override
            public void run() {
                //传递首页tab区域的位置和高度，用于判断all拖入到当前首页的生效位置
                mChooseGridView.getLocationOnScreen(mTabLocation);
                mTabHeight = getViewMeasuredHeight(mChooseGridView);
                mDragGridView.setTabLocationAndHeight(mTabLocation, mTabHeight);
            }
        });
        
        this.addView(mRootView);
    }

    /**
     * Measures with an unspecified width and a large AT_MOST height, so the result is the view's
     * natural height. This call overwrites the view's stored measured size.
     */
    private int getViewMeasuredHeight(View tabView) {
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

        int h = View.MeasureSpec.makeMeasureSpec((1 << 29) - 1, View.MeasureSpec.AT_MOST);

        tabView.measure(w, h);

        return tabView.getMeasuredHeight();
    }
}
