/*
 * Binds a notification list screen. Its ConstraintLayout root holds a FrameLayout with an included
 * error layout, plus a SwipeRefreshLayout and a RecyclerView. The constructor maps the tree once,
 * wraps the include in a LayoutErrorBinding and invalidates both. Later invalidation, pending
 * checks and binding passes are passed on to that child.
 */
package unnamed;

import android.databinding.DataBindingComponent;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import vn.evnoro.user.R;

public class FragmentNotificationListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @Nullable
    public final LayoutErrorBinding layoutError;
    @NonNull
    private final FrameLayout mboundView1;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    public FragmentNotificationListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Five slots: 0 is the root, 1 the FrameLayout holding the include, 2 the include, and 3
        // and 4 the views mapped by id.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.constraintLayout = (ConstraintLayout)bindings[0];
        // Only the views in slots 0 and 1 have their tags cleared; slots 3 and 4 are found through
        // sViewsWithIds by id.
        this.constraintLayout.setTag(null);
        this.layoutError = (LayoutErrorBinding)bindings[2];
        this.setContainedBinding(this.layoutError);
        this.mboundView1 = (FrameLayout)bindings[1];
        this.mboundView1.setTag(null);
        this.recycler = (RecyclerView)bindings[4];
        this.swipeRefresh = (SwipeRefreshLayout)bindings[3];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        // Invalidating the include too means a full rebind also refreshes its views.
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

        // Own flags are clear at this point, so the answer depends only on the include.
        return this.layoutError.hasPendingBindings();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // With no variables of its own, the pass only runs the included binding.
        executeBindingsOn(this.layoutError);
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The error layout sits inside slot 1, and its binding is stored in slot 2.
        sIncludes.setIncludes(1, new String[]{"layout_error"}, new int[]{2}, new int[]{R.layout.layout_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh, 3);
        sViewsWithIds.put(R.id.recycler, 4);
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
