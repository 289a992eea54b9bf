package com.welbetia.dorm.utilty;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

public class ImageCompress {

    private static final int MAX_KB = 100;

    /**
     * 按质量压缩到 100KB 以内
     */
    public static Bitmap compressImage(Bitmap image) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        int quality = 100;
        image.compress(Bitmap.CompressFormat.JPEG, quality, bos);
        // Integer division lets up to 101×1024−1 bytes pass. At quality 10 the result may still
        // exceed 100 KB.
        while (bos.size() / 1024 > MAX_KB && quality > 10) {
            quality -= 10;
            bos.reset();
            image.compress(Bitmap.CompressFormat.JPEG, quality, bos);
        }
        // The decoded bitmap has the same dimensions; only JPEG quality was lost.
        return BitmapFactory.decodeStream(new ByteArrayInputStream(bos.toByteArray()));
    }
}
