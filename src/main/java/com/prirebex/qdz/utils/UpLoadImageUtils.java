package com.prirebex.qdz.utils;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Builds the multipart file part of an image upload.
 */
public class UpLoadImageUtils {

    /**
     * The file at path as the form part "file" (type image/jpg), named after the file.
     */
    public MultipartBody.Part getUpImageUtils(String path) {
        File file = new File(path);
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), file);
        return MultipartBody.Part.createFormData("file", file.getName(), requestBody);
    }
}
