/*
 * Shows a four-page swipeable intro built from prebuilt views. While the pager scrolls, the
 * background and bottom images rotate together by 90 degrees per page, following the scroll
 * offset. A row of indicator dots, one per page, marks the selected page. The background bitmap is
 * decoded at smaller sample sizes when memory runs short.
 */
package com.welbetia.dorm.ui.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.welbetia.dorm.R;

import java.util.ArrayList;
import java.util.List;

public class IndexActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    private LayoutInflater mInflater;
    private ViewPager mViewPager;
    private ImageView mBgImageView, mBottomImageView;
    /**
     * Page index where scrolling last came to rest, compared with the scroll position to tell the
     * swipe direction.
     */
    private int currentIndex = 0;

    /**
     * The four page views are inflated once and reused by the adapter; the list's size also sets
     * how many indicator dots there are.
     */
    private List<View> indexViews = new ArrayList<>();
    private ImageView[] mIndicatorImageViews = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_index);
        // The inflater must be set before initView, because initViews uses it.
        mInflater = getLayoutInflater();
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        indexViews = null;
        mIndicatorImageViews = null;
    }

    private void initView() {
        // mViewPager is still null at this point, so the pages are inflated without a parent.
        initViews();
        mViewPager = (ViewPager) findViewById(R.id.index_viewpage);

        mBgImageView = (ImageView) findViewById(R.id.index_bg_imageView);
        scaleImg(mBgImageView, R.drawable.index_bg);

        mBottomImageView = (ImageView) findViewById(R.id.index_bottom_imgView);

        LinearLayout mIndicator = (LinearLayout) findViewById(R.id.index_pageIndicatorGroup);
        // One dot per page with 15 px side margins; the first starts highlighted, matching the
        // pager's initial page 0.
        mIndicatorImageViews = new ImageView[indexViews.size()];
        for (int i = 0; i < indexViews.size(); i++) {
            ImageView mImageView = new ImageView(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(15, 0, 15, 0);
            mImageView.setLayoutParams(params);
            if (i == 0) {
                mImageView.setBackgroundResource(R.drawable.index_select_indicator);
            } else {
                mImageView.setBackgroundResource(R.drawable.index_nomorl_indicator);
            }

            mIndicatorImageViews[i] = mImageView;
            mIndicator.addView(mIndicatorImageViews[i]);

        }
        mViewPager.setAdapter(new ViewPagerAdapter());
        // This listener drives both the rotation and the dot highlighting.
        mViewPager.setOnPageChangeListener(this);
    }

    public void initViews() {
        View view1 = mInflater.inflate(R.layout.view_index_item01, mViewPager, false);
        View view2 = mInflater.inflate(R.layout.view_index_item02, mViewPager, false);
        View view3 = mInflater.inflate(R.layout.view_index_item03, mViewPager, false);
        View view4 = mInflater.inflate(R.layout.view_index_item04, mViewPager, false);
        indexViews.add(view1);
        indexViews.add(view2);
        indexViews.add(view3);
        indexViews.add(view4);
    }

    //最大可以到-270度
    @Override
    public void onPageScrollStateChanged(int position) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Both formulas reduce to -(position + offset) × 90. For example, position 1 with offset
        // 0.5 gives -(45 + 90) = -135 degrees.
        if (positionOffset != 0) {
            float degree;
            float degree2;

            degree = -(positionOffset * 90 + position * 90);
            degree2 = -(-(1 - positionOffset) * 90 + (position + 1) * 90);
            if (currentIndex > position) {
                roataImageView(degree2);
            } else {
                roataImageView(degree);
            }
        } else {
            // When the scroll settles, the current page is stored and the images snap to -position
            // × 90, so the last page (3) gives -270.
            currentIndex = position;
            if (position == 3) {
                roataImageView(-position * 90);
            } else {
                roataImageView(-position * 90);
            }
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Repaints every dot so only the selected page's dot is highlighted.
        for (int i = 0; i < mIndicatorImageViews.length; i++) {
            if (i == position) {
                mIndicatorImageViews[i].setBackgroundResource(R.drawable.index_select_indicator);
            } else {
                mIndicatorImageViews[i].setBackgroundResource(R.drawable.index_nomorl_indicator);
            }
        }
    }

    public void roataImageView(float degree) {
        mBgImageView.setRotation(degree);
        mBottomImageView.setRotation(degree);
    }


    /**
     * Decodes the drawable at full size in ARGB_8888. If an OutOfMemoryError or a null result
     * occurs, it retries with inSampleSize doubled through 1, 2, 4 and 8. For example, failing at
     * 1 and 2 but succeeding at 4 yields a bitmap a quarter of the width and height. If every try
     * fails, the view is left unchanged.
     */
    public void scaleImg(ImageView imageView, int drawableId) {

        Bitmap bm = null;
        int scaleDown = 1;
        BitmapFactory.Options opts = new BitmapFactory.Options();

        while (bm == null && scaleDown <= 8) {
            try {
                opts.inSampleSize = scaleDown;
                opts.inJustDecodeBounds = false;
                opts.inDither = false;
                opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
                bm = BitmapFactory.decodeResource(getResources(), drawableId, opts);
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            }
            if (bm == null) {
                scaleDown *= 2;
            }
        }

        if (bm != null) {
            imageView.setImageBitmap(bm);
        }
    }

    @Override
    public void tokenRefreshed() {

    }

    @Override
    public void accountChanged(Object data) {

    }

    /**
     * Serves the prebuilt page views; instantiateItem returns the view itself, which is why the
     * identity check in isViewFromObject matches it.
     */
    class ViewPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return indexViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            return super.getItemPosition(object);
        }

        /**
         * Removes the same view instance that instantiateItem added, so it can be added again when
         * the page comes back.
         */
        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView(indexViews.get(position));
        }

        @Override
        public Object instantiateItem(View container, int position) {
            ((ViewPager) container).addView(indexViews.get(position));
            return indexViews.get(position);
        }
    }
}
