/*
 * Gives typed access to a layout of fourteen slots. These are a root LinearLayout, a FrameLayout
 * with a ViewPager and a PageIndicatorView, several TextViews, a RecyclerView, and a
 * RelativeLayout group with two button TextViews and a title. The constructor runs mapBindings
 * once and casts each slot by the number the static table assigns to its id. It then clears the
 * root's layout tag, ties the root to this binding and marks it dirty. There are no variables,
 * observable fields or includes, so executeBindings only clears the flag.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rd.PageIndicatorView;

public class PagerHeaderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    @NonNull
    public final TextView buttonLeft;
    @NonNull
    public final TextView buttonRight;
    @NonNull
    public final RelativeLayout groupBottom;
    @NonNull
    public final FrameLayout groupSlider;
    @NonNull
    public final PageIndicatorView indicator;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView productDesc;
    @NonNull
    public final TextView productEstimateDeadline;
    @NonNull
    public final TextView productName;
    @NonNull
    public final TextView productPrice;
    @NonNull
    public final TextView productStyle;
    @NonNull
    public final RecyclerView recyclerRelated;
    @NonNull
    public final ViewPager sliderPager;
    @NonNull
    public final TextView title;

    public PagerHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 14 covers the root at slot 0 and the ids at slots 1 to 13.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        // The last three slots are buttonLeft 11, title 12 and buttonRight 13, following the id
        // table rather than field order.
        this.buttonLeft = (TextView)bindings[11];
        this.buttonRight = (TextView)bindings[13];
        this.groupBottom = (RelativeLayout)bindings[10];
        this.groupSlider = (FrameLayout)bindings[1];
        // The PageIndicatorView type comes from the com.rd library. If the view with that id is of
        // another type, this cast throws ClassCastException during construction.
        this.indicator = (PageIndicatorView)bindings[3];
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag(null);
        // TextView field names do not track slots. productDesc is slot 8 and productName is
        // slot 4.
        this.productDesc = (TextView)bindings[8];
        this.productEstimateDeadline = (TextView)bindings[7];
        this.productName = (TextView)bindings[4];
        this.productPrice = (TextView)bindings[6];
        this.productStyle = (TextView)bindings[5];
        this.recyclerRelated = (RecyclerView)bindings[9];
        this.sliderPager = (ViewPager)bindings[2];
        this.title = (TextView)bindings[12];
        // Links the root view to this binding so the base class can find the binding from the
        // view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the whole dirty state, since no observable fields add bits.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are read and reset under the lock. With no expressions to evaluate,
            // nothing else happens in the pass.
            this.mDirtyFlags = 0L;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.group_slider, 1);
        sViewsWithIds.put(R.id.slider_pager, 2);
        sViewsWithIds.put(R.id.indicator, 3);
        sViewsWithIds.put(R.id.product_name, 4);
        sViewsWithIds.put(R.id.product_style, 5);
        sViewsWithIds.put(R.id.product_price, 6);
        sViewsWithIds.put(R.id.product_estimate_deadline, 7);
        sViewsWithIds.put(R.id.product_desc, 8);
        sViewsWithIds.put(R.id.recycler_related, 9);
        sViewsWithIds.put(R.id.group_bottom, 10);
        sViewsWithIds.put(R.id.button_left, 11);
        sViewsWithIds.put(R.id.title, 12);
        sViewsWithIds.put(R.id.button_right, 13);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are stored, so false is returned for every id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
