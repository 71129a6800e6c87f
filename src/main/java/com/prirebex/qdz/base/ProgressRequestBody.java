/*
 * Streams a file as an OkHttp request body and, while writing it, posts the percentage written so
 * far to the view's onProgress on the main thread.
 */
package com.prirebex.qdz.base;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * An upload body for a file that reports how much of it was written, in percent, to the view
 * on the main thread.
 */
public class ProgressRequestBody extends RequestBody {

    private final File file;
    private final MediaType mediaType;
    private final BaseView view;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ProgressRequestBody(File file, String mediaType, BaseView view) {
        this.file = file;
        this.mediaType = MediaType.parse(mediaType);
        this.view = view;
    }

    @Override
    public MediaType contentType() {
        return mediaType;
    }

    @Override
    public long contentLength() {
        return file.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        long total = contentLength();
        long written = 0;
        try (Source source = Okio.source(file)) {
            Buffer buffer = new Buffer();
            long read;
            // Each pass reads up to 8192 bytes; with full chunks a 20000-byte file reports 40, 81
            // and 100, since 8192*100/20000 truncates to 40.
            while ((read = source.read(buffer, 8192)) != -1) {
                sink.write(buffer, read);
                written += read;
                // A zero-length file skips progress, so the division never divides by zero; each
                // chunk read posts one callback.
                if (view != null && total > 0) {
                    int progress = (int) (written * 100 / total);
                    mainHandler.post(() -> view.onProgress(progress));
                }
            }
        }
    }
}
