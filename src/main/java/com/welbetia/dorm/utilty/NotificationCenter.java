package com.welbetia.dorm.utilty;

import java.util.HashMap;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

/**
 * 按名字分发的通知中心：每个名字一个 Observable
 */
public class NotificationCenter {

    private static NotificationCenter sInstance;

    /**
     * Guarded by this instance's lock.
     */
    private final Map<String, Notification> mNotifications = new HashMap<>();

    public static synchronized NotificationCenter defaultCenter() {
        if (sInstance == null) {
            sInstance = new NotificationCenter();
        }
        return sInstance;
    }

    public synchronized void addObserver(String name, Observer observer) {
        Notification notification = mNotifications.get(name);
        if (notification == null) {
            notification = new Notification();
            // Entries stay in the map after their last observer is removed.
            mNotifications.put(name, notification);
        }
        // Observable ignores an observer that is already registered under this name.
        notification.addObserver(observer);
    }

    public synchronized void removeObserver(String name, Observer observer) {
        Notification notification = mNotifications.get(name);
        if (notification != null) {
            notification.deleteObserver(observer);
        }
    }

    public void postNotification(String name, Object data) {
        Notification notification;
        // Only the lookup is locked. Observers run on the posting thread, outside this lock.
        synchronized (this) {
            notification = mNotifications.get(name);
        }
        if (notification != null) {
            notification.post(data);
        }
    }

    private static class Notification extends Observable {
        void post(Object data) {
            // Without setChanged, notifyObservers does nothing.
            setChanged();
            notifyObservers(data);
        }
    }
}
