// Stand-in for com.facebook.accountkit.AccessToken (Facebook Account Kit, not served by any
// registry). Written from this app's callers only. The token format is the one agreed with the
// backend stand-in: "phone:" followed by the phone number as the user typed it.
package com.facebook.accountkit;

public final class AccessToken {
    public static final String TOKEN_PREFIX = "phone:";

    private final String token;

    AccessToken(PhoneNumber phoneNumber) {
        this.token = TOKEN_PREFIX + phoneNumber.getPhoneNumber();
    }

    public String getToken() {
        return token;
    }

    @Override
    public String toString() {
        return token;
    }
}
