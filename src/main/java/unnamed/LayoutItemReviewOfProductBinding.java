/*
 * Holds direct references to the views of one review row: a rating bar, three custom text views
 * and a divider under a linear-layout root. The constructor asks mapBindings to collect the views
 * into a slot array and casts each slot into its field, while the two inflate methods create the
 * layout through DataBindingUtil so that the layout produces this class. No variables are
 * declared, so a rebind pass only clears the dirty flags and writes no view.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import vn.evnoro.user.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class LayoutItemReviewOfProductBinding extends android.databinding.ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    @NonNull
    public final vn.evnoro.user.custom.CustomTextView description;
    @NonNull
    public final android.view.View divider;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.RatingBar ratingBar;
    @NonNull
    public final vn.evnoro.user.custom.CustomTextView ratingText;
    @NonNull
    public final vn.evnoro.user.custom.CustomTextView time;

    static {
        // Each id gets a fixed slot, and the constructor reads the same numbers back, so slot 1
        // must hold the rating bar, slot 5 the divider, and slot 0 stays reserved for the root.
        sViewsWithIds.put(R.id.rating_bar, 1);
        sViewsWithIds.put(R.id.rating_text, 2);
        sViewsWithIds.put(R.id.time, 3);
        sViewsWithIds.put(R.id.description, 4);
        sViewsWithIds.put(R.id.divider, 5);
    }

    public LayoutItemReviewOfProductBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root at 0 plus the five ids registered above; if a registered id is
        // absent from the inflated layout, its slot is left empty and the matching field is null.
        final Object[] bindings = LayoutItemReviewOfProductBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.description = (vn.evnoro.user.custom.CustomTextView) bindings[4];
        this.divider = (android.view.View) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding marker on the root before setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);
        this.ratingBar = (android.widget.RatingBar) bindings[1];
        this.ratingText = (vn.evnoro.user.custom.CustomTextView) bindings[2];
        this.time = (vn.evnoro.user.custom.CustomTextView) bindings[3];
        setRootTag(root);
        // Replaces the all-ones start value with flag 0x1 and schedules a pass; either value is
        // nonzero, so pending work is reported until that pass runs.
        invalidateAll();
    }

    @NonNull
    public static LayoutItemReviewOfProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutItemReviewOfProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent component) {
        return (LayoutItemReviewOfProductBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.layout_item_review_of_product, root, attachToRoot, component);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flags start as all ones and stay nonzero until executeBindings clears them, so
            // this returns true right after construction.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
