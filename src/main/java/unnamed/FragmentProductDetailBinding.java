/*
 * Holds typed references to the views of a product detail layout: an image slider with a page
 * indicator, product texts, buttons and a related-items list. It binds no variables, so after the
 * views are looked up during construction, the rebind cycle only sets and clears a dirty flag.
 * Slot 0 is the root layout. Slots 1 to 14 come from the id table built in the static block, and
 * the constructor reads each slot into the field of matching type.
 */
package unnamed;

import android.databinding.DataBindingComponent;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import vn.evnoro.user.R;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rd.PageIndicatorView;

public class FragmentProductDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final Button buttonViewReview;
    @NonNull
    public final TextView productStyle;
    @NonNull
    public final TextView productDesc;
    @NonNull
    public final TextView title;
    @NonNull
    public final RelativeLayout groupBottom;
    @NonNull
    public final RecyclerView recyclerRelated;
    @NonNull
    public final TextView productName;
    @NonNull
    public final FrameLayout groupSlider;
    @NonNull
    public final PageIndicatorView indicator;
    @NonNull
    public final TextView productPrice;
    @NonNull
    public final TextView buttonRight;
    @NonNull
    public final TextView productEstimateDeadline;
    @NonNull
    public final TextView buttonLeft;
    @NonNull
    public final ViewPager sliderPager;
    /**
     * All bits are set at first, so hasPendingBindings is true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentProductDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields, since no observable values are watched.
        super(bindingComponent, root, 0);
        // The count 15 is the array length and must exceed the highest slot used, 14. A smaller
        // count would put a mapped index outside the array.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        // Each index must equal the value its key maps to below, e.g. buttonLeft reads slot 12. A
        // view of another type there makes the cast throw, including PageIndicatorView in slot 3.
        this.buttonLeft = (TextView) bindings[12];
        this.buttonRight = (TextView) bindings[14];
        this.buttonViewReview = (Button) bindings[9];
        this.groupBottom = (RelativeLayout) bindings[11];
        this.groupSlider = (FrameLayout) bindings[1];
        this.indicator = (PageIndicatorView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to place the root in slot 0.
        this.mboundView0.setTag(null);
        this.productDesc = (TextView) bindings[8];
        this.productEstimateDeadline = (TextView) bindings[7];
        this.productName = (TextView) bindings[4];
        this.productPrice = (TextView) bindings[6];
        this.productStyle = (TextView) bindings[5];
        this.recyclerRelated = (RecyclerView) bindings[10];
        this.sliderPager = (ViewPager) bindings[2];
        this.title = (TextView) bindings[13];
        // Stores this binding on the root view, so the binding can later be looked up from that
        // view.
        this.setRootTag(root);
        // Marks the binding dirty and asks the base class to schedule a rebind.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the lock that executeBindings also takes, so a reset in progress is never
            // seen half written.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Clearing the flag is the whole rebind; with no variables there is nothing to push
            // into views.
            this.mDirtyFlags = 0L;
        }
    }

    static {
        sViewsWithIds.put(R.id.group_slider, 1);
        sViewsWithIds.put(R.id.slider_pager, 2);
        sViewsWithIds.put(R.id.indicator, 3);
        sViewsWithIds.put(R.id.product_name, 4);
        sViewsWithIds.put(R.id.product_style, 5);
        sViewsWithIds.put(R.id.product_price, 6);
        sViewsWithIds.put(R.id.product_estimate_deadline, 7);
        sViewsWithIds.put(R.id.product_desc, 8);
        sViewsWithIds.put(R.id.button_view_review, 9);
        sViewsWithIds.put(R.id.recycler_related, 10);
        sViewsWithIds.put(R.id.group_bottom, 11);
        sViewsWithIds.put(R.id.button_left, 12);
        // Slot 13 is the one read as title.
        sViewsWithIds.put(R.id.title, 13);
        sViewsWithIds.put(R.id.button_right, 14);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable ids are recognised, so every call reports false and changes nothing.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so field changes never trigger a rebind.
        return false;
    }
}
