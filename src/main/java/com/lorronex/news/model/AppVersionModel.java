/*
 * Data holder for one published version: its name, numeric code, download link, size, force flag
 * and description, all set through setters.
 */
package com.lorronex.news.model;

/**
 * A published app version as the "my" page's update dialog uses it.
 */
public class AppVersionModel {

    private String version;
    /**
     * Version code, compared with the installed one.
     */
    private int code;
    private String apkUrl;
    /**
     * APK size in bytes.
     */
    private long length;
    /**
     * Defaults to false when never set.
     */
    private boolean force;
    private String description;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public int getCode() {
        return code;
    }

    /**
     * Defaults to 0 until this is called.
     */
    public void setCode(int code) {
        this.code = code;
    }

    public String getApkUrl() {
        return apkUrl;
    }

    public void setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
    }

    public long getLength() {
        return length;
    }

    /**
     * Bytes, e.g. 10485760 for a 10 MiB package; 0 when never set.
     */
    public void setLength(long length) {
        this.length = length;
    }

    public boolean isForce() {
        return force;
    }

    public void setForce(boolean force) {
        this.force = force;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Stored as given, without trimming.
     */
    public void setDescription(String description) {
        this.description = description;
    }
}
