/*
 * Builds request signatures: md5 hashes a string into uppercase hex, and joinParams sorts
 * parameter strings, joins them with & and appends a fixed key.
 */
package com.lantatro.dbac.util;

import java.security.MessageDigest;
import java.util.Arrays;

/**
 * 签名工具类
 */
public class SignUtil {

    // md5加密
    public static String md5(String src) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(src.getBytes("UTF-8"));
            byte[] result = messageDigest.digest();

            StringBuilder sb = new StringBuilder();
            for (byte b : result) {
                // Each digest byte becomes two uppercase hex digits, so the 16-byte MD5 digest
                // yields a 32-character string.
                sb.append(String.format("%02X", b));
            }
            String reString = sb.toString().toUpperCase();
            return reString;
        } catch (Exception e) {
            // Any failure, including a null src, is printed and produces an empty string instead
            // of an exception.
            e.printStackTrace();
            return "";
        }

    }

    public static String joinParams(String[] params) {
        // Sorts the caller's array in place, so its order has changed after the call; a null array
        // throws NullPointerException.
        Arrays.sort(params);
        StringBuffer reString = new StringBuffer();
        for (int i = 0; i < params.length; i++) {
            if (i != (params.length - 1)) {
                reString.append(params[i] + "&");
            } else {
                // For example, {"b=2", "a=1"} becomes a=1&b=2&key= followed by the fixed key; an
                // empty array gives an empty string with no key part at all.
                reString.append(params[i] + "&key=" + "SIGN_KEY_PLACEHOLDER");
            }
        }
        return reString.toString();
    }

}
