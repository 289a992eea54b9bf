package com.welbetia.dorm.utilty;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class BitmapUtil {

    private static final int MAX_SIDE = 1280;

    /**
     * 文件内容转 Base64
     */
    public static String generateBase64Str(File file) throws IOException {
        // The whole file is held in memory before encoding.
        InputStream is = new FileInputStream(file);
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int len;
            while ((len = is.read(buffer)) != -1) {
                bos.write(buffer, 0, len);
            }
            return Base64.encodeToString(bos.toByteArray(), Base64.NO_WRAP);
        } finally {
            is.close();
        }
    }

    /**
     * 把 srcPath 的图片压缩到不超过 maxKb 后写入 dstPath（JPEG）
     */
    public static void compressBitmap2Size(String srcPath, String dstPath, int maxKb) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Reads only the dimensions; no pixel memory is allocated.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, options);
        int sampleSize = 1;
        // Halves until the longer side is at most 1280. For 4000×3000: 4000/2 = 2000, 4000/4 =
        // 1000, so sampleSize is 4.
        while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_SIDE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, options);
        // An undecodable source writes no output file.
        if (bitmap == null) {
            return;
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bos);
        // Drops quality by 10 down to 10. If it is still above maxKb, the file is written anyway.
        while (bos.size() > maxKb * 1024 && quality > 10) {
            quality -= 10;
            bos.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bos);
        }
        try {
            FileOutputStream fos = new FileOutputStream(dstPath);
            bos.writeTo(fos);
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
