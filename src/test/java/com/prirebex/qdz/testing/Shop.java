package com.prirebex.qdz.testing;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.prirebex.qdz.base.QdzApplication;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.JSONPath;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import butterknife.internal.DebouncingOnClickListener;

import io.reactivex.Scheduler;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import okhttp3.HttpUrl;

import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import shopserver.ShopServer;

/**
 * The shop's stand-in for screen tests: started once, with the app pointed at it, and a wait that
 * runs the main looper while the app's requests are answered on other threads.
 */
public final class Shop {

    private static ShopServer server;

    /**
     * The app's background work since the last start(): its requests run there (BasePresenter
     * subscribes them on Schedulers.io()), each counted from the moment it is asked for until its
     * answer is posted to the main looper. Each start() begins a new count, so work that an
     * earlier test left running is not counted in.
     */
    private static volatile AtomicInteger openWork = new AtomicInteger();
    private static final ExecutorService IO = Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task, "counted-io");
        thread.setDaemon(true);
        return thread;
    });
    private static final Scheduler COUNTED_IO = Schedulers.from(task -> {
        AtomicInteger count = openWork;
        count.incrementAndGet();
        IO.execute(() -> {
            try {
                task.run();
            } finally {
                count.decrementAndGet();
            }
        });
    });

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
        openWork = new AtomicInteger();
        RxJavaPlugins.setIoSchedulerHandler(io -> COUNTED_IO);
        // ButterKnife lets one tap through each pass of the main looper and opens again on the next
        // pass: a test that ended straight after a tap would leave it shut for the tests after it.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    /**
     * Runs the main looper until every request the app has sent is answered and the answers have
     * reached the screen.
     */
    public static void quiet() {
        until(Shop::answered);
        runFor(200);
    }

    private static boolean answered() {
        // Read in this order: work that has ended has posted its answer before it is counted off.
        return openWork.get() <= 0 && shadowOf(Looper.getMainLooper()).isIdle();
    }

    /**
     * Starts a stand-in over a copy of its data in dir, whose answers a test may change (see
     * answer), and points the app's requests at it; the caller stops it.
     */
    public static ShopServer startOnCopy(File dir) throws IOException {
        Path from = Paths.get(ShopServer.DATA_DIR);
        try (Stream<Path> files = Files.walk(from)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                Path to = dir.toPath().resolve(from.relativize(file).toString());
                if (Files.isDirectory(file)) {
                    Files.createDirectories(to);
                } else {
                    Files.copy(file, to);
                }
            }
        }
        ShopServer copy = ShopServer.start(0, dir);
        QdzApplication.serverUrl = HttpUrl.get(copy.url());
        return copy;
    }

    /**
     * Points the app back at the shop's stand-in, lets a copy answer what it was sent, and stops
     * it: no later request reaches a stopped copy.
     */
    public static void stop(ShopServer copy) {
        QdzApplication.serverUrl = HttpUrl.get(server.url());
        waitFor(Shop::answered);
        copy.stop();
    }

    /**
     * Sets, in the answer to the url path in dir, the value at each JSONPath: pairs of path and
     * value, such as "$.data.tradeType", 1; a null value removes the path.
     */
    public static void answer(File dir, String urlPath, Object... pathsAndValues) throws IOException {
        Path file = dir.toPath().resolve(urlPath + ".json");
        JSONObject json = JSON.parseObject(new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
        for (int i = 0; i < pathsAndValues.length; i += 2) {
            if (pathsAndValues[i + 1] == null) {
                JSONPath.remove(json, (String) pathsAndValues[i]);
            } else {
                JSONPath.set(json, (String) pathsAndValues[i], pathsAndValues[i + 1]);
            }
        }
        Files.write(file, JSON.toJSONString(json).getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Closes a screen once the work it posts to itself after a delay has run: the merchant host's
     * order page builds its tabs 200 ms after it is made (MerchantOrderFragment.ThreadUI), and
     * would find its views gone, in the next test, if the host closed before.
     */
    public static void close(ActivityController<?> controller) {
        runFor(500);
        controller.pause().stop().destroy();
    }

    private static void runFor(long millis) {
        long end = System.currentTimeMillis() + millis;
        until(() -> System.currentTimeMillis() > end);
    }

    /**
     * Runs the main looper until the condition holds.
     */
    public static void until(BooleanSupplier condition) {
        if (!waitFor(condition)) {
            fail("the screen did not get there in 10 s");
        }
    }

    private static boolean waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return false;
    }
}
