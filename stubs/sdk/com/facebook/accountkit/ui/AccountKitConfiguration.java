// Stand-in for com.facebook.accountkit.ui.AccountKitConfiguration (Facebook Account Kit, not served
// by any registry): what AccountKitActivity is asked to do, passed to it as a Parcelable extra.
// Written from this app's callers only.
package com.facebook.accountkit.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.accountkit.PhoneNumber;

public final class AccountKitConfiguration implements Parcelable {
    final LoginType loginType;
    final AccountKitActivity.ResponseType responseType;
    final String defaultCountryCode;
    final PhoneNumber initialPhoneNumber;

    AccountKitConfiguration(LoginType loginType, AccountKitActivity.ResponseType responseType,
                            String defaultCountryCode, PhoneNumber initialPhoneNumber) {
        this.loginType = loginType;
        this.responseType = responseType;
        this.defaultCountryCode = defaultCountryCode;
        this.initialPhoneNumber = initialPhoneNumber;
    }

    /** The country code the number is entered under: the initial number's, else the default. */
    String countryCode() {
        if (initialPhoneNumber != null && initialPhoneNumber.getCountryCode() != null) {
            return initialPhoneNumber.getCountryCode();
        }
        return defaultCountryCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(loginType.name());
        out.writeString(responseType.name());
        out.writeString(defaultCountryCode);
        out.writeInt(initialPhoneNumber == null ? 0 : 1);
        if (initialPhoneNumber != null) {
            out.writeString(initialPhoneNumber.getCountryCode());
            out.writeString(initialPhoneNumber.getPhoneNumber());
        }
    }

    public static final Parcelable.Creator<AccountKitConfiguration> CREATOR =
            new Parcelable.Creator<AccountKitConfiguration>() {
                @Override
                public AccountKitConfiguration createFromParcel(Parcel in) {
                    LoginType loginType = LoginType.valueOf(in.readString());
                    AccountKitActivity.ResponseType responseType =
                            AccountKitActivity.ResponseType.valueOf(in.readString());
                    String defaultCountryCode = in.readString();
                    PhoneNumber initial = null;
                    if (in.readInt() == 1) {
                        String countryCode = in.readString();
                        // The initial number's ISO country code is never written to the parcel, so
                        // it comes back null here, while the SDK's configuration carries the whole
                        // phone number across.
                        initial = new PhoneNumber(countryCode, in.readString(), null);
                    }
                    return new AccountKitConfiguration(loginType, responseType, defaultCountryCode, initial);
                }

                @Override
                public AccountKitConfiguration[] newArray(int size) {
                    return new AccountKitConfiguration[size];
                }
            };

    /**
     * Only the default country code and the initial phone number can be set here; the SDK's
     * builder takes further options, such as whether to receive the SMS code.
     */
    public static class AccountKitConfigurationBuilder {
        private final LoginType loginType;
        private final AccountKitActivity.ResponseType responseType;
        private String defaultCountryCode;
        private PhoneNumber initialPhoneNumber;

        public AccountKitConfigurationBuilder(LoginType loginType, AccountKitActivity.ResponseType responseType) {
            this.loginType = loginType;
            this.responseType = responseType;
        }

        public AccountKitConfigurationBuilder setDefaultCountryCode(String defaultCountryCode) {
            this.defaultCountryCode = defaultCountryCode;
            return this;
        }

        public AccountKitConfigurationBuilder setInitialPhoneNumber(PhoneNumber initialPhoneNumber) {
            this.initialPhoneNumber = initialPhoneNumber;
            return this;
        }

        public AccountKitConfiguration build() {
            return new AccountKitConfiguration(loginType, responseType, defaultCountryCode, initialPhoneNumber);
        }
    }
}
