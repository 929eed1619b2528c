/*
 * Binds the main layout by mapping its views into a three-slot array: the root LinearLayout, the
 * included toolbar's binding and the container. No layout variables exist, so the dirty flags only
 * record whether a rebind is pending. Every pending check, invalidation and bind is passed on to
 * the toolbar binding so the two stay in step.
 */
package vn.evnoro.user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import unnamed.LayoutToolbarBinding;
import vn.evnoro.user.R;

/**
 * Binding of R.layout.activity_main: a root LinearLayout holding the included toolbar and the
 * FrameLayout container that MainActivity puts MainTabsFragment into.
 */
public class ActivityMainBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final FrameLayout container;
    @Nullable
    public final LayoutToolbarBinding layoutToolbar;
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        // The include sits under the root (slot 0), is named layout_toolbar and fills slot 1 from
        // R.layout.layout_toolbar. Slot 1 must match the cast in the constructor.
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // The container takes slot 2. Together with the root and the include, this gives the array
        // size 3 passed to mapBindings.
        sViewsWithIds.put(R.id.container, 2);
    }

    public ActivityMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.container = (FrameLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.layoutToolbar = (LayoutToolbarBinding) bindings[1];
        // Links the toolbar binding to this one as its parent.
        setContainedBinding(this.layoutToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A non-zero flag means this binding still has work. Otherwise the answer comes from
            // the toolbar binding.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.layoutToolbar.hasPendingBindings();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 2 is the only flag this binding sets. The field starts at -1 (all bits) and
            // executeBindings resets it to 0.
            this.mDirtyFlags = 2;
        }
        this.layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared without being read, because no expression here depends on them.
        // The toolbar is then bound under its own flags.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.layoutToolbar);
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
