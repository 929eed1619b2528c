/*
 * Binds a layout whose root FrameLayout holds an included error layout and a RecyclerView, and
 * gives callers typed access to both. The constructor maps the view tree once and wraps the
 * include in its own LayoutErrorBinding. It then marks everything dirty. Invalidation, pending
 * checks and binding passes are all passed on to that child, so the two stay in step.
 */
package unnamed;

import android.databinding.DataBindingComponent;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import vn.evnoro.user.R;

public class CatalogueBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    @Nullable
    public final LayoutErrorBinding layoutError;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final RecyclerView recycler;

    public CatalogueBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // mapBindings fills three slots: 0 is the root, 1 is the included binding, and 2 is the
        // view whose id sViewsWithIds maps to 2.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.layoutError = (LayoutErrorBinding)bindings[1];
        this.setContainedBinding(this.layoutError);
        this.mboundView0 = (FrameLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.recycler = (RecyclerView)bindings[2];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Sets the flag word to 0x2 under the lock, replacing the initial all-ones value.
            this.mDirtyFlags = 2L;
        }

        // The include is invalidated too, so a full rebind also refreshes its views.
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

        return this.layoutError.hasPendingBindings();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // No variables are declared here, so the only work in this pass is running the included
        // binding's pass.
        executeBindingsOn(this.layoutError);
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include named layout_error sits inside slot 0, the root, and its binding is stored
        // in slot 1, inflated from R.layout.layout_error.
        sIncludes.setIncludes(0, new String[]{"layout_error"}, new int[]{1}, new int[]{R.layout.layout_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler, 2);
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
