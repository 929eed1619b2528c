/*
 * One shared instance that reads, writes and deletes a single token string in the preferences from
 * MainApp, all under one key. getToken returns an empty string when nothing is stored. saveToken
 * and removeToken use apply, so the write is queued and the call returns before it reaches disk.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import vn.evnoro.user.common.MainApp;

public final class TokenStore {
     public static final TokenStore instance;

    public final String getToken() {
        String token = MainApp.companion.getPrefs().getString("PreferenceKotlinUtils:Token", "");
        Intrinsics.checkExpressionValueIsNotNull(token, "MainApp.prefs.getString(ARG_TOKEN, \"\")");
        return token;
    }

    public final void removeToken() {
        MainApp.companion.getPrefs().edit().remove("PreferenceKotlinUtils:Token").apply();
    }

    public final void saveToken( String token) {
        Intrinsics.checkParameterIsNotNull(token, "token");
        MainApp.companion.getPrefs().edit().putString("PreferenceKotlinUtils:Token", token).apply();
    }

    private TokenStore() {
    }

    static {
        instance = new TokenStore();
    }
}
