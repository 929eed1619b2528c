/*
 * Wraps an inflated product-style row. The root itself is exposed as the public container field,
 * alongside the check box and title. Views reach the constructor either through inflate, which
 * goes via DataBindingUtil, or through bind, which first checks the root's layout tag. The
 * constructor maps slots 0 to 2, clears the root's tag and calls invalidateAll, after which
 * executeBindings only clears the flags.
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
 * Holds a product-style row: the root container, a check box and the style name. No bound variables.
 */
public class LayoutItemProductStyleBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final android.widget.RelativeLayout container;
    @NonNull
    public final android.widget.CheckBox checkbox;
    @NonNull
    public final android.widget.TextView title;
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sViewsWithIds.put(R.id.checkbox, 1);
        sViewsWithIds.put(R.id.title, 2);
    }

    public LayoutItemProductStyleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // Slot 0, the root, is kept as a public field, so container and the root passed in are the
        // same view.
        this.container = (android.widget.RelativeLayout) bindings[0];
        // After this, the view's plain tag no longer holds the layout string, so calling bind on
        // the same view again throws.
        this.container.setTag(null);
        this.checkbox = (android.widget.CheckBox) bindings[1];
        this.title = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static LayoutItemProductStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (LayoutItemProductStyleBinding) DataBindingUtil.inflate(inflater, R.layout.layout_item_product_style, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutItemProductStyleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is null or any other value fails this check, and the RuntimeException
        // reports the tag that was found.
        if (!"layout/layout_item_product_style_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutItemProductStyleBinding(bindingComponent, view);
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is written to the check box or title. Only the flags are reset.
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
