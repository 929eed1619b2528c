// Stand-in for com.facebook.accountkit.PhoneNumber (Facebook Account Kit, not served by any
// registry): a phone number with the country code it was entered under. Written from this app's
// callers only.
package com.facebook.accountkit;

public final class PhoneNumber {
    private final String countryCode;
    private final String phoneNumber;
    private final String countryCodeIso;

    public PhoneNumber(String countryCode, String phoneNumber, String countryCodeIso) {
        this.countryCode = countryCode;
        this.phoneNumber = phoneNumber;
        this.countryCodeIso = countryCodeIso;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    @Override
    public String toString() {
        return (countryCode == null ? "" : "(" + countryCode + ") ") + phoneNumber
                + (countryCodeIso == null ? "" : " " + countryCodeIso);
    }
}
