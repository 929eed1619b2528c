/*
 * Binds a layout with an included toolbar, a product name text view and a RecyclerView.
 * mapBindings fills four slots from the static tables, and the constructor casts them into fields,
 * making the toolbar binding a child so its rebinds go through this one. invalidateAll and
 * hasPendingBindings cover the toolbar too, and executeBindings clears local flags, then runs the
 * toolbar's pending bindings. There are no variables, so callers use the exposed views directly.
 */
package unnamed;

import android.databinding.DataBindingComponent;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import vn.evnoro.user.R;

public class ToolbarRecyclerBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // Four slots: root 0, included toolbar 1, product_name 2 and recycler 3.
        includes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        includes.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.product_name, 2);
        viewsWithIds.put(R.id.recycler, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;


    public ToolbarRecyclerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero is passed as the count of observed fields.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        this.layoutToolbar = (LayoutToolbarBinding) bindings[1];
        // Registers the toolbar as a child so its rebind requests reach this binding.
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag before setRootTag records this binding.
        this.mboundView0.setTag(null);
        this.productName = (android.widget.TextView) bindings[2];
        this.recycler = (android.support.v7.widget.RecyclerView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero flag value marks the binding as pending.
                mDirtyFlags = 0x1L;
        }
        // The toolbar tracks dirtiness on its own, so it is invalidated too.
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Counts the toolbar's pending bindings as pending for this binding.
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
        // Runs the toolbar's bindings within this pass.
        executeBindingsOn(layoutToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final android.support.v7.widget.RecyclerView recycler;
    /**
     * Unlike the other fields, the toolbar binding is private, so callers cannot reach it through
     * this class.
     */
    @Nullable
    private final LayoutToolbarBinding layoutToolbar;
    @NonNull
    public final android.widget.TextView productName;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is reported as unhandled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
