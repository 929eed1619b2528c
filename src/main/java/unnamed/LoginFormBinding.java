/*
 * Binds a login form whose layout includes a toolbar layout, kept as a nested ToolbarLoginBinding,
 * next to two password fields and two buttons. The static block registers the include at slot 1
 * and four ids at 2 to 5; the constructor maps six slots and attaches the toolbar binding as a
 * contained child. invalidateAll, hasPendingBindings and executeBindings each pass through to the
 * child, so the toolbar updates in the same pass as this form.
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

public class LoginFormBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags = -1L;
    @NonNull
    public final TextView buttonIgnored;
    @NonNull
    public final EditText inputPassword;
    @NonNull
    public final EditText inputPassword1;
    @NonNull
    public final TextView buttonContinue;
    @NonNull
    private final FrameLayout mboundView0;
    @Nullable
    public final ToolbarLoginBinding toolbarLogin;

    public LoginFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument reserves one local field slot for tracked observables.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.buttonIgnored = (TextView) bindings[5];
        this.inputPassword = (EditText) bindings[2];
        this.inputPassword1 = (EditText) bindings[3];
        this.buttonContinue = (TextView) bindings[4];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbarLogin = (ToolbarLoginBinding) bindings[1];
        // Makes this binding the toolbar binding's parent, so rebind requests from the child go
        // through this one.
        this.setContainedBinding(this.toolbarLogin);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Checked after the lock is released, so only this binding's own flags are read under its
        // monitor.
        if (this.toolbarLogin.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }

        // Invalidating the child too makes the first pass after construction refresh the toolbar
        // views as well.
        this.toolbarLogin.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Runs the toolbar binding's pending work now, rather than waiting for its own frame
        // callback.
        this.executeBindingsOn(this.toolbarLogin);
    }


    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Inside slot 0, the included view tagged toolbar_login goes to slot 1 and is bound with
        // the toolbar_login layout.
        sIncludes.setIncludes(0, new String[]{"toolbar_login"}, new int[]{1}, new int[]{R.layout.toolbar_login});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.input_password, 2);
        sViewsWithIds.put(R.id.input_password_1, 3);
        sViewsWithIds.put(R.id.button_continue, 4);
        sViewsWithIds.put(R.id.button_ignored, 5);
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
