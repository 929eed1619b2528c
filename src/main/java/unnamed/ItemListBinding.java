/*
 * Binds a layout of five id-bearing views under a root LinearLayout and exposes each view as a
 * typed field. mapBindings fills a 6-slot array: slot 0 is the root and slots 1 to 5 follow the id
 * table in the static block. The constructor casts each slot and then requests a first rebind.
 * With no variables bound, that rebind and any later one only clear the dirty flag.
 */
package unnamed;

import android.databinding.DataBindingComponent;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import vn.evnoro.user.R;

public class ItemListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageView userAvatar;
    @NonNull
    public final LinearLayout groupInfo;
    @NonNull
    public final RecyclerView accountRecycler;
    @NonNull
    public final TextView username;
    @NonNull
    public final TextView userAddress;
    /**
     * -1 means every bit is dirty, so hasPendingBindings is true from construction until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public ItemListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 6 slots are the root at 0 plus the five ids registered in the static block.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // Each index must equal the value its key maps to below, e.g. accountRecycler reads slot 5.
        this.accountRecycler = (RecyclerView) bindings[5];
        this.groupInfo = (LinearLayout) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the lookup tag from the root so the view's tag is free for other use.
        this.mboundView0.setTag(null);
        this.userAddress = (TextView) bindings[4];
        this.userAvatar = (ImageView) bindings[2];
        this.username = (TextView) bindings[3];
        this.setRootTag(root);
        // Sets the flag to 1 and schedules executeBindings, which here just resets the flag to 0.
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
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Read and cleared under the lock; no view is updated because nothing is bound.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    static {
        // The ids map to slots 1 to 5, matching the casts in the constructor.
        sViewsWithIds.put(R.id.group_info, 1);
        sViewsWithIds.put(R.id.user_avatar, 2);
        sViewsWithIds.put(R.id.username, 3);
        sViewsWithIds.put(R.id.user_address, 4);
        sViewsWithIds.put(R.id.account_recycler, 5);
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
