/*
 * Wraps an inflated invoice row so callers reach its three text views through fields instead of
 * looking them up. The constructor maps the views into slots, clears the root's binding tag and
 * calls invalidateAll, which sets one dirty bit and schedules a pass. executeBindings then only
 * clears the flags, because no variable is bound and setVariable rejects every id. The static
 * inflate methods are the entry points and pass the inflated root back to this constructor through
 * DataBindingUtil.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import vn.evnoro.user.R;

/**
 * Invoice row: product name, order code with amount, and the invoice type. No variables.
 */
public class LayoutItemInvoiceBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final android.widget.TextView productName;
    @NonNull
    public final android.widget.TextView orderInfo;
    @NonNull
    public final android.widget.TextView orderType;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        // Each key is a view id and each value is that view's slot in the bindings array. Slot 0
        // is the root, so the count 4 given to mapBindings must exceed the largest slot, 3.
        sViewsWithIds.put(R.id.product_name, 1);
        sViewsWithIds.put(R.id.order_info, 2);
        sViewsWithIds.put(R.id.order_type, 3);
    }

    public LayoutItemInvoiceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's binding tag now that it has been mapped to a field.
        this.mboundView0.setTag(null);
        this.productName = (android.widget.TextView) bindings[1];
        this.orderInfo = (android.widget.TextView) bindings[2];
        this.orderType = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // Field initializers ran after super() returned, so this replaces the all-ones start value
        // with the single bit 0x1.
        invalidateAll();
    }

    @NonNull
    public static LayoutItemInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutItemInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (LayoutItemInvoiceBinding) DataBindingUtil.inflate(inflater, R.layout.layout_item_invoice, root, attachToRoot, component);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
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
