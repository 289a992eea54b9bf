package com.welbetia.dorm.net.jsonadater;

import java.io.Serializable;

/**
 * Registered with JsonLongTypeAdapter in OkParamManager.getGson. The value is fixed once
 * constructed.
 */
public class JsonLong implements Serializable {

    /**
     * Changing this breaks Java deserialization of instances that were serialized earlier.
     */
    private static final long serialVersionUID = -2905184036717629530L;
    private long value;

    public long getValue() {
        return value;
    }

    public JsonLong(long value) {
        this.value = value;
    }

}
