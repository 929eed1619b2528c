/*
 * Binds a top-up form: a root linear layout containing a balance text, an amount input and a
 * button, each found by id into slots 1 to 3. No variables or expressions are attached. The dirty
 * flag only tracks whether a rebind is pending, and executeBindings just resets it. This class
 * never sets text or handles clicks itself; the public fields expose the views for that.
 */
package unnamed;

import android.databinding.DataBindingComponent;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import vn.evnoro.user.R;

public class FragmentTopupBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final TextView titleBalance;
    @NonNull
    public final EditText inputTopup;
    @NonNull
    public final Button buttonTopup;
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentTopupBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root at 0 plus three id-mapped views.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // A view of another class under the button id makes this cast throw ClassCastException.
        this.buttonTopup = (Button) bindings[3];
        this.inputTopup = (EditText) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's mapping tag.
        this.mboundView0.setTag(null);
        this.titleBalance = (TextView) bindings[1];
        this.setRootTag(root);
        // First invalidation: sets bit 0x1 and requests a rebind.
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
            long dirtyFlags = this.mDirtyFlags;
            // Reset to zero, so hasPendingBindings returns false until the next invalidateAll.
            this.mDirtyFlags = 0L;
        }
    }

    static {
        sViewsWithIds.put(R.id.title_balance, 1);
        sViewsWithIds.put(R.id.input_topup, 2);
        sViewsWithIds.put(R.id.button_topup, 3);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
