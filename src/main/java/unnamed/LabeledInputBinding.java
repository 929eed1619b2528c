/*
 * Exposes a root LinearLayout with two children, an EditText and a TextView, through typed fields.
 * mapBindings returns a 3-slot array: the root at 0, found by tag, and the two children at 1 and 2
 * from the static id table. Nothing is bound to data, so rebinding only resets the dirty flag.
 */
package unnamed;

import android.databinding.DataBindingComponent;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import vn.evnoro.user.R;

public class LabeledInputBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final EditText inputPhone;
    @NonNull
    public final TextView buttonUpdate;
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public LabeledInputBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 3 slots: the root, then the two ids in sViewsWithIds.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // Slot 2 is button_update and slot 1 is input_phone, per the static block; a different
        // view type at either id makes the cast throw.
        this.buttonUpdate = (TextView) bindings[2];
        this.inputPhone = (EditText) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to locate the root.
        this.mboundView0.setTag(null);
        this.setRootTag(root);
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
            // Clearing to 0 is the only work done, so hasPendingBindings turns false after each
            // pass.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    static {
        // These two entries must cover every slot above 0 that the constructor reads.
        sViewsWithIds.put(R.id.input_phone, 1);
        sViewsWithIds.put(R.id.button_update, 2);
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
