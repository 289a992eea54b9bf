package com.welbetia.dorm.utilty;

import android.graphics.Bitmap;
import android.os.Environment;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;

public class FileHelper {

    public static String readFile(String path) throws IOException {
        // Decodes as UTF-8 and reads the whole file into memory.
        Reader reader = new InputStreamReader(new FileInputStream(path), "UTF-8");
        try {
            StringBuilder sb = new StringBuilder();
            char[] buffer = new char[4096];
            int len;
            while ((len = reader.read(buffer)) != -1) {
                sb.append(buffer, 0, len);
            }
            return sb.toString();
        } finally {
            reader.close();
        }
    }

    public static void save(String path, String content) throws IOException {
        File file = new File(path);
        // Missing parent folders are created, and an existing file is overwritten.
        if (file.getParentFile() != null && !file.getParentFile().isDirectory()) {
            file.getParentFile().mkdirs();
        }
        Writer writer = new OutputStreamWriter(new FileOutputStream(file), "UTF-8");
        try {
            writer.write(content);
        } finally {
            writer.close();
        }
    }

    /**
     * 图片转 Base64（JPEG）
     */
    public static String convertBitmapToString(Bitmap bitmap) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // JPEG has no alpha, so transparency is lost.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
        return Base64.encodeToString(bos.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * 删除目录下的文件，deleteThisPath 为 true 时连目录一起删除
     */
    public static void deleteFolderFile(File file, boolean deleteThisPath) {
        // Children go first because a non-empty directory cannot be deleted. Unreadable
        // directories (listFiles null) are skipped.
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null) {
                for (File child : files) {
                    deleteFolderFile(child, true);
                }
            }
        }
        // With false, the contents are removed but the directory stays. Delete failures are
        // ignored.
        if (deleteThisPath) {
            file.delete();
        }
    }

    /**
     * 文件或目录的大小（字节）
     */
    public long getFileSize(File file) {
        // Recurses into subdirectories. Unreadable ones count as 0.
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                size += getFileSize(child);
            }
        }
        return size;
    }

    /**
     * 保存到本地数据目录
     */
    public static File saveBitmapToFile(Bitmap bitmap, String name) {
        return saveBitmap(bitmap, new File(AppConfig.getLocalProductPath(), name));
    }

    /**
     * 保存到相册目录
     */
    public static Bitmap saveBitmapToDCIM(Bitmap bitmap, String name) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        // Returns the input bitmap, not the file. Write errors are only logged.
        saveBitmap(bitmap, new File(dir, name));
        return bitmap;
    }

    private static File saveBitmap(Bitmap bitmap, File file) {
        try {
            if (file.getParentFile() != null && !file.getParentFile().isDirectory()) {
                file.getParentFile().mkdirs();
            }
            FileOutputStream fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The file is returned even if writing failed.
        return file;
    }
}
