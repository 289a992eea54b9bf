package com.welbetia.dorm.bean.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 收银台商品分类
 */
public class CashCategoryInfo {

    /**
     * Null, not empty, when absent; a missing cate_id gives 0 and a missing cate_name gives null.
     */
    @SerializedName("categories")
    private List<CategoryItem> categories;

    public List<CategoryItem> getCategories() {
        return categories;
    }

    public static class CategoryItem {
        @SerializedName("cate_id")
        private int cate_id;
        @SerializedName("cate_name")
        private String cate_name;

        public int getCate_id() {
            return cate_id;
        }

        public String getCate_name() {
            return cate_name;
        }
    }
}
