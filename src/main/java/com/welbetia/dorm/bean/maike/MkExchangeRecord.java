/*
 * Parses exchange records with Gson into public fields: an id, a type, two money amounts, an add
 * time and a remark. Static helpers return one record or a list, either from the whole string or
 * from the value stored under a given key.
 */
package com.welbetia.dorm.bean.maike;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MkExchangeRecord {

    @SerializedName("id")
    public String id;
    @SerializedName("type")
    public int type;
    /**
     * Both amounts are doubles; no relation between money and changeMoney is computed here.
     */
    @SerializedName("money")
    public double money;
    @SerializedName("change_money")
    public double changeMoney;
    /**
     * An int, so a JSON value with a fraction or one beyond the int range makes Gson parsing fail.
     */
    @SerializedName("add_time")
    public int addTime;
    @SerializedName("remark")
    public String remark;

    public static MkExchangeRecord objectFromData(String str) {

        return new Gson().fromJson(str, MkExchangeRecord.class);
    }

    public static MkExchangeRecord objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(key), MkExchangeRecord.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached when str is not a valid JSON object or has no value under key; the keyed list
        // helper below returns an empty list in the same case.
        return null;
    }

    public static List<MkExchangeRecord> arrayMkExchangeRecordFromData(String str) {

        // TypeToken keeps the generic element type so that Gson creates MkExchangeRecord elements.
        Type listType = new TypeToken<ArrayList<MkExchangeRecord>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    public static List<MkExchangeRecord> arrayMkExchangeRecordFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new TypeToken<ArrayList<MkExchangeRecord>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }
}
