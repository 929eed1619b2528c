/*
 * Gives typed access to the thirteen id-bearing views of an inflated layout and its root
 * LinearLayout, all found in one pass over the view tree. The constructor has mapBindings fill a
 * 14-slot array. It takes slots 1 to 13 from the id table built in the static block, casts each
 * slot to its field, then marks the binding dirty. The layout has no variables or observed fields,
 * so setVariable and onFieldChange refuse every call. executeBindings only clears the dirty flag
 * that hasPendingBindings reads.
 */
package unnamed;

import android.databinding.DataBindingComponent;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import vn.evnoro.user.R;

public class FilterOptionsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final TextView totalTime;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final RadioGroup groupDeposit;
    @NonNull
    public final ImageView productImage;
    @NonNull
    public final TextView priceEstimate;
    @NonNull
    public final TextView numOfProduct;
    @NonNull
    public final RecyclerView recyclerExtraMaterial;
    @NonNull
    public final RadioGroup groupSize;
    @NonNull
    public final RelativeLayout groupBottom;
    @NonNull
    public final TextView buttonNext;
    @NonNull
    public final TextView buttonViewPrice;
    @NonNull
    public final TextView productTime;
    @NonNull
    public final TextView productName;
    /**
     * Starts at -1, with all bits set, so a new binding reports pending work even before
     * invalidateAll runs; any nonzero value means a rebind is due.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public FilterOptionsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 14 is the array size: slot 0 is the root, which is found by its layout tag rather than
        // by an id, and slots 1 to 13 come from sViewsWithIds.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        // Each index must equal the value its key maps to below, e.g. buttonNext reads slot 13. A
        // view of another type there makes the cast throw.
        this.buttonNext = (TextView) bindings[13];
        this.buttonViewPrice = (TextView) bindings[11];
        this.groupBottom = (RelativeLayout) bindings[10];
        this.groupDeposit = (RadioGroup) bindings[9];
        this.groupSize = (RadioGroup) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, which leaves the view's tag free.
        this.mboundView0.setTag(null);
        this.numOfProduct = (TextView) bindings[3];
        this.priceEstimate = (TextView) bindings[12];
        this.productImage = (ImageView) bindings[5];
        this.productName = (TextView) bindings[1];
        this.productTime = (TextView) bindings[2];
        this.recycler = (RecyclerView) bindings[6];
        this.recyclerExtraMaterial = (RecyclerView) bindings[7];
        this.totalTime = (TextView) bindings[8];
        // Stores this binding on the root view so it can later be looked up from that view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Takes the same lock as invalidateAll and executeBindings, so a flag set on another
        // thread is seen here.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        // Called outside the lock; requestRebind schedules executeBindings rather than running it
        // in this call.
        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The copy is never read because the layout has no expressions to update, so resetting
            // the flag is the only effect.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    static {
        // Only the slot each id maps to matters, not the order of registration, and every slot
        // must match the index the constructor reads.
        sViewsWithIds.put(R.id.product_name, 1);
        sViewsWithIds.put(R.id.product_time, 2);
        sViewsWithIds.put(R.id.num_of_product, 3);
        sViewsWithIds.put(R.id.group_size, 4);
        sViewsWithIds.put(R.id.product_image, 5);
        sViewsWithIds.put(R.id.recycler, 6);
        sViewsWithIds.put(R.id.recycler_extra_material, 7);
        sViewsWithIds.put(R.id.total_time, 8);
        sViewsWithIds.put(R.id.group_deposit, 9);
        sViewsWithIds.put(R.id.group_bottom, 10);
        sViewsWithIds.put(R.id.button_view_price, 11);
        sViewsWithIds.put(R.id.price_estimate, 12);
        sViewsWithIds.put(R.id.button_next, 13);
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
