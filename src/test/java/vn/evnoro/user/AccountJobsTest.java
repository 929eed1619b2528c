/*
 * Robolectric tests that drive the account tab end to end against the server reached through
 * AppTestSupport. Each test signs in, opens the third main tab, then clicks and types through real
 * screens. It checks both what they show and what the server now holds. Tests that change a
 * password or phone put the seed value back in a finally block, so later tests can still sign in.
 * Three tests destroy a form while its request is in flight, then run on to check that no toast
 * appears later. The helpers at the end wrap row clicks, typing, polling and direct server calls.
 */
package vn.evnoro.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.accountkit.ui.AccountKitActivity;
import com.google.gson.JsonObject;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.concurrent.atomic.AtomicReference;

import javax.imageio.ImageIO;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import unnamed.BillingHistoryFragment;
import unnamed.TextFormatUtils;
import unnamed.TokenStore;
import vn.evnoro.user.model.UserInfo;
import vn.evnoro.user.ui.main.activity.MainActivity;
import vn.evnoro.user.ui.productflow.activity.PaymentByOtherWayActivity;
import vn.evnoro.user.ui.profile.activity.BillingDetailActivity;
import vn.evnoro.user.ui.profile.activity.ProfileChangePasswordActivity;
import vn.evnoro.user.ui.profile.activity.ProfileChangePhoneActivity;
import vn.evnoro.user.ui.profile.activity.ProfileChangeUserInfoActivity;
import vn.evnoro.user.ui.splash.activity.LoginActivity;
import vn.evnoro.user.ui.splash.activity.SplashScreenActivity;

