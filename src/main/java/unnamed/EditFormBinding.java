package unnamed;

import android.databinding.DataBindingComponent;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import vn.evnoro.user.R;
import vn.evnoro.user.custom.CustomImageView;

/**
 * Binding whose root LinearLayout holds an included toolbar and sixteen id-mapped views.
 * executeBindings only runs the toolbar's bindings, so the form fields are filled by other code.
 */
public class EditFormBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(18);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final ToolbarBinding baseToolbar;
    @NonNull
    public final LinearLayout containerFirst;
    @NonNull
    public final LinearLayout containerSecond;
    @NonNull
    public final LinearLayout containerThird;
    @NonNull
    public final FloatingActionButton fabAction;
    @NonNull
    public final RelativeLayout groupBottom;
    @NonNull
    public final EditText inputFirst;
    @NonNull
    public final CustomImageView inputImgFirst;
    @NonNull
    public final CustomImageView inputImgSecond;
    @NonNull
    public final CustomImageView inputImgThird;
    @NonNull
    public final EditText inputSecond;
    @NonNull
    public final EditText inputThird;
    @NonNull
    public final TextView labelHint;
    @NonNull
    public final TextView labelInputFirst;
    @NonNull
    public final TextView labelInputSecond;
    @NonNull
    public final TextView labelInputThird;
    @NonNull
    public final TextView labelSubmit;
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.idea_name, 2);
        sViewsWithIds.put(R.id.select_cate, 3);
        sViewsWithIds.put(R.id.cate_name, 4);
        sViewsWithIds.put(R.id.idea_img1, 5);
        sViewsWithIds.put(R.id.idea_img2, 6);
        sViewsWithIds.put(R.id.idea_img3, 7);
        sViewsWithIds.put(R.id.button_attach, 8);
        sViewsWithIds.put(R.id.text_pdf, 9);
        sViewsWithIds.put(R.id.select_city, 10);
        sViewsWithIds.put(R.id.city_value, 11);
        sViewsWithIds.put(R.id.select_district, 12);
        sViewsWithIds.put(R.id.district_value, 13);
        sViewsWithIds.put(R.id.idea_desc, 14);
        sViewsWithIds.put(R.id.group_bottom, 15);
        sViewsWithIds.put(R.id.num_of_product, 16);
        sViewsWithIds.put(R.id.button_next, 17);
    }

    public EditFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Slot 0 is the root, slot 1 the included toolbar and slots 2 to 17 the views from
        // sViewsWithIds. The count 18 and each cast index below must agree with those tables, or a
        // cast fails or a field gets the wrong view.
        Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.fabAction = (FloatingActionButton) bindings[8];
        this.inputImgFirst = (CustomImageView) bindings[5];
        this.inputImgSecond = (CustomImageView) bindings[6];
        this.inputImgThird = (CustomImageView) bindings[7];
        this.labelHint = (TextView) bindings[13];
        this.labelInputFirst = (TextView) bindings[4];
        this.labelInputSecond = (TextView) bindings[11];
        this.labelInputThird = (TextView) bindings[17];
        this.labelSubmit = (TextView) bindings[9];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.containerFirst = (LinearLayout) bindings[3];
        this.containerSecond = (LinearLayout) bindings[10];
        this.containerThird = (LinearLayout) bindings[12];
        this.groupBottom = (RelativeLayout) bindings[15];
        this.inputFirst = (EditText) bindings[2];
        this.inputSecond = (EditText) bindings[16];
        this.inputThird = (EditText) bindings[14];
        // Assigned before invalidateAll runs, since that call reaches into the toolbar binding.
        this.baseToolbar = (ToolbarBinding) bindings[1];
        setContainedBinding(this.baseToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending here.
        if (this.baseToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // Invalidating the toolbar too means one requestRebind refreshes both.
        this.baseToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Flags are read and cleared under the lock, so an invalidation that arrives during
            // the toolbar pass is kept for the next one.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.baseToolbar);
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
