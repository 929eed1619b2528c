/*
 * Binds a layout whose root SwipeRefreshLayout holds a FrameLayout that contains an included error
 * layout and a RecyclerView. mapBindings fills four slots: the root at 0 and the FrameLayout at 1,
 * both found by tag, the included binding at 2, and the list at 3 by id. The parent forwards
 * invalidation, pending checks and execution to the included binding, so both stay in step. No
 * variables are bound.
 */
package unnamed;

import android.databinding.DataBindingComponent;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import vn.evnoro.user.R;

public class RefreshListErrorBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout mboundView1;
    private long mDirtyFlags = -1L;
    @Nullable
    public final LayoutErrorBinding layoutError;
    @NonNull
    public final RecyclerView recyclerProductBought;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    public RefreshListErrorBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 passed up is the number of observed local fields, which is why the dirty flag
        // below uses bit 1 rather than bit 0.
        super(bindingComponent, root, 1);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.layoutError = (LayoutErrorBinding) bindings[2];
        // Registers the include as a child binding of this one.
        this.setContainedBinding(this.layoutError);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerProductBought = (RecyclerView) bindings[3];
        this.swipeRefresh = (SwipeRefreshLayout) bindings[0];
        // Clears the root's lookup tag, as was done for the FrameLayout above.
        this.swipeRefresh.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the include also counts, so a caller waiting on this binding waits for
        // both.
        if (this.layoutError.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // 2 sets bit 1; bit 0 is left for the one local field declared to the superclass.
            this.mDirtyFlags = 2L;
        }

        // The include is invalidated first, so its rebind is already pending when this one runs.
        this.layoutError.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Runs the include's pending bindings now, inside this pass, rather than leaving them to
        // be scheduled separately.
        executeBindingsOn(this.layoutError);
    }

    static {
        // Inside the view at slot 1, the include tagged layout_error is inflated from
        // R.layout.layout_error and stored in slot 2.
        sIncludes.setIncludes(1, new String[]{"layout_error"}, new int[]{2}, new int[]{R.layout.layout_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_product_bought, 3);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
