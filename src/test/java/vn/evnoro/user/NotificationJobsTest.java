/*
 * Drives the notification list, its swipe-to-delete with undo, and push handling through
 * Robolectric against the test server in AppTestSupport. Each list test signs in, opens
 * NotificationActivity, and waits on adapter counts as the pages of 16 arrive. Scrolling to the
 * end asks for the next page, and a pull asks for the first page again. A failNext call on the
 * server makes only the next matching request fail. The helper listed() reads the server's copy of
 * the list, so a test can check whether a swipe really deleted a row there.
 */
package vn.evnoro.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonArray;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import vn.evnoro.user.notification.NotificationActivity;
import vn.evnoro.user.notification.TLMFirebaseMessagingService;
import vn.evnoro.user.notification.TLMJobService;
import vn.evnoro.user.ui.main.activity.MainActivity;
import vn.evnoro.user.ui.orderflow.activity.OrderFlowHomeActivity;
import vn.evnoro.user.ui.productflow.activity.ProductFlowHomeActivity;

@RunWith(RobolectricTestRunner.class)
public class NotificationJobsTest {

    /** u1 has 40 notifications (27 product, 13 order): pages of 16 until all 40 are offered. */
    @Test
    public void notificationsPageToTheTotalRefreshAndOpenTheirTargets() throws Exception {
        // openNext is applied to the result of startSignedIn to reach MainActivity, and is used
        // again after the bell click to reach the screen that click started.
        MainActivity main = AppTestSupport.openNext(AppTestSupport.startSignedIn("0912345678", "123456"));
        main.findViewById(R.id.icon_notification).performClick();
        NotificationActivity screen = AppTestSupport.openNext(main);
        // The bell icon is hidden on the notification screen itself.
        assertEquals(View.GONE, screen.findViewById(R.id.icon_notification).getVisibility());
        RecyclerView list = screen.findViewById(R.id.recycler);

        // 17 is the first page of 16 rows plus one extra row, which stays while more pages remain.
        AppTestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 17);
        scrollToEnd(list);
        // 33 = 32 rows + 1. The scroll past the end asked for the second page.
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 33);
        list.scrollToPosition(32);
        // Position 32 lies past the 32 notification rows, so this swipe must not remove anything
        // and the count stays 33.
        swipeLeft(list, 32);
        assertEquals(33, list.getAdapter().getItemCount());
        list.scrollToPosition(0);
        // Scrolling from the top to the end again asks for the third page. Only 8 of the 40
        // remain, so the count ends at exactly 40 with no extra row.
        scrollToEnd(list);
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 40);

        AppTestSupport.pullToRefresh(screen.findViewById(R.id.swipe_refresh));
        // A pull drops the loaded pages and starts again from the first 16.
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 17);
        list.scrollToPosition(0);
        scrollToEnd(list);
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 33);
        list.scrollToPosition(0);
        boolean product = false;
        boolean order = false;
        // Clicks at most six rows, stopping once both a product target and an order target have
        // been opened. Any target that is not the product flow must be the order flow.
        for (int i = 0; i < 6 && !(product && order); i++) {
            AppTestSupport.rowAt(list, i).performClick();
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next.getComponent().getClassName().equals(ProductFlowHomeActivity.class.getName())) {
                product = !next.getStringExtra("product_id").isEmpty();
            } else {
                assertEquals(OrderFlowHomeActivity.class.getName(), next.getComponent().getClassName());
                // An order target needs both a non-empty order_id and a status extra.
                order = !next.getStringExtra("order_id").isEmpty() && next.getStringExtra("status") != null;
            }
        }
        assertTrue(product && order);
    }

    /** u1: a failed first page, then a pull that shows the list; a failed later page keeps the rows and comes on the next scroll; a scroll before a pull's reload answers; a failed delete is told. */
    @Test
    public void failedRequestsKeepTheListAndPagingGoesOn() throws Exception {
        AppTestSupport.startSignedIn("0912345678", "123456");
        // Fails only the first list request, so the screen starts on its error layout.
        AppTestSupport.SERVER.failNext("/notification");
        NotificationActivity screen = Robolectric.buildActivity(NotificationActivity.class, new Intent()).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler);
        AppTestSupport.waitFor(() -> screen.findViewById(R.id.layout_error).getVisibility() == View.VISIBLE);
        AppTestSupport.pullToRefresh(screen.findViewById(R.id.swipe_refresh));
        // The pull retries the first page and must bring the list back in place of the error view.
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 17);
        assertEquals(View.VISIBLE, list.getVisibility());

        AppTestSupport.SERVER.failNext("/notification");
        scrollToEnd(list);
        // The second page fails. The extra row goes, leaving 16, and the rows already shown stay
        // visible.
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 16);
        assertEquals(View.VISIBLE, list.getVisibility());
        // Moving up and back down to the end is the new scroll that retries the failed page: 32
        // rows + 1 = 33.
        list.scrollBy(0, -300);
        list.scrollBy(0, 100_000);
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 33);

        AppTestSupport.pullToRefresh(screen.findViewById(R.id.swipe_refresh));
        // The scroll comes before the pull's reload has answered. The reload must still settle the
        // list on its first page of 17.
        list.scrollBy(0, -100_000);
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 17);

        // Takes the first notification as the server lists it and makes only its delete request
        // fail.
        String id = listed().get(0).getAsJsonObject().get("_id").getAsString();
        AppTestSupport.SERVER.failNext("/notification/" + id);
        swipeLeft(list, 0);
        // Idling 4 s lets the undo time pass, so the delete is sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        AppTestSupport.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(screen.getString(R.string.error_network_response_json), ShadowToast.getTextOfLatestToast());
        // After the failed delete the notification is still on the server.
        assertTrue(listed().toString().contains(id));
    }

    /** u2 has 2 notifications: undo keeps a swiped row; without undo the server deletes it; no rows left shows the empty view. */
    @Test
    public void swipeLeftDeletesAfterTheUndoTimeAndUndoKeepsTheRow() throws Exception {
        AppTestSupport.startSignedIn("0987654321", "654321");
        NotificationActivity screen = Robolectric.buildActivity(NotificationActivity.class, new Intent()).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler);
        AppTestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // Server copy of u2's two notifications, used to prove that undo sent no delete.
        JsonArray before = listed();

        swipeLeft(list, 0);
        // The swiped row leaves the adapter at once, before any request.
        assertEquals(1, list.getAdapter().getItemCount());
        // snackbar_action is the undo button of the snackbar shown after a swipe.
        screen.findViewById(android.support.design.R.id.snackbar_action).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(2, list.getAdapter().getItemCount());
        // Undo restored the row, and the server list is unchanged even after the undo time.
        assertEquals(before, listed());

        swipeLeft(list, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // Without undo, the server deletes the first notification once the time passes.
        AppTestSupport.waitFor(() -> listed().size() == 1);
        assertFalse(listed().toString().contains(before.get(0).getAsJsonObject().get("_id").getAsString()));

        swipeLeft(list, 0);
        // With the last row swiped away, the list is hidden and layout_error shows instead.
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.layout_error).getVisibility());
        screen.findViewById(android.support.design.R.id.snackbar_action).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(View.VISIBLE, list.getVisibility());
        // Undo of the last row brings the list back with its single row.
        assertEquals(1, list.getAdapter().getItemCount());
        swipeLeft(list, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        AppTestSupport.waitFor(() -> listed().size() == 0);
    }

    /** A push message as the declared messaging service gets it posts a notification whose tap opens its order, not an earlier push's; the declared job service runs its job. */
    @Test
    public void pushMessagePostsANotificationThatOpensItsTarget() {
        Context app = RuntimeEnvironment.getApplication();
        // The manifest must declare exactly one service for the messaging action, and it must be
        // this class.
        assertEquals(TLMFirebaseMessagingService.class.getName(), declared(app, "com.google.firebase.MESSAGING_EVENT"));
        Map<String, String> data = new HashMap<>();
        data.put("nType", "order");
        data.put("product", "p1");
        data.put("order", "o1");
        TLMFirebaseMessagingService service = Robolectric.buildService(TLMFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage(data, "Đơn hàng", "Đơn hàng DH001001 đã giao"));
        // Reuses the same map with a new product and order, so the second push differs only in its
        // target.
        data.put("product", "p6");
        data.put("order", "o8");
        service.onMessageReceived(new RemoteMessage(data, "Đơn hàng", "Đơn hàng DH001008 đang thi công"));

        List<Notification> posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        // Two pushes leave one posted notification. The check that follows shows it carries the
        // second push's target, o8/p6.
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals(app.getString(R.string.default_notification_channel_id), notification.getChannelId());
        assertEquals("Đơn hàng", shadowOf(notification).getContentTitle().toString());
        // The saved intent of the pending intent is what a tap would start.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(OrderFlowHomeActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("o8", tap.getStringExtra("order_id"));
        assertEquals("p6", tap.getStringExtra("product_id"));

        String action = "com.firebase.jobdispatcher.ACTION_EXECUTE";
        assertEquals(TLMJobService.class.getName(), declared(app, action));
        TLMJobService job = Robolectric.buildService(TLMJobService.class, new Intent(action)).create().startCommand(0, 1).get();
        // The job service must stop itself once its command runs.
        assertTrue(shadowOf(job).isStoppedBySelf());
    }

    /** A push message without a type and without a body still posts its notification. */
    @Test
    public void pushWithoutATypeOrABodyStillPostsANotification() {
        Context app = RuntimeEnvironment.getApplication();
        TLMFirebaseMessagingService service = Robolectric.buildService(TLMFirebaseMessagingService.class).create().get();
        // An empty data map gives no type, and the body is null.
        service.onMessageReceived(new RemoteMessage(new HashMap<>(), "Khuyến mãi", null));

        List<Notification> posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("Khuyến mãi", shadowOf(posted.get(0)).getContentTitle().toString());
    }

    private static String declared(Context app, String action) {
        // Restricting the query to the app's own package counts only services declared by this
        // app, and exactly one must match.
        List<ResolveInfo> found = app.getPackageManager().queryIntentServices(new Intent(action).setPackage(app.getPackageName()), 0);
        assertEquals(1, found.size());
        return found.get(0).serviceInfo.name;
    }

    /** Drags the row at position leftwards across the list, as a finger would, and lets the swipe animation end. */
    private static void swipeLeft(RecyclerView list, int position) {
        AppTestSupport.layOut(list, 600);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        // Vertical centre of the row, so every touch event stays on that row.
        float y = row.getTop() + row.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        // The drag starts at x = 1000 and moves left in 50 px steps down to 50. Event time grows
        // by (1000 - x) / 10 ms, e.g. x = 950 gives +5 ms and x = 50 gives +95 ms, and the release
        // comes at +100 ms.
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1000, y, 0));
        for (int x = 950; x >= 50; x -= 50) {
            list.dispatchTouchEvent(MotionEvent.obtain(down, down + (1000 - x) / 10, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 100, MotionEvent.ACTION_UP, 50, y, 0));
        // 500 ms lets the swipe-out animation finish before the caller counts rows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private static void scrollToEnd(RecyclerView list) {
        AppTestSupport.layOut(list, 600);
        // 100000 px is far beyond any content here, so the list always lands on its last row and
        // the next page is asked for.
        list.scrollBy(0, 100_000);
    }

    /** What the server lists for the signed-in user now. */
    private static JsonArray listed() {
        // A limit of 50 is more than u1's 40 notifications, so one call returns the whole list.
        return AppTestSupport.serverCall("GET", "notification?offset=0&limit=50", null).getAsJsonObject("data").getAsJsonArray("entries");
    }
}
