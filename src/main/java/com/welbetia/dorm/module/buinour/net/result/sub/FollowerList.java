/*
 * Holds one follower reward entry parsed from JSON: the follower's id and flag, a type value, the
 * source dorm, event and transaction amount, the reward amount, and a creation time. Each field is
 * exposed to Android data binding. The static factories work like those of the other result
 * classes in this package, parsing either a whole string or the value under one key into a single
 * entry or a list. Gson sets fields without calling setters, so only explicit setter calls notify
 * views. compareTo sorts entries newest first, so sorting a parsed list puts the latest
 * create_time at the front.
 */
package com.welbetia.dorm.module.buinour.net.result.sub;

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

/**
 * Ordering looks only at create_time, so two entries with the same time compare as equal even when
 * every other field differs. A sorted set or map keyed by this ordering would keep only one of
 * them.
 */
public class FollowerList extends BaseObservable implements Serializable, Comparable<FollowerList> {
    /**
     * id : 3
     * flag : 3
     * origin_dorm_id : 4
     * origin_event_id : 5
     * origin_money : 6
     * reward_money : 7
     * create_time : 8
     */

    /**
     * id  被裂变对象id
     */
    @SerializedName("id")
    private int id;
    /**
     * 被裂变对象身份类型
     */
    @SerializedName("flag")
    private int flag;

    /**
     * 平台传递下来 是否是一级
     */
    @SerializedName("type")
    private int type;
    /**
     * 源宿舍ID
     */
    @SerializedName("origin_dorm_id")
    private int origin_dorm_id;

    /**
     * 源事件ID
     */

    @SerializedName("origin_event_id")
    private int origin_event_id;
    /**
     * 源交易金额
     */
    @SerializedName("origin_money")
    private int origin_money;
    /**
     * 系统奖励金额
     */
    @SerializedName("reward_money")
    private int reward_money;

    /**
     * 奖励创建时间
     */
    @SerializedName("create_time")
    private long create_time;

    /**
     * Malformed JSON throws Gson's unchecked JsonSyntaxException to the caller.
     */
    public static FollowerList objectFromData(String str) {

        return new Gson().fromJson(str, FollowerList.class);
    }

    /**
     * Reads the value under key as JSON text and parses it. A missing key or an invalid outer
     * string is printed, and the method returns null.
     */
    public static FollowerList objectFromData(String str, String key) {

        FollowerList result = null;
        try {
            JSONObject jsonObject = new JSONObject(str);


            result = new Gson().fromJson(jsonObject.getString(key), FollowerList.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static List<FollowerList> arrayFollowerListFromData(String str) {

        // The TypeToken subclass keeps the generic element type, so each element is built as a
        // FollowerList.
        Type listType = new TypeToken<ArrayList<FollowerList>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    public static List<FollowerList> arrayFollowerListFromData(String str, String key) {
        // Starts empty, so a JSONException leaves an empty list rather than null.
        List<FollowerList> result = new ArrayList<FollowerList>();
        try {
            JSONObject jsonObject = new JSONObject(str);

            Type listType = new TypeToken<ArrayList<FollowerList>>() {
            }.getType();

            result = new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    @Bindable
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
        // The id passed here identifies the changed property to bound views. It matches the id
        // used for the same-named property in DormSuper and SuperDorm.
        notifyPropertyChanged(116);
    }

    @Bindable
    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
        notifyPropertyChanged(98);
    }

    @Bindable
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
        notifyPropertyChanged(277);
    }

    @Bindable
    public int getOrigin_dorm_id() {
        return origin_dorm_id;
    }

    public void setOrigin_dorm_id(int origin_dorm_id) {
        this.origin_dorm_id = origin_dorm_id;
        notifyPropertyChanged(186);
    }

    @Bindable
    public int getOrigin_event_id() {
        return origin_event_id;
    }

    public void setOrigin_event_id(int origin_event_id) {
        this.origin_event_id = origin_event_id;
        notifyPropertyChanged(187);
    }

    @Bindable
    public int getOrigin_money() {
        return origin_money;
    }

    public void setOrigin_money(int origin_money) {
        this.origin_money = origin_money;
        notifyPropertyChanged(188);
    }

    @Bindable
    public int getReward_money() {
        return reward_money;
    }

    public void setReward_money(int reward_money) {
        this.reward_money = reward_money;
        notifyPropertyChanged(229);
    }

    @Bindable
    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
        // 61 is the create_time id in all three classes of this package.
        notifyPropertyChanged(61);
    }

    @Override
    public String toString() {
        return "FollowerList{" +
                "id=" + id +
                ", flag=" + flag +
                ", type=" + type +
                ", origin_dorm_id=" + origin_dorm_id +
                ", origin_event_id=" + origin_event_id +
                ", origin_money=" + origin_money +
                ", reward_money=" + reward_money +
                ", create_time=" + create_time +
                "} " + super.toString();
    }

    @Override
    public int compareTo(FollowerList o) {
        // The comparison is reversed: the earlier time returns 1 so it sorts after the later one.
        // For example, with a at 100 and b at 200, a.compareTo(b) is 1, so Collections.sort places
        // b first. Explicit comparisons avoid casting a long difference to int, which could
        // overflow and flip the sign.
        if (create_time < o.create_time) {
            return 1;
        } else if (create_time > o.create_time) {
            return -1;
        }
        // Equal times return 0. A stable sort such as Collections.sort keeps such entries in the
        // order they arrived.
        return 0;
    }
}
