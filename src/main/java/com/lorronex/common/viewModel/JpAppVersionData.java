package com.lorronex.common.viewModel;

import java.io.Serializable;

/**
 * One release from the version file: version name, APK path, build (version code), APK size in
 * bytes and force ("1" for a forced update).
 */
public class JpAppVersionData implements Serializable {
    private String version;
    private String path;
    /**
     * build and size default to 0 when not filled.
     */
    private int build;
    private long size;
    /**
     * Kept as text, so callers compare strings. An absent value stays null.
     */
    private String force;

    public String getVersion() {
        return version;
    }

    public String getPath() {
        return path;
    }

    public int getBuild() {
        return build;
    }

    public long getSize() {
        return size;
    }

    public String getForce() {
        return force;
    }
}
