/*
 * Receives Firebase instance-ID token refreshes. onTokenRefresh fetches the current token, logs it
 * under the tag FcmID and passes a non-null token to handleToken. handleToken stores it through
 * FcmTokenManager and then asks MainApp to send it.
 */
package vn.evnoro.user.notification;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import unnamed.FcmTokenManager;

import vn.evnoro.user.common.MainApp;

public final class TLMFirebaseInstanceIDService extends FirebaseInstanceIdService {
    private final void handleToken(String token) {
        if (token != null) {
            FcmTokenManager.INSTANCE.updateFcmToken(token);
            MainApp.companion.sendFcmToken();
        }
    }

    @Override
    public void onTokenRefresh() {
        // A null token returns at the check below, before anything is logged or stored.
        String token = FirebaseInstanceId.getInstance().getToken();
        StringBuilder builder = (new StringBuilder()).append("Refreshed token: ");
        if (token == null) {
            return;
        }

        Log.d("FcmID", builder.append(token).toString());
        this.handleToken(token);
    }
}
