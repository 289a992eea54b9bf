package com.welbetia.dorm.bean.business;

import com.google.gson.annotations.SerializedName;
import com.welbetia.dorm.bean.result.shop.EntryBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺设置信息
 */
public class BusinessInfo {

    @SerializedName("id")
    private int id;
    @SerializedName("type")
    private int type;
    @SerializedName("name")
    private String name;
    @SerializedName("logo")
    private String logo;
    @SerializedName("signatures")
    private String signatures;
    @SerializedName("url")
    private String url;
    /**
     * 0 when the key is missing, so an absent value cannot be told apart from a sent 0.
     */
    @SerializedName("freeship_amount")
    private double freeship_amount;
    @SerializedName("notice")
    private String notice;
    /**
     * entry_ids holds only ids and entries holds full beans; Gson fills each on its own, so they
     * need not agree in length or order.
     */
    @SerializedName("entry_ids")
    private ArrayList<Integer> entryIds;
    @SerializedName("entries")
    private List<EntryBean> entries;
    /**
     * A single object though the key is plural; Gson throws if the server sends an array here.
     */
    @SerializedName("switches")
    private Switches switches;
    @SerializedName("status")
    private int status;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getSignatures() {
        return signatures;
    }

    public String getUrl() {
        return url;
    }

    public double getFreeship_amount() {
        return freeship_amount;
    }

    public String getNotice() {
        return notice;
    }

    public ArrayList<Integer> getEntryIds() {
        return entryIds;
    }

    public List<EntryBean> getEntries() {
        return entries;
    }

    public Switches getSwitches() {
        return switches;
    }

    public int getStatus() {
        return status;
    }
}
