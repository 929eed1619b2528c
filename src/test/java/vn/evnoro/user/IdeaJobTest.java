/*
 * Drives the idea-posting screen against StubServer after signing in through AppTestSupport. The
 * main test fills the form step by step, using AccountJobsTest helpers to type text, pick dialog
 * choices and crop generated PNG images. It then chooses a fee and checks both the success dialog
 * and the product the server stored. Two shorter tests cover an image upload that the server is
 * told to fail and a screen destroyed while an upload runs. dialog and serverProduct read the
 * activity's fragment manager and the server's private state.
 */
package vn.evnoro.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static vn.evnoro.user.AccountJobsTest.crop;
import static vn.evnoro.user.AccountJobsTest.pick;
import static vn.evnoro.user.AccountJobsTest.png;
import static vn.evnoro.user.AccountJobsTest.type;
import static vn.evnoro.user.AppTestSupport.textsOf;

import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.RadioGroup;

import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.StubServer;
import vn.evnoro.user.custom.CustomImageView;
import vn.evnoro.user.ui.home.activity.HomeIdeaActivity;
import vn.evnoro.user.ui.main.activity.MainActivity;

/** Issue 11: post a furniture idea from the home header's idea tab. */
@RunWith(RobolectricTestRunner.class)
public class IdeaJobTest {

    @Test
    public void ideaWithTwoImagesACityADistrictAndAChosenFeeReachesTheServer() throws Exception {
        // startSignedIn returns the splash screen after it has started its next activity; openNext
        // builds that next activity as the main screen.
        MainActivity main = AppTestSupport.openNext(AppTestSupport.startSignedIn("0912345678", "123456"));
        main.findViewById(R.id.group_idea).performClick();
        HomeIdeaActivity idea = AppTestSupport.openNext(main);

        idea.findViewById(R.id.button_next).performClick();
        // Pressing next on an empty form toasts the missing-name message.
        assertEquals(idea.getString(R.string.msg_input_error_name), ShadowToast.getTextOfLatestToast());

        type(idea, R.id.idea_name, "Kệ sách gỗ sồi h13");
        idea.findViewById(R.id.select_cate).performClick();
        pick(idea, "DialogSingleChoice", null);
        CustomImageView first = idea.findViewById(R.id.idea_img1);
        CustomImageView second = idea.findViewById(R.id.idea_img2);
        first.performClick();
        crop(idea, png(40, 30));
        second.performClick();
        crop(idea, png(30, 40));
        // Both slots must show their image before the first slot's state is read as UPLOADED.
        AppTestSupport.waitFor(() -> first.findViewById(R.id.image).getVisibility() == View.VISIBLE
                && second.findViewById(R.id.image).getVisibility() == View.VISIBLE);
        assertEquals(CustomImageView.STATE.UPLOADED, first.getState());
        idea.findViewById(R.id.select_city).performClick();
        // The city dialog is kept so that the district pick can be given it.
        DialogFragment cities = pick(idea, "AreaChooseDialog", null);
        idea.findViewById(R.id.select_district).performClick();
        pick(idea, "AreaChooseDialog", cities);
        type(idea, R.id.num_of_product, "2");
        type(idea, R.id.idea_desc, "Kệ năm tầng cho phòng khách");

        idea.findViewById(R.id.button_next).performClick();
        AppTestSupport.waitFor(() -> dialog(idea, "ConfirmQuotationDialog") != null);
        RadioGroup fees = dialog(idea, "ConfirmQuotationDialog").getView().findViewById(R.id.group_radio);
        // Child 1 is the second fee option; the stored product below must carry 100000 as its fee.
        fees.getChildAt(1).performClick();
        dialog(idea, "ConfirmQuotationDialog").getView().findViewById(R.id.button_ok).performClick();

        AppTestSupport.waitFor(() -> dialog(idea, "SuccessDialog") != null);
        String shown = textsOf(dialog(idea, "SuccessDialog").getView());
        // The dialog's texts are passed as the assertion message, so a failure shows what the
        // dialog said.
        assertTrue(shown, shown.contains(idea.getString(R.string.msg_upload_idea_success)));
        // The product is found by the name typed above. City and district are compared with what
        // the screen showed after the picks.
        JsonObject posted = serverProduct("Kệ sách gỗ sồi h13");
        assertEquals(2, posted.getAsJsonArray("images").size());
        assertEquals(100000, posted.get("fee").getAsInt());
        assertEquals(2, posted.get("amount").getAsInt());
        assertEquals("Kệ năm tầng cho phòng khách", posted.get("description").getAsString());
        assertEquals(textsOf(idea.findViewById(R.id.city_value)).trim(), posted.getAsJsonObject("city").get("name").getAsString());
        assertEquals(textsOf(idea.findViewById(R.id.district_value)).trim(), posted.getAsJsonObject("district").get("name").getAsString());
    }

