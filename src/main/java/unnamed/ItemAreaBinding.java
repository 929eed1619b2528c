/*
 * Binds an Area to a list row: one text view shows the area name, and a second view is shown or
 * hidden from a Boolean. setItem and setVisible, or setVariable by BR id, store the value, set one
 * dirty bit and request a rebind; executeBindings later reads and clears the bits and touches only
 * the views whose inputs changed. Bit 1 tracks item, bit 2 tracks visible and bit 4 stands for a
 * full refresh from invalidateAll. The static bind checks the root's layout tag before building
 * the binding, and inflate creates the item_area layout unattached.
 */
package unnamed;

import vn.evnoro.user.BR;

import android.databinding.DataBindingUtil;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import vn.evnoro.user.R;
import vn.evnoro.user.model.Area;

public class ItemAreaBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags = -1L;
    @Nullable
    private Area item;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @Nullable
    private Boolean visible;
    @NonNull
    private final View mboundView2;
    @NonNull
    public final ImageView imageOptionImages;

    public ItemAreaBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.imageOptionImages = (ImageView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 is the full-refresh bit; executeBindings tests it through masks 5 and 6, so
            // both views are refreshed after construction.
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    /**
     * Stores the area, marks bit 1 and schedules a rebind; the name is read later in
     * executeBindings, not here.
     */
    public void setItem(@Nullable Area item) {
        this.item = item;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setVisible(@Nullable Boolean visible) {
        this.visible = visible;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        Area item;
        String itemAreaName = null;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        item = this.item;
        Boolean visible = this.visible;
        int visibleVisibility = 0;
        // Mask 5 means the item changed or a full refresh is due. A null item leaves itemAreaName
        // null, so the text view is set to null.
        if ((dirtyFlags & 5L) != 0L && item != null) {
            itemAreaName = item.getAreaName();
        }

        // Example: after setVisible(false) alone, dirtyFlags is 2, so 2 & 5 is 0 and the name is
        // left alone, while 2 & 6 is 2 and the view becomes GONE.
        if ((dirtyFlags & 6L) != 0L) {
            // safeUnbox turns a null Boolean into false, so a visible value that was never set
            // hides the view.
            boolean visibleBoolean = ViewDataBinding.safeUnbox(visible);
            if ((dirtyFlags & 6L) != 0L) {
                if (visibleBoolean) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }

            if (!visibleBoolean) {
                // Otherwise visibility stays 0, View.VISIBLE.
                visibleVisibility = View.GONE;
            }
        }

        if ((dirtyFlags & 5L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, itemAreaName);
        }

        if ((dirtyFlags & 6L) != 0L) {
            this.mboundView2.setVisibility(visibleVisibility);
        }

    }

    @NonNull
    public static ItemAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and attachToRoot false, so the caller must add the root view to
        // a container itself.
        return bind(inflater.inflate(R.layout.item_area, null, false), bindingComponent);
    }

    @NonNull
    public static ItemAreaBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout tag on the root marks it as an item_area root; any other view is rejected
        // with a RuntimeException that names its tag.
        if (!"layout/item_area_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemAreaBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the image view is looked up by id; the text view and the second view are reached
        // through binding tags at slots 1 and 2.
        sViewsWithIds.put(R.id.image_option_images, 3);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for the item and visible ids; a value of the wrong type makes the cast
        // throw ClassCastException.
        if (BR.item == variableId) {
            setItem((Area) variable);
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
