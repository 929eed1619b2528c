/*
 * Binds a card item showing an image and a title. The card is the root in slot 0, and the two
 * children are found by id into slots 1 and 2. No variables are bound: invalidateAll sets bit 0x1,
 * executeBindings clears it under the instance lock, and hasPendingBindings reports whether any
 * bit remains. This class never sets the image or the text itself.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import vn.evnoro.user.R;

public class ImageTextItemBinding extends android.databinding.ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    @NonNull
    private final android.support.v7.widget.CardView mboundView0;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.TextView title;

    static {
        // Slot numbers here must match the indexes read in the constructor.
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.title, 2);
    }

    public ImageTextItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots; a missing id leaves its field null.
        final Object[] bindings = ImageTextItemBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        // Clears the card's mapping tag.
        this.mboundView0.setTag(null);
        this.image = (android.widget.ImageView) bindings[1];
        this.title = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // Runs after field initialisers, so the dirty flag declared further down already holds all
        // ones when this overwrites it with 0x1.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reset under the lock; nothing else happens on a rebind.
            mDirtyFlags = 0;
        }

    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables; always false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
