/*
 * Wraps an inflated notification row and exposes its five id-mapped views as public fields, while
 * the FrameLayout root stays private. The constructor fills slots 0 to 5, clears only the root's
 * binding tag and calls invalidateAll, which sets bit 0x1 and schedules a pass. No variable is
 * bound, so executeBindings only clears that bit, and setVariable and onFieldChange return false
 * for any input. Callers set the title, body and image through the fields themselves.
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
 * Swipeable notification row: a background layer (container) under the foreground content (view_foreground) with the image, title and body. No variables.
 */
public class LayoutItemNotificationBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final android.widget.RelativeLayout container;
    @NonNull
    public final android.widget.LinearLayout viewForeground;
    @NonNull
    public final android.widget.ImageView viewBackground;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.TextView desc;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        // Slots 1 to 5 follow layout order. The count 6 given to mapBindings must exceed slot 5,
        // or bindings[5] below would be out of range.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.view_foreground, 2);
        sViewsWithIds.put(R.id.view_background, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.desc, 5);
    }

    public LayoutItemNotificationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // Slot 0 holds the root passed in. The cast throws ClassCastException if the layout's
        // outer view is not a FrameLayout.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.container = (android.widget.RelativeLayout) bindings[1];
        this.viewForeground = (android.widget.LinearLayout) bindings[2];
        this.viewBackground = (android.widget.ImageView) bindings[3];
        this.title = (android.widget.TextView) bindings[4];
        this.desc = (android.widget.TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static LayoutItemNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutItemNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // DataBindingUtil builds this binding for the inflated layout, so the cast holds only
        // while that layout maps to this class.
        return (LayoutItemNotificationBinding) DataBindingUtil.inflate(inflater, R.layout.layout_item_notification, root, attachToRoot, component);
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
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, which tells the caller this layout declares no variable with
        // that id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
