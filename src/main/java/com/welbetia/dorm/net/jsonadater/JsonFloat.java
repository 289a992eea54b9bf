/*
 * Holds one float so the Gson adapter below can map it, built either from a value or by reading a
 * float from an Android Parcel.
 */
package com.welbetia.dorm.net.jsonadater;

import android.os.Parcel;

import java.io.Serializable;

public class JsonFloat implements Serializable {


    private static final long serialVersionUID = -1467690175863697594L;
    private float value;

    public float getValue() {
        return value;
    }

    public JsonFloat(float value) {
        this.value = value;
    }

    public JsonFloat(Parcel in) {
        this.value = in.readFloat();
    }

}
