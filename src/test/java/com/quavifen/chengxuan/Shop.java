package com.quavifen.chengxuan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.luck.picture.lib.rxbus2.RxBus;
import com.quavifen.chengxuan.network.RetrofitHelper;
import com.quavifen.chengxuan.util.SharedPreUtil;
import com.quavifen.chengxuan.util.SystemUtil;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Collection;
import java.util.Map;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;
import shopserver.ShopServer;

/**
 * The tests' one helper: starts the shop stand-in on a free loopback port, points the app's base-URL
 * setting at it, and waits for the app's requests and answers.
 */
public final class Shop {

    private static ShopServer server;
    private static Application testApplication;

    private Shop() {
    }

    /**
     * The running stand-in with the sample shop loaded afresh and no requests kept. On a test's first call it
     * also clears what static state an earlier test leaves behind: screens still registered on the event bus,
     * and the click guards (see clicksOn).
     */
    public static ShopServer start() {
        try {
            if (testApplication != RuntimeEnvironment.getApplication()) {
                testApplication = RuntimeEnvironment.getApplication();
                clearStatic(RxBus.getDefault(), "subscribers");
                clearStatic(RxBus.getDefault(), "order");
                clicksOn();
            }
            if (server == null) {
                server = new ShopServer();
                server.start(0);
                System.setProperty(RetrofitHelper.BASE_URL_PROPERTY, server.url());
            }
            server.load(ShopServer.dataFile());
        } catch (IOException | ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        server.clear();
        return server;
    }

    /**
     * Lets the next tap through: ButterKnife drops a click while its static "enabled" flag is down, which a
     * message on the main looper raises again (lost when a test ends before idling), and the app's double-tap
     * guard keeps its last tap time across tests.
     */
    public static void clicksOn() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
            Field last = SystemUtil.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Logs the sample user in the way the login screen keeps the session. */
    public static void login() {
        SharedPreUtil.saveString("uid", "1001");
    }

    /** Runs the main looper until the condition holds, failing after five seconds. */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within 5 s");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Waits until the stand-in has received the named request, and returns the newest one of that name. */
    public static ShopServer.Request request(String name) {
        idleUntil(() -> last(name) != null);
        return last(name);
    }

    /** Lets the answers in flight arrive and be delivered on the main thread. */
    public static void settle() {
        long end = System.currentTimeMillis() + 300;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static void clearStatic(Object owner, String field) throws ReflectiveOperationException {
        Field f = owner.getClass().getDeclaredField(field);
        f.setAccessible(true);
        Object value = f.get(owner);
        if (value instanceof Map) {
            ((Map<?, ?>) value).clear();
        } else {
            ((Collection<?>) value).clear();
        }
    }

    private static ShopServer.Request last(String name) {
        ShopServer.Request found = null;
        for (ShopServer.Request r : server.requests()) {
            if (r.name.equals(name)) {
                found = r;
            }
        }
        return found;
    }
}