/** Issue 10: the account tab (profile, personal info, password, phone), bills and top-up. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    @Test
    public void profileShowsTheUserUploadsANewAvatarAndLogsOut() throws IOException {
        MainActivity main = openAccountTab("0912345678", "123456");
        // The header must show the stored name and address of the first user.
        assertEquals("Nguyễn Văn An", text(main, R.id.username));
        assertEquals("12 Kim Mã", text(main, R.id.user_address));
        // The menu must lay out four rows. Row 3, the last one, is clicked below to log out.
        assertEquals(4, AppTestSupport.<RecyclerView>layOut(main.findViewById(R.id.account_recycler), 1920).getChildCount());

        main.findViewById(R.id.user_avatar).performClick();
        // The avatar click starts the cropper, which is given a 40×30 PNG as the cropped image.
        crop(main, png(40, 30));
        // Polls the server until the user's avatar field is non-empty, showing that the upload
        // reached it.
        waitFor(() -> !me().get("avatar").getAsString().isEmpty());

        clickRow(main.findViewById(R.id.account_recycler), 3);
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        // By the time the next screen starts, logging out must have cleared the stored token.
        assertEquals("", TokenStore.instance.getToken());
        SplashScreenActivity splash = AppTestSupport.openNext(main);
        // Logging out leads to the splash screen, which must then start login.
        assertEquals(LoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void changePersonalInfoChecksTheNameThenSavesAndTheProfileShowsIt() throws IOException {
        MainActivity main = openAccountTab("0987654321", "654321");
        ProfileChangeUserInfoActivity form = openMenuItem(main, 1);

        // An empty name must be refused with the error toast.
        type(form, R.id.input_name, "");
        form.findViewById(R.id.button_update).performClick();
        assertEquals(form.getString(R.string.error_empty_name), ShadowToast.getTextOfLatestToast());

        type(form, R.id.input_name, "Trần Bình Mới");
        type(form, R.id.input_address, "9 Hàng Bài");
        form.findViewById(R.id.user_city).performClick();
        // City and district open under the same dialog tag. Passing the city dialog makes the
        // second pick wait for a different dialog instead of clicking the one already picked.
        DialogFragment cities = pick(form, "AreaChooseDialog", null);
        form.findViewById(R.id.user_district).performClick();
        pick(form, "AreaChooseDialog", cities);
        form.findViewById(R.id.button_update).performClick();

        // The general dialog shows that the save finished. The tab behind the form must then show
        // the new values without being reopened.
        waitFor(() -> form.getSupportFragmentManager().findFragmentByTag("GeneralDialog") != null);
        assertEquals("Trần Bình Mới", text(main, R.id.username));
        assertEquals("9 Hàng Bài", text(main, R.id.user_address));
    }

    /** Leaving the personal info form while the cities load: the answer no longer reaches the closed form. */
    @Test
    public void personalInfoFormLeftWhileTheCitiesLoadShowsNothingAfterwards() throws IOException {
        MainActivity main = openAccountTab("0987654321", "654321");
        ActivityController<ProfileChangeUserInfoActivity> form = openMenuItem(main, 1, ProfileChangeUserInfoActivity.class);
        // Starts the city request, then destroys the form before running on.
        form.get().findViewById(R.id.user_city).performClick();
        form.pause().stop().destroy();
        AppTestSupport.runFor(1000);
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void changePasswordShowsTheServersMessageForAWrongOneThenTheNewOneLogsIn() throws IOException {
        MainActivity main = openAccountTab("0987654321", "654321");
        ProfileChangePasswordActivity form = openMenuItem(main, 2);

        type(form, R.id.input_password, "000000");
        type(form, R.id.input_new_password, "777777");
        type(form, R.id.input_new_password_1, "777777");
        form.findViewById(R.id.button_update).performClick();
        // The toast must carry exactly the text the server sends for a wrong current password.
        waitFor(() -> "Mật khẩu hiện tại không đúng".equals(ShadowToast.getTextOfLatestToast()));

        // Only the current password is retyped; the new ones typed earlier stay in their fields.
        type(form, R.id.input_password, "654321");
        form.findViewById(R.id.button_update).performClick();
        waitFor(() -> form.getSupportFragmentManager().findFragmentByTag("GeneralDialog") != null);
        try {
            // A direct login checks the new password. The finally block sets the seed password
            // back even when this assertion fails.
            assertEquals(200, login("0987654321", "777777").get("code").getAsInt());
        } finally {
            AppTestSupport.serverCall("PUT", "users/pass/" + UserInfo.Companion.getInstance().getId(), new FormBody.Builder()
                    .add("password", "777777").add("newPassword", "654321").add("confirmedPassword", "654321").build());
        }
    }

    /** Leaving the password form while it sends: the answer no longer reaches the closed form. */
    @Test
    public void passwordFormLeftWhileItSendsShowsNothingAfterwards() throws IOException {
        MainActivity main = openAccountTab("0987654321", "654321");
        ActivityController<ProfileChangePasswordActivity> form = openMenuItem(main, 2, ProfileChangePasswordActivity.class);
        type(form.get(), R.id.input_password, "000000");
        type(form.get(), R.id.input_new_password, "777777");
        type(form.get(), R.id.input_new_password_1, "777777");
        // The request goes out with a wrong current password. Once the form is destroyed, the
        // server's error toast must not appear.
        form.get().findViewById(R.id.button_update).performClick();
        form.pause().stop().destroy();
        AppTestSupport.runFor(1000);
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void changePhoneVerifiesTheNewNumberAndSavesIt() throws IOException {
        MainActivity main = openAccountTab("0987654321", "654321");
        ProfileChangePhoneActivity form = openMenuItem(main, 0);

        type(form, R.id.input_phone, "0911000013");
        form.findViewById(R.id.button_update).performClick();
        // The form must hand the number to phone sign-in, whose screen opens with it prefilled.
        AccountKitActivity phoneSignIn = verifyPhone(form);
        assertEquals("0911000013", ((EditText) phoneSignIn.findViewById(android.R.id.edit)).getText().toString());

        try {
            // The save follows the sign-in result. The server must then hold the new number. The
            // finally block restores the seed number either way.
            waitFor(() -> form.getString(R.string.title_update_success).equals(ShadowToast.getTextOfLatestToast()));
            assertEquals("0911000013", me().get("phone").getAsString());
        } finally {
            restorePhone();
        }
    }

    /** Leaving the phone form while it saves: the answer no longer reaches the closed form. */
    @Test
    public void phoneFormLeftWhileItSavesShowsNothingAfterwards() throws IOException {
        MainActivity main = openAccountTab("0987654321", "654321");
        ActivityController<ProfileChangePhoneActivity> form = openMenuItem(main, 0, ProfileChangePhoneActivity.class);
        type(form.get(), R.id.input_phone, "0911000014");
        form.get().findViewById(R.id.button_update).performClick();
        // Verifying first means the save request is the one in flight when the form closes.
        verifyPhone(form.get());
        form.pause().stop().destroy();
        try {
            AppTestSupport.runFor(1000);
            assertNull(ShadowToast.getTextOfLatestToast());
        } finally {
            restorePhone();
        }
    }

    @Test
    public void billsListTheInvoicesAndATapShowsItsDetail() throws IOException {
        MainActivity main = openAccountTab("0912345678", "123456");
        openSubTab(main, 1);
        // Reads the newest invoice (offset 0, limit 1) straight from the server to know what the
        // first row's detail must show.
        JsonObject newest = AppTestSupport.serverCall("GET", "invoices?offset=0&limit=1", null).getAsJsonObject("data")
                .getAsJsonArray("entries").get(0).getAsJsonObject();
        JsonObject order = newest.getAsJsonObject("order");
        RecyclerView list = fragment(main, BillingHistoryFragment.class).getView().findViewById(R.id.recycler);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);

        clickRow(list, 0);
        BillingDetailActivity detail = AppTestSupport.openNext(main);
        // The invoice time carries an offset. It is moved to the default zone before day, month
        // and year are taken.
        ZonedDateTime date = OffsetDateTime.parse(newest.get("ctime").getAsString()).atZoneSameInstant(ZoneId.systemDefault());
        assertEquals(detail.getString(R.string.format_bill_date, date.getDayOfMonth(), date.getMonthValue(), date.getYear()),
                text(detail, R.id.bill_date));
        // Type 1 expects the service label, and any other type the payment label.
        assertEquals(detail.getString(newest.get("type").getAsInt() == 1 ? R.string.bill_type_service : R.string.bill_type_payment),
                text(detail, R.id.bill_type));
        assertEquals(order.get("recipient").getAsString(), text(detail, R.id.buyer_name_value));
        assertEquals(order.get("code").getAsString(), text(detail, R.id.order_code_value));
        assertEquals(order.get("productName").getAsString(), text(detail, R.id.product_name));
        assertEquals(TextFormatUtils.getPriceWithVND(newest.get("amount").getAsString()), text(detail, R.id.money_value));
        assertEquals(TextFormatUtils.getPriceWithVND(order.get("cost").getAsString()), text(detail, R.id.total_price));
    }

    @Test
    public void topUpTakesAnAmountAndOpensTheBankTransferInTopUpMode() throws IOException {
        MainActivity main = openAccountTab("0912345678", "123456");
        openSubTab(main, 2);
        // 500000 must reach the transfer screen formatted as VND, along with the user's phone.
        type(main, R.id.input_topup, "500000");
        main.findViewById(R.id.button_topup).performClick();

        PaymentByOtherWayActivity transfer = AppTestSupport.openNext(main);
        assertTrue(transfer.isTopup());
        RecyclerView banks = transfer.findViewById(R.id.recycler);
        // Waits for the bank list before collecting every text shown on screen.
        waitFor(() -> banks.getAdapter() != null && banks.getAdapter().getItemCount() > 0);
        String shown = AppTestSupport.textsOf(transfer.findViewById(android.R.id.content));
        assertTrue(shown, shown.contains(TextFormatUtils.getPriceWithVND("500000")));
        assertTrue(shown, shown.contains("0912345678"));
    }

    // ---- helpers ----

    private static MainActivity openAccountTab(String phone, String password) throws IOException {
        MainActivity main = AppTestSupport.openNext(AppTestSupport.startSignedIn(phone, password));
        // Lets the main screen settle for 200 ms before its tab layout is used.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        ((View) tabs.getTabAt(2).getCustomView().getParent()).performClick();
        waitFor(() -> main.findViewById(R.id.username) != null);
        return main;
    }

    private static <T extends Activity> T openMenuItem(MainActivity main, int row) {
        clickRow(main.findViewById(R.id.account_recycler), row);
        return AppTestSupport.openNext(main);
    }

    /** Opens the menu row's screen and keeps its controller, so that a test can close the screen. */
    private static <T extends Activity> ActivityController<T> openMenuItem(MainActivity main, int row, Class<T> type) {
        clickRow(main.findViewById(R.id.account_recycler), row);
        // Builds the started screen from its intent and runs it to resumed. The controller is
        // returned so the test can pause, stop and destroy it.
        return Robolectric.buildActivity(type, shadowOf(main).getNextStartedActivity()).setup();
    }

    /** Goes through the phone sign-in screen that the form started and hands its result back to the form. */
    private static AccountKitActivity verifyPhone(Activity form) {
        Intent verify = shadowOf(form).getNextStartedActivity();
        AccountKitActivity phoneSignIn = Robolectric.buildActivity(AccountKitActivity.class, verify).setup().get();
        phoneSignIn.findViewById(android.R.id.button1).performClick();
        // Delivers the sign-in screen's result code and data to the form as the answer to the same
        // request intent.
        shadowOf(form).receiveResult(verify, shadowOf(phoneSignIn).getResultCode(), shadowOf(phoneSignIn).getResultIntent());
        return phoneSignIn;
    }

    /** Gives the second user back the phone number of the seed data. */
    private static void restorePhone() {
        // Writes the seed number back directly on the server, bypassing the app.
        AppTestSupport.serverCall("PUT", "users/" + UserInfo.Companion.getInstance().getId(),
                RequestBody.create(MediaType.parse("application/json"), "{\"accountkit_token\":\"phone:0987654321\"}"));
    }

    private static void openSubTab(MainActivity main, int page) {
        // Idles so the account screen's sub-tabs exist, selects the page, then runs queued
        // main-thread work.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        TabLayout tabs = main.findViewById(R.id.tab_profile_home);
        tabs.getTabAt(page).select();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks the first row of the list dialog with this tag that opens after the given one. */
    static DialogFragment pick(FragmentActivity host, String tag, DialogFragment previous) {
        AtomicReference<DialogFragment> dialog = new AtomicReference<>();
        waitFor(() -> {
            dialog.set((DialogFragment) host.getSupportFragmentManager().findFragmentByTag(tag));
            // The dialog also needs its view, because its list is clicked next.
            return dialog.get() != null && dialog.get() != previous && dialog.get().getView() != null;
        });
        clickRow(dialog.get().getView().findViewById(R.id.recycler), 0);
        shadowOf(Looper.getMainLooper()).idle();
        return dialog.get();
    }

    /** Hands the cropper stand-in a PNG for the crop the host started, and its result back to the host. */
    static void crop(Activity host, File png) {
        Intent request = shadowOf(host).getNextStartedActivity();
        assertEquals(CropImageActivity.class.getName(), request.getComponent().getClassName());
        // The cropper receives the host's request, with the PNG as its data URI.
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class,
                new Intent(request).setData(Uri.fromFile(png))).setup().get();
        shadowOf(host).receiveResult(request, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
    }

    static File png(int width, int height) throws IOException {
        File file = File.createTempFile("picked", ".png");
        file.deleteOnExit();
        // A new RGB image starts all black. It is written as PNG to a temp file that is removed
        // when the JVM exits.
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", file);
        return file;
    }

    static void clickRow(RecyclerView recycler, int position) {
        AppTestSupport.rowAt(recycler, position).performClick();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The first fragment of the given class, searched through every fragment manager of the activity. */
    private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        AtomicReference<T> found = new AtomicReference<>();
        waitFor(() -> {
            found.set(find(activity.getSupportFragmentManager(), type));
            return found.get() != null && found.get().getView() != null;
        });
        return found.get();
    }

    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        // Depth-first: each fragment is checked before its children, and the first match in
        // manager order wins. Returns null when nothing matches.
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            T inner = find(f.getChildFragmentManager(), type);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    private static void waitFor(java.util.function.BooleanSupplier condition) {
        AppTestSupport.waitFor(condition);
    }

    /** The signed-in user as the server has it now. */
    private static JsonObject me() {
        // Takes the first entry of the user-info answer for the current token.
        return AppTestSupport.serverCall("GET", "users/info?token=" + TokenStore.instance.getToken(), null)
                .getAsJsonObject("data").getAsJsonArray("entries").get(0).getAsJsonObject();
    }

    private static JsonObject login(String phone, String password) {
        // Sends phone and password as a form. The answer carries a code, which the password test
        // expects to be 200.
        return AppTestSupport.serverCall("POST", "users/login", new FormBody.Builder().add("phone", phone).add("password", password).build());
    }
}
