/*
 * Checks how a session is made and used: a stored session through the splash screen, the login
 * form, sign-up and password reset through the AccountKit phone screen, and sending the push
 * token. The flows leave their results in the singletons TokenStore.instance, MainApp.companion,
 * UserInfo.Companion and FcmTokenManager.INSTANCE, which the tests read afterwards, and
 * TokenStore's token must equal MainApp's. Robolectric only records started activities, so the
 * tests take the recorded intent, build the next screen from it, and hand results back with
 * receiveResult.
 */
package vn.evnoro.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;

import com.facebook.accountkit.ui.AccountKitActivity;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.Duration;

import okhttp3.FormBody;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import unnamed.FcmTokenManager;
import unnamed.TokenStore;
import vn.evnoro.user.common.MainApp;
import vn.evnoro.user.model.UserInfo;
import vn.evnoro.user.notification.TLMFirebaseInstanceIDService;
import vn.evnoro.user.ui.main.activity.MainActivity;
import vn.evnoro.user.ui.orderflow.activity.OrderFlowHomeActivity;
import vn.evnoro.user.ui.splash.activity.LoginActivity;
import vn.evnoro.user.ui.splash.activity.SplashScreenActivity;

@RunWith(RobolectricTestRunner.class)
public class SessionJobsTest {

    @Before
    public void pointTheAppAtTheServer() {
        // Storage permissions are granted before each test.
        AppTestSupport.grantStoragePermissions();
    }

    @Test
    public void storedSessionOpensMainWithItsThreeTabs() throws IOException {
        SplashScreenActivity splash = AppTestSupport.startSignedIn("0912345678", "123456");

        assertEquals(TokenStore.instance.getToken(), MainApp.companion.getToken());
        assertEquals("0912345678", UserInfo.Companion.getInstance().getPhone());
        MainActivity main = AppTestSupport.openNext(splash);
        // 150 ms of main-looper time pass before the tabs are counted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        assertEquals(3, tabs(main).getTabCount());
    }

