package vn.evnoro.user;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.StubServer;
import unnamed.TokenStore;
import vn.evnoro.user.ui.splash.activity.SplashScreenActivity;

/** Starts the stand-in server once and points the app at it; runs the main looper while requests go on. */
public final class AppTestSupport {
    public static final StubServer SERVER = startServer();

    private AppTestSupport() {
    }

    private static StubServer startServer() {
        StubServer server = StubServer.start(0);
        System.setProperty("app.api.url", server.baseUrl());
        System.setProperty("app.payment.url", server.baseUrl() + "mobile_checkout_api_post.php");
        return server;
    }

    public static void grantStoragePermissions() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Logs in at the server as a returning user would have, then starts the app: the splash screen checks the stored session. */
    public static SplashScreenActivity startSignedIn(String phone, String password) {
        String token = serverCall("POST", "users/login", new FormBody.Builder().add("phone", phone).add("password", password).build())
                .getAsJsonObject("data").getAsJsonArray("entries").get(0).getAsJsonObject().get("token").getAsString();
        TokenStore.instance.saveToken(token);
        grantStoragePermissions();
        SplashScreenActivity splash = Robolectric.setupActivity(SplashScreenActivity.class);
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        return splash;
    }

    /** A request to the stand-in server with the app's stored session token; returns the server's reply envelope. */
    public static JsonObject serverCall(String method, String path, RequestBody body) {
        Request request = new Request.Builder().url(SERVER.baseUrl() + path)
                .header("token", TokenStore.instance.getToken()).method(method, body).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Measures and lays the view out at 1080 pixels wide and the given height, so that its children can be read. */
    public static <T extends View> T layOut(T view, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, height);
        return view;
    }

    /** The row at the adapter position once a layout has placed it: a list re-bound since its last layout has none. */
    public static View rowAt(RecyclerView list, int position) {
        waitFor(() -> layOut(list, 1920).findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Runs the layout's refresh listener, as a pull down on it does; the layout keeps the listener private. */
    public static void pullToRefresh(SwipeRefreshLayout layout) {
        try {
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Builds the activity that the given one started last, as Android would start it. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T openNext(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        try {
            Class<T> type = (Class<T>) Class.forName(next.getComponent().getClassName());
            return Robolectric.buildActivity(type, next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until the condition holds; the app's requests answer on other threads. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs the main looper for the given time, so that answers still under way arrive. */
    public static void runFor(long millis) {
        long end = System.currentTimeMillis() + millis;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /** Waits until the activity's fragment manager holds a fragment under the tag, and returns it. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T waitForFragment(FragmentActivity activity, String tag) {
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null);
        return (T) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** Every text of the view and the views inside it, one a line. */
    public static String textsOf(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(textsOf(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }
}
