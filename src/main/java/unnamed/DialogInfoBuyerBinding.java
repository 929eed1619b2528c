/*
 * Binds the buyer-info dialog and exposes three text fields and two buttons for the caller to read
 * and wire up. The binding stores no data itself: setVariable accepts nothing, and a rebind only
 * clears the dirty bit that the constructor set.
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
 * Holds the buyer fields and the two payment buttons of the buyer-info dialog. No bound variables.
 */
public class DialogInfoBuyerBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.EditText name;
    @NonNull
    public final android.widget.EditText email;
    @NonNull
    public final android.widget.EditText address;
    @NonNull
    public final android.widget.Button buttonNganluong;
    @NonNull
    public final android.widget.Button buttonAnotherWay;
    /**
     * Every bit set at first; read and written only under this object's lock.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sViewsWithIds.put(R.id.name, 1);
        sViewsWithIds.put(R.id.email, 2);
        sViewsWithIds.put(R.id.address, 3);
        sViewsWithIds.put(R.id.button_nganluong, 4);
        sViewsWithIds.put(R.id.button_another_way, 5);
    }

    public DialogInfoBuyerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: 0 is the root LinearLayout, 1 to 3 the name, email and address fields, and 4
        // and 5 the two buttons.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag once its views are mapped; that is the tag bind checks.
        this.mboundView0.setTag(null);
        this.name = (android.widget.EditText) bindings[1];
        this.email = (android.widget.EditText) bindings[2];
        this.address = (android.widget.EditText) bindings[3];
        this.buttonNganluong = (android.widget.Button) bindings[4];
        this.buttonAnotherWay = (android.widget.Button) bindings[5];
        // Stores this binding on the root so it can be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static DialogInfoBuyerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast holds because DataBindingUtil builds the binding class matched to this layout
        // id.
        return (DialogInfoBuyerBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_info_buyer, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogInfoBuyerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/dialog_info_buyer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogInfoBuyerBinding(bindingComponent, view);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses; requestRebind then schedules
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no views to update, so clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning false tells the caller that no variable id is known here.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
