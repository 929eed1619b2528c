/*
 * Exposes the views of a menu row with two labelled icon groups, one for ideas and one for
 * finding, as typed fields, and binds no data. The constructor maps a seven-slot array, with the
 * root at 0 and the six ids from the static table at 1 to 6, and casts each slot; callers set
 * text, icons and listeners on the fields.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import vn.evnoro.user.R;

public class ItemMenuBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags = -1L;
    @NonNull
    public final TextView findLabel;
    @NonNull
    public final ImageView iconFind;
    @NonNull
    public final LinearLayout groupFind;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ImageView iconIdea;
    @NonNull
    public final LinearLayout groupIdea;
    @NonNull
    public final TextView ideaLabel;

    public ItemMenuBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots are the root plus six id entries; the casts must agree with the table, for
        // example group_find is put at 4, so bindings[4] is the LinearLayout groupFind.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.findLabel = (TextView) bindings[5];
        this.iconFind = (ImageView) bindings[6];
        this.groupFind = (LinearLayout) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.iconIdea = (ImageView) bindings[3];
        this.groupIdea = (LinearLayout) bindings[1];
        this.ideaLabel = (TextView) bindings[2];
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
            // Setting the single bit and requesting a rebind only leads executeBindings to clear
            // it again.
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
        // Registering the ideas group first and then the find group fixes the slot numbers read in
        // the constructor.
        sViewsWithIds.put(R.id.group_idea, 1);
        sViewsWithIds.put(R.id.idea_label, 2);
        sViewsWithIds.put(R.id.icon_idea, 3);
        sViewsWithIds.put(R.id.group_find, 4);
        sViewsWithIds.put(R.id.find_label, 5);
        sViewsWithIds.put(R.id.icon_find, 6);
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
