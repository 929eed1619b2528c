/*
 * Checks the quotation and order tabs, the order detail with its prices, and the deployment stages
 * against the test server data, using Robolectric. Each tab page loads 10 rows plus one extra row,
 * then the last 2 on a scroll to the end. A pull reloads the first page. pageRefreshAndOpen runs
 * that cycle for any page and returns the intent started by clicking row 0. find searches nested
 * fragment managers, because tab pages live inside TabHostFragment's child manager. Expected
 * values are read back from the server (firstOrder, serverCall) or formatted with TextFormatUtils,
 * so the checks follow the fixture data.
 */
package vn.evnoro.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.OrderListFragment;
import unnamed.ActiveOrderListFragment;
import unnamed.QuotationListAdapter;
import unnamed.ProductDetailFragment;
import unnamed.ProductOrderFragment;
import unnamed.QuotationListFragment;
import unnamed.TabHostFragment;
import unnamed.TextFormatUtils;
import vn.evnoro.user.ui.main.activity.MainActivity;
import vn.evnoro.user.ui.orderflow.activity.OrderFlowHomeActivity;
import vn.evnoro.user.ui.orderflow.activity.OrderStageImplementActivity;
import vn.evnoro.user.ui.productflow.activity.ProductFlowHomeActivity;

@RunWith(RobolectricTestRunner.class)
public class OrdersJobsTest {

