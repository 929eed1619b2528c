/*
 * Tests the main screen's tabs and the home tab's stack of fragments against StubServer. Before
 * each test the user signs in, MainActivity is opened, and the looper runs past the delayed link
 * between tabs and pager. The tests check tab titles, icons, selection, notifications and back,
 * and then a recreated MainActivity. They also follow the home list's paging and the path from
 * catalogue to sub-category, product list and filter. Failed replies are set up with failNext.
 * homeStack finds the home tab's child manager, and most steps idle the looper or use waitFor
 * before reading views.
 */
package vn.evnoro.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import unnamed.BaseFragment;
import unnamed.CatalogueFragment;
import unnamed.ChildHostFragment;
import unnamed.HomeCatalogueLevel2Fragment;
import unnamed.HomeFragment;
import unnamed.ProductAdapter;
import unnamed.ProductListFragment;
import vn.evnoro.user.model.Product;
import vn.evnoro.user.notification.NotificationActivity;
import vn.evnoro.user.ui.home.activity.HomeIdeaActivity;
import vn.evnoro.user.ui.main.activity.MainActivity;
import vn.evnoro.user.ui.productflow.activity.ProductFlowHomeActivity;

@RunWith(RobolectricTestRunner.class)
public class MainAndCatalogueJobsTest {

    /**
     * Set again by startSignedIn before every test; JUnit creates a new instance for each test.
     */
    private MainActivity main;

    @Before
    public void startSignedIn() throws Exception {
        main = AppTestSupport.openNext(AppTestSupport.startSignedIn("0912345678", "123456"));
        // The tabs are linked to the pager after a 150 ms post.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    @Test
    public void mainScreenShowsThreeIconTabsAndTheToolbarImageOpensNotifications() {
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        assertEquals(3, tabs.getTabCount());
        // The tab text must equal these strings exactly.
        String[] titles = {"TabHome", "TabManage", "TabProfile"};
        for (int i = 0; i < 3; i++) {
            assertEquals(titles[i], String.valueOf(tabs.getTabAt(i).getText()));
            ImageView icon = tabs.getTabAt(i).getCustomView().findViewById(R.id.icon_tab);
            assertNotNull(icon.getDrawable());
        }
        assertTrue(tabs.getTabAt(0).isSelected());
        ((View) tabs.getTabAt(1).getCustomView().getParent()).performClick();
        // The click goes to the tab's own view, the parent of its custom view; selecting tab 1
        // must move the pager to page 1.
        assertEquals(1, ((ViewPager) main.findViewById(R.id.view_pager)).getCurrentItem());

        main.findViewById(R.id.icon_notification).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(NotificationActivity.class.getName(), next.getComponent().getClassName());

        main.onBackPressed();
        // Back on the main screen finishes the activity instead of opening another screen.
        assertTrue(main.isFinishing());
    }

    /** Recreated, as after a turn or a restore, the main screen comes back with one set of tabs and pages, each page in its tab host's own manager. */
    @Test
    public void mainScreenComesBackWhenRecreated() {
        // A second MainActivity built here; main from the @Before step stays alive but is not
        // used.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // Selects tabs 1 and 2 so that their pages are created too, and recreation has all three
        // to restore.
        for (int tab = 1; tab < 3; tab++) {
            ((TabLayout) controller.get().findViewById(R.id.tab_layout)).getTabAt(tab).select();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));

        MainActivity again = controller.get();
        // Exactly one BaseFragment at the top level: recreation must not add a second set of pages
        // next to the restored ones.
        assertEquals(1, again.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof BaseFragment).count());
        assertEquals(3, ((TabLayout) again.findViewById(R.id.tab_layout)).getTabCount());
        ((TabLayout) again.findViewById(R.id.tab_layout)).getTabAt(2).select();
        // The profile page's views may come only after a reply, so this waits for username before
        // counting the profile's own three tabs.
        AppTestSupport.waitFor(() -> again.findViewById(R.id.username) != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(3, ((TabLayout) again.findViewById(R.id.tab_profile_home)).getTabCount());
    }

