/*
 * Data-binding class that gives typed access to the views of a form. These are name, count and
 * description text fields, three CustomImageView slots, an attach button with a PDF label, three
 * selectable rows with their value labels, a next button and an included toolbar. The constructor
 * maps the view tree once into an 18-slot array and casts each slot to its public field, so the id
 * table in the static block and the casts must stay in step. The layout declares no variables, so
 * dirty flags only record invalidation and each binding pass forwards to the toolbar.
 */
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

public class EditFormBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(18);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final LayoutToolbarBinding layoutToolbar;
    @NonNull
    public final LinearLayout selectCate;
    @NonNull
    public final LinearLayout selectCity;
    @NonNull
    public final LinearLayout selectDistrict;
    @NonNull
    public final FloatingActionButton buttonAttach;
    @NonNull
    public final RelativeLayout groupBottom;
    @NonNull
    public final EditText ideaName;
    @NonNull
    public final CustomImageView ideaImg1;
    @NonNull
    public final CustomImageView ideaImg2;
    @NonNull
    public final CustomImageView ideaImg3;
    @NonNull
    public final EditText numOfProduct;
    @NonNull
    public final EditText ideaDesc;
    @NonNull
    public final TextView districtValue;
    @NonNull
    public final TextView cateName;
    @NonNull
    public final TextView cityValue;
    @NonNull
    public final TextView buttonNext;
    @NonNull
    public final TextView textPdf;
    /**
     * -1 sets every bit so the binding starts out dirty. The constructor's invalidateAll then
     * narrows the value to 2.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        // The root, slot 0, includes layout_toolbar, and that binding becomes slot 1.
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Each id maps a view to its slot. For example, idea_img2 lands in bindings[6], which the
        // constructor casts to CustomImageView. If a number here changes without the matching
        // cast, the cast fails at runtime.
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
        // Fills all 18 slots in one walk of the tree. Each cast below must match the type of the
        // view whose id maps to that slot.
        Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.buttonAttach = (FloatingActionButton) bindings[8];
        this.ideaImg1 = (CustomImageView) bindings[5];
        this.ideaImg2 = (CustomImageView) bindings[6];
        this.ideaImg3 = (CustomImageView) bindings[7];
        this.districtValue = (TextView) bindings[13];
        this.cateName = (TextView) bindings[4];
        this.cityValue = (TextView) bindings[11];
        this.buttonNext = (TextView) bindings[17];
        this.textPdf = (TextView) bindings[9];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectCate = (LinearLayout) bindings[3];
        this.selectCity = (LinearLayout) bindings[10];
        this.selectDistrict = (LinearLayout) bindings[12];
        this.groupBottom = (RelativeLayout) bindings[15];
        this.ideaName = (EditText) bindings[2];
        this.numOfProduct = (EditText) bindings[16];
        this.ideaDesc = (EditText) bindings[14];
        this.layoutToolbar = (LayoutToolbarBinding) bindings[1];
        // Contained so that the toolbar's pending bindings run within this binding's pass.
        setContainedBinding(this.layoutToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while this binding or the toolbar still has work that has not been executed.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Marks this binding dirty and passes the invalidation on to the toolbar before a
            // rebind is scheduled.
            this.mDirtyFlags = 2;
        }
        this.layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are reset under the lock. No view here reads them, so only the toolbar is
            // rebound.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.layoutToolbar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every setVariable call is reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes never request a rebind.
        return false;
    }
}
