/*
 * Keeps a token string and a sync flag in shared preferences, under one key and a derived ":Sync"
 * key. Storing a new token clears the flag, and isSync stays false until updateSync(true) is
 * called. Before any write, the token reads as empty and the flag as true.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import vn.evnoro.user.common.MainApp;

public final class FcmTokenManager {
    public static final FcmTokenManager INSTANCE = new FcmTokenManager();

    private FcmTokenManager() {
    }

    private final String PREF_KEY = "FcmManager";

    public final String getFcmToken() {
        return MainApp.companion.getPrefs().getString(PREF_KEY, "");
    }

    public final void updateFcmToken(String newToken) {
        Intrinsics.checkParameterIsNotNull(newToken, "newToken");
        // apply makes the value visible to later reads at once but writes to disk asynchronously.
        MainApp.companion.getPrefs().edit().putString(PREF_KEY, newToken).apply();
        updateSync(false);
    }

    public final boolean isSync() {
        return MainApp.companion.getPrefs().getBoolean(PREF_KEY + ":Sync", true);
    }

    public final void updateSync(boolean isSync) {
        MainApp.companion.getPrefs().edit().putBoolean(PREF_KEY + ":Sync", isSync).apply();
    }

}
