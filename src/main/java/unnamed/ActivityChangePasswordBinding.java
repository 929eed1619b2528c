/*
 * Holds direct references to three views of a password-change layout. The constructor fills four
 * slots through mapBindings: the root at slot 0 and the id-table views at slots 1 to 3, with no
 * includes and no variables. invalidateAll sets the dirty flag and executeBindings clears it
 * without writing to any view, so a rebind only resets the pending state.
 */
package unnamed;

import android.databinding.DataBindingComponent;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import vn.evnoro.user.R;

public class ActivityChangePasswordBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    @NonNull
    public final TextView buttonContinue;
    @NonNull
    public final EditText inputPassword;
    @NonNull
    public final EditText inputPassword1;
    @NonNull
    private final FrameLayout mboundView0;

    public ActivityChangePasswordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.buttonContinue = (TextView)bindings[3];
        this.inputPassword = (EditText)bindings[1];
        this.inputPassword1 = (EditText)bindings[2];
        this.mboundView0 = (FrameLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        // Overwrites the initial -1 with 1, so hasPendingBindings reports true until the first
        // executeBindings.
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
            // There is no included binding, so pending state is this flag alone.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    static {
        // Null because the layout includes nothing. Static initialisation finishes before any
        // constructor runs, so mapBindings sees these tables filled even though this block sits
        // below the constructor.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.input_password, 1);
        sViewsWithIds.put(R.id.input_password_1, 2);
        sViewsWithIds.put(R.id.button_continue, 3);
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
