package com.lorronex.common.network.entity;

import java.io.Serializable;

/**
 * The server's answer for an uploaded file: where it is (url, virtualPath), its size, the first
 * frame of a video and the image's properties (width, height).
 */
public class UpdateEntity implements Serializable {
    private String url;
    private String virtualPath;
    /**
     * Size as an int.
     */
    private int fileSize;
    /**
     * First frame of an uploaded video.
     */
    private String firstFrame;
    /**
     * Width and height of an uploaded image. Both stay 0 when the answer lacks them.
     */
    private Properties properties;

    public String getUrl() {
        return url;
    }

    public String getVirtualPath() {
        return virtualPath;
    }

    public int getFileSize() {
        return fileSize;
    }

    public String getFirstFrame() {
        return firstFrame;
    }

    public Properties getProperties() {
        return properties;
    }

    public static class Properties implements Serializable {
        private int width;
        private int height;

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }
}
