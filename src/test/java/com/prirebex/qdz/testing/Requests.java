package com.prirebex.qdz.testing;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * The GET requests that the app sends while it is recorded, read off OkHttp's log (the clients'
 * logging interceptor writes each request line there); closing stops the recording.
 */
public final class Requests extends Handler implements AutoCloseable {

    private static final Logger HTTP_LOG = Logger.getLogger(OkHttpClient.class.getName());

    private final List<HttpUrl> sent = new CopyOnWriteArrayList<>();

    private Requests() {
    }

    public static Requests record() {
        Requests requests = new Requests();
        HTTP_LOG.addHandler(requests);
        return requests;
    }

    /**
     * The value of the query parameter in each request to a url whose path ends with path, in the
     * order they were sent (null where a request has none).
     */
    public List<String> asked(String path, String parameter) {
        List<String> values = new ArrayList<>();
        for (HttpUrl url : sent) {
            if (url.encodedPath().endsWith(path)) {
                values.add(url.queryParameter(parameter));
            }
        }
        return values;
    }

    public void clear() {
        sent.clear();
    }

    @Override
    public void publish(LogRecord record) {
        String line = record.getMessage();
        if (line.startsWith("--> GET ")) {
            sent.add(HttpUrl.get(line.substring(8).split(" ")[0]));
        }
    }

    @Override
    public void flush() {
    }

    @Override
    public void close() {
        HTTP_LOG.removeHandler(this);
    }
}
