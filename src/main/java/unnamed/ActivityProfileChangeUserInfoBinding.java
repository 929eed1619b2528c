/*
 * Binds a profile-editing screen to a UserInfo. executeBindings copies name, address and email
 * into three EditTexts and shows the city and district names in two TextViews, falling back to
 * string resources when no area is chosen. setUserInfo, or setVariable with the userInfo id,
 * stores the object and sets dirty bit 0x2, and invalidateAll sets 0x4. executeBindings works in
 * stages, turning null and empty checks into extra bits on a local copy of the flags that later
 * blocks test to decide what to read. The dropdown images, area rows and button are mapped only
 * for callers.
 */
package unnamed;

import android.databinding.DataBindingComponent;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import vn.evnoro.user.R;

public class ActivityProfileChangeUserInfoBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // Slots 1 to 5 hold the views written by executeBindings (name, address, city title,
        // district title, email) and have no id entries. The toolbar is slot 6 and the id table
        // fills 7 to 11, giving 12 in all.
        includes = new android.databinding.ViewDataBinding.IncludedLayouts(12);
        includes.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {6},
            new int[] {R.layout.layout_toolbar});
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.user_city, 7);
        viewsWithIds.put(R.id.user_city_dropdown, 8);
        viewsWithIds.put(R.id.user_district, 9);
        viewsWithIds.put(R.id.user_district_dropdown, 10);
        viewsWithIds.put(R.id.button_update, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private vn.evnoro.user.model.UserInfo mUserInfo;


    public ActivityProfileChangeUserInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, includes, viewsWithIds);
        this.buttonUpdate = (android.widget.Button) bindings[11];
        this.inputAddress = (android.widget.EditText) bindings[2];
        this.inputAddress.setTag(null);
        this.inputEmail = (android.widget.EditText) bindings[5];
        this.inputEmail.setTag(null);
        this.inputName = (android.widget.EditText) bindings[1];
        this.inputName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.layoutToolbar = (LayoutToolbarBinding) bindings[6];
        setContainedBinding(this.layoutToolbar);
        this.userCityDropdown = (android.widget.ImageView) bindings[8];
        this.userCity = (android.widget.LinearLayout) bindings[7];
        this.userCityTitle = (android.widget.TextView) bindings[3];
        this.userCityTitle.setTag(null);
        this.userDistrictDropdown = (android.widget.ImageView) bindings[10];
        this.userDistrict = (android.widget.LinearLayout) bindings[9];
        this.userDistrictTitle = (android.widget.TextView) bindings[4];
        this.userDistrictTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside the 0x6 mask, so a full invalidation recomputes every text and
                // both labels.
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
            // ORed in, so a pending full rebind (0x4) survives.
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
        boolean cityNameCitySel = false;
        java.lang.String userInfoDistrictAreaCode = null;
        java.lang.String userInfoEmail = null;
        boolean districtNameDistrictSel = false;
        java.lang.String userInfoCityAreaName = null;
        boolean cityJavaLangObjectNull = false;
        vn.evnoro.user.model.Area userInfoCity = null;
        java.lang.String userInfoCityAreaCode = null;
        java.lang.String cityLabel = null;
        java.lang.String selectedCityName = null;
        vn.evnoro.user.model.UserInfo userInfo = mUserInfo;
        boolean districtAreaCodeEmpty = false;
        boolean districtCityJavaLangObjectNull = false;
        java.lang.String userInfoAddress = null;
        java.lang.String districtLabel = null;
        boolean cityAreaCodeEmpty = false;
        java.lang.String userInfoDistrictAreaName = null;
        java.lang.String selectedDistrictName = null;
        vn.evnoro.user.model.Area userInfoDistrict = null;
        java.lang.String userInfoName = null;


        // 0x2: user info changed, 0x4: full rebind
        if ((dirtyFlags & 0x6L) != 0) {


            // With a null userInfo all five reads are skipped, so the three inputs get null text
            // and both titles fall back to their resource strings.
            if (userInfo != null) {
                // read userInfo.district
                userInfoDistrict = userInfo.getDistrict();
                // read userInfo.email
                userInfoEmail = userInfo.getEmail();
                // read userInfo.address
                userInfoAddress = userInfo.getAddress();
                // read userInfo.name
                userInfoName = userInfo.getName();
                // read userInfo.city
                userInfoCity = userInfo.getCity();
            }


            // read userInfo.district != null
            districtCityJavaLangObjectNull = (userInfoDistrict) != (null);
            // read userInfo.city != null
            cityJavaLangObjectNull = (userInfoCity) != (null);
            // cityJavaLangObjectNull and districtCityJavaLangObjectNull hold city != null and
            // district != null. Bits 0x400 and 0x100 mark a non-null district and city and gate
            // the area-code reads below. They are set on the local copy only, so they last for
            // this pass and never reach mDirtyFlags.
            if((dirtyFlags & 0x6L) != 0) {
                if(districtCityJavaLangObjectNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(cityJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }

        // Runs only for a non-null district. districtAreaCodeEmpty ends up true when the code is
        // non-empty, since TextUtils.isEmpty is true for null or zero length.
        if ((dirtyFlags & 0x400L) != 0) {

                if (userInfoDistrict != null) {
                    // read userInfo.district.areaCode
                    userInfoDistrictAreaCode = userInfoDistrict.getAreaCode();
                }


                // read !(userInfo.district.areaCode.empty)
                districtAreaCodeEmpty = !android.text.TextUtils.isEmpty(userInfoDistrictAreaCode);
        }
        // The same for the city, gated by 0x100.
        if ((dirtyFlags & 0x100L) != 0) {

                if (userInfoCity != null) {
                    // read userInfo.city.areaCode
                    userInfoCityAreaCode = userInfoCity.getAreaCode();
                }


                // read !(userInfo.city.areaCode.empty)
                cityAreaCodeEmpty = !android.text.TextUtils.isEmpty(userInfoCityAreaCode);
        }
        // An area counts as selected only when the object exists and its code is non-empty. For
        // example, a city with code "" gives cityNameCitySel false, while a city with code "7"
        // gives true. Bits 0x10 and 0x40 then mark a selected city and district.
        if ((dirtyFlags & 0x6L) != 0) {

                // read city != null ? !(userInfo.city.areaCode.empty) : false
                cityNameCitySel = ((cityJavaLangObjectNull)) ? (cityAreaCodeEmpty) : (false);
                // read district != null ? !(userInfo.district.areaCode.empty) : false
                districtNameDistrictSel = ((districtCityJavaLangObjectNull)) ? (districtAreaCodeEmpty) : (false);
            if((dirtyFlags & 0x6L) != 0) {
                if(cityNameCitySel) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(districtNameDistrictSel) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        // The name is read only for a selected city, so a selected city whose areaName is null
        // gives a null label rather than the default string.
        if ((dirtyFlags & 0x10L) != 0) {

                if (userInfoCity != null) {
                    // read userInfo.city.areaName
                    userInfoCityAreaName = userInfoCity.getAreaName();
                }

            selectedCityName = ((cityNameCitySel)) ? (userInfoCityAreaName) : (null);
        }
        // The same for the district, gated by 0x40.
        if ((dirtyFlags & 0x40L) != 0) {

                if (userInfoDistrict != null) {
                    // read userInfo.district.areaName
                    userInfoDistrictAreaName = userInfoDistrict.getAreaName();
                }

            selectedDistrictName = ((districtNameDistrictSel)) ? (userInfoDistrictAreaName) : (null);
        }
        // Fallback strings come from each title view's own resources.
        if ((dirtyFlags & 0x6L) != 0) {

                // use the area name, or a default string resource when no area code is set
                cityLabel = ((cityNameCitySel)) ? (selectedCityName) : (this.userCityTitle.getResources().getString(R.string.str_controller_city));
                districtLabel = ((districtNameDistrictSel)) ? (selectedDistrictName) : (this.userDistrictTitle.getResources().getString(R.string.str_controller_district));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Each rebind overwrites the three inputs with the model's values, so edits not yet
            // stored in userInfo are replaced; the adapter skips a write only when the view
            // already shows the same text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.inputAddress, userInfoAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.inputEmail, userInfoEmail);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.inputName, userInfoName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.userCityTitle, cityLabel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.userDistrictTitle, districtLabel);
        }
        // The toolbar's bindings run after this layout's own views are set.
        executeBindingsOn(layoutToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final android.widget.Button buttonUpdate;
    @NonNull
    public final android.widget.EditText inputAddress;
    @NonNull
    public final android.widget.EditText inputEmail;
    @NonNull
    public final android.widget.EditText inputName;
    @Nullable
    public final LayoutToolbarBinding layoutToolbar;
    @NonNull
    public final android.widget.ImageView userCityDropdown;
    @NonNull
    public final android.widget.LinearLayout userCity;
    @NonNull
    public final android.widget.TextView userCityTitle;
    @NonNull
    public final android.widget.ImageView userDistrictDropdown;
    @NonNull
    public final android.widget.LinearLayout userDistrict;
    @NonNull
    public final android.widget.TextView userDistrictTitle;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false. A non-null value that is not a UserInfo throws
        // ClassCastException at the cast, while null is accepted.
        if (vn.evnoro.user.BR.userInfo == variableId) {
            setUserInfo((vn.evnoro.user.model.UserInfo) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Changes inside the UserInfo object are not observed; they reach the views only after
        // setUserInfo, setVariable or invalidateAll.
        return false;
    }
}
