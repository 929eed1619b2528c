/*
 * Binds a root linear layout holding a tab strip in slot 1 and a custom view pager in slot 2, both
 * found by id. Nothing is bound to data. invalidateAll sets one bit, executeBindings clears it
 * under the instance lock, and hasPendingBindings reports whether it is still set. Callers reach
 * the two children through the public fields.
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

public class FragmentTabPagerBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled by the static block. An id absent from the layout leaves its slot null, which leaves
     * the matching field null.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final TabLayout tabProfileHome;
    @NonNull
    public final CustomViewPager pageProfileHome;
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentTabPagerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observed local fields.
        super(bindingComponent, root, 0);
        // Three slots, with the root at 0.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pageProfileHome = (CustomViewPager) bindings[2];
        this.tabProfileHome = (TabLayout) bindings[1];
        this.setRootTag(root);
        // Starts the first rebind; until then the flag stays non-zero.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since only one flag bit exists.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Reading and clearing are done together under the lock.
            this.mDirtyFlags = 0L;
        }
    }

    static {
        sViewsWithIds.put(R.id.tab_profile_home, 1);
        sViewsWithIds.put(R.id.page_profile_home, 2);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist for this layout.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
