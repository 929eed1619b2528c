/*
 * Gives typed handles to the views of a confirm dialog layout: a LinearLayout root holding title,
 * message and button groups with their text views. There are no variables or includes. The class
 * maps the views once and keeps the dirty-flag bookkeeping the base class expects; executeBindings
 * has nothing to set on the views.
 */
package unnamed;

import android.databinding.DataBindingComponent;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import vn.evnoro.user.R;
import android.view.View;

public class DialogConfirmBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // Each id is mapped to its slot in the array that mapBindings returns. The constructor's
        // casts read the same slots, so changing a number here means changing the matching cast
        // too.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.group_title, 1);
        viewsWithIds.put(R.id.title, 2);
        viewsWithIds.put(R.id.group_message, 3);
        viewsWithIds.put(R.id.message, 4);
        viewsWithIds.put(R.id.group_button, 5);
        viewsWithIds.put(R.id.button_2, 6);
        viewsWithIds.put(R.id.button_1, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;


    public DialogConfirmBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots: 0 for the root plus the seven ids mapped above.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, includes, viewsWithIds);
        this.button1 = (android.widget.TextView) bindings[7];
        this.button2 = (android.widget.TextView) bindings[6];
        this.groupButton = (android.widget.LinearLayout) bindings[5];
        this.groupMessage = (android.widget.LinearLayout) bindings[3];
        this.groupTitle = (android.widget.LinearLayout) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root view.
        this.mboundView0.setTag(null);
        this.message = (android.widget.TextView) bindings[4];
        this.title = (android.widget.TextView) bindings[2];
        // Stores this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this layout has, and any nonzero value makes
                // hasPendingBindings report work.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock keeps any invalidation that arrives after the
            // swap for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final android.widget.TextView button1;
    @NonNull
    public final android.widget.TextView button2;
    @NonNull
    public final android.widget.LinearLayout groupButton;
    @NonNull
    public final android.widget.LinearLayout groupMessage;
    @NonNull
    public final android.widget.LinearLayout groupTitle;
    @NonNull
    public final android.widget.TextView message;
    @NonNull
    public final android.widget.TextView title;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
