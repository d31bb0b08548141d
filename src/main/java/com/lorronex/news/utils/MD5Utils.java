/*
 * Computes MD5 digests of strings and files and writes them as lowercase hexadecimal: 32
 * characters for the 16-byte digest.
 */
package com.lorronex.news.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Utils {
    /**
     * 获取md5加密
     */
    public static String getMD5Code(String val) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // The string is hashed as UTF-8 bytes. Any exception, including one from a null
            // argument, makes the method return an empty string.
            digest.update(val.getBytes("utf-8"));
            byte[] m = digest.digest();
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < m.length; i++) {
                // A byte below 0x10 gives only one hex digit, so a "0" is put in front. For
                // example, 0x0A becomes "0a" rather than "a", which keeps every byte at two
                // characters.
                if (Integer.toHexString(m[i] & 0xFF).length() == 1) {
                    sb.append("0").append(Integer.toHexString(0xFF & m[i]));
                } else {
                    sb.append(Integer.toHexString(0xFF & m[i]));
                }
            }
            return sb.toString();
        } catch (Exception ignore) {
            return "";
        }
    }

    /**
     * 计算文件的MD5
     */
    public static String md5ForFile(File file) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            FileInputStream in = new FileInputStream(file);
            // Closing the DigestInputStream also closes the file stream. Reading updates the
            // digest as it goes, so the loop only drains the file in 1024-byte chunks until read
            // returns -1 at end of file.
            try (DigestInputStream digestInput = new DigestInputStream(in, md)) {
                byte[] buffer = new byte[1024];
                int n;
                do {
                    n = digestInput.read(buffer);
                } while (n > 0);

                byte[] result = digestInput.getMessageDigest().digest();
                StringBuilder sb = new StringBuilder(result.length * 2);
                for (byte b : result) {
                    int t = b & 0xFF;
                    if (t < 16) {
                        sb.append('0');
                    }
                    sb.append(Integer.toHexString(t));
                }
                return sb.toString();
            }

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // A missing file, a missing algorithm or a read error is printed and gives null, unlike
        // getMD5Code, which gives an empty string.
        return null;
    }



}
