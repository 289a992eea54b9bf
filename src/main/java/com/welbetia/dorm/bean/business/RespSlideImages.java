/*
 * Wraps a response envelope with public fields: a data object holding slide images, a numeric
 * status, a message and a token.
 */
package com.welbetia.dorm.bean.business;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RespSlideImages implements Serializable {
    @SerializedName("data")
    public ImagesList data;
    @SerializedName("status")
    public int status;
    @SerializedName("msg")
    public String msg;
    @SerializedName("token")
    public String token;

    /**
     * Read from the "data" key; slides stays null if that key or "slides" is absent.
     */
    public static class ImagesList{
        @SerializedName("slides")
        public List<SlideImage> slides;

        public List<SlideImage> getSlides() {
            return slides;
        }

        public void setSlides(List<SlideImage> slides) {
            this.slides = slides;
        }
    }
}
