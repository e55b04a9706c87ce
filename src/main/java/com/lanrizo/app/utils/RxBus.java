/*
 * A process-wide event bus: post wraps a code and payload in RxBusMsg, and toObservable yields
 * only the payloads whose code and type match.
 */
package com.lanrizo.app.utils;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public class RxBus {
    /**
     * volatile together with the synchronized double check ensures every thread sees a fully built
     * instance, created once.
     */
    private static volatile RxBus instance;
    private final Subject<Object> rxBus;

    private RxBus() {
        // 创建主题并转换为串行化Subject
        rxBus = PublishSubject.create().toSerialized();
    }

    public static RxBus getDefault() {
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    // 发送事件
    public void post(int code, Object object) {
        RxBusMsg msg = new RxBusMsg(code, object);
        rxBus.onNext(msg);
    }

    // 接收特定类型的事件
    public <T> Observable<T> toObservable(final int code, final Class<T> eventType) {
        // A payload of the wrong type, or null, is dropped silently; for example, an Integer
        // posted under a Boolean listener's code never arrives.
        return rxBus.ofType(RxBusMsg.class)
                .filter(event -> event.getCode() == code && eventType.isInstance(event.getObject()))
                .map(RxBusMsg::getObject)
                .cast(eventType);
    }
}
