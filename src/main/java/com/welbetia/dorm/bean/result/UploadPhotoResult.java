package com.welbetia.dorm.bean.result;

import com.google.gson.annotations.SerializedName;

/**
 * 面签照片上传结果
 */
public class UploadPhotoResult extends ResponseResult {

    @SerializedName("data")
    private UploadPhoto data;

    public UploadPhoto getData() {
        return data;
    }

    public static class UploadPhoto {
        @SerializedName("image_url")
        private String imageUrl;
        /**
         * Each URL comes from its own key and may be null independently; data itself is null when
         * absent.
         */
        @SerializedName("small_image_url")
        private String smallImageUrl;

        public String getImageUrl() {
            return imageUrl;
        }

        public String getSmallImageUrl() {
            return smallImageUrl;
        }
    }
}
