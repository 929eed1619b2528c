/*
 * Runs a Robolectric check of the launch path. After AppTestSupport.grantStoragePermissions,
 * SplashScreenActivity is set up, must have started LoginActivity, and must be finishing. A
 * LoginActivity built from that same intent must then show EditText views for input_mobile and
 * input_password.
 */
package vn.evnoro.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import vn.evnoro.user.ui.splash.activity.LoginActivity;
import vn.evnoro.user.ui.splash.activity.SplashScreenActivity;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashWithoutStoredTokenOpensTheLoginForm() {
        AppTestSupport.grantStoragePermissions();
        SplashScreenActivity splash = Robolectric.setupActivity(SplashScreenActivity.class);

        // Robolectric records the intent from the splash's startActivity call. If none was started
        // this is null, and the next line throws.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        AppTestSupport.waitFor(() -> login.findViewById(R.id.input_mobile) != null);
        assertTrue(login.findViewById(R.id.input_mobile) instanceof EditText);
        assertTrue(login.findViewById(R.id.input_password) instanceof EditText);
    }
}
