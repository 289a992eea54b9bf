/*
 * Holds, in one lazily created shared instance, the list of businesses the user belongs to and
 * answers lookups by business type over it. setBusinesses replaces the list reference and
 * getBusinesses hands out that same list, so every caller shares it.
 */
package com.welbetia.dorm.module.business.controller;

import com.welbetia.dorm.bean.business.Business;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户所属商家管理类
 */

public class BusinessManager {
    private static BusinessManager instance;
    /**
     *所属商家列表
     */
    private List<Business> businesses;


    public static BusinessManager getInstance(){
          if(instance == null){
              instance = new BusinessManager();
          }
        return instance;
    }
    private BusinessManager(){
        businesses = new ArrayList<>();
    }

    public List<Business> getBusinesses() {
        return businesses;
    }


    public void setBusinesses(List<Business> businesses) {
        // Passing null makes the loops in isRegister and getBusiness throw NullPointerException.
        this.businesses = businesses;
    }

    /**
     * 是否已注册某类型的业务
     * @param type 商家类型
     * @return true  注册
     */
    public boolean isRegister(int type){
          // True when any entry has the type; the loop keeps scanning after a match, and an empty
          // list gives false.
          boolean isRegister = false;
          for (Business business : businesses){
              if(type == business.getType()){
                  isRegister = true;
              }
          }
    return isRegister;
    }

    public Business getBusiness(int type){
        // Returns the first entry with the type, or null when none matches.
        for (Business business : businesses){
            if(type == business.getType()){
                return business;
            }
        }
     return null;
    }
}
