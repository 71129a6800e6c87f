package com.prirebex.qdz.base;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import okhttp3.HttpUrl;

/**
 * The app: keeps the application context for the code that has none at hand, and starts the
 * libraries it serves.
 */
public class QdzApplication extends Application {

    public static Context mContext;
    /**
     * The server that every request goes to, from the system property qdz.server (for example
     * the shop's stand-in at http://127.0.0.1:8080/), or null for the URLs the code names.
     */
    public static HttpUrl serverUrl;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
        Utils.init(this);
        // Every refresh layout gets the classic header and footer unless its screen sets its own.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
        String server = System.getProperty("qdz.server");
        serverUrl = server == null ? null : HttpUrl.get(server);
    }

    public static Context getContext() {
        return mContext;
    }
}
