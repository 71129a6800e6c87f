package com.prirebex.qdz.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import shopserver.ShopServer;

/**
 * The start command (README, "Start"): the host's part of starting the app as its user does. It
 * starts the shop's stand-in on a free port of this machine, points the app at it (qdz.server),
 * launches an activity under Robolectric as {@code am start} does (MainActivity unless a class
 * is given; extras as am takes them: --es/--ei/--el/--ez key value), then prints the texts the
 * screen shows and writes a picture of it to target/start.png.
 */
public class Start {

    public static void main(String[] args) throws Exception {
        ShopServer server = ShopServer.start(0, new File(ShopServer.DATA_DIR));
        System.setProperty("qdz.server", server.url());
        System.setProperty("qdz.start", String.join("\n", args));
        Result result = new JUnitCore().run(Screen.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        server.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * The screen, in Robolectric's sandbox; its arguments come through the qdz.start property.
     * Robolectric's default graphics mode (LEGACY) draws nothing, so this one draws natively.
     */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Screen {

        @Test
        public void show() throws Exception {
            String[] args = System.getProperty("qdz.start").isEmpty() ? new String[0] : System.getProperty("qdz.start").split("\n");
            int first = args.length > 0 && !args[0].startsWith("--") ? 1 : 0;
            String name = first == 1 ? args[0] : ".buyer.common.MainActivity";
            Intent intent = new Intent(Intent.ACTION_MAIN).setClassName(RuntimeEnvironment.getApplication(),
                    name.startsWith(".") ? "com.prirebex.qdz" + name : name);
            for (int i = first; i + 2 < args.length; i += 3) {
                String key = args[i + 1];
                String value = args[i + 2];
                switch (args[i]) {
                    case "--ei": intent.putExtra(key, Integer.parseInt(value)); break;
                    case "--el": intent.putExtra(key, Long.parseLong(value)); break;
                    case "--ez": intent.putExtra(key, Boolean.parseBoolean(value)); break;
                    default: intent.putExtra(key, value);
                }
            }
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            // The screen's requests are answered on other threads: run the main looper until the
            // texts stay the same for three seconds (at most 20 s).
            View root = activity.getWindow().getDecorView();
            List<String> texts = texts(root);
            long end = System.currentTimeMillis() + 20_000;
            long still = System.currentTimeMillis();
            while (System.currentTimeMillis() < end && System.currentTimeMillis() - still < 3_000) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
                List<String> now = texts(root);
                if (!now.equals(texts)) {
                    texts = now;
                    still = System.currentTimeMillis();
                }
            }
            System.out.println("== " + type.getName());
            for (String text : texts) {
                System.out.println(text);
            }
            Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(picture));
            File file = new File("target/start.png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("== picture: " + file.getAbsolutePath());
        }

        private static List<String> texts(View view) {
            List<String> texts = new ArrayList<>();
            // Only what is on the screen: shown, and not scrolled or paged out of it.
            if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
                return texts;
            }
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                texts.add(((TextView) view).getText().toString());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
                }
            }
            return texts;
        }
    }
}
