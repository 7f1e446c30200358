package com.garsalix.teacher;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * The host's part: Robolectric parses a "numeric" address by resolving it, so that a host name such
 * as localhost counts as an IP address. Android parses address literals only. The OSS SDK asks this
 * of its endpoint, and sends an IP endpoint's requests without a Host header.
 */
@Implements(className = "libcore.net.InetAddressUtils", isInAndroidSdk = false, minSdk = 29)
public class ShadowNumericAddresses {

    @Implementation
    protected static InetAddress parseNumericAddressNoThrow(String address) {
        // Only digits and dots, or hex digits with a colon, get through, so a host name such as
        // localhost returns null without a lookup, as on Android.
        if (address == null || !address.matches("[0-9.]+|[0-9A-Fa-f.]*:[0-9A-Fa-f:.%]*")) {
            return null;
        }
        try {
            return InetAddress.getByName(address);
        } catch (UnknownHostException e) {
            // A literal that does not parse gives null instead of throwing, matching the NoThrow
            // contract.
            return null;
        }
    }
}
