package com.prirebex.qdz.testing;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.prirebex.qdz.base.QdzApplication;

import java.io.File;
import java.io.IOException;
import java.util.function.BooleanSupplier;

import okhttp3.HttpUrl;

import shopserver.ShopServer;

/**
 * The shop's stand-in for screen tests: started once, with the app pointed at it, and a wait that
 * runs the main looper while the app's requests are answered on other threads.
 */
public final class Shop {

    private static ShopServer server;

    private Shop() {
    }

    /**
     * Starts the stand-in on a free port (once) and points the app's requests at it.
     */
    public static synchronized void start() {
        try {
            if (server == null) {
                server = ShopServer.start(0, new File(ShopServer.DATA_DIR));
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        System.setProperty("qdz.server", server.url());
        QdzApplication.serverUrl = HttpUrl.get(server.url());
    }

    /**
     * Runs the main looper until the condition holds.
     */
    public static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("the screen did not get there in 10 s");
    }
}
