/*
 * Inflates or binds the fee dialog's layout and pulls its radio group and confirm button out by
 * id, with nothing bound to data. The constructor maps the views and marks the binding dirty. A
 * later rebind only clears that flag, so the views keep whatever state callers set on them.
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
 * Holds the fee radio group and the confirm button of the fee dialog. No bound variables.
 */
public class DialogChooseFeeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.RadioGroup groupRadio;
    @NonNull
    public final android.widget.Button buttonOk;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to the single
     * bit 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sViewsWithIds.put(R.id.group_radio, 1);
        sViewsWithIds.put(R.id.button_ok, 2);
    }

    public DialogChooseFeeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root plus the two ids above. Each cast below throws if the layout's
        // view at that slot has another type.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.groupRadio = (android.widget.RadioGroup) bindings[1];
        this.buttonOk = (android.widget.Button) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static DialogChooseFeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (DialogChooseFeeBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_choose_fee, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogChooseFeeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The constructor clears the root's plain tag, so a view that was already bound fails this
        // check on a second call, as does a view from another layout.
        if (!"layout/dialog_choose_fee_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogChooseFeeBinding(bindingComponent, view);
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
