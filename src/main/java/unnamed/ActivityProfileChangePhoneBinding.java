/*
 * Binds a phone-change screen to a UserInfo. setUserInfo stores the object and sets dirty bit 0x2,
 * and invalidateAll sets 0x4. When either bit is set, executeBindings copies the user's phone into
 * the inputPhone EditText and then runs the included toolbar's bindings. setVariable routes the
 * userInfo id to setUserInfo. The root, toolbar and update button are mapped only so callers can
 * reach them.
 */
package unnamed;

import android.databinding.DataBindingComponent;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import vn.evnoro.user.R;

public class ActivityProfileChangePhoneBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        includes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        // The toolbar takes slot 2 because slot 1 is the phone field, which executeBindings writes
        // to and which has no id-table entry; button_update is slot 3.
        includes.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {R.layout.layout_toolbar});
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.button_update, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private vn.evnoro.user.model.UserInfo mUserInfo;


    public ActivityProfileChangePhoneBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        this.buttonUpdate = (android.widget.Button) bindings[3];
        this.inputPhone = (android.widget.EditText) bindings[1];
        this.inputPhone.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.layoutToolbar = (LayoutToolbarBinding) bindings[2];
        setContainedBinding(this.layoutToolbar);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x6 mask tested in executeBindings, so a full invalidation
                // also rewrites the phone field.
                mDirtyFlags = 0x4L;
        }
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void setUserInfo(@Nullable vn.evnoro.user.model.UserInfo UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            // ORed in, so a pending full rebind (0x4) is kept.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userInfoPhone = null;
        vn.evnoro.user.model.UserInfo userInfo = mUserInfo;

        // 0x2: user info changed, 0x4: full rebind
        if ((dirtyFlags & 0x6L) != 0) {


            // With a null userInfo the phone stays null and the field is given null text, which
            // empties it.
            if (userInfo != null) {
                // read userInfo.phone
                userInfoPhone = userInfo.getPhone();
            }
        }
        // After the constructor the flags read 0x4, and 0x4 & 0x6 = 0x4 is nonzero, so the first
        // pass writes the phone; a later setUserInfo alone leaves 0x2, which also passes.
        if ((dirtyFlags & 0x6L) != 0) {

            // The adapter skips the write only when the view already shows the same text, so each
            // rebind replaces anything typed that differs from userInfo's phone.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.inputPhone, userInfoPhone);
        }
        executeBindingsOn(layoutToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final android.widget.Button buttonUpdate;
    @NonNull
    public final android.widget.EditText inputPhone;
    @Nullable
    public final LayoutToolbarBinding layoutToolbar;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false. A non-null value that is not a UserInfo throws
        // ClassCastException at the cast, while null is accepted and clears the user.
        if (vn.evnoro.user.BR.userInfo == variableId) {
            setUserInfo((vn.evnoro.user.model.UserInfo) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
