/*
 * Hosts an AccountTabsFragment in its own container through the child fragment manager. The
 * binding is inflated on the first onCreateView and kept in a field, so later calls reuse that
 * root view and do not add the child a second time.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;

import android.databinding.DataBindingUtil;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import vn.evnoro.user.R;

public final class ProfileHostFragment extends BaseFragment {

    private HashMap viewCache;
    private FragmentChildHostThreeBinding binding;
    public static final Companion companion = new Companion(null);
    /**
     * Empties the view cache if one exists; onDestroyView calls it.
     */
    public void clearFindViewByIdCache() {
        if (this.viewCache!=null) {
            this.viewCache.clear();

        }

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");

        // The child is placed only when the binding is first made, and the child fragment manager
        // keeps it while the view is rebuilt.
        if (this.binding==null) {
            this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_child_host_three, container, false);

            int id = R.id.container;

            FragmentManager childFragmentManager = this.getChildFragmentManager();
            Intrinsics.checkExpressionValueIsNotNull(childFragmentManager, "childFragmentManager");

            // commit() is asynchronous, so AccountTabsFragment is attached on a later main-thread
            // pass rather than before this returns.
            childFragmentManager.beginTransaction().replace(id, (Fragment)AccountTabsFragment.companion.newInstance()).commit();

        }

        FragmentChildHostThreeBinding binding = this.binding;
        if (binding==null) {
            Intrinsics.throwNpe();

        }

        // The same root is returned on every call after the first.
        return binding.getRoot();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        this.clearFindViewByIdCache();

    }

    public static final class Companion {
        private Companion() {}

        public final ProfileHostFragment newInstance() {
            return new ProfileHostFragment();

        }
        public Companion(DefaultConstructorMarker marker) {
            this();

        }

    }

}
