/*
 * Builds a two-tab segment control and drives it from taps. A tap on either tab, or a setTabSelect
 * call that goes through performClick, first slides the indicator view to that tab's half-screen
 * offset. It then updates selection and text colours through setStatus, which notifies the
 * registered SegmentStatusChanageCompleBlock only when the status really changes.
 * lastSelectTriangleX carries the indicator's position from one animation to the next. A separate
 * badge TextView shows the count passed to setWaitingPressonCount.
 */
package com.welbetia.dorm.ui.view;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welbetia.dorm.R;

public class DormMainSegmentView implements View.OnClickListener {

    public enum SegmentStatus{
        SegmentStatusWaitingProcess,
        SegmentStatusStocks,
    }

    public View mView;
    private Activity mContext;
    private RelativeLayout mWaitingProcessFrameLayout;
    private FrameLayout mStocksFrameLayout;
    private TextView mWaitingProcessTextView;
    private TextView mStocksTextView;
    private TextView mBadgeView;
    private View mTriangleLineView;
    /**
     * Half the screen width in pixels; it is both the indicator's width and the step between tab
     * positions, e.g. a 1080 px wide screen gives 540.
     */
    private int oneSelectTriangleWidth;
    /**
     * Target of the last indicator animation, used as the start of the next one; it starts at 0,
     * the first tab's offset.
     */
    private float lastSelectTriangleX;

    private SegmentStatusChanageCompleBlock _block;
    /**
     * Null until a tab is first selected, so the first selection of either tab always counts as a
     * change and fires the callback.
     */
    private SegmentStatus status;

    public DormMainSegmentView(Activity context,ViewGroup listView) {
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without attaching to listView, so the caller has to add mView to a parent
        // itself.
        mView = inflater.inflate(R.layout.view_dorm_main_segment,listView,false);

        mWaitingProcessFrameLayout = (RelativeLayout)mView.findViewById(R.id.waitingProcessFrameLayout);
        mStocksFrameLayout = (FrameLayout)mView.findViewById(R.id.stocksFrameLayout);
        mWaitingProcessTextView = (TextView)mView.findViewById(R.id.waitingProcessTextView);
        mStocksTextView = (TextView)mView.findViewById(R.id.stocksTextView);
        mBadgeView =(TextView)mView.findViewById(R.id.badgeView);
        mTriangleLineView = mView.findViewById(R.id.select_triangle_line);
        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        oneSelectTriangleWidth = screenWidth / 2;
        // The cast requires the indicator's parent in the layout to be a RelativeLayout;
        // requestLayout makes the new half-screen width take effect.
        RelativeLayout.LayoutParams trilp = (RelativeLayout.LayoutParams)mTriangleLineView.getLayoutParams();
        trilp.width = screenWidth / 2;
        mTriangleLineView.requestLayout();
        mWaitingProcessFrameLayout.setOnClickListener(this);
        mStocksFrameLayout.setOnClickListener(this);
    }

    public void setSegmentStatusChanageCompleBlock(SegmentStatusChanageCompleBlock block){
        _block = block;
    }

    private void setStatus(SegmentStatus sta){
        if(status != sta) {
            status = sta;
            mWaitingProcessTextView.setSelected(status == SegmentStatus.SegmentStatusWaitingProcess);
            mWaitingProcessTextView.setTextColor(mContext.getResources().getColor(mWaitingProcessTextView.isSelected()?R.color.main_color:R.color.dorm_text_black_color));
            mStocksTextView.setSelected(status == SegmentStatus.SegmentStatusStocks);
            mStocksTextView.setTextColor(mContext.getResources().getColor(mStocksTextView.isSelected()?R.color.main_color:R.color.dorm_text_black_color));
            if(_block != null) {
                _block.segmentStatusChanged(status);
            }
        }
    }

    public void SelectTriangleAnimation(int toIndex) {

        // Starts from the recorded target, not from the view's current translation; e.g. moving
        // from index 0 to index 1 on a 1080 px screen animates x from 0 to 540.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(mTriangleLineView, "translationX",lastSelectTriangleX,oneSelectTriangleWidth*toIndex);
        objectAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        objectAnimator.setDuration(300);
        objectAnimator.start();
        // Recorded at once, before the 300 ms animation ends, so a quick second tap starts from
        // this target.
        lastSelectTriangleX = oneSelectTriangleWidth*toIndex;
    }

    public void setTabSelect(int index){
        // Only 0 selects the first tab; any other index, negative ones included, selects the
        // stocks tab.
        if (index==0){
            mWaitingProcessFrameLayout.performClick();
        }else{
            mStocksFrameLayout.performClick();
        }
    }

    @Override
    public void onClick(View v) {
        int vid = v.getId();
        switch(vid){
            case R.id.waitingProcessFrameLayout:{
                // The indicator animates before setStatus runs, so re-tapping the current tab
                // still starts an animation, from and to the same x.
                SelectTriangleAnimation(0);
                setStatus(SegmentStatus.SegmentStatusWaitingProcess);
            }break;
            case R.id.stocksFrameLayout:{
                SelectTriangleAnimation(1);
                setStatus(SegmentStatus.SegmentStatusStocks);
            }break;
        }
    }

    public void setWaitingPressonCount(int count){
        // A negative count matches neither branch and leaves the badge as it was.
        if (count>0) {
            mBadgeView.setVisibility(View.VISIBLE);
            mBadgeView.setText(count + "");
        }
        else if (count==0){
            mBadgeView.setVisibility(View.GONE);
        }
    }

    public interface SegmentStatusChanageCompleBlock{
        void segmentStatusChanged(SegmentStatus sta);
    }
}
