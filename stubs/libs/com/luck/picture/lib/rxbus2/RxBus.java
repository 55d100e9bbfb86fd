// Stand-in for PictureSelector 2.2.x's rxbus2.RxBus (not served), which the app uses as its event bus.
// register(obj) collects obj's @Subscribe methods (one parameter; an override and the overridden base
// method count once, and the call dispatches to the override). post(event) hands the event to every
// registered object's methods whose parameter type accepts it, each posted to the main looper
// (ThreadMode.MAIN, asynchronous like the original); an object unregistered before delivery gets nothing.
package com.luck.picture.lib.rxbus2;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RxBus {
    private static final RxBus DEFAULT = new RxBus();

    private final Map<Object, List<Method>> subscribers = new IdentityHashMap<>();
    private final List<Object> order = new ArrayList<>();

    public static RxBus getDefault() {
        return DEFAULT;
    }

    public synchronized boolean isRegistered(Object subscriber) {
        return subscribers.containsKey(subscriber);
    }

    public synchronized void register(Object subscriber) {
        if (subscribers.containsKey(subscriber)) {
            return;
        }
        List<Method> methods = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        for (Class<?> c = subscriber.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.isAnnotationPresent(Subscribe.class) && m.getParameterTypes().length == 1
                        && seen.add(m.getName() + Arrays.toString(m.getParameterTypes()))) {
                    m.setAccessible(true);
                    methods.add(m);
                }
            }
        }
        subscribers.put(subscriber, methods);
        order.add(subscriber);
    }

    public synchronized void unregister(Object subscriber) {
        if (subscribers.remove(subscriber) != null) {
            order.remove(subscriber);
        }
    }

    public void post(Object event) {
        List<Object> targets;
        synchronized (this) {
            targets = new ArrayList<>(order);
        }
        Handler mainHandler = new Handler(Looper.getMainLooper());
        for (Object target : targets) {
            List<Method> methods;
            synchronized (this) {
                methods = subscribers.get(target);
            }
            if (methods == null) {
                continue;
            }
            for (Method m : methods) {
                if (m.getParameterTypes()[0].isInstance(event)) {
                    mainHandler.post(() -> deliver(target, m, event));
                }
            }
        }
    }

    private void deliver(Object target, Method m, Object event) {
        if (!isRegistered(target)) {
            return;
        }
        try {
            m.invoke(target, event);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException(cause);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
