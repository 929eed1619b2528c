/*
 * Gives the order-flow home activity its FrameLayout container and the included toolbar binding,
 * taken from three slots filled by mapBindings; no data is bound. invalidateAll marks this binding
 * and the toolbar dirty, and hasPendingBindings reports either. executeBindings clears the flags
 * and runs the toolbar's bindings in the same pass.
 */
package unnamed;

import android.databinding.DataBindingComponent;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import vn.evnoro.user.R;
import android.view.View;

public class ActivityOrderFlowHomeBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // Three slots: 0 is the root holding the include, 1 the toolbar binding and 2 the
        // container from the id table.
        includes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        includes.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.container, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;


    public ActivityOrderFlowHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewsWithIds);
        this.container = (android.widget.FrameLayout) bindings[2];
        this.layoutToolbar = (LayoutToolbarBinding) bindings[1];
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Set rather than ORed. The all-ones initializer declared below has already run,
                // because Java executes field initializers right after super() wherever they
                // appear in the class.
                mDirtyFlags = 0x2L;
        }
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means pending; otherwise the toolbar's state decides.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Nothing in this layout is bound, so the pass only forwards to the toolbar.
        executeBindingsOn(layoutToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final android.widget.FrameLayout container;
    @Nullable
    public final LayoutToolbarBinding layoutToolbar;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
