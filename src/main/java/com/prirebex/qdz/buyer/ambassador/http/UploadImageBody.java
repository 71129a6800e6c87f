/*
 * Streams a file as an OkHttp request body and reports how many bytes are written as it goes. The
 * Builder is the only place that sets the file, listener and content type. It wraps the body in a
 * one-part multipart form under the field name "file".
 */
package com.prirebex.qdz.buyer.ambassador.http;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.internal.Util;

import okio.Buffer;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * @Description:图片上传 提供可以监听上传进度监听的包装对象
 */

public class UploadImageBody extends RequestBody {
    private File mFile;
    private ProgressListener mListener;
    private String mContentType;
    /**
     * Set to true once the running byte count equals the file length.
     */
    private boolean uploadComplete;

    public UploadImageBody() {
    }

    @Override
    public MediaType contentType() {
        // mContentType is set only by Builder.buildPart, where it is "multipart/form-data".
        return MediaType.parse(mContentType);
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        Source source = null;
        try {
            source = Okio.source(mFile);
            Buffer buf = new Buffer();
            long has_write = 0;
            long read;
            // Reads up to 8192 bytes per pass until the source returns -1 at end of file.
            while ((read = source.read(buf, 8192)) != -1) {
                has_write += read;
                // Writing exactly read bytes empties buf, so the same buffer can be reused on the
                // next pass.
                sink.write(buf, read);
                // Flushing each chunk keeps the reported progress in step with the bytes handed to
                // the sink.
                sink.flush();
                if (null != mListener) {
                    // If every read returns a full 8192 bytes, a 20000-byte file reports 8192,
                    // 16384 and then 20000, each with a total of 20000.
                    mListener.onProgress(has_write, mFile.length());
                }
                if (has_write == mFile.length()) {
                    uploadComplete = true;
                }
            }
        } finally {
            Util.closeQuietly(source);
        }
    }

    @Override
    public long contentLength() {
        // The declared length is the file size, which matches the byte count that writeTo streams.
        return mFile.length();
    }

    public interface ProgressListener {
        void onProgress(long current, long total);

    }

    public static final class Builder {
       

        private String mFilePath;
        private ProgressListener mListener;

        public Builder() {
        }

        public Builder withFilePath(String mFilePath) {
            this.mFilePath = mFilePath;
            return this;
        }

       
        public Builder withListener(ProgressListener listener) {
            this.mListener = listener;
            return this;
        }

        private String getFileName() {
            return new File(this.mFilePath).getName();
        }

        /**
         * Builds a one-part MultipartBody only to take its single part at index 0, so the caller
         * can add that part to its own request.
         */
        public MultipartBody.Part buildPart() {
            UploadImageBody body = new UploadImageBody();
            body.mListener = mListener;
            body.mContentType = "multipart/form-data";
            body.mFile = new File(this.mFilePath);
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            try {
                // The file name is URL-encoded as UTF-8, so "my photo.jpg" is sent as
                // "my+photo.jpg".
                builder.addFormDataPart("file", URLEncoder.encode(getFileName(), "UTF-8"), body);
            } catch (UnsupportedEncodingException e) {
            }
            MultipartBody requestBody = builder.build();
            return requestBody.parts().get(0);
        }
    }
}
