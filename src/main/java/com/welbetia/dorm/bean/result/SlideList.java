/*
 * Holds the slides array of a slide response as a bindable, serializable object. The static
 * factories parse JSON text with Gson, either directly or after pulling one key out with org.json.
 * setSlides notifies data binding, so views bound to getSlides refresh.
 */
package com.welbetia.dorm.bean.result;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SlideList extends BaseObservable implements Serializable {

    @SerializedName("slides")
    private List<Slides> slides;

    public static SlideList objectFromData(String str) {

        return new Gson().fromJson(str, SlideList.class);
    }

    /**
     * On a JSONException, from invalid text or a missing key, the trace is printed and null is
     * returned, so callers must check the result.
     */
    public static SlideList objectFromData(String str, String key) {
        SlideList ret = null;
        try {
            JSONObject jsonObject = new JSONObject(str);
            ret = new Gson().fromJson(jsonObject.getString(key),
                    SlideList.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static List<SlideList> arraySlideListFromData(String str) {

        // The anonymous TypeToken subclass keeps the generic element type, which SlideList.class
        // alone cannot express.
        Type listType = new TypeToken<ArrayList<SlideList>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    /**
     * Unlike the single-object variant, a JSONException leaves the preallocated empty list as the
     * result, so bad input yields an empty list rather than null.
     */
    public static List<SlideList> arraySlideListFromData(String str,
                                                         String key) {
        List<SlideList> ret = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new TypeToken<ArrayList<SlideList>>() {
            }.getType();
            ret = new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ret;
    }

    @Bindable
    public List<Slides> getSlides() {
        return this.slides;
    }

    public void setSlides(List<Slides> slides) {
        this.slides = slides;
        // Passes a fixed binding field id so observers of the slides property refresh; the id has
        // to be the one data binding assigned to that property.
        notifyPropertyChanged(245);
    }

    @Override
    public String toString() {
        return "SlideList{" +
                "slides=" + slides +
                "} " + super.toString();
    }

}
