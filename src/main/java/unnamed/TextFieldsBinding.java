/*
 * Maps a small form, a root FrameLayout with two EditTexts and a TextView, into typed fields and
 * runs an empty binding cycle. mapBindings fills four slots using the id table, and the
 * constructor casts them and ties the root to this binding. It then calls invalidateAll, so
 * hasPendingBindings reports true until the first executeBindings clears the flag. setVariable and
 * onFieldChange reject every input, so no variable or observable field ever marks this binding
 * dirty.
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

/**
 * Same slot layout and sViewsWithIds keys as ActivityChangePasswordBinding: the root FrameLayout at 0, two
 * EditTexts at 1 and 2, and a TextView at 3.
 */
public class TextFieldsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, every bit set, and is set to 1 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final TextView buttonContinue;
    @NonNull
    public final EditText inputPassword;
    @NonNull
    public final EditText inputPassword1;
    @NonNull
    private final FrameLayout mboundView0;

    public TextFieldsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 4 must exceed the highest slot in the table, which is 3 for button_continue.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.buttonContinue = (TextView)bindings[3];
        this.inputPassword = (EditText)bindings[1];
        // inputPassword1 takes slot 2 from input_password_1, and inputPassword takes slot 1.
        this.inputPassword1 = (EditText)bindings[2];
        this.mboundView0 = (FrameLayout)bindings[0];
        // The root is captured through its tag, which is cleared once the view is held in
        // mboundView0.
        this.mboundView0.setTag(null);
        this.setRootTag(root);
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
            // The flag is read under the same lock that executeBindings uses to clear it, so the
            // answer is never taken mid-update.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // Nothing is evaluated after the reset, because the layout binds no expressions.
            this.mDirtyFlags = 0L;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.input_password, 1);
        sViewsWithIds.put(R.id.input_password_1, 2);
        sViewsWithIds.put(R.id.button_continue, 3);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is recognised, so the caller always gets false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
