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
 * Binds thirteen views with no included layout: the root RelativeLayout at slot 0 and twelve keyed
 * views at slots 1 to 12.
 */
public class ProfileFormBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    @NonNull
    public final FloatingActionButton fab;
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final TextView secondTextView;
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final EditText firstEditText;
    @NonNull
    public final CustomImageView firstImageView;
    @NonNull
    public final CustomImageView secondImageView;
    @NonNull
    public final CustomImageView thirdImageView;
    @NonNull
    public final EditText secondEditText;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final LinearLayout secondLinearLayout;
    @NonNull
    public final TextView thirdTextView;

    public ProfileFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 13 covers slot 0 plus the twelve values in sViewsWithIds. Adding a view means raising
        // this count and keying the view to the next free slot.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        // Field order does not follow slot order. Each field's slot is fixed by its index here and
        // its value in sViewsWithIds, and the two must agree or the cast fails.
        this.fab = (FloatingActionButton)bindings[7];
        this.firstTextView = (TextView)bindings[12];
        this.secondTextView = (TextView)bindings[3];
        this.relativeLayout = (RelativeLayout)bindings[10];
        this.linearLayout = (LinearLayout)bindings[11];
        this.firstEditText = (EditText)bindings[9];
        this.firstImageView = (CustomImageView)bindings[4];
        this.secondImageView = (CustomImageView)bindings[5];
        this.thirdImageView = (CustomImageView)bindings[6];
        this.secondEditText = (EditText)bindings[1];
        // Only the root has its tag cleared; the other twelve views are found through
        // sViewsWithIds.
        this.rootLayout = (RelativeLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.secondLinearLayout = (LinearLayout)bindings[2];
        this.thirdTextView = (TextView)bindings[8];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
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
            // No variables are bound, so reading and clearing the flags is the whole pass.
            this.mDirtyFlags = 0L;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Keys must be distinct. A repeated key overwrites the earlier slot, which would leave
        // that field null.
        sViewsWithIds.put(R.id.idea_name, 1);
        sViewsWithIds.put(R.id.select_cate, 2);
        sViewsWithIds.put(R.id.cate_name, 3);
        sViewsWithIds.put(R.id.idea_img1, 4);
        sViewsWithIds.put(R.id.idea_img2, 5);
        sViewsWithIds.put(R.id.idea_img3, 6);
        sViewsWithIds.put(R.id.button_attach, 7);
        sViewsWithIds.put(R.id.text_pdf, 8);
        sViewsWithIds.put(R.id.idea_desc, 9);
        sViewsWithIds.put(R.id.group_bottom, 10);
        sViewsWithIds.put(R.id.group_icon_upload, 11);
        sViewsWithIds.put(R.id.button_next, 12);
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
