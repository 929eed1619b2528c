/*
 * Binds a profile row, an icon and a title inside a root linear layout, to one item variable.
 * Setting the item, directly or through setVariable, ORs bit 0x1 into the dirty flags and requests
 * a rebind; invalidateAll sets bit 0x2. On a rebind with either bit set, executeBindings reads the
 * item's icon and title and writes them into the image and text views. The static inflate methods
 * create this binding from its layout resource.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import vn.evnoro.user.R;
import vn.evnoro.user.model.SimpleObject;

public class LayoutItemProfileBinding extends android.databinding.ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because the children are found through their own tags, not by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    @Nullable
    private SimpleObject item;

    public LayoutItemProfileBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: root, icon and title, each placed by its tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        // Each child's mapping tag is cleared once the child has been read.
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static LayoutItemProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutItemProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent component) {
        // The cast relies on the layout resource producing this binding class.
        return (LayoutItemProfileBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.layout_item_profile, root, attachToRoot, component);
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

    public void setItem(@Nullable SimpleObject Item) {
        // Stored before the lock is taken; the rebind reads it later from this field.
        this.item = Item;
        synchronized (this) {
            // OR keeps any bit already set. For example, a pending 0x2 from invalidateAll plus
            // this bit gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // Schedules executeBindings; several sets made before it runs are handled in one pass.
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit. Assigning it drops a pending 0x1, but both bits fall
            // under the same mask, so the refresh still rewrites both views.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        // Local copy, so the whole pass works on one item even if setItem runs meanwhile.
        vn.evnoro.user.model.SimpleObject item = this.item;
        android.graphics.drawable.Drawable itemIcon = null;

        // Mask 0x3 covers both bits: after only setItem the flags are 0x1, after invalidateAll
        // they are 0x2, and either gives a non-zero result.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item both locals stay null, and null is passed to the image and text
            // adapters.
            if (item != null) {
                // read item.title
                itemTitle = item.getTitle();
                // read item.icon
                itemIcon = item.getIcon();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, itemIcon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemTitle);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the item id is accepted; a value of another type makes the cast throw
        // ClassCastException.
        if (vn.evnoro.user.BR.item == variableId) {
            setItem((SimpleObject) variable);
            return true;
        }
        // Any other id is ignored and reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The item is not observed, so changes inside it reach the views only when setItem or
        // invalidateAll triggers a rebind.
        return false;
    }
}
