/*
 * Binds a layout holding an included toolbar layout, a radio group with two buttons and a custom
 * view pager, exposing each as a public field. Static tables tell mapBindings which array slot
 * each view fills, and the constructor casts those slots into fields and registers the toolbar
 * binding as a child. Invalidation and pending checks cover both this binding and the toolbar.
 * executeBindings clears the local flags, then runs the toolbar's pending bindings.
 */
package unnamed;

import android.databinding.DataBindingComponent;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import vn.evnoro.user.R;
import android.view.View;

public class RadioTabsViewPagerBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // Sized to the seven binding slots; the single include sits inside the root (slot 0), and
        // its layout_toolbar binding fills slot 1.
        includes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        includes.setIncludes(0,
            new String[]{"layout_toolbar"},
            new int[]{1},
            new int[]{R.layout.layout_toolbar});
        // Views found by ID take slots 2 to 6, after the root and the include.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.container, 2);
        viewsWithIds.put(R.id.group_radio, 3);
        viewsWithIds.put(R.id.transfer, 4);
        viewsWithIds.put(R.id.cash, 5);
        viewsWithIds.put(R.id.view_pager, 6);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;


    public RadioTabsViewPagerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // For example, slot 5 receives the view with R.id.cash, per the ID table, and is cast to
        // RadioButton below.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, includes, viewsWithIds);
        this.cash = (android.widget.RadioButton) bindings[5];
        this.container = (android.widget.LinearLayout) bindings[2];
        this.groupRadio = (android.widget.RadioGroup) bindings[3];
        this.layoutToolbar = (LayoutToolbarBinding) bindings[1];
        // Makes this binding the toolbar's container, so the toolbar's rebind requests are routed
        // through this binding.
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.transfer = (android.widget.RadioButton) bindings[4];
        this.viewPager = (vn.evnoro.user.custom.CustomViewPager) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is set here, not 0x1; any nonzero value makes hasPendingBindings return
            // true.
            mDirtyFlags = 0x2L;
        }
        // The toolbar keeps its own dirty state, so it is invalidated separately.
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the toolbar counts as pending here, because executeBindings drives the
        // toolbar's pass.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings within this binding's pass.
        executeBindingsOn(layoutToolbar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final android.widget.RadioButton cash;
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.RadioGroup groupRadio;
    @Nullable
    public final LayoutToolbarBinding layoutToolbar;
    @NonNull
    public final android.widget.RadioButton transfer;
    @NonNull
    public final vn.evnoro.user.custom.CustomViewPager viewPager;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so any id is reported as unhandled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
