/*
 * Launches the app's launcher activity under Robolectric from a plain main method and prints the
 * screen it ends on and the texts that screen shows. main hands the nested Start test to
 * JUnitCore, prints each failure's trace and exits with 0 on success or 1 otherwise. Start builds
 * the activity named by the package's launch intent, then follows the activities that each screen
 * starts. It then walks the final window's view tree for visible texts.
 */
package vn.evnoro.user;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in its host: the stand-in server, then the manifest's launcher activity under
 * Robolectric, following the screens it opens; prints the screen it reached and its texts.
 */
public final class AppLauncher {
    public static void main(String[] args) {
        // Set before runClasses, because the Robolectric runner is created there.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = JUnitCore.runClasses(Start.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Start {
        @Test
        public void start() throws Exception {
            // This is also the first use of AppTestSupport, which starts StubServer and sets the
            // URL properties before any activity is built.
            AppTestSupport.grantStoragePermissions();
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            Activity screen = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                    .asSubclass(Activity.class), launch).setup().get();
            // At most five hops, so a screen that keeps starting others stops being followed after
            // the fifth.
            for (int hop = 0; hop < 5; hop++) {
                // An always-true condition makes waitFor idle the main looper once and return; it
                // does not wait for network replies.
                AppTestSupport.waitFor(() -> true);
                // peek leaves the intent in place for openNext, which takes it.
                if (shadowOf(screen).peekNextStartedActivity() == null) {
                    break;
                }
                screen = AppTestSupport.openNext(screen);
            }
            AppTestSupport.waitFor(() -> true);
            System.out.println("Screen: " + screen.getClass().getName());
            printTexts(screen.getWindow().getDecorView());
        }

        private static void printTexts(View view) {
            if (view instanceof TextView && view.isShown()) {
                TextView text = (TextView) view;
                // An empty field prints its hint in brackets; an empty EditText with the hint
                // Phone prints [Phone].
                System.out.println("  " + (text.getText().length() > 0 ? text.getText() : "[" + text.getHint() + "]"));
            } else if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    printTexts(((ViewGroup) view).getChildAt(i));
                }
            }
        }
    }
}
