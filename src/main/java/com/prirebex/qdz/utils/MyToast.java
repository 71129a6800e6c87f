package com.prirebex.qdz.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Short toasts. Safe to call from any thread: off the main thread the toast is posted to it.
 */
public class MyToast {

    public static void showShort(Context context, final String message) {
        if (context == null || message == null) {
            return;
        }
        final Context appContext = appContext(context);
        runOnMain(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(appContext, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static void showShort(Context context, final int resId) {
        if (context == null) {
            return;
        }
        final Context appContext = appContext(context);
        runOnMain(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(appContext, resId, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private static Context appContext(Context context) {
        Context app = context.getApplicationContext();
        return app != null ? app : context;
    }

    private static void runOnMain(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            new Handler(Looper.getMainLooper()).post(action);
        }
    }
}
