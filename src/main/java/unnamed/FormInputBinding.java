/*
 * Holds direct references to the views of a form layout with a mobile number field, so callers
 * read and write those views themselves; it declares no variables and binds no expressions. The
 * constructor lets the library's mapBindings fill a five-slot array, with the root at slot 0 and
 * four views found through the id table in the static block, then casts each slot to its field.
 * The only pending-work state is the dirtyFlags word, guarded by the instance lock.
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

public class FormInputBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 1 before any
     * binding runs.
     */
    private long dirtyFlags = -1L;
    @NonNull
    public final TextView buttonContinue;
    @NonNull
    public final EditText inputMobile;
    @NonNull
    public final RelativeLayout groupLabel;
    @NonNull
    public final TextView labelRegister;
    @NonNull
    private final FrameLayout mboundView0;

    public FormInputBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The cast indices must match the numbers stored in sViewsWithIds: input_mobile is put at
        // 3, so bindings[3] is the EditText.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.buttonContinue = (TextView) bindings[4];
        this.groupLabel = (RelativeLayout) bindings[1];
        this.inputMobile = (EditText) bindings[3];
        this.labelRegister = (TextView) bindings[2];
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the binding tag the layout put on the root, which mapBindings has already used to
        // place it at slot 0.
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }


    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.group_label, 1);
        sViewsWithIds.put(R.id.label_register, 2);
        sViewsWithIds.put(R.id.input_mobile, 3);
        sViewsWithIds.put(R.id.button_continue, 4);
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
