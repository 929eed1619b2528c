// Stand-in for com.google.firebase.iid.FirebaseInstanceId (Firebase, not served by any registry
// here). Written from this app's callers only. The push token is made here: a random id created
// the first time it is asked for, then kept for the install in SharedPreferences (in memory only
// until the app's FirebaseInstanceIdService has been created and handed over its Context).
package com.google.firebase.iid;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class FirebaseInstanceId {
    private static final String PREFS = "com.google.firebase.iid.stand-in";
    private static final String KEY_TOKEN = "token";
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private SharedPreferences prefs;
    private String token;

    private FirebaseInstanceId() {
    }

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    /** Gives the store a Context; a token made before then is kept, or the stored one adopted. */
    static synchronized void attach(Context context) {
        if (INSTANCE.prefs != null) {
            return;
        }
        INSTANCE.prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String stored = INSTANCE.prefs.getString(KEY_TOKEN, null);
        if (stored != null) {
            INSTANCE.token = stored;
        } else if (INSTANCE.token != null) {
            INSTANCE.prefs.edit().putString(KEY_TOKEN, INSTANCE.token).apply();
        }
    }

    public synchronized String getToken() {
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            if (prefs != null) {
                prefs.edit().putString(KEY_TOKEN, token).apply();
            }
        }
        return token;
    }
}
