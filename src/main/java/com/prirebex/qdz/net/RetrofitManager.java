/*
 * Builds and caches Retrofit clients that expose ApiService, one for each pair of base URL and
 * read timeout. Each static factory first writes shared static settings: the request type, base
 * URL, timeout and view. initRetrofit then either finds a cached Retrofit whose URL and timeout
 * match or runs the constructor, and the constructor reads those same statics to configure OkHttp
 * and Retrofit. The settings must therefore be written before initRetrofit is called. Every
 * manager shares one disk cache.
 */
package com.prirebex.qdz.net;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.prirebex.qdz.base.BaseView;
import com.prirebex.qdz.base.QdzApplication;
import com.prirebex.qdz.constant.ApiService;
import com.prirebex.qdz.net.fastjson.FastJsonConverterFactory;
import com.prirebex.qdz.net.fastjson.StringNullAdapter;
import com.prirebex.qdz.net.interceptor.MyCacheInterceptor;
import com.prirebex.qdz.net.interceptor.ServerInterceptor;
import com.prirebex.qdz.net.interceptor.TokenInterceptor;

import java.io.File;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class RetrofitManager {

    private static RetrofitManager mApiRetrofit;
    /**
     * initRetrofit assumes that index i in both lists refers to the same client. The constructor
     * appends to mRetrofitList, and initRetrofit appends the new manager right after, so building
     * a manager by any other path would shift the pairing.
     */
    private static List<RetrofitManager> mApiRetrofitList = new ArrayList<>();
    private static List<Retrofit> mRetrofitList = new ArrayList<>();
    private ApiService apiServer;
    public static String mBASE_URL = "https://api.example/";      //正式

    private static BaseView mBaseView = null;
    private Retrofit retrofit;
    private Gson gson;
    private String TAG = "ApiRetrofit";
    private static int DEFAULT_TIMEOUT = 15; //超时时间15s
    /**
     * The factories set this before initRetrofit, and the constructor reads it through getType to
     * choose the client setup.
     */
    private static volatile Type mType = Type.BASE;
    File cacheDir;
    Cache cache;
    private static Cache sCache;

    public enum Type {
        //网络请求类型
        FILE(), BASE(), BASE_URL()
    }

    public Type getType() {
        return mType;
    }

    public static void setType(Type mType) {
        RetrofitManager.mType = mType;
    }

    public RetrofitManager() {
        cacheDir = new File(QdzApplication.mContext.getCacheDir(), "HttpCaches");
        // The Cache is created once and reused by every later manager, so all clients write into
        // the same HttpCaches directory, limited to 10 * 1024 * 1024 = 10485760 bytes.
        if (sCache == null) {
            sCache = new Cache(
                    //设置缓存目录
                    cacheDir,
                    //设置缓存大小：10M
                    10 * 1024 * 1024);
        }
        cache = sCache;

        // Application interceptors run in the order they are added, so the logging interceptor
        // sees the request after ServerInterceptor and TokenInterceptor. MyCacheInterceptor is
        // added both as an application and as a network interceptor, so it runs on both sides of
        // the cache.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addInterceptor(new ServerInterceptor())
                .addInterceptor(new TokenInterceptor())
                //添加拦截器
                .addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))//日志,所有的请求响应度看到
                .addInterceptor(new MyCacheInterceptor())
                .addNetworkInterceptor(new MyCacheInterceptor())
                .cache(cache) //添加缓存
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS) //连接超时
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS) //写入超时
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS) //读取超时
                .retryOnConnectionFailure(true);

        // FILE clients get no extra setup. BASE and BASE_URL clients get ApiDns, so IPv4 addresses
        // are tried first.
        switch (getType()) {
            case FILE:
                initFileClient(builder);
                break;
            case BASE:
            case BASE_URL:
                initDefaultClient(builder);
                break;
            default:
                break;
        }

        // Retrofit rejects a base URL that does not end in '/'. initRetrofit later compares
        // mBASE_URL against this Retrofit's baseUrl().toString().
        retrofit = new Retrofit.Builder()
                //设置服务器路径
                .baseUrl(mBASE_URL)
                .addConverterFactory(FastJsonConverterFactory.create())
                //添加回调库，采用RxJava
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(builder.build())
                .build();
        apiServer = retrofit.create(ApiService.class);

        mRetrofitList.add(retrofit);
    }

    public void initFileClient(OkHttpClient.Builder builder) {
    }

    public void initDefaultClient(OkHttpClient.Builder builder) {
        //设置 Dns
        builder.dns(new ApiDns());
    }

    /**
     * Restores the default URL and timeout and clears the view.
     */
    public static RetrofitManager getInstance() {
        setType(Type.BASE);
        mBaseView = null;
        mBASE_URL = "https://api.example/";
        DEFAULT_TIMEOUT = 15;
        return initRetrofit();
    }

    /**
     * Lazily builds one Gson per manager with StringNullAdapter registered for String. The
     * Retrofit built in the constructor uses the FastJson converter, not this Gson.
     */
    public Gson buildGson() {
        if (gson == null) {
            gson = new GsonBuilder()
                    .registerTypeAdapter(String.class, new StringNullAdapter())
                    .create();
        }
        return gson;
    }

    /**
     * The view is held in a static field only while the instance is obtained.
     */
    public static RetrofitManager getFileInstance(BaseView view) {
        setType(Type.FILE);
        mBaseView = view;
        mBASE_URL = "https://api.example/file/";
        DEFAULT_TIMEOUT = 15;

        RetrofitManager manager = initRetrofit();
        mBaseView = null;
        return manager;
    }

    /**
     * 使用指定的 baseUrl 获取实例，为空时使用默认地址
     *
     * @param baseUrl
     * @return
     */
    public static RetrofitManager getBaseUrlInstance(String baseUrl) {
        setType(Type.BASE_URL);
        mBaseView = null;
        // A null or empty baseUrl falls back to the default address. If that client already
        // exists, getBaseUrlInstance(null) returns the same manager as getInstance().
        if (!TextUtils.isEmpty(baseUrl)) {
            mBASE_URL = baseUrl;
        } else {
            mBASE_URL = "https://api.example/";
        }
        DEFAULT_TIMEOUT = 15;
        return initRetrofit();
    }

    /**
     * The connect, write and read timeouts are all set to time seconds. initRetrofit matches the
     * client as time * 1000 milliseconds, so a time of 30 matches a client whose readTimeoutMillis
     * is 30000.
     */
    public static RetrofitManager getBaseUrlInstance(String baseUrl, int time) {
        setType(Type.BASE_URL);
        mBaseView = null;
        if (!TextUtils.isEmpty(baseUrl)) {
            mBASE_URL = baseUrl;
        } else {
            mBASE_URL = "https://api.example/";
        }
        DEFAULT_TIMEOUT = time;
        return initRetrofit();
    }

    /**
     * Instances are cached by base URL, compared as exact strings against the URL Retrofit
     * normalized, and by timeout. A cached client keeps the type it was built with. For example,
     * getBaseUrlInstance(url, 30) after getBaseUrlInstance(url) builds a 30-second client.
     */
    private static RetrofitManager initRetrofit() {
        int index = -1;
        for (int i = 0; i < mRetrofitList.size(); i++) {
            String url = mRetrofitList.get(i).baseUrl().toString();
            // The cast holds because the constructor always passes an OkHttpClient to
            // Retrofit.Builder.client.
            if (mBASE_URL.equals(url) && ((OkHttpClient) mRetrofitList.get(i).callFactory()).readTimeoutMillis() == DEFAULT_TIMEOUT * 1000) {
                index = i;
                break;
            }
        }

        if (index == -1) {
            // Only construction and registration run inside the lock. The scan above runs before
            // the lock is taken.
            synchronized (Object.class) {
                mApiRetrofit = new RetrofitManager();
                mApiRetrofitList.add(mApiRetrofit);
                return mApiRetrofit;
            }
        } else {
            return mApiRetrofitList.get(index);
        }
    }

    /**
     * Returns the ApiService proxy created for this manager's base URL and timeout.
     */
    public ApiService getApiService() {
        return apiServer;
    }

    private static SSLSocketFactory createSSLSocketFactory() {
        SSLSocketFactory ssfFactory = null;
        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            sc.init(null, new TrustManager[]{new TrustAllManager()}, new SecureRandom());
            ssfFactory = sc.getSocketFactory();
        } catch (Exception e) {
        }

        return ssfFactory;
    }

    private static class TrustAllManager implements X509TrustManager {

        @Override
        public void checkClientTrusted(X509Certificate[] x509Certificates, String s) throws CertificateException {
        }

        @Override
        public void checkServerTrusted(X509Certificate[] x509Certificates, String s) throws CertificateException {
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return null;
        }
    }
}
