/*
 * Computes MD5 digests as lowercase hex strings of 32 characters. getMD5Code hashes a string's
 * UTF-8 bytes and returns an empty string on any exception. md5ForFile streams a file through the
 * digest and returns null if the file is missing or reading fails. Both pad each byte to two hex
 * digits.
 */
package com.lorronex.ad.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Utils {

	public static String getMD5Code(String msg){
		try {
			MessageDigest digest = MessageDigest.getInstance("MD5");
			//用utf-8字节编码来更新md5的计算
			digest.update(msg.getBytes("utf-8"));
			//得到计算后的md5
			byte[] bytes = digest.digest();

			StringBuffer sb = new StringBuffer();
			for (int i = 0; i < bytes.length; i++) {
				//对byte进行一个与运算
				if(Integer.toHexString(0xFF & bytes[i]).length() == 1){
					sb.append("0");
					sb.append(Integer.toHexString(0xFF & bytes[i]));
				}else{
					sb.append(Integer.toHexString(0xFF & bytes[i]));
				}
			}
			return sb.toString();
		} catch (Exception e) {}
		return "";
	}

	/**
	 * 计算文件的md5值
	 */
	public static String md5ForFile(File file) {
		try {
			MessageDigest digest = MessageDigest.getInstance("MD5");
			FileInputStream inputStream = new FileInputStream(file);
			DigestInputStream dis = new DigestInputStream(inputStream, digest);
			byte[] buffer = new byte[1024];
			// The loop only drains the stream; DigestInputStream updates the digest with every
			// byte read.
			while (dis.read(buffer) > 0){
			}
			byte[] res = dis.getMessageDigest().digest();
			// Capacity is two hex characters per digest byte.
			StringBuilder sb = new StringBuilder(res.length << 1);
			for (byte re : res) {
				int v = re & 0xff;
				if (v < 16) {
					sb.append("0");
				}
				sb.append(Integer.toHexString(v));
			}
			String md5Str = sb.toString();
			return md5Str;
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}

}
