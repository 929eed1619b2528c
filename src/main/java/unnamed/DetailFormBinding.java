/*
 * Binds a fixed form layout to typed view references and has no data expressions. The constructor
 * walks the inflated tree once and stores eight views into slots, and the rebind cycle only sets
 * and clears a dirty flag. mapBindings puts the root in slot 0 and the views whose ids appear in
 * the static table in slots 1 to 7, so each cast in the constructor must match the type of the
 * view carrying that id. invalidateAll marks the binding dirty and schedules a rebind,
 * hasPendingBindings reports the flag, and executeBindings clears it.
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import vn.evnoro.user.R;

public class DetailFormBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces the value with 1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final TextView buttonContinue;
    @NonNull
    public final TextView buttonForgotPassword;
    @NonNull
    public final TextView buttonRegister;
    @NonNull
    public final RelativeLayout groupLabel;
    @NonNull
    public final EditText inputMobile;
    @NonNull
    public final EditText inputPassword;
    @NonNull
    public final TextView labelLogin;
    @NonNull
    private final FrameLayout mboundView0;

    public DetailFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 8 covers the root at slot 0 plus slots 1 to 7 from sViewsWithIds, so it must
        // stay above the highest slot in that table.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        // The fields are not assigned in slot order: buttonContinue is slot 5, while
        // labelLogin is slot 2.
        this.buttonContinue = (TextView)bindings[5];
        this.buttonForgotPassword = (TextView)bindings[6];
        this.buttonRegister = (TextView)bindings[7];
        this.groupLabel = (RelativeLayout)bindings[1];
        this.inputMobile = (EditText)bindings[3];
        this.inputPassword = (EditText)bindings[4];
        this.labelLogin = (TextView)bindings[2];
        this.mboundView0 = (FrameLayout)bindings[0];
        // Clears the layout tag that mapBindings used to find this root, before setRootTag
        // attaches this binding to the view.
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only flag here. It is written under the same monitor that
            // executeBindings uses to read and clear it, so a request is never half-seen.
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
            this.mDirtyFlags = 0L;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.group_label, 1);
        sViewsWithIds.put(R.id.label_login, 2);
        sViewsWithIds.put(R.id.input_mobile, 3);
        // ActivityChangePasswordBinding and TextFieldsBinding also use this key, but there it maps to slot 1.
        // Each class assigns its slots independently.
        sViewsWithIds.put(R.id.input_password, 4);
        sViewsWithIds.put(R.id.button_continue, 5);
        sViewsWithIds.put(R.id.button_forgot_password, 6);
        sViewsWithIds.put(R.id.button_register, 7);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is recognised, so false tells the caller the value was not stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the base constructor was given a count of 0,
        // so there is never a change to handle.
        return false;
    }
}
