/*
 * Maps a form layout of twelve identified views plus the root RelativeLayout into typed fields.
 * These are two EditTexts, three CustomImageViews, a FloatingActionButton, selector and label
 * views and a bottom group. The constructor runs mapBindings once over thirteen slots and casts
 * each slot to the type its field declares. It then clears the root's layout tag, ties the root to
 * this binding and marks it dirty. Binding passes only clear that flag, and the class accepts no
 * variables and watches no observable fields.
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

public class ProfileFormBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    @NonNull
    public final FloatingActionButton buttonAttach;
    @NonNull
    public final TextView buttonNext;
    @NonNull
    public final TextView cateName;
    @NonNull
    public final RelativeLayout groupBottom;
    @NonNull
    public final LinearLayout groupIconUpload;
    @NonNull
    public final EditText ideaDesc;
    @NonNull
    public final CustomImageView ideaImg1;
    @NonNull
    public final CustomImageView ideaImg2;
    @NonNull
    public final CustomImageView ideaImg3;
    @NonNull
    public final EditText ideaName;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final LinearLayout selectCate;
    @NonNull
    public final TextView textPdf;

    public ProfileFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Thirteen slots: the root at 0 plus the twelve ids at 1 to 12.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        // Slots follow the id table, not field order: buttonAttach is 7, buttonNext is 12 and
        // ideaName is 1.
        this.buttonAttach = (FloatingActionButton)bindings[7];
        this.buttonNext = (TextView)bindings[12];
        this.cateName = (TextView)bindings[3];
        this.groupBottom = (RelativeLayout)bindings[10];
        this.groupIconUpload = (LinearLayout)bindings[11];
        this.ideaDesc = (EditText)bindings[9];
        // The three CustomImageViews occupy consecutive slots 4, 5 and 6, matching idea_img1 to
        // idea_img3 in the table.
        this.ideaImg1 = (CustomImageView)bindings[4];
        this.ideaImg2 = (CustomImageView)bindings[5];
        this.ideaImg3 = (CustomImageView)bindings[6];
        this.ideaName = (EditText)bindings[1];
        // The root is private, so callers reach it through getRoot() rather than a field.
        this.mboundView0 = (RelativeLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.selectCate = (LinearLayout)bindings[2];
        this.textPdf = (TextView)bindings[8];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Setting bit 0 under the lock marks all bindings dirty before requestRebind schedules
            // a pass.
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
            // The clear happens under the lock, so a concurrent invalidateAll either lands before
            // the snapshot or leaves a fresh flag afterwards.
            this.mDirtyFlags = 0L;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to one slot. SparseIntArray.put replaces an existing key, so listing an id
        // twice would leave only its last slot.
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
        // No local fields were declared to the base class, so there is never a field change to
        // react to.
        return false;
    }
}
