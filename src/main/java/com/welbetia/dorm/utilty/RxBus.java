package com.welbetia.dorm.utilty;

import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * 基于 RxJava 的事件总线
 */
public class RxBus {

    /**
     * volatile makes the double-checked locking below publish a fully built instance.
     */
    private static volatile RxBus sInstance;

    /**
     * Serialized so onNext can be called from several threads. PublishSubject delivers only to
     * current subscribers, with no replay.
     */
    private final Subject<Object, Object> mBus = new SerializedSubject<>(PublishSubject.create());

    public static RxBus getDefault() {
        if (sInstance == null) {
            synchronized (RxBus.class) {
                if (sInstance == null) {
                    sInstance = new RxBus();
                }
            }
        }
        return sInstance;
    }

    public void post(Object event) {
        mBus.onNext(event);
    }
}
