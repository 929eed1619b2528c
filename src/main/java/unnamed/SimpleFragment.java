/*
 * Shows the fragment_simple layout with no data and no listeners. Unlike the tab fragments, it
 * inflates a new view on every onCreateView call and keeps no binding.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;

import vn.evnoro.user.R;

public final class SimpleFragment extends BaseFragment {
    public static final SimpleFragment.Companion companion = new SimpleFragment.Companion((DefaultConstructorMarker)null);
    private HashMap viewCache;

    public void clearFindViewByIdCache() {
        if(this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.fragment_simple, container, false);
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

        /**
         * Takes no arguments, so the new fragment has no argument bundle.
         */
        public final SimpleFragment newInstance() {
            return new SimpleFragment();
        }
    }
}
