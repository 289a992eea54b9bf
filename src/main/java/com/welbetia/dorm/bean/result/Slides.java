/*
 * One slide entry, made of a title, an image, its width and height, and a url, that is both
 * bindable and serializable. Static factories decode one entry or a list from JSON text with Gson,
 * optionally after extracting one key with org.json. Each setter stores its value and then signals
 * data binding with a fixed field id, so views bound to the matching getter refresh.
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

public class Slides extends BaseObservable implements Serializable {

    @SerializedName("title")
    private String title;
    @SerializedName("image")
    private String image;
    /**
     * Width and height arrive as ints from image_width and image_height; nothing here checks or
     * scales them, and a missing key leaves 0.
     */
    @SerializedName("image_width")
    private int image_width;
    @SerializedName("image_height")
    private int image_height;
    @SerializedName("url")
    private String url;

    /**
     * Gson parse errors on malformed text are not caught here and reach the caller as unchecked
     * exceptions.
     */
    public static Slides objectFromData(String str) {

        return new Gson().fromJson(str, Slides.class);
    }

    /**
     * Returns null, after printing the stack trace, when the text is not valid JSON or the key is
     * missing.
     */
    public static Slides objectFromData(String str, String key) {
        Slides ret = null;
        try {
            JSONObject jsonObject = new JSONObject(str);
            ret = new Gson().fromJson(jsonObject.getString(key),
                    Slides.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * The TypeToken keeps the Slides element type, so Gson builds Slides objects rather than
     * generic maps; malformed text throws to the caller.
     */
    public static List<Slides> arraySlidesFromData(String str) {

        Type listType = new TypeToken<ArrayList<Slides>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    /**
     * Starts from an empty list, which is what comes back if parsing the outer text or looking up
     * the key throws a JSONException.
     */
    public static List<Slides> arraySlidesFromData(String str,
                                                   String key) {
        List<Slides> ret = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new TypeToken<ArrayList<Slides>>() {
            }.getType();
            ret = new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ret;
    }

    @Bindable
    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
        // Each setter passes its own constant id; calling notifyPropertyChanged with another
        // property's id would refresh the wrong bindings.
        notifyPropertyChanged(272);
    }


    @Bindable
    public String getImage() {
        return this.image;
    }

    public void setImage(String image) {
        this.image = image;
        notifyPropertyChanged(123);
    }


    @Bindable
    public int getImage_width() {
        return this.image_width;
    }

    public void setImage_width(int image_width) {
        this.image_width = image_width;
        notifyPropertyChanged(125);
    }


    @Bindable
    public int getImage_height() {
        return this.image_height;
    }

    public void setImage_height(int image_height) {
        this.image_height = image_height;
        notifyPropertyChanged(124);
    }

    @Bindable
    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
        notifyPropertyChanged(282);
    }

    /**
     * Lists every field, quoting the string ones, and ends with the superclass's toString output.
     */
    @Override
    public String toString() {
        return "Slides{" +
                "title='" + title + '\'' +
                ", image='" + image + '\'' +
                ", image_width=" + image_width +
                ", image_height=" + image_height +
                ", url='" + url + '\'' +
                "} " + super.toString();
    }
}
