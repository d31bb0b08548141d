/*
 * Stand-in for com.download.library.Extra (Justson's Downloader), which no registry here serves:
 * what is known about one download, here its file's MD5.
 */
package com.download.library;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

public class Extra {
    private final File file;

    Extra(File file) {
        this.file = file;
    }

    /** Lower-case hex MD5 of the downloaded file, or "" when it cannot be read. */
    public String getFileMD5() {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                digest.update(buffer, 0, n);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
