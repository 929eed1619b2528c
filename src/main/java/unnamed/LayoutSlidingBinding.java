/*
 * Wraps a layout whose root is itself an ImageView, exposed as imageView. No view is looked up by
 * id, so sViewsWithIds is null and the one-slot array holds only the root. bind checks the root's
 * tag before building the binding, and the inflate methods create a detached view through a plain
 * LayoutInflater.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import vn.evnoro.user.R;

public class LayoutSlidingBinding extends android.databinding.ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.ImageView imageView;

    public LayoutSlidingBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // One slot: the root image view at slot 0, found through its binding tag rather than an
        // id.
        final Object[] bindings = LayoutSlidingBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.imageView = (android.widget.ImageView) bindings[0];
        // Clears the binding marker before setRootTag stores this binding on the same view.
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static LayoutSlidingBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's marker, null included, makes bind throw instead of
        // building a binding over the wrong tree.
        if (!"layout/layout_sliding_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutSlidingBinding(bindingComponent, view);
    }

    @NonNull
    public static LayoutSlidingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutSlidingBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.layout_sliding, null, false), bindingComponent);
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Only clears the flags and writes no view, so after this pass hasPendingBindings
            // returns false until invalidateAll runs again.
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
