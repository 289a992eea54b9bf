package com.welbetia.dorm.module.address.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welbetia.dorm.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 地址选择的标签栏：每个标签对应ViewPager的一页，只显示ViewPager已有的页，
 * 标签文字为已选中的值，没有选中时显示默认标题；当前页标签下画指示线
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

    private LinearLayout mTabsContainer;
    private final List<TextView> mTabs = new ArrayList<>();
    private final List<String> mDefaultTitles = new ArrayList<>();
    private ViewPager mViewPager;
    private int mCurrentPosition;
    private Paint mIndicatorPaint;
    private int mIndicatorHeight;

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        // setWillNotDraw(false) is needed for onDraw to run; without it the indicator line never
        // appears.
        setFillViewport(true);
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        mTabsContainer = new LinearLayout(context);
        mTabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(mTabsContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        mIndicatorHeight = dp(2);
        mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mIndicatorPaint.setColor(getResources().getColor(R.color.main_color));
    }

    /**
     * The title given here is kept as the default. updateTab falls back to it when its text is
     * empty.
     */
    public void addTab(final int position, String title) {
        TextView tab = new TextView(getContext());
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setSingleLine();
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tab.setPadding(dp(12), 0, dp(12), 0);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mViewPager != null) {
                    mViewPager.setCurrentItem(position);
                }
            }
        });
        mTabs.add(position, tab);
        mDefaultTitles.add(position, title);
        mTabsContainer.addView(tab, position, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        updateTabStyles();
    }

    public void setViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mCurrentPosition = position;
                notifyDataSetChanged();
            }
        });
        notifyDataSetChanged();
    }

    public int getTabCount() {
        return mTabs.size();
    }

    /**
     * @param text 选中的值，为空时显示默认标题
     */
    public void updateTab(int position, String text) {
        mTabs.get(position).setText(TextUtils.isEmpty(text) ? mDefaultTitles.get(position) : text);
    }

    public void notifyDataSetChanged() {
        // Without a pager or adapter, every tab counts as a page. Tabs past the page count are
        // hidden, so adding a page and calling this reveals the next tab.
        int pageCount = mViewPager != null && mViewPager.getAdapter() != null ? mViewPager.getAdapter().getCount() : mTabs.size();
        if (mViewPager != null) {
            mCurrentPosition = mViewPager.getCurrentItem();
        }
        for (int i = 0; i < mTabs.size(); i++) {
            mTabs.get(i).setVisibility(i < pageCount ? VISIBLE : GONE);
        }
        updateTabStyles();
        if (mCurrentPosition < mTabs.size()) {
            final TextView current = mTabs.get(mCurrentPosition);
            // Posted so the tab's left edge is read after layout. Scrolls the current tab to 48dp
            // from the left, never below 0.
            post(new Runnable() {
                @Override
                public void run() {
                    smoothScrollTo(Math.max(0, current.getLeft() - dp(48)), 0);
                }
            });
        }
        invalidate();
    }

    private void updateTabStyles() {
        for (int i = 0; i < mTabs.size(); i++) {
            mTabs.get(i).setTextColor(getResources().getColor(i == mCurrentPosition ? R.color.main_color : R.color.text_normal));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The position can pass the tab count when the pager has more pages than tabs; nothing is
        // drawn then.
        if (mCurrentPosition < 0 || mCurrentPosition >= mTabs.size()) {
            return;
        }
        TextView current = mTabs.get(mCurrentPosition);
        // A hidden tab has no usable bounds, so no indicator is drawn.
        if (current.getVisibility() != VISIBLE) {
            return;
        }
        int height = getHeight();
        // The line spans the tab's width along the bottom mIndicatorHeight pixels of the strip.
        canvas.drawRect(current.getLeft(), height - mIndicatorHeight, current.getRight(), height, mIndicatorPaint);
    }

    private int dp(int value) {
        // Rounds to nearest: at density 1.5, dp(2) = (int)(3.0 + 0.5) = 3.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
