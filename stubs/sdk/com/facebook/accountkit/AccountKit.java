// Stand-in for the phone sign-in SDK's entry class com.facebook.accountkit.AccountKit (Facebook
// Account Kit, shut down and not served by any registry). Written from this app's callers only.
package com.facebook.accountkit;

import android.content.Intent;

public final class AccountKit {
    private AccountKit() {
    }

    /** The login result that AccountKitActivity put into its result Intent, or null if none. */
    public static AccountKitLoginResult loginResultWithIntent(Intent data) {
        if (data == null) {
            return null;
        }
        return data.getParcelableExtra(AccountKitLoginResult.RESULT_KEY);
    }
}
