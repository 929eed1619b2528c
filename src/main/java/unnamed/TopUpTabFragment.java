/*
 * Shows a frame layout whose container is filled, through the child fragment manager, with a
 * fragment from TopupFragment.FACTORY. The first onCreateView call inflates the binding and
 * commits that child. Later calls return the root of the kept binding and start no new
 * transaction. AccountTabsFragment adds an instance of it under the title_tab_topup string.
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

public final class TopUpTabFragment extends BaseFragment {
    public static final TopUpTabFragment.Companion companion = new TopUpTabFragment.Companion((DefaultConstructorMarker)null);
    /**
     * Turns true on the first onCreateView and is never reset, so inflation and the replace happen
     * once per instance.
     */
    private boolean tabsInitialized;
    private FrameTopupBinding binding;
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
            ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.frame_topup, container, false);
            Intrinsics.checkExpressionValueIsNotNull(inflated, "DataBindingUtil.inflate(…_topup, container, false)");
            this.binding = (FrameTopupBinding) inflated;
            // A child transaction keeps the inner fragment bound to this one's lifecycle. commit
            // only schedules the replace, so the child appears after this method returns.
            this.getChildFragmentManager().beginTransaction()
                    .replace(R.id.container, (Fragment)TopupFragment.FACTORY.newInstance())
                    .commit();
        }

        // Every call returns this same root, so returning to the page shows the view built the
        // first time.
        FrameTopupBinding containerBinding = this.binding;
        if(containerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        return containerBinding.getRoot();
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

        public final TopUpTabFragment newInstance() {
            return new TopUpTabFragment();
        }
    }
}
