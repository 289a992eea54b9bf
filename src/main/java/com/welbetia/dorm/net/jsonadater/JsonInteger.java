package com.welbetia.dorm.net.jsonadater;

import java.io.Serializable;

/**
 * Registered with JsonIntegerTypeAdapter in OkParamManager.getGson. The value is fixed once
 * constructed.
 */
public class JsonInteger implements Serializable {

    /**
     * Changing this breaks Java deserialization of instances that were serialized earlier.
     */
    private static final long serialVersionUID = 4870213519264753312L;
    private int value;

    public int getValue() {
        return value;
    }

    public JsonInteger(int value) {
        this.value = value;
    }

}
