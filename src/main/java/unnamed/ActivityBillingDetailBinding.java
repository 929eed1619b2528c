/*
 * Gives an activity direct references to the views of a billing-detail layout that has no
 * variables or expressions. The constructor pulls 13 slots from the inflated layout through
 * mapBindings, adopts the included toolbar binding and marks everything dirty. Dirty state is one
 * long guarded by the object's lock. invalidateAll sets it and cascades to the toolbar,
 * hasPendingBindings checks both, and executeBindings clears it and runs the toolbar's bindings,
 * which is the only binding work done.
 */
package unnamed;

import android.databinding.DataBindingComponent;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import vn.evnoro.user.R;

public class ActivityBillingDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(13);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;
    @NonNull
    public final TextView totalPrice;
    @NonNull
    public final TextView buyerNameValue;
    @NonNull
    public final TextView productName;
    @NonNull
    public final TextView billDate;
    @NonNull
    public final TextView buyerPhoneValue;
    @NonNull
    public final TextView billType;
    @NonNull
    public final TextView moneyValue;
    @NonNull
    public final TextView buyerAddressValue;
    @Nullable
    public final LayoutToolbarBinding layoutToolbar;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView orderPrice;
    @NonNull
    public final TextView orderCodeValue;
    @NonNull
    public final TextView paymentMethodValue;

    static {
        // Slot 0 holds the layout_toolbar include, whose binding goes to slot 1; the id table
        // gives slots 2 to 12 to the TextViews. Every index below 13 is used, matching the 13
        // passed to mapBindings.
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bill_type, 2);
        sViewsWithIds.put(R.id.bill_date, 3);
        sViewsWithIds.put(R.id.buyer_name_value, 4);
        sViewsWithIds.put(R.id.buyer_phone_value, 5);
        sViewsWithIds.put(R.id.buyer_address_value, 6);
        sViewsWithIds.put(R.id.order_code_value, 7);
        sViewsWithIds.put(R.id.money_value, 8);
        sViewsWithIds.put(R.id.payment_method_value, 9);
        sViewsWithIds.put(R.id.product_name, 10);
        sViewsWithIds.put(R.id.total_price, 11);
        sViewsWithIds.put(R.id.order_price, 12);
    }

    public ActivityBillingDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.billDate = (TextView) bindings[3];
        this.billType = (TextView) bindings[2];
        this.buyerAddressValue = (TextView) bindings[6];
        this.totalPrice = (TextView) bindings[11];
        this.buyerNameValue = (TextView) bindings[4];
        this.productName = (TextView) bindings[10];
        this.buyerPhoneValue = (TextView) bindings[5];
        this.moneyValue = (TextView) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderPrice = (TextView) bindings[12];
        this.orderCodeValue = (TextView) bindings[7];
        this.paymentMethodValue = (TextView) bindings[9];
        this.layoutToolbar = (LayoutToolbarBinding) bindings[1];
        setContainedBinding(this.layoutToolbar);
        setRootTag(root);
        // Runs last, after layoutToolbar is assigned, because invalidateAll calls into it.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending. The lock is released before the toolbar is
            // asked, so the two checks are not one atomic snapshot.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs, so after the constructor the flags read 2 whatever the
            // initial -1.
            this.mDirtyFlags = 2;
        }
        this.layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Reading and zeroing under the lock means an invalidation arriving after this point
            // stays set for the next pass instead of being lost.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Runs the included toolbar's pending bindings in this same pass.
        executeBindingsOn(this.layoutToolbar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no field change marks this binding dirty.
        return false;
    }
}
