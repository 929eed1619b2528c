/*
 * Holds a TabLayout and a pager and, when run, ties the tabs to the pager with setupWithViewPager.
 * AccountTabsFragment posts it with a 150 ms delay.
 */
package unnamed;

import android.support.design.widget.TabLayout;

import vn.evnoro.user.custom.CustomViewPager;

final class TabSetupRunnable implements Runnable {
 final TabLayout layout;
 final CustomViewPager pager;

    @Override
    public final void run() {
        this.layout.setupWithViewPager(this.pager);
    }

    TabSetupRunnable( TabLayout layout, CustomViewPager pager) {
        this.layout = layout;
        this.pager = pager;
    }
}
