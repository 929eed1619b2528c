// Stand-in for com.google.firebase.iid.FirebaseInstanceIdService (Firebase, not served by any
// registry here). Written from this app's callers only. Starting the service (as the system does
// with action com.google.firebase.INSTANCE_ID_EVENT) runs onTokenRefresh once and stops it.
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseInstanceIdService extends Service {
    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseInstanceId.attach(this);
    }

    /** Called when the push token may have changed; read it with FirebaseInstanceId.getToken(). */
    public void onTokenRefresh() {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        onTokenRefresh();
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
