/*
 * Handles a back press by popping the fragment's child back stack, and reports true only when an
 * entry existed. A null fragment or an empty stack reports false, leaving the press to the caller.
 */
package unnamed;

import android.support.v4.app.FragmentManager;

public final class FragmentBackHandler implements BackPressHandler {
    private final BaseFragment fragment;

    public FragmentBackHandler(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onBackPressed() {
        BaseFragment baseFragment = this.fragment;
        if (baseFragment == null) {
            return false;
        }
        int countChild = baseFragment.getChildFragmentManager().getBackStackEntryCount();
        FragmentManager mFragmentManager = this.fragment.getChildFragmentManager();
        if (countChild < 1) {
            return false;
        }
        // popBackStack is asynchronous: the entry is removed when the manager next runs its
        // pending transactions.
        mFragmentManager.popBackStack();
        return true;
    }
}
