/*
 * Holds process-wide state for the app. onCreate publishes the Application object and its default
 * SharedPreferences through static fields, and the nested Companion exposes those fields plus a
 * token string and a boolean flag. sendFcmToken starts an addDeviceToken request off the main
 * thread and delivers the result on the main thread. TokenSyncCallback then handles the response,
 * and errors go to StackTracePrinter.
 */
package vn.evnoro.user.common;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import io.reactivex.disposables.CompositeDisposable;
import unnamed.FcmTokenManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import unnamed.ApiClient;
import unnamed.StackTracePrinter;
import unnamed.TokenStore;

public final class MainApp extends Application {
    public static MainApp instance;
    public static SharedPreferences prefs;
    private static String token = "";
    private static boolean review;

    @Override
    public void onCreate() {
        super.onCreate();
        // instance and prefs stay null until this runs, so Companion getters called before the
        // Application is created return null.
        instance = this;
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
    }

    public static final Companion companion = new Companion();

    public static final class Companion {
        public final void sendFcmToken() {
            // Sends only while the FCM token is not yet marked synced and TokenStore holds a
            // non-empty token; a null or empty token skips the request.
            if (!FcmTokenManager.INSTANCE.isSync() && !TextUtils.isEmpty(TokenStore.instance.getToken())) {
                // The request runs on the io scheduler and its result is observed on the main
                // thread, so the sync flag is updated there.
                new CompositeDisposable()
                        .add(ApiClient.companion.getMService().addDeviceToken(FcmTokenManager.INSTANCE.getFcmToken())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(TokenSyncCallback.instance, StackTracePrinter.INSTANCE));
            }
        }

        public final MainApp getInstance() {
            return MainApp.instance;
        }

        public final boolean isReview() {
            return MainApp.review;
        }

        public final void setReview(boolean review) {
            MainApp.review = review;
        }

        public final String getToken() {
            return MainApp.token;
        }

        public final void setToken(String token) {
            MainApp.token = token;
        }

        public final SharedPreferences getPrefs() {
            return MainApp.prefs;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
