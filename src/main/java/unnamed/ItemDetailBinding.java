/*
 * Gives typed access to the eighteen views of a product detail layout, such as names, image, two
 * RecyclerViews, price and payment texts, and a bottom group with buttons, without binding any
 * data to them. mapBindings fills a nineteen-slot array, with the root at slot 0 and every other
 * view found by its id through the static table, and the constructor casts each slot to its public
 * field. Callers fill and wire these views themselves. executeBindings has no expressions, so the
 * dirty flags only record whether a rebind was requested.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import vn.evnoro.user.R;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ItemDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags = -1L;
    @NonNull
    public final TextView buttonNext;
    @NonNull
    public final View dividerSize;
    @NonNull
    public final TextView buttonViewPrice;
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
    public final TextView title;
    @NonNull
    public final TextView totalPrice;
    @NonNull
    public final TextView totalTime;

    public ItemDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 19 is one more than the highest index in sViewsWithIds, which is 18; adding a
        // view means a new id entry, a larger count and a matching cast.
        Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        // Slots are not in field order: buttonNext is slot 18 because button_next is the last id
        // put in the table.
        this.buttonNext = (TextView) bindings[18];
        this.dividerSize = (View) bindings[10];
        this.buttonViewPrice = (TextView) bindings[16];
        this.groupBottom = (RelativeLayout) bindings[15];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root's binding tag is cleared; the other views were found by id.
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
        this.title = (TextView) bindings[17];
        this.totalPrice = (TextView) bindings[11];
        this.totalTime = (TextView) bindings[8];
        // Links the root view to this binding so the library can find the binding again from the
        // view.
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
            // One bit is enough, since nothing depends on which input changed.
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
        // Each id is paired with the slot the constructor reads; an id missing from the inflated
        // layout leaves its slot null, and so also the matching field.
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
        sViewsWithIds.put(R.id.button_view_price, 16);
        sViewsWithIds.put(R.id.title, 17);
        sViewsWithIds.put(R.id.button_next, 18);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is declined.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
