/*
 * Holds the image view of a zoom-image layout whose root is a linear layout. Here the inflate
 * methods call a plain LayoutInflater themselves and pass the result to bind, which checks the
 * root tag before constructing the binding. With no variables declared, a rebind pass only clears
 * the dirty flags.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import vn.evnoro.user.R;
import android.view.LayoutInflater;
import android.view.View;

public class LayoutItemZoomImageBinding extends android.databinding.ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    static {
        // The image takes slot 1 and the root slot 0, which gives the two-slot array in the
        // constructor.
        sViewsWithIds.put(R.id.image, 1);
    }

    public LayoutItemZoomImageBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = LayoutItemZoomImageBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.image = (android.widget.ImageView) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static LayoutItemZoomImageBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from this layout: a mismatched tag, null included, throws
        // RuntimeException with the tag in its message.
        if (!"layout/layout_item_zoom_image_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutItemZoomImageBinding(bindingComponent, view);
    }

    @NonNull
    public static LayoutItemZoomImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutItemZoomImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached and the
        // layout_ attributes on its root element are not resolved against a parent.
        return bind(inflater.inflate(R.layout.layout_item_zoom_image, null, false), bindingComponent);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets flag 0x1 and schedules a pass; with no bound expressions, that pass only resets
            // the flags.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
