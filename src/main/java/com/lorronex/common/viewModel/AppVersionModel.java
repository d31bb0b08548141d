package com.lorronex.common.viewModel;

/**
 * A published app version as StaticViewModel hands it to the page: version name, APK url, version
 * code, APK size in bytes and whether the update is forced.
 */
public class AppVersionModel {
    /**
     * Until a setter runs, version and apkUrl are null, code and length are 0, and force is false.
     */
    private String version;
    private String apkUrl;
    private int code;
    private long length;
    private boolean force;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getApkUrl() {
        return apkUrl;
    }

    public void setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public long getLength() {
        return length;
    }

    public void setLength(long length) {
        this.length = length;
    }

    /**
     * force is a plain boolean here, not the text form used by JpAppVersionData.
     */
    public boolean isForce() {
        return force;
    }

    public void setForce(boolean force) {
        this.force = force;
    }
}
