/*
 * Holds a TabLayout and a CustomViewPager inside a root LinearLayout, mapped in one pass over
 * three slots. The binding cycle only sets and clears a dirty flag. The pager sits at slot 1 and
 * the tab strip at slot 2, as the static id table assigns them. The binding accepts no variables
 * and watches no fields.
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

public class TabPagerBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final CustomViewPager viewPager;

    public TabPagerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root at 0 plus the two ids from the table.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag(null);
        // Slot order is the reverse of FragmentTabHostBinding, where the TabLayout is slot 1. The
        // casts must match the keys below.
        this.tabLayout = (TabLayout)bindings[2];
        this.viewPager = (CustomViewPager)bindings[1];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // The single dirty bit stays set until executeBindings clears it.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are cleared under the lock, so a later invalidateAll leaves a fresh flag
            // for the next pass.
            this.mDirtyFlags = 0L;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 1);
        // Swapping these two values without swapping the casts would put a CustomViewPager where a
        // TabLayout is cast, which throws ClassCastException in the constructor.
        sViewsWithIds.put(R.id.tab_layout, 2);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable ids are known, so the value is never stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
