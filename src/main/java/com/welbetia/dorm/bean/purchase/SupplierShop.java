/*
 * Gson model of one supplier product that also acts as an observable for Android data binding.
 * Most fields map to JSON keys and have plain accessors. selectnum is held locally and starts at
 * 0, and its setter alone fires a change notification, so only a change to selectnum makes bound
 * views update themselves. All other setters change their fields without telling observers.
 */
package com.welbetia.dorm.bean.purchase;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 某一个供应商商品
 */
public class SupplierShop extends BaseObservable implements Serializable {
    @SerializedName("id")
    private String id;// 795,

    /**
     * The selected quantity starts at 0 for every new instance.
     */
    private int selectnum = 0;

    @SerializedName("rid")
    private int rid;// 1031,

    @SerializedName("repo_image")
    private String repo_image;

    @SerializedName("repo_name")
    private String repo_name;//"五满菊花茶"

    @SerializedName("repo_price")
    private float repo_price;

    @SerializedName("unit_name")
    private String unit_name;//："毫升"
    @SerializedName("base_quantity")
    private int base_quantity;//1

    /**
     * repo_num, stock and base_quantity are three separate ints from the reply; this class never
     * works one out from another.
     */
    @SerializedName("repo_num")
    private int repo_num;

    @SerializedName("stock")
    private int stock;//0

    @SerializedName("is_new")
    private boolean is_new;//false

    @SerializedName("is_hot")
    private boolean is_hot;//false


    public int getRepo_num() {
        return repo_num;
    }

    public void setRepo_num(int repo_num) {
        this.repo_num = repo_num;
    }

    @Bindable
    public int getSelectnum() {
        return selectnum;
    }

    /**
     * Takes any int, with no lower bound and no check against stock or base_quantity. The notify
     * call after the assignment is what makes bound views read the new value.
     */
    public void setSelectnum(int selectnum) {
        this.selectnum = selectnum;
        // 数据绑定生成的 selectnum 属性 id
        notifyPropertyChanged(235);
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getRid() {
        return rid;
    }

    public void setRid(int rid) {
        this.rid = rid;
    }

    public String getRepo_image() {
        return repo_image;
    }

    public void setRepo_image(String repo_image) {
        this.repo_image = repo_image;
    }

    public String getRepo_name() {
        return repo_name;
    }

    public void setRepo_name(String repo_name) {
        this.repo_name = repo_name;
    }

    public float getRepo_price() {
        return repo_price;
    }

    public void setRepo_price(float repo_price) {
        this.repo_price = repo_price;
    }

    public String getUnit_name() {
        return unit_name;
    }

    public void setUnit_name(String unit_name) {
        this.unit_name = unit_name;
    }

    public int getBase_quantity() {
        return base_quantity;
    }

    public void setBase_quantity(int base_quantity) {
        this.base_quantity = base_quantity;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public boolean getIs_new() {
        return is_new;
    }

    public void setIs_new(boolean is_new) {
        this.is_new = is_new;
    }

    public boolean getIs_hot() {
        return is_hot;
    }

    public void setIs_hot(boolean is_hot) {
        this.is_hot = is_hot;
    }

    public int isHot() {
        return 0;
    }
}
