package unnamed;

import kotlin.jvm.internal.Intrinsics;

import vn.evnoro.user.common.MainApp;

public final class FcmTokenManager {
    public static final FcmTokenManager INSTANCE = new FcmTokenManager();

    private FcmTokenManager() {
    }

    private final String TAG = "FcmManager";

    public final String getFcmToken() {
        return MainApp.companion.getPrefs().getString(TAG, "");
    }

    public final void updateFcmToken(String newToken) {
        Intrinsics.checkParameterIsNotNull(newToken, "newToken");
        // A new token is stored as not synced, so isSync stays false until updateSync(true) is
        // called.
        MainApp.companion.getPrefs().edit().putString(TAG, newToken).apply();
        updateSync(false);
    }

    public final boolean isSync() {
        // With no flag stored yet, this reports true.
        return MainApp.companion.getPrefs().getBoolean(TAG + ":Sync", true);
    }

    public final void updateSync(boolean isSync) {
        MainApp.companion.getPrefs().edit().putBoolean(TAG + ":Sync", isSync).apply();
    }

}
