/*
 * Shows a screen whose layout holds a container, and fills that container with a ProfileFragment
 * through the child fragment manager. The binding is inflated and the child is placed only on the
 * first onCreateView call. Every later call returns the root of the same binding, so the profile
 * fragment is never added a second time. Instances come from the Companion factory.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import vn.evnoro.user.R;

public final class AccountTabFragment extends BaseFragment {
    public static final AccountTabFragment.Companion companion = new AccountTabFragment.Companion((DefaultConstructorMarker)null);
    /**
     * Set to true before the first inflate and never cleared, so the inflate and the child
     * transaction each run at most once per instance.
     */
    private boolean tabsInitialized;
    private FragmentAccountTabBinding binding;
    private HashMap viewCache;

    public void clearFindViewByIdCache() {
        if(this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        if(!this.tabsInitialized) {
            this.tabsInitialized = true;
            ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.fragment_account_tab, container, false);
            Intrinsics.checkExpressionValueIsNotNull(inflated, "DataBindingUtil.inflate(…nt_tab, container, false)");
            this.binding = (FragmentAccountTabBinding) inflated;
            // replace swaps out whatever already sits in R.id.container instead of stacking on top
            // of it. commit is asynchronous, so the child appears only after this method has
            // returned.
            this.getChildFragmentManager().beginTransaction()
                    .replace(R.id.container, (Fragment)ProfileFragment.Companion.newInstance())
                    .commit();
        }

        // Every call, the first or a later one, ends here and returns this same kept root view.
        FragmentAccountTabBinding profileBinding = this.binding;
        if(profileBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        return profileBinding.getRoot();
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

        public final AccountTabFragment newInstance() {
            return new AccountTabFragment();
        }
    }
}
