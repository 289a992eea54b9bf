/*
 * Sets up the shared Universal Image Loader with default display options, memory and disk caches
 * and download timeouts, then forwards display calls to it. init must run first, because it builds
 * the default options and initializes the loader. Overloads without options use those defaults;
 * the int overload builds options whose placeholder is a given resource.
 */
package com.welbetia.dorm.utilty;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.welbetia.dorm.R;
import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.impl.ext.LruDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.File;

public class ImageUtil {

    /**
     * The library's process-wide loader, which init configures.
     */
    public static ImageLoader imageLoader = ImageLoader.getInstance();

    private static DisplayImageOptions options;

    private ImageUtil() {
    }

    public static void init(Context context) {
        // The placeholder is shown while loading, on failure and for an empty URI. Images are
        // cached in memory and on disk and are not scaled. RGB_565 uses 2 bytes per pixel instead
        // of 4, and each load waits 100 ms before starting.
        options = new DisplayImageOptions.Builder()
                .resetViewBeforeLoading()
                .showImageOnFail(R.drawable.img_loading_ymd_wangge)
                .showImageForEmptyUri(R.drawable.img_loading_ymd_wangge)
                .showStubImage(R.drawable.img_loading_ymd_wangge).cacheInMemory().cacheOnDisc()
                .imageScaleType(ImageScaleType.NONE)
                .bitmapConfig(Bitmap.Config.RGB_565).delayBeforeLoading(100).build();

        // 5 MB of memory cache and 50 MB of disk cache.
        int memoryCacheSize = 5 * 1024 * 1024;
        int diskCacheSize = 50 * 1024 * 1024;
        File diskCacheDir = StorageUtils.getOwnCacheDirectory(context, "imageloader/Cache");
        DiskCache diskCache;
        // The LRU disk cache is capped at 50 MB and 100 files. If creating it throws, an unlimited
        // cache in the same directory is used instead.
        try {
            diskCache = new LruDiskCache(diskCacheDir, null, new Md5FileNameGenerator(), diskCacheSize, 100);
        } catch (Exception e) {
            diskCache = new UnlimitedDiskCache(diskCacheDir);
        }

        // Decoding for the memory cache is capped at 480x800. Three threads run below normal
        // priority, and only one size per image is kept in memory. LIFO loads the newest request
        // first. Downloads use a 5 s connect timeout and a 30 s read timeout.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
				.memoryCacheExtraOptions(480, 800)
				.threadPoolSize(3)
                .threadPriority(Thread.NORM_PRIORITY - 2)
				.denyCacheImageMultipleSizesInMemory()
				.memoryCache(new LruMemoryCache(memoryCacheSize))
                .memoryCacheSize(memoryCacheSize)
                .diskCacheSize(diskCacheSize)
                .diskCacheFileNameGenerator(new Md5FileNameGenerator())
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .diskCacheFileCount(100)
				.diskCache(diskCache)
                .imageDownloader(new BaseImageDownloader(
                        context, 5 * 1000, 30 * 1000)).build();

        imageLoader.init(config);
    }

    public static void displayImage(String uri, ImageView imageView) {
        // Uses the defaults built in init.
        displayImage(uri, imageView, options);
    }

    public static void displayImage(String uri, ImageView imageView, DisplayImageOptions options) {
        imageLoader.displayImage(uri, imageView, options);
    }

    public static void displayImage(String uri, ImageView imageView, ImageLoadingListener loadingListener) {
        displayImage(uri, imageView, options, loadingListener);
    }

    public static void displayImage(String uri, ImageView imageView, DisplayImageOptions options, ImageLoadingListener loadingListener) {
        imageLoader.displayImage(uri, imageView, options, loadingListener);
    }
    
    public static void displayImage(String uri, ImageView imageView, int emptyResId) {
        // Builds new options on every call.
        displayImage(uri, imageView, getCustomOption(emptyResId));
    }

    /**
     * Same as the defaults except that the given resource is the placeholder for loading, failure
     * and empty URIs.
     */
    public static DisplayImageOptions getCustomOption(int emptyResId) {
    	return new DisplayImageOptions.Builder()
        .resetViewBeforeLoading()
        .showImageOnFail(emptyResId)
        .showImageForEmptyUri(emptyResId)
        .showStubImage(emptyResId).cacheInMemory().cacheOnDisc()
        .imageScaleType(ImageScaleType.NONE)
        .bitmapConfig(Bitmap.Config.RGB_565).delayBeforeLoading(100).build();
    }

}
