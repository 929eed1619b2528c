/*
 * Binds a layout whose root FrameLayout (slot 0) holds a FrameLayout (slot 1) containing an
 * included error layout (slot 2), plus a RecyclerView and a filter ImageView at slots 3 and 4. The
 * include makes this class a parent binding: invalidateAll, hasPendingBindings and executeBindings
 * each pass through to layoutError, so refreshing the outer binding also refreshes the error view.
 * The parent has no expressions of its own and accepts no variables.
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
import android.widget.ImageView;
import vn.evnoro.user.R;

public class ImageListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    @NonNull
    public final ImageView buttonFilter;
    @NonNull
    private final FrameLayout mboundView0;
    @Nullable
    public final LayoutErrorBinding layoutError;
    @NonNull
    private final FrameLayout mboundView1;
    @NonNull
    public final RecyclerView recycler;

    public ImageListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.buttonFilter = (ImageView)bindings[4];
        this.mboundView0 = (FrameLayout)bindings[0];
        this.mboundView0.setTag(null);
        // mapBindings builds this child binding from R.layout.layout_error, as the sIncludes entry
        // directs, and stores it at slot 2. setContainedBinding then registers this class as its
        // parent.
        this.layoutError = (LayoutErrorBinding)bindings[2];
        this.setContainedBinding(this.layoutError);
        this.mboundView1 = (FrameLayout)bindings[1];
        this.mboundView1.setTag(null);
        this.recycler = (RecyclerView)bindings[3];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Uses bit 1 (value 2) rather than bit 0, in line with the local field count of 1
            // passed to the base constructor.
            this.mDirtyFlags = 2L;
        }

        // The child is invalidated before the rebind is requested, so both are dirty when the
        // scheduled pass runs.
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

        // Reached only when this binding's own flags are 0, so the answer then depends entirely on
        // the included binding.
        return this.layoutError.hasPendingBindings();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Runs the child's pending bindings inside the parent's pass.
        executeBindingsOn(this.layoutError);
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The view at slot 1 includes one layout tagged "layout_error", and its binding goes to
        // slot 2. The size 5 given to IncludedLayouts matches the slot count passed to
        // mapBindings.
        sIncludes.setIncludes(1, new String[]{"layout_error"}, new int[]{2}, new int[]{R.layout.layout_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler, 3);
        sViewsWithIds.put(R.id.button_filter, 4);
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
