/*
 * Binds a section review row: five variables, a section-properties item plus name, quantity, size
 * and time strings, supply the text of six views under a linear-layout root. Each setter stores
 * its value, ORs in its own dirty bit, notifies property listeners and requests a rebind.
 * executeBindings then takes the accumulated bits under the lock and rewrites only the views whose
 * bits are set. The item provides two texts, the material and paint names, read through null
 * checks. setVariable routes values by id to the same setters.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import vn.evnoro.user.R;
import vn.evnoro.user.model.ProductSectionProperties;

public class LayoutItemSectionReviewBinding extends android.databinding.ViewDataBinding {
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
    /**
     * The mboundView fields have no entry in sViewsWithIds; their slots 1 to 6 come from binding
     * tags in the layout, and they are the views executeBindings writes text into.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.TextView sectionMaterialLabel;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView sectionPaintLabel;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView sectionSizeLabel;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    @Nullable
    private vn.evnoro.user.model.ProductSectionProperties item;
    /**
     * The variables start null; the first pass, forced by the all-ones flags, reads whatever these
     * fields hold at that moment.
     */
    @Nullable
    private java.lang.String quantity;
    @Nullable
    private java.lang.String size;
    @Nullable
    private java.lang.String time;
    @Nullable
    private java.lang.String name;

    static {
        // Only the labels and dividers are found by id, at slots 7 to 13; the six text views
        // driven by variables take slots 1 to 6, so the array has 14 slots.
        sViewsWithIds.put(R.id.section_size_label, 7);
        sViewsWithIds.put(R.id.divider_size, 8);
        sViewsWithIds.put(R.id.section_material_label, 9);
        sViewsWithIds.put(R.id.divider_material, 10);
        sViewsWithIds.put(R.id.section_paint_label, 11);
        sViewsWithIds.put(R.id.divider_paint, 12);
        sViewsWithIds.put(R.id.divider, 13);
    }

    public LayoutItemSectionReviewBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = LayoutItemSectionReviewBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.divider = (android.view.View) bindings[13];
        this.dividerMaterial = (android.view.View) bindings[10];
        this.dividerPaint = (android.view.View) bindings[12];
        this.dividerSize = (android.view.View) bindings[8];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag of each variable-driven view is cleared once its slot is read, which removes the
        // binding marker; the views found by id are not retagged.
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.sectionMaterialLabel = (android.widget.TextView) bindings[9];
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.sectionPaintLabel = (android.widget.TextView) bindings[11];
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.sectionSizeLabel = (android.widget.TextView) bindings[7];
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static LayoutItemSectionReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutItemSectionReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent component) {
        return (LayoutItemSectionReviewBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.layout_item_section_review, root, attachToRoot, component);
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

    /**
     * Stores the item, then sets bit 0x1 so the next pass rereads the material and paint names and
     * rewrites slots 3 and 4.
     */
    public void setItem(@Nullable ProductSectionProperties Item) {
        this.item = Item;
        synchronized (this) {
            // The bit is ORed in, so several setters called before one pass merge into a single
            // rebind; for example, setItem followed by setSize leaves 0x9.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Bit 0x10 selects only mboundView1 in executeBindings.
     */
    public void setName(@Nullable String Name) {
        this.name = Name;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setQuantity(@Nullable String Quantity) {
        this.quantity = Quantity;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void setSize(@Nullable String Size) {
        this.size = Size;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Bits follow the flag mapping, not setter order, which is why time gets 0x2; a new variable
     * would need a bit other than these six, plus a matching mask test.
     */
    public void setTime(@Nullable String Time) {
        this.time = Time;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the invalidate-all bit; every mask in executeBindings includes it, so this
            // one value rewrites all six bound views.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock lets a setter that runs during the pass
            // set fresh bits for the next one instead of losing its change.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemPaintName = null;
        java.lang.String time = this.time;
        java.lang.String itemMaterialName = null;
        java.lang.String quantity = this.quantity;
        java.lang.String name = this.name;
        // The fields are copied into locals once, so every view in this pass is written from the
        // same snapshot.
        vn.evnoro.user.model.ProductSectionProperties item = this.item;
        vn.evnoro.user.model.Paint itemPaint = null;
        java.lang.String size = this.size;
        vn.evnoro.user.model.Material itemMaterial = null;

        // Mask 0x21 is the item bit plus invalidate-all; with a null item, or an item whose
        // material or paint is null, the matching name stays null and its view is given null text.
        if ((dirtyFlags & 0x21L) != 0) {
                if (item != null) {
                    // read item.material
                    itemMaterial = item.getMaterial();
                    // read item.paint
                    itemPaint = item.getPaint();
                }

                if (itemMaterial != null) {
                    // read item.material.name
                    itemMaterialName = itemMaterial.getName();
                }
                if (itemPaint != null) {
                    // read item.paint.name
                    itemPaintName = itemPaint.getName();
                }
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // The locals shadow the variable fields: this.time is the variable and time is the
            // string read from it.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, time);
        }
        // Same mask as the read block, so the two names are written only in a pass where they were
        // just read.
        if ((dirtyFlags & 0x21L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemMaterialName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemPaintName);
        }
        // Example: after only setName, dirtyFlags is 0x10; 0x10 & 0x30 is nonzero, so mboundView1
        // is rewritten, while 0x10 masked with 0x21, 0x22, 0x24 and 0x28 is zero and the other
        // views keep their text.
        if ((dirtyFlags & 0x30L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, name);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, quantity);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, size);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): time
        flag 2 (0x4L): quantity
        flag 3 (0x8L): size
        flag 4 (0x10L): name
        flag 5 (0x20L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Each known id is matched to its setter and the value cast; a value of the wrong type
        // throws ClassCastException, and an unknown id returns false to report that nothing was
        // set.
        if (vn.evnoro.user.BR.item == variableId) {
            setItem((ProductSectionProperties) variable);
            return true;
        }
        if (vn.evnoro.user.BR.name == variableId) {
            setName((String) variable);
            return true;
        }
        if (vn.evnoro.user.BR.quantity == variableId) {
            setQuantity((String) variable);
            return true;
        }
        if (vn.evnoro.user.BR.size == variableId) {
            setSize((String) variable);
            return true;
        }
        if (vn.evnoro.user.BR.time == variableId) {
            setTime((String) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No variable is observed, so this returns false for every field change and never triggers
        // a rebind.
        return false;
    }
}