    @Test
    public void storedSessionWithAnOrderPushOpensThatOrder() throws IOException {
        // The first splash's recorded starts are cleared, so the later peek only finds what the
        // push splash starts.
        shadowOf(AppTestSupport.startSignedIn("0912345678", "123456")).clearNextStartedActivities();
        Intent push = new Intent(RuntimeEnvironment.getApplication(), SplashScreenActivity.class)
                .putExtra("nType", "order").putExtra("product", "p1").putExtra("order", "o1");
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class, push).setup().get();
        AppTestSupport.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);

        OrderFlowHomeActivity order = AppTestSupport.openNext(splash);
        assertEquals("o1", order.getIntent().getStringExtra("order_id"));
        assertEquals("p1", order.getIntent().getStringExtra("product_id"));
        assertNotNull(order.getSupportFragmentManager().findFragmentByTag("OrderDetailFragment"));
    }

    /** Leaving the splash screen while it checks the stored session: its answer opens nothing afterwards. */
    @Test
    public void splashLeftDuringTheSessionCheckOpensNothing() throws IOException {
        shadowOf(AppTestSupport.startSignedIn("0912345678", "123456")).clearNextStartedActivities();
        ActivityController<SplashScreenActivity> splash = Robolectric.buildActivity(SplashScreenActivity.class).create();
        // The splash is destroyed right after create, while its session check is still running.
        splash.destroy();
        // One second lets the session check's reply arrive after the destroy; nothing may be
        // started from it.
        AppTestSupport.runFor(1000);
        assertNull(shadowOf(splash.get()).peekNextStartedActivity());
    }

    @Test
    public void logInOpensMainSavesTheSessionAndSendsThePushToken() {
        // A push token is set before logging in so the login has one to send; isSync turns true
        // once it is sent.
        FcmTokenManager.INSTANCE.updateFcmToken("fcm-login");
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);

        logIn(login, "0912345678", "123456");

        assertOpensMain(login);
        assertTrue(login.isFinishing());
        assertFalse(TokenStore.instance.getToken().isEmpty());
        assertEquals(TokenStore.instance.getToken(), MainApp.companion.getToken());
        AppTestSupport.waitFor(FcmTokenManager.INSTANCE::isSync);
    }

    @Test
    public void loginFormNamesEmptyFieldsAndShowsTheServersWrongPasswordMessage() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);

        // Empty fields are named one at a time: first the phone, then, once it is filled, the
        // password.
        login.findViewById(R.id.button_continue).performClick();
        assertEquals(login.getString(R.string.error_mobile_empty), ShadowToast.getTextOfLatestToast());
        ((EditText) login.findViewById(R.id.input_mobile)).setText("0912345678");
        login.findViewById(R.id.button_continue).performClick();
        assertEquals(login.getString(R.string.type_password_noti), ShadowToast.getTextOfLatestToast());

        ((EditText) login.findViewById(R.id.input_password)).setText("000000");
        login.findViewById(R.id.button_continue).performClick();
        // The server's own wrong-password message is shown as the toast, no screen is started and
        // no token is stored.
        AppTestSupport.waitFor(() -> "Sai mật khẩu".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertTrue(TokenStore.instance.getToken().isEmpty());
    }

    @Test
    public void signUpVerifiesThePhoneThenSetsThePassword() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);

        login.findViewById(R.id.button_register).performClick();
        // The register button starts the phone sign-in screen for a result, which verifyPhone
        // completes.
        verifyPhone(login, "0901000001");
        enterNewPassword(login, "InputPasswordFragment", "abc123");

        assertOpensMain(login);
        assertEquals("0901000001", UserInfo.Companion.getInstance().getPhone());
        assertEquals(TokenStore.instance.getToken(), MainApp.companion.getToken());
        assertFalse(TokenStore.instance.getToken().isEmpty());
    }

    @Test
    public void forgotPasswordSetsANewPasswordThatLogsIn() throws IOException {
        // The account is made at the server with 111111 so the reset to 222222 can be proved by
        // logging in with it.
        signUpAtServer("0901000002", "111111");
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);

        login.findViewById(R.id.button_forgot_password).performClick();
        verifyPhone(login, "0901000002");
        enterNewPassword(login, "ForgetPasswordFragment", "222222");

        // The reset form closing is the sign that the new password was accepted.
        AppTestSupport.waitFor(() -> login.getSupportFragmentManager().findFragmentByTag("ForgetPasswordFragment") == null);
        logIn(login, "0901000002", "222222");
        assertOpensMain(login);
    }

    @Test
    public void refreshedPushTokenIsSentOnceSignedIn() throws IOException {
        AppTestSupport.startSignedIn("0987654321", "654321");

        // The service is started with flags 0 and start id 1, as the system would on a token
        // refresh.
        Robolectric.buildService(TLMFirebaseInstanceIDService.class).create().startCommand(0, 1);

        // The service copies FirebaseInstanceId's token into FcmTokenManager, which then sends it
        // to the server.
        assertEquals(FirebaseInstanceId.getInstance().getToken(), FcmTokenManager.INSTANCE.getFcmToken());
        AppTestSupport.waitFor(FcmTokenManager.INSTANCE::isSync);
    }

    private static void assertOpensMain(LoginActivity login) {
        AppTestSupport.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        // getNextStartedActivity consumes the recorded intent that the peek above only looked at.
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    private static TabLayout tabs(Activity main) {
        return main.findViewById(R.id.tab_layout);
    }

    private static void logIn(LoginActivity login, String phone, String password) {
        ((EditText) login.findViewById(R.id.input_mobile)).setText(phone);
        ((EditText) login.findViewById(R.id.input_password)).setText(password);
        login.findViewById(R.id.button_continue).performClick();
    }

    /** Goes through the phone sign-in screen the form started and hands its result back. */
    private static void verifyPhone(LoginActivity login, String phone) {
        // The recorded request is taken and the rest cleared, so later peeks only see what is
        // started after the result comes back.
        ShadowActivity.IntentForResult request = shadowOf(login).getNextStartedActivityForResult();
        shadowOf(login).clearNextStartedActivities();
        AccountKitActivity kit = Robolectric.buildActivity(AccountKitActivity.class, request.intent).setup().get();
        ((EditText) kit.findViewById(android.R.id.edit)).setText(phone);
        // Submitting the phone number finishes the kit screen with a result code and intent.
        kit.findViewById(android.R.id.button1).performClick();
        assertTrue(kit.isFinishing());
        // Robolectric does not return the result by itself, so the kit's code and intent are
        // handed to the form directly.
        shadowOf(login).receiveResult(request.intent, shadowOf(kit).getResultCode(), shadowOf(kit).getResultIntent());
    }

    /** Types the password twice into the form shown under the tag and confirms it. */
    private static void enterNewPassword(LoginActivity login, String tag, String password) {
        // The test waits for the fragment's view as well, since the form's fields are looked up in
        // it next.
        AppTestSupport.waitFor(() -> {
            Fragment f = login.getSupportFragmentManager().findFragmentByTag(tag);
            return f != null && f.getView() != null;
        });
        View form = login.getSupportFragmentManager().findFragmentByTag(tag).getView();
        ((EditText) form.findViewById(R.id.input_password)).setText(password);
        ((EditText) form.findViewById(R.id.input_password_1)).setText(password);
        form.findViewById(R.id.button_continue).performClick();
    }

    private static void signUpAtServer(String phone, String password) {
        // The account is created straight through the server's AccountKit endpoint, with the phone
        // number after a "phone:" prefix as the token.
        JsonObject reply = AppTestSupport.serverCall("POST", "users/accountkit", new FormBody.Builder()
                .add("accountkit_token", "phone:" + phone).add("password", password).add("confirmedPassword", password).build());
        // A code of 200 in the reply body means the account was made.
        assertEquals(200, reply.get("code").getAsInt());
    }
}
