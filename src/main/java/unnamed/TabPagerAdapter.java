/*
 * Pager adapter that holds fragments and their tab titles in two parallel lists filled by
 * addFragment, so index i in one list matches index i in the other. Pages and titles are returned
 * by position, and the page count is the number of fragments added.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public final class TabPagerAdapter extends FragmentStatePagerAdapter {
    private final List<BaseFragment> fragments = new ArrayList();
    private final List<String> titles = new ArrayList();

    public TabPagerAdapter(FragmentManager fm) {
        super(fm);
        Intrinsics.checkParameterIsNotNull(fm, "fm");
    }

    public final void addFragment(BaseFragment fragment, String title) {
        Intrinsics.checkParameterIsNotNull(fragment, "fragment");
        Intrinsics.checkParameterIsNotNull(title, "title");
        // Both lists grow together here. Adding to only one would attach later titles to the wrong
        // pages.
        this.fragments.add(fragment);
        this.titles.add(title);
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    public Fragment getItem(int pos) {
        // Returns the stored instance rather than creating a new one, so each position always maps
        // to the same fragment object.
        return this.fragments.get(pos);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return this.titles.get(position);
    }
}
