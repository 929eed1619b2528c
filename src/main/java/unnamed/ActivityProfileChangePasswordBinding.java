/*
 * Gives an activity direct references to a password-change screen: three EditTexts, an update
 * Button, the root layout and an included toolbar binding, all taken from six slots filled by
 * mapBindings. Nothing is bound from data. The dirty flags only track whether a rebind is pending:
 * invalidateAll sets them along with the toolbar's, and executeBindings clears them and runs the
 * toolbar's bindings.
 */
package unnamed;

import android.databinding.DataBindingComponent;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import vn.evnoro.user.R;

public class ActivityProfileChangePasswordBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // Six slots, also passed to mapBindings. Slot indexes follow the id table, not field
        // names: inputPassword is slot 2, inputNewPassword 3, inputNewPassword1 4 and the submit button 5.
        includes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        includes.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.input_password, 2);
        viewsWithIds.put(R.id.input_new_password, 3);
        viewsWithIds.put(R.id.input_new_password_1, 4);
        viewsWithIds.put(R.id.button_update, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;


    public ActivityProfileChangePasswordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // The 6 matches the size given to IncludedLayouts, since mapBindings fills one slot per
        // index from both tables.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includes, viewsWithIds);
        // A view of another type under button_update would make this cast throw
        // ClassCastException.
        this.buttonUpdate = (android.widget.Button) bindings[5];
        this.inputNewPassword = (android.widget.EditText) bindings[3];
        this.inputNewPassword1 = (android.widget.EditText) bindings[4];
        this.inputPassword = (android.widget.EditText) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.layoutToolbar = (LayoutToolbarBinding) bindings[1];
        setContainedBinding(this.layoutToolbar);
        setRootTag(root);
        // Last, after layoutToolbar is assigned, because invalidateAll calls through it.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initializer, which has already run because field
                // initializers execute right after super().
                mDirtyFlags = 0x2L;
        }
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
            // Cleared under the lock so an invalidation arriving during the pass stays set for the
            // next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final android.widget.Button buttonUpdate;
    @NonNull
    public final android.widget.EditText inputNewPassword;
    @NonNull
    public final android.widget.EditText inputNewPassword1;
    @Nullable
    public final LayoutToolbarBinding layoutToolbar;
    @NonNull
    public final android.widget.EditText inputPassword;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
