/*
 * Wraps a full-screen PopupWindow that holds a white list of businesses over a translucent
 * backdrop. It reports a tapped row's business type and position through OnBusinessClickListener,
 * then closes. setBusiness must run before showAsDropDown, because only setBusiness builds the
 * popup. showAsDropDown stores the arrow ImageView that the dismiss listener later resets, and a
 * listener must be set before any row is tapped.
 */
package com.welbetia.dorm.module.business.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.welbetia.dorm.R;
import com.welbetia.dorm.bean.business.Business;
import com.welbetia.dorm.module.business.ui.adapter.PopupWindowAdapter;

import java.util.List;

public class PopupWindowView {

    private Context context;
    PopupWindowAdapter adapter;

    private PopupWindow popupWindow;



    public interface OnBusinessClickListener {
        /**
         * type is the tapped business's getType(), and task is its row position in the list.
         */
        void onBusinessClick(int type, int task);
    }

    private OnBusinessClickListener clickListener;

    public PopupWindowView(Context context) {
        this.context = context;
    }

    private List<Business> businesses;
    /**
     * Handed to the adapter each time the popup is built, so a value set before setBusiness still
     * reaches the new adapter.
     */
    int currentPosition = 0;

    /**
     * Both branches rebuild, so each call creates a fresh popup and adapter around the given list
     * and replaces the earlier ones.
     */
    public void setBusiness(List<Business> businesses) {
        this.businesses = businesses;
        if (popupWindow == null) {
            initPopupWindow();
        } else {
            popupWindow = null;
            initPopupWindow();
        }
    }

    ImageView jiantou;//弹出窗口时候箭头 动画

    /**
     * With no adapter yet, the position is only stored and is applied when initPopupWindow next
     * creates the adapter.
     */
    public void setCurrentPosition(int position) {
        currentPosition = position;
        if (adapter != null)
            adapter.setCurrentPosiotn(position);
    }

    public void setOnBusinessClickListener(OnBusinessClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * 内容部分，可见按钮
     */
    private void initPopupWindow() {
        LinearLayout layout = new LinearLayout(context);
//设置布局外观，Color为背景色，这里设为半透明色
        layout.setBackgroundDrawable(new ColorDrawable(Color.argb(50, 52, 53, 55)));
// 设置layout的大小
        LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        layout.setLayoutParams(layoutParam);


// 装载popupwindow的内容
        //给popupWindow 添加一个ListView
        ListView mListView = new ListView(context);

        mListView.setDivider(null);

        mListView.setBackgroundColor(context.getResources().getColor(R.color.white));

        AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);

        mListView.setLayoutParams(layoutParams);

        adapter = new PopupWindowAdapter(context, businesses, currentPosition);

        mListView.setAdapter(adapter);
        //点击空白处 消失掉

        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hidePopupWindow();
            }
        });

        // Uses clickListener without a null check, so a listener must be registered before the
        // popup is shown.
        mListView.setOnItemClickListener((parent, view, position, id) -> {
            clickListener.onBusinessClick(businesses.get(position).getType(), position);
            hidePopupWindow();
        });
        layout.addView(mListView);
// 设置整个popupwindow的样式。
        popupWindow = new PopupWindow(context);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.argb(50, 52, 53, 55)));

// 设置popupwindow里的按钮可以获得焦点
        popupWindow.setFocusable(true);

        // 设置popupwindow外面的区域是否消失
        popupWindow.setOutsideTouchable(true);
        //设置他自己，mPopupWindow的内容试图

        popupWindow.setContentView(layout);
//设置popupwindow的宽和高。这里是设置成和Frame宽和高一样大。
        popupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
//添加PopupWindow窗口关闭事件
        popupWindow.setOnDismissListener(() -> xuanzhuan(1));

    }

    /**
     * 显示popupWindow 弹出
     *
     * @param anchor 参照控件 显示弹出窗口
     */
    public void showAsDropDown(View anchor, ImageView jiantou, int position) {
        this.jiantou = jiantou;   //箭头动画
        // The position is updated before showing, so the adapter already holds it when the list
        // appears.
        setCurrentPosition(position);
        // Before setBusiness has run, there is no popup and nothing is shown. The arrow is still
        // stored for later use.
        if (popupWindow != null) {
            xuanzhuan(0);
            popupWindow.showAsDropDown(anchor);
        }
    }

    /**
     * 隐藏弹出窗口
     */
    public void hidePopupWindow() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * A status of 0 shows the up arrow, used while opening. Any other value shows the backward
     * arrow, used on dismiss.
     */
    private void xuanzhuan(int stauts) {
        if (stauts == 0)
            jiantou.setImageResource(R.drawable.arrow_top_icon);
        else
            jiantou.setImageResource(R.drawable.arrow_backward_icon);
    }
}
