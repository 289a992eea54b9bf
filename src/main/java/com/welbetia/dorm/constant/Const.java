package com.welbetia.dorm.constant;

import android.os.Environment;

import java.io.File;

public class Const {

    public static final boolean DEBUG = true;

    /**
     * 拍照保存的原图
     */
    public static final String FILE_PATH = Environment.getExternalStorageDirectory() + File.separator + "dorm_photo.jpg";

    /**
     * 压缩后的图片
     */
    public static final String NEW_FILE_PATH = Environment.getExternalStorageDirectory() + File.separator + "dorm_photo_compress.jpg";

    /**
     * 服务器返回的 status
     */
    public enum ErrorCode {
        /**
         * Codes match the server status. fromInt returns the first match, so each code must stay
         * unique.
         */
        kNoError(0),
        kInvaliedTokenError(1001),
        kNotExitDormError(1002),
        kMismatchingDormInfoError(1003),
        KDormHasBeenDeleted(1004),
        kRestrictedLogin(1005);

        private final int code;

        ErrorCode(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }

        /**
         * Any code not listed returns null. Switching on that null throws NullPointerException, so
         * callers check for it first.
         */
        public static ErrorCode fromInt(int code) {
            for (ErrorCode errorCode : values()) {
                if (errorCode.code == code) {
                    return errorCode;
                }
            }
            return null;
        }
    }
}
