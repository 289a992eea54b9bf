/*
 * Shared base for setting screens. Each instance builds one image-display option set that uses the
 * ic_shophead drawable while loading, on failure and for an empty URI. It also provides key
 * constants, shop status labels and a price formatter.
 */
package com.welbetia.dorm.ui.fragment;

import android.graphics.Bitmap;

import com.welbetia.dorm.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

public abstract class SettingBaseFragment extends BaseFragment{
    protected static final String SP_KEY_IS_FIRST="sp_key_is_first_setting";
    protected DisplayImageOptions options; // DisplayImageOption是用于设置图片显示的类

    /**
     * Status labels in index order: automatic open/close, open, closed.
     */
    protected static String[] mStrStatus = new String[]{"自动开关店", "开店", "关店"};
    /**
     * Prefixes the yuan sign to the whole integer with no decimal formatting, e.g. 12 gives "¥12".
     */
    protected String getPrice(int price){
        return "¥"+price;
    }
    public static final String B_FEE = "b_fee";
    public static final String B_TIME = "b_time";
    public static final String B_NOTICE = "b_notice";
    public static final String B_ENTRY = "b_entry"; //进驻状态
    public SettingBaseFragment() {
        super();
        // Images are cached in memory and on disk and are not scaled. RGB_565 uses 2 bytes per
        // pixel instead of the 4 of ARGB_8888, and loading waits 100 ms.
        options = new DisplayImageOptions.Builder()
                .resetViewBeforeLoading()
                .showImageOnFail(R.drawable.ic_shophead)
                .showImageForEmptyUri(R.drawable.ic_shophead)
                .showStubImage(R.drawable.ic_shophead)
                .cacheInMemory()
                .cacheOnDisc()
                .imageScaleType(ImageScaleType.NONE)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .delayBeforeLoading(100)
                .build();
    }
}
