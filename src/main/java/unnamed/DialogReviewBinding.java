/*
 * Binds the review dialog's layout: a rating bar and its text, a recycler, a flow container, the
 * comment box with its counter, and the submit button. Seven views come by id into slots 1 to 7
 * after the root. The binding keeps only a dirty flag, set on construction and cleared on each
 * rebind, so every change to these views comes from outside.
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
 * Holds the views of the write-a-review dialog. No bound variables.
 */
public class DialogReviewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled once in the static block below. Slot numbers must stay below the eight passed to
     * mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.RatingBar ratingBar;
    @NonNull
    public final android.widget.TextView ratingText;
    @NonNull
    public final android.support.v7.widget.RecyclerView recycler;
    /**
     * Typed as a LinearLayout, so the layout's flow_layout view must be one or a subclass, or the
     * cast in the constructor fails.
     */
    @NonNull
    public final android.widget.LinearLayout flowLayout;
    @NonNull
    public final android.widget.EditText comment;
    @NonNull
    public final android.widget.TextView counter;
    @NonNull
    public final android.widget.Button buttonSubmitReview;
    /**
     * Starts with all bits set and is narrowed to 1 by invalidateAll before the constructor
     * returns.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sViewsWithIds.put(R.id.rating_bar, 1);
        sViewsWithIds.put(R.id.rating_text, 2);
        sViewsWithIds.put(R.id.recycler, 3);
        sViewsWithIds.put(R.id.flow_layout, 4);
        sViewsWithIds.put(R.id.comment, 5);
        sViewsWithIds.put(R.id.counter, 6);
        sViewsWithIds.put(R.id.button_submit_review, 7);
    }

    public DialogReviewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots: the root at 0 and one per id in the static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ratingBar = (android.widget.RatingBar) bindings[1];
        this.ratingText = (android.widget.TextView) bindings[2];
        this.recycler = (android.support.v7.widget.RecyclerView) bindings[3];
        this.flowLayout = (android.widget.LinearLayout) bindings[4];
        this.comment = (android.widget.EditText) bindings[5];
        this.counter = (android.widget.TextView) bindings[6];
        this.buttonSubmitReview = (android.widget.Button) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static DialogReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (DialogReviewBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_review, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogReviewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/dialog_review_0".equals(view.getTag())) {
            // The message includes whatever tag the view has, and reads null when it carries none.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogReviewBinding(bindingComponent, view);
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
        // Clears all bits in one step, so hasPendingBindings turns false until invalidateAll runs
        // again.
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
        // With no observed fields, no change elsewhere can request a rebind.
        return false;
    }
}
