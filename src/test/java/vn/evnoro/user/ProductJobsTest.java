/*
 * Exercises the product screens under Robolectric: product detail with its image slider, related
 * products and reviews, option and quantity choice, server-side pricing, and reviewing a bought
 * product. Most tests open a product with openProduct, which signs in, starts
 * ProductFlowHomeActivity with product id and status extras and waits for the name, then drive
 * fragments and dialogs found by tag. The pricing test builds its expected text itself by posting
 * the same configuration to the price estimating endpoint through estimate and formatting it with
 * TextFormatUtils, so screen and server must agree. The main looper is advanced explicitly,
 * because dialogs, delayed taps and the zoom slider run on posted or timed messages.
 */
package vn.evnoro.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import unnamed.ProductFullDetailFragment;
import unnamed.TextFormatUtils;
import unnamed.ZoomImageDialog;
import vn.evnoro.user.model.Deposit;
import vn.evnoro.user.ui.orderflow.activity.OrderFlowHomeActivity;
import vn.evnoro.user.ui.productflow.activity.ProductFlowHomeActivity;

@RunWith(RobolectricTestRunner.class)
public class ProductJobsTest {

    @Test
    public void productDetailShowsImagesRelatedProductsAndReviews() throws IOException {
        ProductFlowHomeActivity activity = openProduct("p1", -1);
        // The zoom dialog is a child of this detail fragment, so it is looked up in the child
        // fragment manager.
        Fragment detail = activity.getSupportFragmentManager().findFragmentByTag("ProductDetailFragment2");
        assertEquals("Sofa góc chữ L", text(activity, R.id.product_name));

        ViewPager pager = activity.findViewById(R.id.slider_pager);
        // The product has three images, giving three pager pages and three indicator dots.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(3, ((com.rd.PageIndicatorView) activity.findViewById(R.id.indicator)).getCount());
        // The pager is laid out 1920 wide before its first page view is clicked.
        AppTestSupport.layOut(pager, 1920);
        pager.getChildAt(0).performClick();
        AppTestSupport.waitFor(() -> detail.getChildFragmentManager().findFragmentByTag("ZoomImageDialog") instanceof ZoomImageDialog);

        RecyclerView related = activity.findViewById(R.id.recycler_related);
        AppTestSupport.waitFor(() -> related.getAdapter().getItemCount() > 0);
        // Tapping a related product starts another ProductFlowHomeActivity; its id must look like
        // p followed by digits and differ from p1.
        AppTestSupport.rowAt(related, 0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProductFlowHomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("product_id").matches("p\\d+") && !"p1".equals(next.getStringExtra("product_id")));

        activity.findViewById(R.id.button_view_review).performClick();
        AppTestSupport.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("ReviewListDialogFragment") != null);
        RecyclerView reviews = dialogView(activity, "ReviewListDialogFragment").findViewById(R.id.recycler);
        // The server holds two reviews of p1.
        assertEquals(2, reviews.getAdapter().getItemCount());
        AppTestSupport.layOut(reviews, 1920);
        // The list is laid out first so textsOf can collect the texts of its rows.
        assertTrue(AppTestSupport.textsOf(reviews).contains("Rất hài lòng"));
    }

    @Test
    public void zoomedImagesTurnOnePageEachTick() throws IOException {
        ProductFlowHomeActivity activity = openProduct("p1", -1);
        Fragment detail = activity.getSupportFragmentManager().findFragmentByTag("ProductDetailFragment2");
        AppTestSupport.layOut((ViewPager) activity.findViewById(R.id.slider_pager), 1920).getChildAt(0).performClick();
        AppTestSupport.waitFor(() -> detail.getChildFragmentManager().findFragmentByTag("ZoomImageDialog") != null);
        ViewPager zoom = ((DialogFragment) detail.getChildFragmentManager().findFragmentByTag("ZoomImageDialog"))
                .getView().findViewById(R.id.slider_pager);
        AppTestSupport.layOut(zoom, 1920);
        // Six seconds are run first, then five per tick, so each checked step covers one
        // five-second turn of the slider.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        for (int tick = 0; tick < 2; tick++) {
            int shown = zoom.getCurrentItem();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            zoom.computeScroll();   // the frame after the smooth scroll's end
            // With three images the page wraps: for example, shown 2 gives (2 + 1) % 3 = 0.
            assertEquals((shown + 1) % 3, zoom.getCurrentItem());
        }
    }

    @Test
    public void configuredProductIsPricedByTheServer() throws IOException {
        ProductFlowHomeActivity activity = openProduct("p1", -1);
        activity.findViewById(R.id.button_right).performClick();
        ProductFullDetailFragment full = AppTestSupport.waitForFragment(activity, "ProductFullDetailFragment");
        View root = full.getView();
        // p1 has three deposit options; the choices below depend on them being present.
        AppTestSupport.waitFor(() -> ((RadioGroup) root.findViewById(R.id.group_deposit)).getChildCount() == 3);
        // The delayed first estimate runs here, before any option is changed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

        RecyclerView sections = root.findViewById(R.id.recycler);
        // The first section's material row opens DialogSingleChoice, and pickSecondChoice takes
        // its row at index 1.
        AppTestSupport.rowAt(sections, 0).findViewById(R.id.section_material_selection).performClick();
        pickSecondChoice(activity);
        AppTestSupport.rowAt(sections, 0).findViewById(R.id.section_paint_selection).performClick();
        pickSecondChoice(activity);
        ((RadioButton) ((RadioGroup) root.findViewById(R.id.group_size)).getChildAt(1)).setChecked(true);
        ((RadioButton) ((RadioGroup) root.findViewById(R.id.group_deposit)).getChildAt(1)).setChecked(true);
        // The size and deposit buttons at index 1 were checked just above; the JSON below must
        // name the same choices.
        root.findViewById(R.id.num_of_product).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View quantity = dialogView(activity, "PromotionDialogFragment");
        ((EditText) quantity.findViewById(R.id.num_of_product)).setText("2");
        quantity.findViewById(R.id.button_ok).performClick();

        root.findViewById(R.id.button_view_price).performClick();
        // The configuration lists s1 with the second material and paint picked above, size Vừa,
        // deposit dp2 and count 2, while s2 keeps m4 and pt4.
        String expected = TextFormatUtils.getPriceWithVND(String.valueOf(estimate(
                "{\"productId\":\"p1\",\"size\":\"Vừa\",\"count\":2,\"depositId\":\"dp2\",\"sections\":["
                        + "{\"sectionId\":\"s1\",\"materialId\":\"m2\",\"paintId\":\"pt2\"},"
                        + "{\"sectionId\":\"s2\",\"materialId\":\"m4\",\"paintId\":\"pt4\"}]}")));
        // The estimate reply is asynchronous, so the label is polled until it matches.
        AppTestSupport.waitFor(() -> expected.equals(((TextView) root.findViewById(R.id.price_estimate)).getText().toString()));

        root.findViewById(R.id.button_next).performClick();
        Fragment review = AppTestSupport.waitForFragment(activity, "ProductReviewFragment");
        assertEquals("2", ((TextView) review.getView().findViewById(R.id.num_of_product)).getText().toString());
        // Moving on to the review screen must leave the shown estimate unchanged.
        assertEquals(expected, ((TextView) root.findViewById(R.id.price_estimate)).getText().toString());
    }

    @Test
    public void optionsOpenedWithoutTheDepositsSayWhy() throws IOException {
        ProductFlowHomeActivity activity = openProduct("p1", -1);
        // Emptying the shared deposit list and failing the next deposits request leaves the
        // options screen with no deposit.
        Deposit.Companion.getInstance().setDepositList(new ArrayList<>());
        AppTestSupport.SERVER.failNext("/deposits");
        activity.findViewById(R.id.button_right).performClick();
        AppTestSupport.waitForFragment(activity, "ProductFullDetailFragment");
        // The first estimate's delayed tap comes due with no deposit chosen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // The failed deposits request is reported with the JSON response error message.
        AppTestSupport.waitFor(() -> activity.getString(R.string.error_network_response_json).equals(ShadowToast.getTextOfLatestToast()));
        // With no deposit, the price and next buttons do nothing.
        activity.findViewById(R.id.button_view_price).performClick();
        // These taps carry no assertions: the test holds as long as they neither throw nor start
        // anything that fails.
        activity.findViewById(R.id.button_next).performClick();
    }

    @Test
    public void quantityTooLongForANumberIsRefusedWithAMessage() throws IOException {
        ProductFlowHomeActivity activity = openProduct("p1", -1);
        activity.findViewById(R.id.button_right).performClick();
        View root = AppTestSupport.waitForFragment(activity, "ProductFullDetailFragment").getView();
        root.findViewById(R.id.num_of_product).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View quantity = dialogView(activity, "PromotionDialogFragment");
        ((EditText) quantity.findViewById(R.id.num_of_product)).setText("99999999999");
        quantity.findViewById(R.id.button_ok).performClick();
        // 99999999999 is greater than Integer.MAX_VALUE, 2147483647, and such a quantity is
        // refused with the empty-amount message.
        assertEquals(activity.getString(R.string.msg_error_empty_amount), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aQuotationsStoredAmountIsTheQuantityItIsPricedFor() throws IOException {
        // Opening p32 with status 25 loads a stored amount of 2, which both the quantity field and
        // its dialog must show.
        ProductFlowHomeActivity activity = openProduct("p32", 25);
        activity.findViewById(R.id.button_right).performClick();
        View root = AppTestSupport.waitForFragment(activity, "ProductFullDetailFragment").getView();
        AppTestSupport.waitFor(() -> "2".equals(((TextView) root.findViewById(R.id.num_of_product)).getText().toString()));
        root.findViewById(R.id.num_of_product).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2", ((EditText) dialogView(activity, "PromotionDialogFragment").findViewById(R.id.num_of_product)).getText().toString());
    }

    @Test
    public void aChoiceListOpenWhenTheScreenIsRecreatedCloses() throws IOException {
        AppTestSupport.startSignedIn("0912345678", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductFlowHomeActivity.class)
                .putExtra("product_id", "p1").putExtra("status", -1);
        // The controller is kept so the activity can be recreated; after recreate,
        // controller.get() returns the new instance, so every later lookup goes through it.
        ActivityController<ProductFlowHomeActivity> controller = Robolectric.buildActivity(ProductFlowHomeActivity.class, intent).setup();
        AppTestSupport.waitFor(() -> text(controller.get(), R.id.product_name).length() > 0);
        controller.get().findViewById(R.id.button_right).performClick();
        View root = AppTestSupport.waitForFragment(controller.get(), "ProductFullDetailFragment").getView();
        AppTestSupport.waitFor(() -> ((RadioGroup) root.findViewById(R.id.group_deposit)).getChildCount() == 3);
        AppTestSupport.rowAt(root.findViewById(R.id.recycler), 0).findViewById(R.id.section_material_selection).performClick();
        AppTestSupport.waitForFragment(controller.get(), "DialogSingleChoice");
        controller.recreate();
        // The choice dialog that was open before recreation must not be restored.
        AppTestSupport.waitFor(() -> controller.get().getSupportFragmentManager().findFragmentByTag("DialogSingleChoice") == null);
    }

    @Test
    public void reviewOfABoughtProductAppearsInItsReviews() throws IOException {
        AppTestSupport.startSignedIn("0912345678", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderFlowHomeActivity.class)
                .putExtra("order_id", "o1").putExtra("product_id", "p1").putExtra("status", "99");
        OrderFlowHomeActivity order = Robolectric.buildActivity(OrderFlowHomeActivity.class, intent).setup().get();
        AppTestSupport.waitFor(() -> "Sofa góc chữ L".equals(text(order, R.id.product_name)));
        order.findViewById(R.id.button_right).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        order.findViewById(R.id.button_next).performClick();
        AppTestSupport.waitFor(() -> order.getSupportFragmentManager().findFragmentByTag("ReviewDialogFragment") != null);

        View dialog = dialogView(order, "ReviewDialogFragment");
        ((RatingBar) dialog.findViewById(R.id.rating_bar)).setRating(4);
        ((EditText) dialog.findViewById(R.id.comment)).setText("Bàn ghế chắc, giao nhanh");
        ((android.view.ViewGroup) dialog.findViewById(R.id.flow_layout)).getChildAt(0).performClick();
        // The review is sent with a rating of 4, a comment and the first tag in the flow layout
        // selected.
        dialog.findViewById(R.id.button_submit_review).performClick();
        AppTestSupport.waitFor(() -> order.getSupportFragmentManager().findFragmentByTag("ReviewDialogFragment") == null);
        assertEquals(order.getString(R.string.msg_send_success), ShadowToast.getTextOfLatestToast());

        // openProduct signs in again and opens p1, whose review list must now hold the comment
        // just sent.
        ProductFlowHomeActivity product = openProduct("p1", -1);
        product.findViewById(R.id.button_view_review).performClick();
        AppTestSupport.waitFor(() -> product.getSupportFragmentManager().findFragmentByTag("ReviewListDialogFragment") != null);
        RecyclerView reviews = dialogView(product, "ReviewListDialogFragment").findViewById(R.id.recycler);
        AppTestSupport.layOut(reviews, 1920);
        assertTrue(AppTestSupport.textsOf(reviews).contains("Bàn ghế chắc, giao nhanh"));
    }

    @Test
    public void aProductWithoutStylesShowsItsDetailsInTheOrderFlow() {
        AppTestSupport.startSignedIn("0912345678", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderFlowHomeActivity.class)
                .putExtra("order_id", "").putExtra("product_id", "p32").putExtra("status", "25");
        OrderFlowHomeActivity order = Robolectric.buildActivity(OrderFlowHomeActivity.class, intent).setup().get();
        AppTestSupport.waitFor(() -> "Bàn học cho bé".equals(text(order, R.id.product_name)));
        assertEquals("Ý tưởng: bàn học cho bé", text(order, R.id.product_desc));
    }

    private static ProductFlowHomeActivity openProduct(String id, int status) throws IOException {
        AppTestSupport.startSignedIn("0912345678", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductFlowHomeActivity.class)
                .putExtra("product_id", id).putExtra("status", status);
        ProductFlowHomeActivity activity = Robolectric.buildActivity(ProductFlowHomeActivity.class, intent).setup().get();
        // A non-empty product name means the product's details have arrived from the server.
        AppTestSupport.waitFor(() -> text(activity, R.id.product_name).length() > 0);
        return activity;
    }

    private static void pickSecondChoice(ProductFlowHomeActivity activity) {
        // The first idle attaches the choice dialog opened by the previous tap; the last one
        // applies the selection.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView choices = dialogView(activity, "DialogSingleChoice").findViewById(R.id.recycler);
        AppTestSupport.rowAt(choices, 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The server's estimate for a configuration, net of its discount, as the screen shows it. */
    private static long estimate(String json) {
        JsonObject entry = AppTestSupport.serverCall("POST", "products/price-estimating",
                RequestBody.create(MediaType.parse("application/json"), json))
                .getAsJsonObject("data").getAsJsonArray("entries").get(0).getAsJsonObject();
        // The screen shows the total net of its discount: for example, totalPrice 1000000 with
        // discount 100000 gives 900000 before formatting.
        return entry.get("totalPrice").getAsLong() - entry.get("discount").getAsLong();
    }

    private static View dialogView(android.support.v4.app.FragmentActivity activity, String tag) {
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        // The tag is the assertion message, so a missing dialog is named in the failure.
        assertNotNull(tag, dialog);
        return dialog.getView();
    }

    private static String text(android.app.Activity activity, int id) {
        TextView view = activity.findViewById(id);
        // An absent view gives "" so polling lambdas can run before the screen is built.
        return view == null ? "" : view.getText().toString();
    }

}
