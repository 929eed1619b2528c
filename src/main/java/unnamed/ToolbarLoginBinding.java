/*
 * Binds a toolbar layout with a RelativeLayout root holding a back image and an action text view,
 * and exposes the two as public fields. It has no variables or expressions. Its dirty flags only
 * record that a rebind was requested, and executeBindings clears them.
 */
package unnamed;

import android.databinding.DataBindingComponent;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import vn.evnoro.user.R;

public class ToolbarLoginBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final TextView buttonAction;
    @NonNull
    public final ImageView buttonBack;
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * Starts with all bits set; invalidateAll then narrows it to one bit.
     */
    private long mDirtyFlags = -1L;

    // View ids mapped to their index in the bindings array
    static {
        // Slot 0 is the root container. These ids take slots 1 and 2, which the constructor casts
        // to buttonBack and buttonAction, so the indices must stay in step with those casts.
        sViewsWithIds.put(R.id.button_back, 1);
        sViewsWithIds.put(R.id.button_action, 2);
    }

    public ToolbarLoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root at 0, plus the two views mapped by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.buttonAction = (TextView) bindings[2];
        this.buttonBack = (ImageView) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set to a single bit under the lock, after which a rebind is scheduled.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no layout variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
