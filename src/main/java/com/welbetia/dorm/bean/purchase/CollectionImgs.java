/*
 * Holds a list of image entries from "repo_images" and a collected flag from "is_collect". It
 * extends BaseObservable, and both it and its nested image type are Serializable.
 */
package com.welbetia.dorm.bean.purchase;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CollectionImgs extends BaseObservable implements Serializable{

    @SerializedName("repo_images")
    private List<img> repo_images;
    @SerializedName("is_collect")
    private boolean is_collect;

    public List<img> getRepo_images() {
        return repo_images;
    }

    public void setRepo_images(List<img> repo_images) {
        this.repo_images = repo_images;
    }

    @Bindable
    public boolean getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(boolean is_collect) {
        this.is_collect = is_collect;
    }

    /**
     * Each entry carries one image string from the "image" key; that string is null when the key
     * is absent.
     */
    public static class img implements Serializable{
        @SerializedName("image")
        private String image;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }
}