    @Test
    public void homeListsFeaturedProductsLoadsTheNextPageOnScrollAndOpensProductOrIdea() {
        HomeFragment home = (HomeFragment) homeStack().findFragmentById(R.id.container);
        RecyclerView list = home.getView().findViewById(R.id.recycler);
        // The first page of featured products has 10 rows. The scroll below grows the list to 16,
        // so the second page adds 6.
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 10);
        home.getView().findViewById(R.id.group_idea).performClick();
        assertEquals(HomeIdeaActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        shadowOf(Looper.getMainLooper()).idle();   // laid out, the rows sized to their pictures
        // 3000 pixels down reaches the end of the first page, so the next page is requested.
        list.scrollBy(0, 3000);
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 16);

        // The last row of the second page shows the last featured product, and a tap opens it.
        list.scrollToPosition(15);
        // scrollToPosition takes effect only at the next layout, which idling the looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        View last = AppTestSupport.rowAt(list, 15);
        assertEquals("Tủ bếp chữ L", ((TextView) last.findViewById(R.id.title)).getText().toString());
        last.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ProductFlowHomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("p30", next.getStringExtra("product_id"));
        // The default of 0 lets a missing extra be told apart from the -1 that the home list
        // sends.
        assertEquals(-1, next.getIntExtra("status", 0));

