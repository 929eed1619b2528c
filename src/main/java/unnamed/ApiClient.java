/*
 * Builds one shared Retrofit service for the app's HTTP API and hands it out through
 * Companion.getMService. The first getMService call forces serviceLazy, which runs
 * ServiceProvider, which calls createService. createService builds the OkHttp client, whose
 * interceptors add auth headers, may redirect gateway calls, then log. Later calls reuse the same
 * instance, so the base URL is read only once.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiClient
{
    public static final Companion companion = new Companion(null);
    /**
     * Kotlin's lazy() defaults to synchronized initialization, so concurrent first calls still
     * produce a single ApiService.
     */
    private static final Lazy serviceLazy = LazyKt.lazy(ServiceProvider.INSTANCE);

    public static final class Companion
    {
        static final KProperty[] serviceProperties = {Reflection.property1(new PropertyReference1Impl(
                Reflection.getOrCreateKotlinClass(Companion.class), "mService",
                "getMService()Lvn/evnoro/user/network/Service;"))};

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final ApiService getMService() {
            Lazy lazy = ApiClient.serviceLazy;
            KProperty property = serviceProperties[0];
            return (ApiService) lazy.getValue();
        }

        private final OkHttpClient createClient() {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            // Application interceptors run in the order added: AuthInterceptor's headers go on
            // first, the gateway rewrite then acts on that request, and logging runs last so it
            // sees the final URL and headers.
            OkHttpClient build = new OkHttpClient.Builder().addInterceptor(AuthInterceptor.INSTANCE).addInterceptor(Companion::toPaymentGateway).addInterceptor(logging).build();
            Intrinsics.checkExpressionValueIsNotNull(build, "OkHttpClient.Builder()\n \u2026                 .build()");
            return build;
        }

        /** The payment gateway's calls go to the gateway that the setting app.payment.url names. */
        private static Response toPaymentGateway(Interceptor.Chain chain) throws IOException {
            String gateway = "https://www.nganluong.vn/mobile_checkout_api_post.php";
            Request request = chain.request();
            // This is an exact string match, so a gateway URL with an added query or a trailing
            // slash is not redirected.
            if (request.url().toString().equals(gateway)) {
                // The property is read on every request; when it is unset, the same URL is kept
                // and the rebuilt request is unchanged.
                request = request.newBuilder().url(System.getProperty("app.payment.url", gateway)).build();
            }
            return chain.proceed(request);
        }

        final ApiService createService() {
            // The base URL comes from app.api.url with a fallback. ApiService's relative paths
            // resolve against it, while its absolute gateway URLs ignore it.
            Retrofit build = new Retrofit.Builder().baseUrl(System.getProperty("app.api.url", "http://203.0.113.10:3000")).client(this.createClient()).addConverterFactory(GsonConverterFactory.create()).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
            ApiService create = build.create(ApiService.class);
            Intrinsics.checkExpressionValueIsNotNull(create, "retrofit.create(Service::class.java)");
            return create;
        }
    }
}
