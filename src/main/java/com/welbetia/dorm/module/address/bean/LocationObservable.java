/*
 * Process-wide Observable that broadcasts each picked address level, whether city, site, dorm
 * group or dorm, to every registered Observer as the notify argument.
 */
package com.welbetia.dorm.module.address.bean;

import java.util.Observable;

public class LocationObservable extends Observable {
    private static LocationObservable instance = new LocationObservable();
    public static LocationObservable getInstance(){
        return instance;
    }

    public void notifyDataChange(City city) {
        // java.util.Observable only notifies observers after setChanged, and notifyObservers
        // clears the flag again, so each call delivers exactly once.
        setChanged();
        notifyObservers(city);
    }
    public void notifyDataChange(Site site) {
        setChanged();
        notifyObservers(site);
    }
    public void notifyDataChange(DormGroup dormGroup) {
        setChanged();
        notifyObservers(dormGroup);
    }
    public void notifyDataChange(Dorm dormentry) {
        setChanged();
        notifyObservers(dormentry);
    }
}