        // Bound again to a product without images, the row drops the picture and the size it had.
        ImageView picture = last.findViewById(R.id.image);
        // Waits for the picture so that the re-bind below has a drawable and a set height to undo.
        AppTestSupport.waitFor(() -> picture.getDrawable() != null);
        ((ProductAdapter.ProductViewHolder) list.getChildViewHolder(last)).initialize(new Gson().fromJson("{\"name\":\"\",\"images\":[]}", Product.class));
        assertNull(picture.getDrawable());
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, picture.getLayoutParams().height);
    }

    @Test
    public void catalogueLeadsToASubCategoryAndItsProductsWhichTheFilterNarrows() {
        FragmentManager stack = homeStack();
        // group_find on the home fragment opens the catalogue in the same container.
        stack.findFragmentById(R.id.container).getView().findViewById(R.id.group_find).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView top = listOf(stack.findFragmentByTag("HomeCatalogueFragment"));
        assertTrue(stack.findFragmentByTag("HomeCatalogueFragment") instanceof CatalogueFragment);
        // Waits for the three top-level categories from the server before clicking the first.
        AppTestSupport.waitFor(() -> top.getAdapter().getItemCount() == 3);
        shadowOf(Looper.getMainLooper()).idle();
        AppTestSupport.rowAt(top, 0).performClick();   // Phòng khách
        shadowOf(Looper.getMainLooper()).idle();

        Fragment level2 = stack.findFragmentByTag("HomeCatalogueLevel2Fragment");
        assertTrue(level2 instanceof HomeCatalogueLevel2Fragment);
        RecyclerView children = listOf(level2);
        AppTestSupport.waitFor(() -> children.getAdapter().getItemCount() == 3);
        shadowOf(Looper.getMainLooper()).idle();
        // A scroll before the refresh's reply comes: the list view was told that the rows went.
        AppTestSupport.pullToRefresh((SwipeRefreshLayout) level2.getView());
        // 100000 pixels is far past any content, so the list scrolls while the refresh is still
        // pending.
        children.scrollBy(0, 100_000);
        // The refresh ends with the same three sub-categories.
        AppTestSupport.waitFor(() -> children.getAdapter().getItemCount() == 3);
        // A refresh that fails shows the error layout; the next one brings the rows back.
        AppTestSupport.SERVER.failNext("/categories");
        AppTestSupport.pullToRefresh((SwipeRefreshLayout) level2.getView());
        // Waits for the failed refresh to show its error layout.
        AppTestSupport.waitFor(() -> level2.getView().findViewById(R.id.layout_error).getVisibility() == View.VISIBLE);
        AppTestSupport.pullToRefresh((SwipeRefreshLayout) level2.getView());
        AppTestSupport.waitFor(() -> children.getAdapter().getItemCount() == 3);
        children.scrollToPosition(0);
        AppTestSupport.rowAt(children, 0).performClick();   // Sofa, 13 products
        shadowOf(Looper.getMainLooper()).idle();

        Fragment products = stack.findFragmentByTag("HomeProductListFragment");
        assertTrue(products instanceof ProductListFragment);
        RecyclerView list = listOf(products);
        // Sofa has 13 products: the first page brings 10 and the next brings the remaining 3.
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 10);
        // A later page that fails keeps the products shown, and the next scroll asks for it again.
        AppTestSupport.SERVER.failNext("/products");
        // The list is laid out 600 pixels tall so the scroll passes its bottom and asks for page
        // two, which the armed failure turns down.
        AppTestSupport.layOut(list, 600).scrollBy(0, 100_000);
        // Waits until the latest dialog, shown while the page loaded, is hidden after the failure.
        AppTestSupport.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.VISIBLE, list.getVisibility());
        list.scrollBy(0, -300);
        // Scrolling up and down again asks for the same page once more; this time it succeeds and
        // the count reaches 13.
        list.scrollBy(0, 100_000);
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 13);

        products.getView().findViewById(R.id.button_filter).performClick();
        AppTestSupport.waitFor(() -> stack.findFragmentByTag("FilterProductDialog") != null);
        DialogFragment filter = (DialogFragment) stack.findFragmentByTag("FilterProductDialog");
        // The style list is in the dialog's window, so it is found through getDialog, not the
        // fragment's view.
        RecyclerView styles = filter.getDialog().findViewById(R.id.recycler);
        shadowOf(Looper.getMainLooper()).idle();
        // The filter dialog offers four styles.
        assertEquals(4, styles.getAdapter().getItemCount());
        AppTestSupport.rowAt(styles, 0).performClick();   // Hiện đại
        // Laid out again before the filter applies, so the scroll below acts on a list with a
        // size.
        AppTestSupport.layOut(list, 600);
        filter.getDialog().findViewById(R.id.button_view_result).performClick();
        // A scroll before the filtered reply comes: the list view was told that the rows went.
        list.scrollBy(0, 100_000);
        // Filtered to the first style, the list holds 4 products.
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 4);
        // The same dialog shown again opens with its styles.
        filter.show(stack, "FilterProductDialog");
        shadowOf(Looper.getMainLooper()).idle();
        // The reopened dialog must still show the same four styles.
        assertEquals(4, ((RecyclerView) filter.getDialog().findViewById(R.id.recycler)).getAdapter().getItemCount());
        filter.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        AppTestSupport.rowAt(list, 0).performClick();
        // The first filtered row is product p1.
        assertEquals("p1", shadowOf(main).getNextStartedActivity().getStringExtra("product_id"));

        // Back pops the product list and leaves the sub-category level in the container; the
        // toolbar's home item then pops back to the catalogue.
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(stack.findFragmentById(R.id.container) instanceof HomeCatalogueLevel2Fragment);
        shadowOf(main).clickMenuItem(android.R.id.home);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(stack.findFragmentById(R.id.container) instanceof CatalogueFragment);
    }

    /** The child fragment manager of the home tab, where home, the catalogue and its levels are stacked. */
    private FragmentManager homeStack() {
        // Searches two levels down: each top-level tab fragment's child manager, then the first
        // ChildHostFragment found, whose own child manager is returned.
        for (Fragment tabs : main.getSupportFragmentManager().getFragments()) {
            for (Fragment fragment : tabs.getChildFragmentManager().getFragments()) {
                if (fragment instanceof ChildHostFragment) {
                    return fragment.getChildFragmentManager();
                }
            }
        }
        // Reached when no tab hosts a ChildHostFragment, which fails the calling test.
        throw new AssertionError("no home tab");
    }

    private static RecyclerView listOf(Fragment fragment) {
        // Reads the fragment's own view, so the fragment must already have created it.
        return fragment.getView().findViewById(R.id.recycler);
    }
}
