/*
 * Observable request body carrying one follower uid, which Gson writes as follower_uid.
 */
package com.welbetia.dorm.module.buinour.net.request;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SuperDormFollowerInfoRequest extends BaseObservable implements Serializable {

    /**
     * follower_uid : 2017
     */


    @SerializedName("follower_uid")
    private long follower_uid;

    public SuperDormFollowerInfoRequest() {
        super();
    }
    /**
     * Assigns the field directly, so no change notification is raised; setFollower_uid is the path
     * that notifies bindings.
     */
    public SuperDormFollowerInfoRequest(long follower_uid) {
        super();
        this.follower_uid = follower_uid;
    }
    @Bindable
    public long getFollower_uid() {
        return follower_uid;
    }

    public void setFollower_uid(long follower_uid) {
        this.follower_uid = follower_uid;
        // Tells binding listeners that the uid changed, using the field's id.
        notifyPropertyChanged(100);
    }

    @Override
    public String toString() {
        return "SuperDormFollowerInfoRequest{" +
                "follower_uid=" + follower_uid +
                "} " + super.toString();
    }
}
