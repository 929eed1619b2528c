/*
 * Binds a card layout with no variables: a root container, a title found by id, and a body layout.
 * The constructor maps three slots, clears the tags on the root and the body, attaches itself and
 * schedules a pass. executeBindings only resets the single dirty bit. Both inflate overloads go
 * through DataBindingUtil with this layout's id, and the shorter one supplies the default
 * component.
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
 * Catalogue card: the root RelativeLayout (id container) holds the title and an empty body that the adapter fills with image tiles. No variables.
 */
public class LayoutItemHomeCatalogueBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.LinearLayout body;
    @NonNull
    public final android.widget.RelativeLayout container;
    /**
     * -1L keeps the binding pending until the constructor's invalidateAll sets 0x1L and a pass
     * clears it.
     */
    private long mDirtyFlags = -1L;

    static {
        // Only the title is keyed by id. The body at slot 2 is found through its binding tag,
        // which is why the constructor clears the body's tag but not the title's.
        sViewsWithIds.put(R.id.title, 1);
    }

    public LayoutItemHomeCatalogueBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 3 covers slot 0 for the root, slot 1 for the title and slot 2 for the body; a
        // higher slot index would not fit.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.container = (android.widget.RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.title = (android.widget.TextView) bindings[1];
        this.body = (android.widget.LinearLayout) bindings[2];
        this.body.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static LayoutItemHomeCatalogueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutItemHomeCatalogueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast holds only when this layout id resolves to this binding class.
        return (LayoutItemHomeCatalogueBinding) DataBindingUtil.inflate(inflater, R.layout.layout_item_home_catalogue, root, attachToRoot, component);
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
            // No variables exist, so resetting the flags is all a pass does.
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
