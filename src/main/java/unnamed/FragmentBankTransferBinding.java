/*
 * Maps the views of a bank-transfer screen into typed public fields. These are a LinearLayout root
 * with order, price, account and brand text views, a RecyclerView, and a bottom group with a
 * create-order button. There are no variables or includes. The constructor maps the views once and
 * invalidates, and each binding pass only clears the dirty flag.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import vn.evnoro.user.R;

public class FragmentBankTransferBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 1.
     */
    private long dirtyFlags = -1L;
    @NonNull
    public final TextView name;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView orderCode;
    @NonNull
    public final TextView price;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final LinearLayout groupBottom;
    @NonNull
    public final Button buttonCreateOrder;
    @NonNull
    public final TextView brand;
    @NonNull
    public final TextView sample;
    @NonNull
    public final TextView accountNumber;

    public FragmentBankTransferBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Ten slots: 0 is the root, and 1 to 9 come from the id map in the static block.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        // Each cast reads the slot its id maps to; for example, name reads slot 6 because
        // R.id.name maps to 6.
        this.name = (TextView) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderCode = (TextView) bindings[1];
        this.price = (TextView) bindings[2];
        this.recycler = (RecyclerView) bindings[4];
        this.groupBottom = (LinearLayout) bindings[8];
        this.buttonCreateOrder = (Button) bindings[9];
        this.brand = (TextView) bindings[7];
        this.sample = (TextView) bindings[3];
        this.accountNumber = (TextView) bindings[5];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns while still holding the lock, so the read stays consistent with
            // invalidateAll and executeBindings.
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
            // The snapshot and the reset happen together, so flags set afterwards remain for the
            // next rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }


    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.order_code, 1);
        sViewsWithIds.put(R.id.price, 2);
        sViewsWithIds.put(R.id.sample, 3);
        sViewsWithIds.put(R.id.recycler, 4);
        sViewsWithIds.put(R.id.account_number, 5);
        sViewsWithIds.put(R.id.name, 6);
        sViewsWithIds.put(R.id.brand, 7);
        sViewsWithIds.put(R.id.group_bottom, 8);
        sViewsWithIds.put(R.id.button_create_order, 9);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Refuses every variable id because the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
