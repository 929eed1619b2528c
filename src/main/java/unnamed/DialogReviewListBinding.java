/*
 * Binds a layout whose FrameLayout root holds a single recycler for the review list. The
 * constructor maps two slots, clears the root's tag and marks bit 1 dirty. executeBindings only
 * clears that bit, since no variables or fields feed the views.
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
 * Holds the review list of the reviews dialog. No bound variables.
 */
public class DialogReviewListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView recycler;
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        // The recycler is the only id-mapped view and takes slot 1; slot 0 is the root.
        sViewsWithIds.put(R.id.recycler, 1);
    }

    public DialogReviewListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root and the recycler.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recycler = (android.support.v7.widget.RecyclerView) bindings[1];
        setRootTag(root);
        // Marks the binding dirty and requests a rebind before the constructor returns, so
        // hasPendingBindings reads true until that rebind runs.
        invalidateAll();
    }

    @NonNull
    public static DialogReviewListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (DialogReviewListBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_review_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogReviewListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Guards against binding a view inflated from another layout, whose root tag differs.
        if (!"layout/dialog_review_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogReviewListBinding(bindingComponent, view);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings take.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Asks the framework to run executeBindings later; the flag stays at 1 until then.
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
        // Always false, since the binding observes no fields.
        return false;
    }
}
