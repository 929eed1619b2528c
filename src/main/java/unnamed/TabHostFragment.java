/*
 * Shows three list fragments as pages of a view pager with a tab strip linked to it. onCreateView
 * inflates the binding once and then calls setupTabs. setupTabs builds a TabPagerAdapter on the
 * child fragment manager, adds the quotation, active-order and bought-order pages in that order,
 * and attaches the adapter to the pager. The tab strip is linked to the pager 150 ms later through
 * a posted Runnable. Later onCreateView calls reuse the kept binding without repeating this setup.
 */
package unnamed;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;

import android.databinding.DataBindingUtil;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import vn.evnoro.user.R;

import vn.evnoro.user.custom.CustomViewPager;

public final class TabHostFragment extends BaseFragment {

    private HashMap viewCache;
    private FragmentTabHostBinding binding;
    public static final Companion companion = new Companion(null);
    /**
     * Created lazily in setupTabs and kept for the fragment's lifetime.
     */
    private TabPagerAdapter pagerAdapter;

    /**
     * Needs binding to be set already; onCreateView calls this only after inflating it.
     */
    private final void setupTabs() {
        TabPagerAdapter pagerAdapter = this.pagerAdapter;
        if (pagerAdapter==null) {
            FragmentManager childFragmentManager = this.getChildFragmentManager();
            Intrinsics.checkExpressionValueIsNotNull(childFragmentManager, "childFragmentManager");

            // The pages are managed by this fragment's child manager, so they go and come back
            // with it.
            this.pagerAdapter = new TabPagerAdapter(childFragmentManager);

        }

        // Page order here is tab order: index 0 is quotations, 1 is active orders and 2 is bought
        // orders.
        TabPagerAdapter quotationAdapter = this.pagerAdapter;
        if (quotationAdapter==null) {
            Intrinsics.throwNpe();

        }

        String quotationTitle = this.getString(R.string.title_tab_product_quotation);
        Intrinsics.checkExpressionValueIsNotNull(quotationTitle, "getString(R.string.title_tab_product_quotation)");
        quotationAdapter.addFragment((BaseFragment)QuotationListFragment.Companion.newInstance(), quotationTitle);

        TabPagerAdapter orderAdapter = this.pagerAdapter;
        if (orderAdapter==null) {
            Intrinsics.throwNpe();

        }

        String orderTitle = this.getString(R.string.title_tab_product_order);
        Intrinsics.checkExpressionValueIsNotNull(orderTitle, "getString(R.string.title_tab_product_order)");
        orderAdapter.addFragment((BaseFragment)ActiveOrderListFragment.Companion.newInstance(), orderTitle);

        TabPagerAdapter boughtAdapter = this.pagerAdapter;
        if (boughtAdapter==null) {
            Intrinsics.throwNpe();

        }

        String boughtTitle = this.getString(R.string.title_tab_have_bought);
        Intrinsics.checkExpressionValueIsNotNull(boughtTitle, "getString(R.string.title_tab_have_bought)");
        boughtAdapter.addFragment((BaseFragment)OrderListFragment.Factory.newInstance(), boughtTitle);

        FragmentTabHostBinding pagerBinding = this.binding;
        if (pagerBinding==null) {
            Intrinsics.throwNpe();

        }

        CustomViewPager viewPager = pagerBinding.viewPagerManageQuotationOrder;
        Intrinsics.checkExpressionValueIsNotNull(viewPager, "binding!!.viewPagerManageQuotationOrder");

        // The pager receives the adapter only after all three pages have been added.
        viewPager.setAdapter((PagerAdapter)this.pagerAdapter);

        FragmentTabHostBinding tabBinding = this.binding;
        if (tabBinding==null) {
            Intrinsics.throwNpe();

        }

        // The Runnable runs on the main thread about 150 ms later and reads binding at that time;
        // if binding is null then, throwNpe throws.
        tabBinding.tabLayoutManageQuotationOrder.postDelayed(new Runnable(){
            @Override
            public final void run() {
                FragmentTabHostBinding binding = TabHostFragment.this.binding;
                if (binding==null) {
                    Intrinsics.throwNpe();

                }

                TabLayout tabLayout = binding.tabLayoutManageQuotationOrder;
                FragmentTabHostBinding viewPagerBinding = TabHostFragment.this.binding;
                if (viewPagerBinding==null) {
                    Intrinsics.throwNpe();

                }

                // setupWithViewPager builds one tab per adapter page, using the titles the adapter
                // supplies, and keeps tab selection and pager position in step.
                tabLayout.setupWithViewPager((ViewPager)viewPagerBinding.viewPagerManageQuotationOrder);

            }

        }, 150);

    }
    /**
     * Empties the view cache if it exists; onDestroyView calls it.
     */
    public void clearFindViewByIdCache() {
        if (this.viewCache!=null) {
            this.viewCache.clear();

        }

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");

        if (this.binding==null) {
            this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tab_host, container, false);

            // binding is only set here, so setupTabs runs once per fragment instance and the pages
            // are added once.
            this.setupTabs();

        }

        FragmentTabHostBinding binding = this.binding;
        if (binding==null) {
            Intrinsics.throwNpe();

        }

        // Later calls return the kept root with the pager and tabs already set up.
        return binding.getRoot();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        this.clearFindViewByIdCache();

    }

    public static final class Companion {
        private Companion() {}

        /**
         * Returns a fresh instance with no arguments; all of its state is built in onCreateView.
         */
        public final TabHostFragment newInstance() {
            return new TabHostFragment();

        }
        public Companion(DefaultConstructorMarker marker) {
            this();

        }

    }

}