    /** u1 has 12 quotations (status 1,25,26,30), 12 orders in progress and 12 bought: pages of 10, then 2. */
    @Test
    public void tabPagesListPageOnScrollRefreshAndOpenTheirRows() throws Exception {
        MainActivity main = AppTestSupport.openNext(AppTestSupport.startSignedIn("0912345678", "123456"));
        // Gives the main screen 300 ms of posted work before the outer tab switch, and again after
        // it, before the inner tab layout is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // The inner tabs 0, 1 and 2 switch between the quotation, in-progress and bought pages
        // used below.
        TabLayout tabs = find(main, TabHostFragment.class).getView().findViewById(R.id.tab_layout_manage_quotation_order);

        tabs.getTabAt(0).select();
        Intent quotation = pageRefreshAndOpen(main, QuotationListFragment.class, R.id.recycler_product_quotation, R.id.swipe_refresh_quotation);
        assertEquals(ProductFlowHomeActivity.class.getName(), quotation.getComponent().getClassName());
        assertTrue(quotation.getStringExtra("product_id").startsWith("p"));

        tabs.getTabAt(1).select();
        Intent ordered = pageRefreshAndOpen(main, ActiveOrderListFragment.class, R.id.recycler_product_ordered, R.id.swipe_refresh_ordered);
        assertEquals(OrderFlowHomeActivity.class.getName(), ordered.getComponent().getClassName());
        // Starting the activity from the clicked row's intent must reach its product detail
        // fragment.
        OrderFlowHomeActivity order = Robolectric.buildActivity(OrderFlowHomeActivity.class, ordered).setup().get();
        AppTestSupport.waitFor(() -> find(order, ProductDetailFragment.class) != null);

        tabs.getTabAt(2).select();
        Intent bought = pageRefreshAndOpen(main, OrderListFragment.class, R.id.recycler_product_bought, R.id.swipe_refresh);
        assertEquals(OrderFlowHomeActivity.class.getName(), bought.getComponent().getClassName());
        // Bought orders open with status "99".
        assertEquals("99", bought.getStringExtra("status"));

        // Page 0 was destroyed while page 2 showed; brought back, it still reloads on a pull.
        tabs.getTabAt(0).select();
        // Returning to tab 0 builds the page again, so its view is fetched anew before the pull.
        AppTestSupport.waitFor(() -> find(main, QuotationListFragment.class).getView() != null);
        View again = find(main, QuotationListFragment.class).getView();
        AppTestSupport.pullToRefresh(again.findViewById(R.id.swipe_refresh_quotation));
        // 11 = first page of 10 + the extra row, after a pull on the rebuilt page.
        AppTestSupport.waitFor(() -> ((RecyclerView) again.findViewById(R.id.recycler_product_quotation)).getAdapter().getItemCount() == 11);

        // A row that hid the label of an unlisted status (99) shows it again for a listed one (15).
        RecyclerView quotations = again.findViewById(R.id.recycler_product_quotation);
        // Binds the same holder twice, first with an order whose status is 99 and then with one
        // whose status is 15, to check that the hidden label is shown again.
        QuotationListAdapter.ItemViewHolder row = (QuotationListAdapter.ItemViewHolder) quotations.getChildViewHolder(AppTestSupport.rowAt(quotations, 0));
        row.initialize(firstOrder("99"), true);
        row.initialize(firstOrder("15"), true);
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.product_status).getVisibility());
    }

    /** A pull while the second page is on its way, then a scroll before the reload answers; a later page that fails keeps the orders shown and comes on the next scroll. */
    @Test
    public void ordersReloadInOrderAndALaterPageThatFailsComesAgain() throws Exception {
        MainActivity main = AppTestSupport.openNext(AppTestSupport.startSignedIn("0912345678", "123456"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        ((TabLayout) find(main, TabHostFragment.class).getView().findViewById(R.id.tab_layout_manage_quotation_order)).getTabAt(1).select();
        AppTestSupport.waitFor(() -> find(main, ActiveOrderListFragment.class) != null && find(main, ActiveOrderListFragment.class).getView() != null);
        View root = find(main, ActiveOrderListFragment.class).getView();
        RecyclerView list = root.findViewById(R.id.recycler_product_ordered);
        // 11 = 10 orders + the extra row.
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 11);
        String first = text(AppTestSupport.rowAt(list, 0), R.id.product_name);

        AppTestSupport.layOut(list, 600);
        // Reaching the end asks for the second page. The pull is made while that request is on its
        // way.
        list.scrollBy(0, 100_000);
        AppTestSupport.pullToRefresh(root.findViewById(R.id.swipe_refresh_ordered));
        // Scrolling back up comes before the reload answers. The list must still end on the
        // reload's first page, with the same first row as before.
        list.scrollBy(0, -100_000);
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 11);
        assertEquals(first, text(AppTestSupport.rowAt(list, 0), R.id.product_name));

        // Only the next order list request fails, so the page asked for by this scroll fails.
        AppTestSupport.SERVER.failNext("/order-services");
        AppTestSupport.layOut(list, 600);
        list.scrollBy(0, 100_000);
        // The failed page removes the extra row, leaving the 10 orders shown.
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 10);
        assertEquals(View.VISIBLE, list.getVisibility());
        // Up and back down to the end is the new scroll that retries the page, giving all 12.
        list.scrollBy(0, -300);
        list.scrollBy(0, 100_000);
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 12);
    }

    /** Order o8 (product p6, status 15): the detail shows the order's prices and its stages action. */
    @Test
    public void orderDetailShowsTheOrdersPricesAndOpensItsStages() throws Exception {
        AppTestSupport.startSignedIn("0912345678", "123456");
        Intent intent = new Intent().putExtra("order_id", "o8").putExtra("product_id", "p6").putExtra("status", "15");
        OrderFlowHomeActivity order = Robolectric.buildActivity(OrderFlowHomeActivity.class, intent).setup().get();
        View detail = find(order, ProductDetailFragment.class).getView();
        // The product name filling in marks the end of the detail's load.
        AppTestSupport.waitFor(() -> ((TextView) detail.findViewById(R.id.product_name)).length() > 0);

        // button_right on the detail leads to ProductOrderFragment. Idling runs that switch.
        detail.findViewById(R.id.button_right).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View state = find(order, ProductOrderFragment.class).getView();
        // The expected prices come from the first meta entry of the product as the server returns
        // it for order o8.
        JsonObject prices = AppTestSupport.serverCall("GET", "products/p6?order=o8", null).getAsJsonObject("data")
                .getAsJsonArray("meta").get(0).getAsJsonObject();
        // Each price field must contain the server value formatted through getPriceWithVND.
        assertTrue(text(state, R.id.total_price).contains(vnd(prices, "totalPrice")));
        assertTrue(text(state, R.id.payment_first_time).contains(vnd(prices, "prepay")));
        assertTrue(text(state, R.id.payment_second_time).contains(vnd(prices, "paymentLeft")));

        state.findViewById(R.id.button_next).performClick();
        Intent stages = shadowOf(order).getNextStartedActivity();
        assertEquals(OrderStageImplementActivity.class.getName(), stages.getComponent().getClassName());
        assertEquals("o8", stages.getStringExtra("order_id"));
        // The stages screen gets the order id and the product name shown on the detail.
        assertEquals(text(detail, R.id.product_name), stages.getStringExtra("product_name"));
    }

    /** Order o8 has three deployment stages, dated 02/04, 05/04 and 08/04/2019, with images. */
    @Test
    public void orderStagesListTheDeploymentStages() throws Exception {
        AppTestSupport.startSignedIn("0912345678", "123456");
        Intent intent = new Intent().putExtra("order_id", "o8").putExtra("product_name", "Tủ quần áo");
        OrderStageImplementActivity stages = Robolectric.buildActivity(OrderStageImplementActivity.class, intent).setup().get();
        RecyclerView list = stages.findViewById(R.id.recycler);
        AppTestSupport.waitFor(() -> list.getAdapter() != null);
        View first = AppTestSupport.rowAt(list, 0);

        assertEquals("Tủ quần áo", text(stages.getWindow().getDecorView(), R.id.product_name));
        // Order o8 has three stages, and the first is dated 02/04/2019.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("02/04/2019", text(first, R.id.stage_date));
        assertTrue(text(first, R.id.stage_name).length() > 0);
        assertEquals(View.VISIBLE, first.findViewById(R.id.recycler_image).getVisibility());

        // The row bound again keeps one spacing decoration on its image grid.
        ((RecyclerView.Adapter) list.getAdapter()).onBindViewHolder(list.getChildViewHolder(first), 1);
        assertEquals(1, ((RecyclerView) first.findViewById(R.id.recycler_image)).getItemDecorationCount());
    }

    /** First page of 10 (+ loading row), a scroll to the end brings the last 2; after a pull reloads the first page, again; row 0 is clicked. */
    private static Intent pageRefreshAndOpen(FragmentActivity activity, Class<? extends Fragment> page, int listId, int refreshId) {
        AppTestSupport.waitFor(() -> find(activity, page) != null && find(activity, page).getView() != null);
        View root = find(activity, page).getView();
        RecyclerView list = root.findViewById(listId);
        // Pass 0 checks the first load and pass 1 checks it again after a pull. In both, 11 rows
        // turn into 12 after a scroll to the end.
        for (int pass = 0; pass < 2; pass++) {
            if (pass > 0) {
                AppTestSupport.pullToRefresh(root.findViewById(refreshId));
            }
            AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 11);
            // Going back to the top first makes the later scroll cross the whole list, so it
            // reaches the end.
            list.scrollToPosition(0);
            AppTestSupport.layOut(list, 600);
            list.scrollBy(0, 100_000);
            AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 12);
        }
        // Clicks row 0 from the top, and the returned intent is the activity that click started.
        list.scrollToPosition(0);
        AppTestSupport.rowAt(list, 0).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        return find(activity.getSupportFragmentManager(), type);
    }

    /** Searched through the nested managers too: each tab host keeps its pages in its child manager. */
    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        // Depth-first: each fragment is tested before its children, and the first match found is
        // returned. null means no fragment of that type exists anywhere in the tree.
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            T inner = find(f.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    private static JsonObject firstOrder(String status) {
        // limit=1 with a status filter returns the first order of that status, as the server lists
        // it.
        return AppTestSupport.serverCall("GET", "order-services?limit=1&status=" + status, null).getAsJsonObject("data")
                .getAsJsonArray("entries").get(0).getAsJsonObject();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String vnd(JsonObject prices, String key) {
        // The price is read as a long, so a decimal value is cut before formatting. Its decimal
        // string is passed to the app's own VND formatter, so the text matches what the screen
        // shows.
        return TextFormatUtils.getPriceWithVND(String.valueOf(prices.get(key).getAsLong()));
    }
}