    /** An image upload that fails stops the slot's spinner and says so. */
    @Test
    public void imageUploadThatFailsStopsTheSpinnerAndSaysSo() throws Exception {
        // Only the saved session token is needed here; the returned splash screen is ignored and
        // the idea screen is built on its own.
        AppTestSupport.startSignedIn("0912345678", "123456");
        HomeIdeaActivity idea = Robolectric.setupActivity(HomeIdeaActivity.class);
        CustomImageView first = idea.findViewById(R.id.idea_img1);
        // Makes the server fail the image upload that the crop below starts.
        AppTestSupport.SERVER.failNext("/medias/image");
        first.performClick();
        crop(idea, png(40, 30));
        AppTestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(idea.getString(R.string.error_network_response_json), ShadowToast.getTextOfLatestToast());
        // A hidden spinner shows that the failure handling reset the slot's loading state.
        assertEquals(View.GONE, first.findViewById(R.id.loadingProgress).getVisibility());
    }

    /** Leaving while an image uploads: its answer no longer reaches the closed screen. */
    @Test
    public void ideaScreenLeftWhileAnImageUploadsIsLeftAlone() throws Exception {
        AppTestSupport.startSignedIn("0912345678", "123456");
        ActivityController<HomeIdeaActivity> idea = Robolectric.buildActivity(HomeIdeaActivity.class).setup();
        CustomImageView first = idea.get().findViewById(R.id.idea_img1);
        first.performClick();
        crop(idea.get(), png(40, 30));
        // Destroyed straight after the crop, before the main looper has run the upload's reply.
        idea.pause().stop().destroy();
        // One second of looper time lets a reply that is still under way arrive; the slot's image
        // must stay hidden after it.
        AppTestSupport.runFor(1000);
        assertEquals(View.GONE, first.findViewById(R.id.image).getVisibility());
    }

    private static DialogFragment dialog(HomeIdeaActivity host, String tag) {
        DialogFragment dialog = (DialogFragment) host.getSupportFragmentManager().findFragmentByTag(tag);
        // Returns null both when no fragment holds the tag and when its view is not created yet,
        // so waitFor conditions wait for a dialog whose views can be read.
        return dialog != null && dialog.getView() != null ? dialog : null;
    }

    /** The product the stand-in server stored under this name (its replies leave out fee, city and district). */
    @SuppressWarnings("unchecked")
    private static JsonObject serverProduct(String name) throws ReflectiveOperationException {
        // Reads StubServer's private api field and then its products map by reflection; renaming
        // either field makes this throw NoSuchFieldException.
        Field api = StubServer.class.getDeclaredField("api");
        api.setAccessible(true);
        Object state = api.get(AppTestSupport.SERVER);
        Field products = state.getClass().getDeclaredField("products");
        products.setAccessible(true);
        // The first stored product with a matching name is returned; with duplicate names the
        // map's iteration order decides which one.
        for (JsonObject p : ((Map<String, JsonObject>) products.get(state)).values()) {
            if (p.get("name").getAsString().equals(name)) {
                return p;
            }
        }
        // Reached only when no stored product has this name, which fails the calling test.
        throw new AssertionError("no product named " + name);
    }
}
