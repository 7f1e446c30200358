package com.garsalix.teacher.common.util;

import android.util.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * HMAC-SHA1 request signatures.
 */
public class HmacSha1 {

    private static final String ALGORITHM = "HmacSHA1";

    /**
     * The HMAC-SHA1 of data under key, Base64-encoded without line breaks (28 characters). An
     * empty key cannot be used by the JCE and gives null, as does any other failure.
     */
    public static String getSignature(byte[] data, byte[] key) {
        try {
            // A new Mac is made on every call because a Mac instance keeps state between calls.
            Mac mac = Mac.getInstance(ALGORITHM);
            mac.init(new SecretKeySpec(key, ALGORITHM));
            byte[] rawHmac = mac.doFinal(data);
            // The 20-byte digest encodes to 28 characters ending in one "=" of padding. NO_WRAP
            // keeps it on one line.
            return Base64.encodeToString(rawHmac, Base64.NO_WRAP);
        } catch (Exception e) {
            return null;
        }
    }
}
