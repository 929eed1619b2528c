/*
 * Drives the checkout screens under Robolectric against the test server reached through
 * AppTestSupport, covering online payment through an embedded checkout page, gateway failures and
 * bank transfer. Each product test signs in and walks a product to its order summary with
 * openOrderSummary, opens the buyer dialog with openBuyerInfo, fills it with fillBuyer and taps a
 * payment button. The online path reads the payment token from the WebView's last loaded URL, can
 * mark it paid on the server, and then fakes the gateway's return to the shop URL. Results are
 * checked on screen and through lastOrder, which asks the server for the newest order.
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
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import vn.evnoro.user.ui.orderflow.activity.OrderFlowHomeActivity;
import vn.evnoro.user.ui.productflow.activity.PaymentByOtherWayActivity;
import vn.evnoro.user.ui.productflow.activity.ProductFlowHomeActivity;

@RunWith(RobolectricTestRunner.class)
public class PaymentJobsTest {

    /**
     * The first checkout returns unpaid, so no confirmation may appear; only the second, whose
     * token is marked paid before the return, may produce the deposit billing screen and a placed
     * order.
     */
    @Test
    public void onlinePaymentStaysUnpaidUntilTheGatewayHasTheMoneyThenPlacesTheOrder() throws IOException {
        ProductFlowHomeActivity activity = openOrderSummary("p2");

        View buyer = openBuyerInfo(activity);
        // Tapping pay before the form is filled checks validation: the empty-name message must be
        // the latest toast.
        buyer.findViewById(R.id.button_nganluong).performClick();
        assertEquals(activity.getString(R.string.error_empty_name), ShadowToast.getTextOfLatestToast());
        fillBuyer(buyer);
        buyer.findViewById(R.id.button_nganluong).performClick();
        // Returning without markPaid stands for a buyer who left the gateway without paying.
        returnFromCheckout(activity);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("ProductDepositBillingFragment"));

        // The buyer dialog is opened again from the summary's next button, so
        // ProductReviewFragment must still be attached after the unpaid return.
        buyer = openBuyerInfo(activity);
        fillBuyer(buyer);
        buyer.findViewById(R.id.button_nganluong).performClick();
        // The token is read while the checkout dialog is still shown, because the server has to
        // know it is paid before the app checks on the return.
        String paidToken = checkoutToken(activity);
        AppTestSupport.SERVER.markPaid(paidToken);
        returnFromCheckout(activity);
        Fragment confirm = AppTestSupport.waitForFragment(activity, "ProductDepositBillingFragment");
        // The order code is filled after an asynchronous reply, so the test polls until it is
        // non-empty before comparing it with the server's order.
        AppTestSupport.waitFor(() -> !text(confirm.getView(), R.id.order_code_value).isEmpty());

        JsonObject order = lastOrder();
        assertEquals(text(confirm.getView(), R.id.order_code_value), order.get("code").getAsString());
        assertEquals("5", order.get("status").getAsString());
        assertEquals("p2", order.get("product").getAsString());
        // The count of 2 is the quantity openOrderSummary typed into the quantity dialog.
        assertEquals(2, order.get("count").getAsInt());
        assertEquals("Nguyễn Văn An", order.get("recipient").getAsString());
    }

    @Test
    public void onlinePaymentThatTheGatewayFailsSaysSo() throws IOException {
        ProductFlowHomeActivity activity = openOrderSummary("p2");
        View buyer = openBuyerInfo(activity);
        fillBuyer(buyer);
        // The server fails only the next request to the checkout endpoint, and the app is expected
        // to answer with its generic error toast.
        AppTestSupport.SERVER.failNext("/mobile_checkout_api_post.php");
        buyer.findViewById(R.id.button_nganluong).performClick();
        // The toast follows an asynchronous reply, so it is polled for instead of asserted at
        // once.
        AppTestSupport.waitFor(() -> activity.getString(R.string.error_undefined).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void onlinePaymentOfAQuotedOrderThatTheGatewayFailsSaysSo() {
        AppTestSupport.startSignedIn("0912345678", "123456");
        // The quoted order is reached through the order flow, whose status extra is a string,
        // unlike the product flow's int.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderFlowHomeActivity.class)
                .putExtra("order_id", "o10").putExtra("product_id", "p16").putExtra("status", "20");
        OrderFlowHomeActivity order = Robolectric.buildActivity(OrderFlowHomeActivity.class, intent).setup().get();
        AppTestSupport.waitFor(() -> !text(order.findViewById(android.R.id.content), R.id.product_name).isEmpty());
        order.findViewById(R.id.button_right).performClick();
        // Idling the main looper lets the screen change from button_right settle before
        // button_next is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        order.findViewById(R.id.button_next).performClick();
        AppTestSupport.waitForFragment(order, "EnterInfoBuyerDialogFragment");
        View buyer = dialogView(order, "EnterInfoBuyerDialogFragment");
        fillBuyer(buyer);
        AppTestSupport.SERVER.failNext("/mobile_checkout_api_post.php");
        buyer.findViewById(R.id.button_nganluong).performClick();
        AppTestSupport.waitFor(() -> order.getString(R.string.error_undefined).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void bankTransferPlacesTheOrderAndClosesTheProductFlow() throws IOException {
        ProductFlowHomeActivity activity = openOrderSummary("p3");
        View buyer = openBuyerInfo(activity);
        fillBuyer(buyer);
        // The other-way button starts PaymentByOtherWayActivity for a result; Robolectric only
        // records the intent, so the test builds that activity from it.
        buyer.findViewById(R.id.button_another_way).performClick();

        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(PaymentByOtherWayActivity.class.getName(), started.getComponent().getClassName());
        PaymentByOtherWayActivity payment = Robolectric.buildActivity(PaymentByOtherWayActivity.class, started).setup().get();
        RecyclerView banks = payment.findViewById(R.id.recycler);
        // The server returns two bank accounts, and the list fills asynchronously.
        AppTestSupport.waitFor(() -> banks.getAdapter().getItemCount() == 2);
        assertEquals("0011001234567", text(payment.findViewById(android.R.id.content), R.id.account_number));
        String code = started.getStringExtra("order_code");
        // The order code and price extras handed over by the product flow must appear in the
        // payment screen's text.
        assertTrue(text(payment.findViewById(android.R.id.content), R.id.order_code).contains(code));
        assertTrue(text(payment.findViewById(android.R.id.content), R.id.price).contains(started.getStringExtra("price")));

        payment.findViewById(R.id.button_create_order).performClick();
        // Creating the order is expected to finish the payment screen with RESULT_OK.
        AppTestSupport.waitFor(payment::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(payment).getResultCode());
        JsonObject order = lastOrder();
        assertEquals(code, order.get("code").getAsString());
        assertEquals("p3", order.get("product").getAsString());
        assertEquals(2, order.get("count").getAsInt());

        // Robolectric does not deliver the result by itself; feeding it back should make the
        // product flow finish.
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, null);
        assertTrue(activity.isFinishing());
    }

    /** Signed in, the product's options with the first estimate and a quantity of 2, then its order summary. */
    private static ProductFlowHomeActivity openOrderSummary(String productId) throws IOException {
        AppTestSupport.startSignedIn("0912345678", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductFlowHomeActivity.class)
                .putExtra("product_id", productId).putExtra("status", -1);
        ProductFlowHomeActivity activity = Robolectric.buildActivity(ProductFlowHomeActivity.class, intent).setup().get();
        AppTestSupport.waitFor(() -> !text(activity.findViewById(android.R.id.content), R.id.product_name).isEmpty());
        activity.findViewById(R.id.button_right).performClick();
        Fragment full = AppTestSupport.waitForFragment(activity, "ProductFullDetailFragment");
        // The deposit options come from the server, so the group is empty until they arrive.
        AppTestSupport.waitFor(() -> ((RadioGroup) full.getView().findViewById(R.id.group_deposit)).getChildCount() > 0);
        // Advancing 300 ms lets the first estimate's delayed tap run before the quantity is
        // changed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        full.getView().findViewById(R.id.num_of_product).performClick();
        // Idling attaches the quantity dialog, which dialogView looks up by tag next.
        shadowOf(Looper.getMainLooper()).idle();
        View quantity = dialogView(activity, "PromotionDialogFragment");
        ((EditText) quantity.findViewById(R.id.num_of_product)).setText("2");
        quantity.findViewById(R.id.button_ok).performClick();
        full.getView().findViewById(R.id.button_next).performClick();
        AppTestSupport.waitForFragment(activity, "ProductReviewFragment");
        return activity;
    }

    private static View openBuyerInfo(ProductFlowHomeActivity activity) {
        // This lookup assumes the summary fragment is still attached; if it is gone, the next call
        // throws a NullPointerException.
        Fragment summary = activity.getSupportFragmentManager().findFragmentByTag("ProductReviewFragment");
        summary.getView().findViewById(R.id.button_next).performClick();
        AppTestSupport.waitForFragment(activity, "EnterInfoBuyerDialogFragment");
        return dialogView(activity, "EnterInfoBuyerDialogFragment");
    }

    private static void fillBuyer(View buyer) {
        ((EditText) buyer.findViewById(R.id.name)).setText("Nguyễn Văn An");
        ((EditText) buyer.findViewById(R.id.email)).setText("an@example.com");
        ((EditText) buyer.findViewById(R.id.address)).setText("12 Kim Mã, Ba Đình");
    }

    /** The token of the payment the checkout page shows. */
    private static String checkoutToken(ProductFlowHomeActivity activity) {
        AppTestSupport.waitForFragment(activity, "CheckoutDialogFragment");
        WebView page = dialogView(activity, "CheckoutDialogFragment").findViewById(R.id.webview);
        // getQueryParameter gives null when the loaded URL carries no token parameter.
        return Uri.parse(shadowOf(page).getLastLoadedUrl()).getQueryParameter("token");
    }

    /** The checkout page goes back to the shop's return URL, as the gateway's page does when it is done. */
    private static String returnFromCheckout(ProductFlowHomeActivity activity) {
        // The token is read first because the checkout dialog is dismissed once the return URL is
        // seen.
        String token = checkoutToken(activity);
        WebView page = dialogView(activity, "CheckoutDialogFragment").findViewById(R.id.webview);
        // Calling the WebViewClient's onPageStarted with the shop URL triggers the app's return
        // handling, which is expected to dismiss the checkout dialog that the next line waits on.
        shadowOf(page).getWebViewClient().onPageStarted(page, "http://shop.example/", null);
        AppTestSupport.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("CheckoutDialogFragment") == null);
        return token;
    }

    /** The newest order of the signed-in user, as the server has it. */
    private static JsonObject lastOrder() {
        // With limit 1 and offset 0 the first entry is the newest order; get(0) throws if the user
        // has no orders.
        return AppTestSupport.serverCall("GET", "order-services?limit=1&offset=0", null)
                .getAsJsonObject("data").getAsJsonArray("entries").get(0).getAsJsonObject();
    }

    private static View dialogView(FragmentActivity activity, String tag) {
        return ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).getView();
    }

    private static String text(View root, int id) {
        // A null root or an absent view gives "" so polling lambdas can run before the view
        // exists.
        TextView view = root == null ? null : root.findViewById(id);
        return view == null ? "" : view.getText().toString();
    }
}
