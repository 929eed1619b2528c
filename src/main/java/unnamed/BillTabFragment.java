/*
 * Shows a frame layout whose container is filled, through this fragment's child fragment manager,
 * with a fragment from BillingHistoryFragment.factory. The first onCreateView call inflates the
 * binding and commits that child. Every later call hands back the root of the kept binding without
 * a second transaction. AccountTabsFragment adds an instance of it under the title_tab_bill
 * string.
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

public final class BillTabFragment extends BaseFragment {
    public static final BillTabFragment.Companion companion = new BillTabFragment.Companion((DefaultConstructorMarker)null);
    /**
     * Flipped to true before inflation and never reset, so the block that checks it runs once per
     * instance.
     */
    private boolean tabsInitialized;
    private FrameBillingBinding binding;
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
            ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.frame_billing, container, false);
            Intrinsics.checkExpressionValueIsNotNull(inflated, "DataBindingUtil.inflate(…illing, container, false)");
            this.binding = (FrameBillingBinding) inflated;
            // The child lives in this fragment's own child fragment manager, so it goes along when
            // this fragment is removed. commit only schedules the replace.
            this.getChildFragmentManager().beginTransaction()
                    .replace(R.id.container, (Fragment)BillingHistoryFragment.factory.newInstance())
                    .commit();
        }

        // Later calls skip the block above and return this kept root, so the child fragment is not
        // replaced again.
        FrameBillingBinding containerBinding = this.binding;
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

        public final BillTabFragment newInstance() {
            return new BillTabFragment();
        }
    }
}
