/*
 * Gives typed access to the views of an order summary layout: product name, time, count, size,
 * image, two RecyclerViews, totals, promotion, two payment texts, a bottom group and a next
 * button. It binds no data. The constructor maps a seventeen-slot array, with the root at 0 and
 * sixteen ids at 1 to 16, and casts each slot to a field for callers to fill. The dirty flags only
 * record that a rebind was asked for, and executeBindings clears them.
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import vn.evnoro.user.R;

public class ItemSummaryBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags = -1L;
    @NonNull
    public final View dividerSize;
    @NonNull
    public final RelativeLayout groupBottom;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView numOfProduct;
    @NonNull
    public final TextView paymentFirstTime;
    @NonNull
    public final TextView paymentSecondTime;
    @NonNull
    public final ImageView productImage;
    @NonNull
    public final TextView productName;
    @NonNull
    public final TextView productTime;
    @NonNull
    public final TextView promotion;
    @NonNull
    public final TextView promotionValue;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final RecyclerView recyclerExtraMaterial;
    @NonNull
    public final TextView sizeValue;
    @NonNull
    public final TextView buttonNext;
    @NonNull
    public final TextView totalPrice;
    @NonNull
    public final TextView totalTime;

    public ItemSummaryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 17 is the sixteen id slots plus the root; slots 1 to 15 use the same id and number pairs
        // as ItemDetailBinding, and button_next sits at 16 here.
        Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.dividerSize = (View) bindings[10];
        this.groupBottom = (RelativeLayout) bindings[15];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's binding tag once mapping has placed it at slot 0.
        this.mboundView0.setTag(null);
        this.numOfProduct = (TextView) bindings[3];
        this.paymentFirstTime = (TextView) bindings[13];
        this.paymentSecondTime = (TextView) bindings[14];
        this.productImage = (ImageView) bindings[5];
        this.productName = (TextView) bindings[1];
        this.productTime = (TextView) bindings[2];
        this.promotion = (TextView) bindings[9];
        this.promotionValue = (TextView) bindings[12];
        this.recycler = (RecyclerView) bindings[6];
        this.recyclerExtraMaterial = (RecyclerView) bindings[7];
        this.sizeValue = (TextView) bindings[4];
        // buttonNext is the last slot, so it is read from bindings[16].
        this.buttonNext = (TextView) bindings[16];
        this.totalPrice = (TextView) bindings[11];
        this.totalTime = (TextView) bindings[8];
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
            // Nothing to bind; clearing the flags is what makes hasPendingBindings report false
            // after a pass.
            this.dirtyFlags = 0L;
        }
    }


    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.product_name, 1);
        sViewsWithIds.put(R.id.product_time, 2);
        sViewsWithIds.put(R.id.num_of_product, 3);
        sViewsWithIds.put(R.id.size_value, 4);
        sViewsWithIds.put(R.id.product_image, 5);
        sViewsWithIds.put(R.id.recycler, 6);
        sViewsWithIds.put(R.id.recycler_extra_material, 7);
        sViewsWithIds.put(R.id.total_time, 8);
        sViewsWithIds.put(R.id.promotion, 9);
        sViewsWithIds.put(R.id.divider_size, 10);
        sViewsWithIds.put(R.id.total_price, 11);
        sViewsWithIds.put(R.id.promotion_value, 12);
        sViewsWithIds.put(R.id.payment_first_time, 13);
        sViewsWithIds.put(R.id.payment_second_time, 14);
        sViewsWithIds.put(R.id.group_bottom, 15);
        // Any view in the layout that must reach a field needs a new entry here, a larger count in
        // mapBindings and a cast in the constructor.
        sViewsWithIds.put(R.id.button_next, 16);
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
