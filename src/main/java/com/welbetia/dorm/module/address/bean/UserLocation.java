/*
 * Serializable holder for a user's picked address: city, then school, then building group, then
 * floor entry. Gson maps it to the JSON keys city, school, building and floor.
 */
package com.welbetia.dorm.module.address.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserLocation implements Serializable {
    @SerializedName("city")
    private City mCity;
    @SerializedName("school")
    private Site mSchool;
    @SerializedName("building")
    private DormGroup mBuilding;
    @SerializedName("floor")
    private Dorm mFloor;

    public City getCity() {
        return mCity;
    }

    public void setCity(City city) {
        this.mCity = city;
    }

    public Site getSchool() {
        return mSchool;
    }

    public void setSchool(Site school) {
        this.mSchool = school;
    }

    public DormGroup getDormGroup() {
        return mBuilding;
    }

    public void setDormGroup(DormGroup building) {
        this.mBuilding = building;
    }

    public Dorm getDorm() {
        return mFloor;
    }

    public void setDorm(Dorm floor) {
        this.mFloor = floor;
    }

    @Override
    public String toString() {
        // Joins the names from city down to floor with no separator, stopping at the first null
        // level. For example, with city and school set but no building, the result is the city
        // name followed directly by the site name, and a later floor is skipped.
        StringBuffer buffer = new StringBuffer();
        if(mCity!=null){
            buffer.append(mCity.getCity());
            if(mSchool!=null){
                buffer.append(mSchool.getSiteName());
                if(mBuilding!=null){
                    buffer.append(mBuilding.getName());
                    if(mFloor!=null){
                        buffer.append(mFloor.getEntryName());
                    }

                }
            }
        }
        return buffer.toString();
    }
}
