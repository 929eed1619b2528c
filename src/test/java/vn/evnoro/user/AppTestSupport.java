package vn.evnoro.user;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;

import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import stubs.backend.StubServer;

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
}
