/*
 * Adds the stored token and a client-type header to each request, throttles repeated calls to the
 * same URL, and logs the request line, the request body and the response body. A static map shared
 * by every instance records, per URL, the time a request came in. The entry is set before proceed
 * and removed once the response has been logged or the call has thrown.
 */
package com.prirebex.qdz.net.interceptor;

import com.blankj.utilcode.util.SPStaticUtils;
import com.prirebex.qdz.base.QdzApplication;
import com.prirebex.qdz.utils.MyLog;
import com.prirebex.qdz.utils.MyToast;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

/**
 * Title:  MyInterceptor
 *
 * @Description: 自定义拦截器
 */
public class MyInterceptor implements Interceptor {

    private static final int MIN_DELAY_TIME = 15000;
    /**
     * Keyed by the full URL including the query string, so two requests that differ only in a
     * query parameter are throttled separately.
     */
    private static Map<String, Long> timeCount = new ConcurrentHashMap<>();

    @Override
    public Response intercept(Chain chain) throws IOException {
        String token = SPStaticUtils.getString("token");
        Request originRequest = chain.request();
        Request.Builder builder = originRequest.newBuilder();
        // A missing token is sent as an empty Authorization header rather than being left out.
        builder.addHeader("Authorization", token == null ? "" : token);
        builder.addHeader("reqSrc", "a");//reqSrc:客户端类型,a表示android
        Request.Builder requestBuilder = builder;
        Request request = requestBuilder.build();
        // This check runs before proceed, so a cancelled call is never sent. The request that set
        // the key removes it before returning, or when it fails, so an entry only exists while an
        // earlier request to the same URL is still inside this method. A repeat within 15000 ms
        // of that earlier request cancels the call and shows a toast.
        long continuousTime = getTimeCount(request.url().toString());
        // getTimeCount returns 0 when the URL has no entry, and in that case this request records
        // its own start time. An entry older than the window, for example one 20000 ms old, is
        // removed, and the request goes on without recording a new one.
        if (continuousTime == 0L) {
            setTimeCount(request.url().toString());
        } else if (System.currentTimeMillis() - continuousTime < 15000L) {
            // 在时间范围内之内，不作处理，防止在短时间内重复提交数据
            chain.call().cancel();
            MyToast.showShort(QdzApplication.mContext, "您的操作过于频繁，稍后重试!");
        } else {
            // 在时间范围之外，清除Key
            removeKey(request.url().toString());
        }

        Response response = null;
        try {
            response = chain.proceed(request);
        } catch (Exception e) {
            // Only the request that created the entry removes it on failure. The exception is
            // rethrown unchanged.
            if (continuousTime == 0L) {
                removeKey(request.url().toString());
            }
            throw e;
        }

        MyLog.d("qdz_http", "请求方法和地址：" + request.method() + " ：" + request.url().toString(), true);

        RequestBody requestBody = request.body();
        if (requestBody != null) {
            StringBuilder sb = new StringBuilder();
            sb.append("Request Body [");
            Buffer buffer = new Buffer();
            // writeTo reads the body a second time into a separate Buffer, only for logging. The
            // request has already been sent above.
            requestBody.writeTo(buffer);

            Charset charset = Charset.forName("UTF-8");
            MediaType contentType = requestBody.contentType();
            // The charset falls back from the request's Content-Type to the response's
            // Content-Type, then to UTF-8. When neither has a content type, only the empty
            // brackets are logged.
            if (contentType != null) {
                charset = contentType.charset(charset);
            } else if (response != null) {
                ResponseBody body = response.body();
                if (body != null) {
                    contentType = body.contentType();
                }
                if (contentType != null) {
                    charset = contentType.charset(charset);
                }
            }

            if (contentType != null) {
                // A body that looks binary is logged by type and length only.
                if (isPlaintext(buffer)) {
                    if (charset != null) {
                        sb.append(buffer.readString(charset));
                    }
                    sb.append(" (Content-Type = ");
                    sb.append(contentType.toString());
                    sb.append(",");
                    sb.append(requestBody.contentLength());
                    sb.append("-byte body)");
                } else {
                    sb.append(" (Content-Type = ");
                    sb.append(contentType.toString());
                    sb.append(",binary ");
                    sb.append(requestBody.contentLength());
                    sb.append("-byte body omitted)");
                }
            }
            sb.append("]");
            MyLog.d("qdz_http", "请求参数：" + sb.toString(), true);
        }

        ResponseBody responseBody1 = Objects.requireNonNull(response).body();
        if (responseBody1 != null) {
            BufferedSource source = responseBody1.source();
            // This buffers the whole response body. Reading a clone of the buffer leaves the bytes
            // in place for the caller to read.
            source.request(Long.MAX_VALUE);
            Buffer buffer = source.buffer();
            // Here the fallback charset is the platform default, unlike the UTF-8 fallback used
            // for the request body.
            Charset charset = Charset.defaultCharset();

            MediaType mediaType = responseBody1.contentType();
            if (mediaType != null) {
                charset = mediaType.charset(charset);
            }

            if (charset != null) {
                MyLog.json("qdz_http", buffer.clone().readString(charset));
            }
        }
        // The entry is cleared after every response that reaches this point, even when another
        // request created it.
        removeKey(request.url().toString());
        return response;
    }

    private static boolean isPlaintext(Buffer buffer) {
        try {
            Buffer prefix = new Buffer();
            // Samples at most the first 64 bytes and decodes up to 16 UTF-8 code points. Any
            // control character other than whitespace marks the body as binary: for example, a
            // form body a=1&b=2 passes, while a body starting with a 0x00 byte fails. A multi-byte
            // character cut off at the 64-byte limit raises EOFException, which returns false.
            long byteCount = buffer.size() < 64L ? buffer.size() : 64L;
            buffer.copyTo(prefix, 0L, byteCount);

            for (int i = 0; i < 16; ++i) {
                if (prefix.exhausted()) {
                    break;
                }

                int codePoint = prefix.readUtf8CodePoint();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }

            return true;
        } catch (EOFException e) {
            return false;
        }
    }

    /**
     * 刷新操作时间
     *
     * @param url
     */
    private void setTimeCount(String url) {
        long date = System.currentTimeMillis();
        timeCount.put(url, date);
    }

    /**
     * 获取操作时间
     *
     * @param url
     * @return
     */
    private long getTimeCount(String url) {
        long time = 0L;
        try {
            // For a missing key, get returns null and unboxing it throws. The catch turns that
            // into 0.
            time = timeCount.get(url);
        } catch (Exception e) {

        }
        return time;
    }

    /**
     * 移除Key
     *
     * @param url
     */
    private void removeKey(String url) {
        Long time = timeCount.get(url);
        // Removes only entries with a non-zero time. A missing key leaves the map unchanged.
        if (time != null && time != 0L) {
            timeCount.remove(url);
        }
    }
}
