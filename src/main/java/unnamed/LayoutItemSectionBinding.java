/*
 * Holds references to the views of one section row: a name, size, material and paint label and
 * value pairs, two selection containers, quantity, deadline and four dividers, all under a
 * linear-layout root. The static table assigns fifteen view ids to array slots, mapBindings fills
 * the array from the inflated tree, and the constructor casts each slot into its field. The
 * inflate methods route creation through DataBindingUtil so the layout yields this class. No
 * variables are declared, so executeBindings only resets the dirty flags.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import vn.evnoro.user.R;

public class LayoutItemSectionBinding extends android.databinding.ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.view.View dividerMaterial;
    @NonNull
    public final android.view.View dividerPaint;
    @NonNull
    public final android.view.View dividerSize;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView sectionDeadline;
    @NonNull
    public final android.widget.TextView sectionMaterialLabel;
    @NonNull
    public final android.widget.LinearLayout sectionMaterialSelection;
    @NonNull
    public final android.widget.TextView sectionMaterialValue;
    @NonNull
    public final android.widget.TextView sectionName;
    @NonNull
    public final android.widget.TextView sectionPaintLabel;
    @NonNull
    public final android.widget.LinearLayout sectionPaintSelection;
    @NonNull
    public final android.widget.TextView sectionPaintValue;
    @NonNull
    public final android.widget.TextView sectionQuantity;
    @NonNull
    public final android.widget.TextView sectionSizeLabel;
    @NonNull
    public final android.widget.TextView sectionSizeValue;

    static {
        // Slots 1 to 15 follow the order of registration, and slot 0 is kept for the root, which
        // gives the array size of 16 passed to mapBindings.
        sViewsWithIds.put(R.id.section_name, 1);
        sViewsWithIds.put(R.id.section_size_label, 2);
        sViewsWithIds.put(R.id.section_size_value, 3);
        sViewsWithIds.put(R.id.divider_size, 4);
        sViewsWithIds.put(R.id.section_material_label, 5);
        sViewsWithIds.put(R.id.section_material_selection, 6);
        sViewsWithIds.put(R.id.section_material_value, 7);
        sViewsWithIds.put(R.id.divider_material, 8);
        sViewsWithIds.put(R.id.section_paint_label, 9);
        sViewsWithIds.put(R.id.section_paint_selection, 10);
        sViewsWithIds.put(R.id.section_paint_value, 11);
        sViewsWithIds.put(R.id.divider_paint, 12);
        sViewsWithIds.put(R.id.section_quantity, 13);
        sViewsWithIds.put(R.id.section_deadline, 14);
        sViewsWithIds.put(R.id.divider, 15);
    }

    public LayoutItemSectionBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slot order differs from field order; for example, divider comes from slot 15 and
        // sectionName from slot 1. Editing a slot number above changes which view lands in each
        // field.
        final Object[] bindings = LayoutItemSectionBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.divider = (android.view.View) bindings[15];
        this.dividerMaterial = (android.view.View) bindings[8];
        this.dividerPaint = (android.view.View) bindings[12];
        this.dividerSize = (android.view.View) bindings[4];
        // The root is private and takes slot 0; clearing its tag removes the binding marker before
        // setRootTag attaches this binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sectionDeadline = (android.widget.TextView) bindings[14];
        this.sectionMaterialLabel = (android.widget.TextView) bindings[5];
        // The two selection fields are LinearLayouts, not TextViews; if the view type at slot 6 or
        // 10 changes in the layout, this cast throws ClassCastException during construction.
        this.sectionMaterialSelection = (android.widget.LinearLayout) bindings[6];
        this.sectionMaterialValue = (android.widget.TextView) bindings[7];
        this.sectionName = (android.widget.TextView) bindings[1];
        this.sectionPaintLabel = (android.widget.TextView) bindings[9];
        this.sectionPaintSelection = (android.widget.LinearLayout) bindings[10];
        this.sectionPaintValue = (android.widget.TextView) bindings[11];
        this.sectionQuantity = (android.widget.TextView) bindings[13];
        this.sectionSizeLabel = (android.widget.TextView) bindings[2];
        this.sectionSizeValue = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // Queues the first pass; with no variables it changes no view, but it clears the flags so
        // hasPendingBindings turns false.
        invalidateAll();
    }

    @NonNull
    public static LayoutItemSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the four-argument overload accepts one from the
        // caller.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutItemSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent component) {
        // Inflating through DataBindingUtil, not a plain LayoutInflater, is what produces this
        // binding class; the cast depends on the layout id belonging to it.
        return (LayoutItemSectionBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.layout_item_section, root, attachToRoot, component);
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
            // Sets bit 0x2 only, the second of the two bits in the mapping, neither tied to a
            // variable; any nonzero value is enough to make hasPendingBindings true.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reads and resets the flags under the lock, so an invalidation during the pass sets
            // fresh bits for the next one; the read value goes unused because no view depends on a
            // variable.
            mDirtyFlags = 0;
        }

    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag 1 (0x2L): null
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
