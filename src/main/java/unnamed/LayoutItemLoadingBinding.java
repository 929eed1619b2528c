/*
 * Wraps an inflated loading row and exposes its progress bar as a field. The constructor maps the
 * root to slot 0 and the bar to slot 1, clears the root's tag and calls invalidateAll.
 * executeBindings then only clears the dirty flags, since there is no variable and setVariable
 * returns false for every id.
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
 * Loading row shown at the end of a paged list: a progress bar inside a linear layout. No variables.
 */
public class LayoutItemLoadingBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final android.widget.ProgressBar loadingProgress;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        // This is the only view mapped by id. Slot 1 stays below the count 2 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.loadingProgress, 1);
    }

    public LayoutItemLoadingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.loadingProgress = (android.widget.ProgressBar) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static LayoutItemLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so callers without one of their own can inflate
        // directly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutItemLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (LayoutItemLoadingBinding) DataBindingUtil.inflate(inflater, R.layout.layout_item_loading, root, attachToRoot, component);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock that invalidateAll and executeBindings write under, so a
            // bit set on another thread is seen.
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
            // Clearing the flags is the whole pass. No view is written here, so any state callers
            // set on the progress bar is left untouched.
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
