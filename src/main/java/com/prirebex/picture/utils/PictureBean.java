package com.prirebex.picture.utils;

/**
 * One picked picture, as handed to the selector listeners.
 */
public class PictureBean {

    private final String compressPath;

    public PictureBean(String compressPath) {
        this.compressPath = compressPath;
    }

    /**
     * Absolute path of the app's own copy of the picture (in the cache dir), ready to show or
     * upload as a File.
     */
    public String getCompressPath() {
        return compressPath;
    }
}
