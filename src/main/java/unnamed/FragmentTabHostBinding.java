/*
 * Wraps a layout made of a tab strip and a custom view pager under a root linear layout. The two
 * children are looked up by id into slots 1 and 2. No variables are bound: invalidateAll sets a
 * single dirty bit and executeBindings only clears it. The flag therefore affects only what
 * hasPendingBindings reports.
 */
package unnamed;

import android.databinding.DataBindingComponent;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import vn.evnoro.user.R;
import vn.evnoro.user.custom.CustomViewPager;

public class FragmentTabHostBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TabLayout tabLayoutManageQuotationOrder;
    @NonNull
    public final CustomViewPager viewPagerManageQuotationOrder;

    public FragmentTabHostBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root at 0 and the two id-mapped views.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout)bindings[0];
        // Clears the tag that marked the root for mapping.
        this.mboundView0.setTag(null);
        this.tabLayoutManageQuotationOrder = (TabLayout)bindings[1];
        this.viewPagerManageQuotationOrder = (CustomViewPager)bindings[2];
        // Lets the binding be found from the root view.
        this.setRootTag(root);
        // Replaces the initial all-ones value with bit 0x1 and requests the first rebind.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that executeBindings uses, so a reset in progress is not
            // seen half done.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // Reads and resets under the lock, so a concurrent invalidateAll is either included in
            // this pass or left for the next one.
            this.mDirtyFlags = 0L;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout_manage_quotation_order, 1);
        sViewsWithIds.put(R.id.view_pager_manage_quotation_order, 2);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, since the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
