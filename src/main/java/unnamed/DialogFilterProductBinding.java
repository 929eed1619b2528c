/*
 * Binds the product filter dialog's layout and hands out its close button, style list, the two
 * price labels, the range bar and the result button as fields, with no data expressions.
 * Construction maps the views into seven slots and requests one rebind. That rebind only resets
 * the dirty flag, so every update to these views comes from the caller.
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
 * Holds the views of the product filter dialog: style grid, price labels, price range bar and buttons. No bound variables.
 */
public class DialogFilterProductBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView buttonClose;
    @NonNull
    public final android.support.v7.widget.RecyclerView recycler;
    @NonNull
    public final android.widget.TextView priceMin;
    @NonNull
    public final android.widget.TextView priceMax;
    @NonNull
    public final com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar priceRange;
    @NonNull
    public final android.widget.Button buttonViewResult;
    /**
     * All bits set until the constructor runs invalidateAll, which leaves just bit 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sViewsWithIds.put(R.id.button_close, 1);
        sViewsWithIds.put(R.id.recycler, 2);
        sViewsWithIds.put(R.id.price_min, 3);
        sViewsWithIds.put(R.id.price_max, 4);
        sViewsWithIds.put(R.id.price_range, 5);
        sViewsWithIds.put(R.id.button_view_result, 6);
    }

    public DialogFilterProductBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument is the count of observable local fields, zero here since nothing in
        // the layout is bound.
        super(bindingComponent, root, 0);
        // Seven slots: the root at 0 and one per id above.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.buttonClose = (android.widget.TextView) bindings[1];
        this.recycler = (android.support.v7.widget.RecyclerView) bindings[2];
        this.priceMin = (android.widget.TextView) bindings[3];
        this.priceMax = (android.widget.TextView) bindings[4];
        this.priceRange = (com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar) bindings[5];
        this.buttonViewResult = (android.widget.Button) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static DialogFilterProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, so this path needs no component from the caller.
        return (DialogFilterProductBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_filter_product, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogFilterProductBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root whose tag is not the one set on this layout's root, including a root
        // whose tag this constructor has already cleared.
        if (!"layout/dialog_filter_product_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogFilterProductBinding(bindingComponent, view);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings clears the flag.
            return mDirtyFlags != 0;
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
            mDirtyFlags = 0;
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
