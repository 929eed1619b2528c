// Stand-in for com.facebook.accountkit.AccountKitLoginResult (Facebook Account Kit, not served by
// any registry): the result AccountKitActivity returns. Written from this app's callers only.
package com.facebook.accountkit;

import android.os.Parcel;
import android.os.Parcelable;

public final class AccountKitLoginResult implements Parcelable {
    /** The result Intent's extra key under which AccountKitActivity puts this result. */
    public static final String RESULT_KEY = "com.facebook.accountkit.LoginResult";

    private final PhoneNumber phoneNumber;
    private final AccessToken accessToken;

    /** A result for a verified phone; its access token names that phone. */
    public AccountKitLoginResult(PhoneNumber phoneNumber) {
        this.phoneNumber = phoneNumber;
        this.accessToken = new AccessToken(phoneNumber);
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }

    @Override
    public String toString() {
        return "AccountKitLoginResult{" + phoneNumber + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(phoneNumber.getCountryCode());
        out.writeString(phoneNumber.getPhoneNumber());
    }

    public static final Parcelable.Creator<AccountKitLoginResult> CREATOR =
            new Parcelable.Creator<AccountKitLoginResult>() {
                @Override
                public AccountKitLoginResult createFromParcel(Parcel in) {
                    String countryCode = in.readString();
                    return new AccountKitLoginResult(new PhoneNumber(countryCode, in.readString(), null));
                }

                @Override
                public AccountKitLoginResult[] newArray(int size) {
                    return new AccountKitLoginResult[size];
                }
            };
}
