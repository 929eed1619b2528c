/*
 * Exposes the views of an order confirmation screen as typed fields. These are buyer, order and
 * payment details, price text, and the groups and buttons at the top and bottom of a
 * RelativeLayout root. There are no variables or includes. Binding maps the seventeen id-mapped
 * views plus the root once, and keeps a dirty flag that each pass clears.
 */
package unnamed;

import android.databinding.DataBindingComponent;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import vn.evnoro.user.R;

public class FragmentOrderConfirmBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final TextView paymentMethodValue;
    @NonNull
    public final TextView productName;
    @NonNull
    public final TextView orderCodeValue;
    @NonNull
    public final TextView buyerPhoneValue;
    @NonNull
    public final LinearLayout groupTitle;
    @NonNull
    public final LinearLayout groupButtonViewPrice;
    @NonNull
    public final RelativeLayout groupBottom;
    @NonNull
    public final TextView buttonViewPrice;
    @NonNull
    public final TextView paidValue;
    @NonNull
    public final TextView buyerNameValue;
    @NonNull
    public final TextView priceEstimate;
    @NonNull
    public final TextView buyerAddressValue;
    @NonNull
    public final LinearLayout groupIconUpload;
    @NonNull
    public final TextView debtValue;
    @NonNull
    public final LinearLayout groupInfoUser;
    @NonNull
    public final TextView totalPriceProductValue;
    @NonNull
    public final TextView buttonHomePage;
    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentOrderConfirmBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eighteen slots: 0 for the root and 1 to 17 from the id map.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        // Each index must equal the value its key maps to below, e.g. buttonHomePage reads slot 17. A
        // view of another type in that slot makes the cast throw.
        this.buttonHomePage = (TextView) bindings[17];
        // The other casts follow the same rule: buttonViewPrice reads slot 14 and
        // buyerAddressValue reads slot 5, matching R.id.button_view_price and
        // R.id.buyer_address_value below.
        this.buttonViewPrice = (TextView) bindings[14];
        this.buyerAddressValue = (TextView) bindings[5];
        this.buyerNameValue = (TextView) bindings[3];
        this.buyerPhoneValue = (TextView) bindings[4];
        this.debtValue = (TextView) bindings[11];
        this.groupBottom = (RelativeLayout) bindings[12];
        this.groupButtonViewPrice = (LinearLayout) bindings[13];
        this.groupIconUpload = (LinearLayout) bindings[16];
        this.groupInfoUser = (LinearLayout) bindings[2];
        this.groupTitle = (LinearLayout) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Only the root loses its tag; every other view is found by id.
        this.mboundView0.setTag(null);
        this.orderCodeValue = (TextView) bindings[6];
        this.paidValue = (TextView) bindings[10];
        this.paymentMethodValue = (TextView) bindings[7];
        this.priceEstimate = (TextView) bindings[15];
        this.productName = (TextView) bindings[8];
        this.totalPriceProductValue = (TextView) bindings[9];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There are no includes, so pending work can only mean this binding's own flag.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Flag 1 marks the whole layout dirty, and requestRebind schedules the pass.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Snapshot and reset share the lock, so an invalidation after this point stays set for
            // the next pass.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    static {
        // Slot numbers must stay unique and below 18, the array size the constructor passes to
        // mapBindings.
        sViewsWithIds.put(R.id.group_title, 1);
        sViewsWithIds.put(R.id.group_info_user, 2);
        sViewsWithIds.put(R.id.buyer_name_value, 3);
        sViewsWithIds.put(R.id.buyer_phone_value, 4);
        sViewsWithIds.put(R.id.buyer_address_value, 5);
        sViewsWithIds.put(R.id.order_code_value, 6);
        sViewsWithIds.put(R.id.payment_method_value, 7);
        sViewsWithIds.put(R.id.product_name, 8);
        sViewsWithIds.put(R.id.total_price_product_value, 9);
        sViewsWithIds.put(R.id.paid_value, 10);
        sViewsWithIds.put(R.id.debt_value, 11);
        sViewsWithIds.put(R.id.group_bottom, 12);
        sViewsWithIds.put(R.id.group_button_view_price, 13);
        sViewsWithIds.put(R.id.button_view_price, 14);
        sViewsWithIds.put(R.id.price_estimate, 15);
        sViewsWithIds.put(R.id.group_icon_upload, 16);
        sViewsWithIds.put(R.id.button_home_page, 17);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change leads to a rebind.
        return false;
    }
}
