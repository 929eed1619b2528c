/*
 * Binds a Catalogue to a list row: its name goes into the text view, and a Boolean decides whether
 * a second view is visible or GONE. Each setter stores its value, sets bit 1 for the catalogue or
 * bit 2 for visible, and requests a rebind, while invalidateAll sets bit 4. executeBindings
 * snapshots and clears the bits, then refreshes the text under mask 5 and the visibility under
 * mask 6. All three views are found through binding tags, so there is no id table.
 */
package unnamed;

import vn.evnoro.user.BR;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import vn.evnoro.user.model.Catalogue;

public class ItemCatalogueBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags = -1L;
    @Nullable
    private Catalogue catalogue;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @Nullable
    private Boolean visible;
    @NonNull
    private final View mboundView2;

    public ItemCatalogueBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots hold the root LinearLayout, the text view and the second view; each tag is
        // cleared after mapping.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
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
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    public void setItem(@Nullable Catalogue catalogue) {
        this.catalogue = catalogue;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setVisible(@Nullable Boolean visible) {
        this.visible = visible;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BR.visible);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String catalogueName = null;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Catalogue catalogue = this.catalogue;
        Boolean visible = this.visible;
        int visibleVisibility = 0;
        // A null catalogue leaves catalogueName null, which clears the text.
        if ((dirtyFlags & 5L) != 0L && catalogue != null) {
            catalogueName = catalogue.getName();
        }

        if ((dirtyFlags & 6L) != 0L) {
            // Null unboxes to false. Example: setItem(c) then setVisible(true) before a frame
            // gives dirtyFlags 3, so the name and VISIBLE are applied in one pass.
            boolean visibleBoolean = ViewDataBinding.safeUnbox(visible);
            if ((dirtyFlags & 6L) != 0L) {
                if (visibleBoolean) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }

            if (!visibleBoolean) {
                // Otherwise the divider stays at 0, View.VISIBLE.
                visibleVisibility = View.GONE;
            }
        }

        if ((dirtyFlags & 5L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, catalogueName);
        }

        if ((dirtyFlags & 6L) != 0L) {
            this.mboundView2.setVisibility(visibleVisibility);
        }

    }

    static {
        sIncludes = null;
        // Both tables stay null because nothing here is included or reached by id.
        sViewsWithIds = null;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other variable id is declined with false, leaving the binding unchanged.
        if (BR.item == variableId) {
            setItem((Catalogue) variable);
            return true;
        }
        if (BR.visible == variableId) {
            setVisible((Boolean) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
