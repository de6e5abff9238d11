package com.gs.android.base.utils;

/**
 * Standard Base64 (RFC 4648 alphabet, padded, one line).
 */
public class Base64 {

    public static String encode(byte[] data) {
        return android.util.Base64.encodeToString(data, android.util.Base64.NO_WRAP);
    }
}
