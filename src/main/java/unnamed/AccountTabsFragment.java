/*
 * Builds a three-page tab screen: a view pager that holds the account, bill and top-up tab
 * fragments, with a TabLayout tied to it. onCreateView inflates the layout on the first call and
 * then runs setupTabs. setupTabs fills a TabPagerAdapter, sets it on the pager and posts a
 * TabSetupRunnable that links the tabs to the pager 150 ms later. The binding and the adapter are
 * kept in fields, so a later onCreateView returns the same root and does not add the pages again.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import vn.evnoro.user.R;
import vn.evnoro.user.custom.CustomViewPager;

public final class AccountTabsFragment extends BaseFragment {
    public static final AccountTabsFragment.Companion companion = new AccountTabsFragment.Companion((DefaultConstructorMarker)null);
    /**
     * Null until the first onCreateView. Its being null is the only thing that decides whether
     * setupTabs runs.
     */
    private FragmentTabPagerBinding binding;
    private TabPagerAdapter tabAdapter;
    private HashMap viewCache;

    /**
     * Called only from onCreateView while binding is null. The adapter uses this fragment's child
     * fragment manager, so the pages go and come back with this fragment.
     */
    private final void setupTabs() {
        // The adapter is made lazily. If one already exists, it is reused and receives all three
        // addFragment calls below.
        if(this.tabAdapter == null) {
            FragmentManager fragmentManager = this.getChildFragmentManager();
            Intrinsics.checkExpressionValueIsNotNull(fragmentManager, "childFragmentManager");
            this.tabAdapter = new TabPagerAdapter(fragmentManager);
        }

        TabPagerAdapter adapter = this.tabAdapter;
        if(adapter == null) {
            Intrinsics.throwNpe();
        }

        // Tabs are added in the order account, bill, top-up. Each one is paired with a title read
        // from a string resource, and each is a fresh instance from its Companion.
        BaseFragment tabFragment = (BaseFragment)AccountTabFragment.companion.newInstance();
        String title = this.getString(R.string.title_tab_account);
        Intrinsics.checkExpressionValueIsNotNull(title, "getString(R.string.title_tab_account)");
        adapter.addFragment(tabFragment, title);
        adapter = this.tabAdapter;
        if(adapter == null) {
            Intrinsics.throwNpe();
        }

        tabFragment = (BaseFragment)BillTabFragment.companion.newInstance();
        title = this.getString(R.string.title_tab_bill);
        Intrinsics.checkExpressionValueIsNotNull(title, "getString(R.string.title_tab_bill)");
        adapter.addFragment(tabFragment, title);
        adapter = this.tabAdapter;
        if(adapter == null) {
            Intrinsics.throwNpe();
        }

        tabFragment = (BaseFragment)TopUpTabFragment.companion.newInstance();
        title = this.getString(R.string.title_tab_topup);
        Intrinsics.checkExpressionValueIsNotNull(title, "getString(R.string.title_tab_topup)");
        adapter.addFragment(tabFragment, title);
        // binding must already be set; onCreateView makes sure of this by inflating before it
        // calls this method. If it were null, throwNpe would raise a NullPointerException here.
        FragmentTabPagerBinding tabBinding = this.binding;
        if(tabBinding == null) {
            Intrinsics.throwNpe();
        }

        CustomViewPager viewPager = tabBinding.pageProfileHome;
        tabBinding = this.binding;
        if(tabBinding == null) {
            Intrinsics.throwNpe();
        }

        TabLayout tabLayout = tabBinding.tabProfileHome;
        Intrinsics.checkExpressionValueIsNotNull(viewPager, "viewPager");
        // The adapter is set first, so the pager already holds its pages when TabSetupRunnable
        // later links the TabLayout to it.
        viewPager.setAdapter((PagerAdapter)this.tabAdapter);
        // postDelayed queues the runnable on the tab layout's message queue about 150 ms from now,
        // after this method and onCreateView have both returned.
        tabLayout.postDelayed(new TabSetupRunnable(tabLayout, viewPager), 150L);
    }

    public void clearFindViewByIdCache() {
        if(this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        // binding doubles as the first-run flag: the layout is inflated and the tabs are set up
        // once per instance, and every later call returns the same view.
        if(this.binding == null) {
            this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tab_pager, container, false);
            this.setupTabs();
        }

        FragmentTabPagerBinding tabBinding = this.binding;
        if(tabBinding == null) {
            Intrinsics.throwNpe();
        }

        return tabBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearFindViewByIdCache();
    }

    public static final class Companion {
        private Companion() {
        }

 public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final AccountTabsFragment newInstance() {
            return new AccountTabsFragment();
        }
    }
}
