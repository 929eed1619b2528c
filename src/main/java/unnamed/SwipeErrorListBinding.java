/*
 * Binds a layout whose root is a SwipeRefreshLayout (slot 0). The root contains a FrameLayout
 * (slot 1), and that FrameLayout includes an error layout (slot 2) and a RecyclerView (slot 3). As
 * parent of the included binding, this class forwards invalidation, pending checks and execution
 * to layoutError. Its own dirty flag is bit 1 because the base constructor is given one local
 * field.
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

public class SwipeErrorListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    @Nullable
    public final LayoutErrorBinding layoutError;
    @NonNull
    private final FrameLayout mboundView1;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    public SwipeErrorListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Four slots: the root, the FrameLayout, the included binding and the RecyclerView.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.layoutError = (LayoutErrorBinding)bindings[2];
        this.setContainedBinding(this.layoutError);
        this.mboundView1 = (FrameLayout)bindings[1];
        this.mboundView1.setTag(null);
        this.recycler = (RecyclerView)bindings[3];
        // Here the root is the SwipeRefreshLayout itself, so its layout tag is the one cleared
        // before setRootTag.
        this.swipeRefresh = (SwipeRefreshLayout)bindings[0];
        this.swipeRefresh.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        // The child is invalidated first, so the scheduled pass finds both bindings dirty.
        this.layoutError.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Reached only when this binding's flags are 0, so any pending work must be in the
        // included layout.
        return this.layoutError.hasPendingBindings();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // executeBindingsOn lets the child run its own pending bindings within this pass.
        executeBindingsOn(this.layoutError);
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The view at slot 1 includes "layout_error" at slot 2. The recycler is the only id in the
        // table, because the other slots come from the root and the include.
        sIncludes.setIncludes(1, new String[]{"layout_error"}, new int[]{2}, new int[]{R.layout.layout_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler, 3);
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
