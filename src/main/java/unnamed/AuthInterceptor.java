/*
 * Rebuilds every outgoing request with the current token, an app identifier, a device type and an
 * app version as headers, then passes it down the chain.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Interceptor.Chain;
import okhttp3.Request;
import okhttp3.Response;

import vn.evnoro.user.common.MainApp;

final class AuthInterceptor implements Interceptor {
    public static final AuthInterceptor INSTANCE = new AuthInterceptor();

    @Override
    public final Response intercept(Chain chain) throws IOException {
        Request originRequest = chain.request();
        // header() replaces any existing value of the same name. Because the token is fetched on
        // each request, a changed login applies to the next call.
        Request newRequest = originRequest.newBuilder().header("token", MainApp.companion.getToken()).header("app", "YOUR_APP_ID").header("device_type", "1").header("app_version", String.valueOf(6)).method(originRequest.method(), originRequest.body()).build();
        return chain.proceed(newRequest);
    }
}
