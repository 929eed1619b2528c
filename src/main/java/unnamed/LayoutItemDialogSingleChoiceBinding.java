/*
 * Binds a list row with two variables: a SingleChoice whose value fills a TextView, and a Boolean
 * that shows or hides a second view. Each setter stores its value, ORs its dirty bit under the
 * lock, notifies listeners and requests a rebind. executeBindings then takes and clears the flags
 * and updates only the views whose bits are set. setVariable reaches the same setters by BR id.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import vn.evnoro.user.BR;
import vn.evnoro.user.R;
import vn.evnoro.user.model.SingleChoice;

/**
 * A single-choice row: binds the choice's value into the text view and shows or hides the divider
 * from a Boolean.
 */
public class LayoutItemDialogSingleChoiceBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /** Bits: 1 item changed, 2 visible changed, 4 full refresh. */
    private long dirtyFlags = -1L;
    @Nullable
    private SingleChoice item;
    @Nullable
    private Boolean visible;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final View mboundView2;

    public LayoutItemDialogSingleChoiceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // With sViewsWithIds null, both child slots are found through binding tags on the views,
        // and each tag is cleared right after its cast.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @NonNull
    public static LayoutItemDialogSingleChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (LayoutItemDialogSingleChoiceBinding) DataBindingUtil.inflate(inflater, R.layout.layout_item_dialog_single_choice, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutItemDialogSingleChoiceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's root tag is accepted; any other tag, null included,
        // throws before a binding is built.
        if (!"layout/layout_item_dialog_single_choice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutItemDialogSingleChoiceBinding(bindingComponent, view);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops any pending 1 or 2 bit, but both masks in executeBindings
            // include 4, so a full pass still rewrites the text and the visibility.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    public void setItem(@Nullable SingleChoice item) {
        // Setting item and then visible before a pass leaves flags 1|2 = 3, which matches both
        // masks, so one pass applies both.
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setVisible(@Nullable Boolean visible) {
        this.visible = visible;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(BR.visible);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once into a local, so the whole pass works with a single item reference.
        SingleChoice item = this.item;
        // Mask 5 is the item bit 1 plus the refresh bit 4. With flags 2 (only visible changed), 2
        // & 5 = 0 and the text is left alone. A null item writes null text.
        if ((dirtyFlags & 5L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, item == null ? null : item.getValue());
        }
        // Mask 6 is the visible bit 2 plus the refresh bit 4, so flags 1 gives 1 & 6 = 0.
        if ((dirtyFlags & 6L) != 0L) {
            // safeUnbox maps null to false, so an unset visible hides the divider.
            this.mboundView2.setVisibility(ViewDataBinding.safeUnbox(this.visible) ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // A variable of the wrong type makes the cast throw ClassCastException; an unknown id
        // returns false.
        if (BR.item == variableId) {
            setItem((SingleChoice) variable);
            return true;
        }
        if (BR.visible == variableId) {
            setVisible((Boolean) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
