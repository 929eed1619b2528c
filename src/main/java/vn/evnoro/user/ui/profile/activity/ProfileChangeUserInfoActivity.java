/*
 * Lets the user edit their name, address, email, city and district, then send the changes to the
 * server. onCreate binds the layout to the UserInfo from the lazy provider, copies its city and
 * district into fields, and wires the update button and the two area rows. Tapping an area row
 * fetches that list through the API the first time, then opens a chooser dialog; picking a city
 * clears the district and its cached list. The update button calls validateInput and, only if it
 * passes, posts a JSON body, dismissing a progress dialog on either outcome. Every request
 * subscription goes into one CompositeDisposable, which onDestroy disposes.
 */
package vn.evnoro.user.ui.profile.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import android.databinding.DataBindingUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty1;
import unnamed.AreaCallback;
import unnamed.ErrorMessages;
import unnamed.UiExtensionsKt;
import unnamed.EventBus;
import unnamed.ProfileUpdatedEvent;
import unnamed.ActivityProfileChangeUserInfoBinding;
import unnamed.LayoutToolbarBinding;
import unnamed.MessageDialogFragment;
import unnamed.ApiClient;
import unnamed.ApiService;
import unnamed.AreaChooseDialog;
import unnamed.DialogUtils;
import kotlin.jvm.internal.Intrinsics;

import vn.evnoro.user.R;
import vn.evnoro.user.base.BaseActivity;
import vn.evnoro.user.model.Area;
import vn.evnoro.user.model.ResponseModel;
import vn.evnoro.user.model.UserInfo;

public final class ProfileChangeUserInfoActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Kotlin property-reference table for the delegated userInfo property; getUserInfo reads entry
     * 0, but only the Lazy decides the value returned.
     */
    static final /* synthetic */ KProperty1[] $$delegatedProperties = {(KProperty1) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ProfileChangeUserInfoActivity.class), "userInfo", "getUserInfo()Lvn/evnoro/user/model/UserInfo;"))};
    /**
     * Maps view ids to views for findCachedViewById; stays null until the first lookup.
     */
    private HashMap viewCache;
    /**
     * Assigned once in onCreate; the null check there keeps all setup from running a second time
     * on the same instance.
     */
    private ActivityProfileChangeUserInfoBinding binding;

    /**
     * Runs UserInfoProvider on the first getUserInfo call, then hands back that same UserInfo on
     * every later call.
     */
    private final Lazy userInfo$delegate = LazyKt.lazy(UserInfoProvider.INSTANCE);
    /**
     * Collects every request subscription so that onDestroy can dispose them together, which stops
     * responses from reaching views after the activity is gone.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private final ApiService apiService = ApiClient.companion.getMService();

    private final UserInfo getUserInfo() {
        Lazy lazy = this.userInfo$delegate;
        KProperty1 kProperty1 = $$delegatedProperties[0];
        return (UserInfo) lazy.getValue();
    }

    /**
     * An empty list means "not loaded yet", so a tap on the row starts a fetch instead of opening
     * the chooser; districtList holds the districts of the current city only.
     */
    private List<Area> cityList = new ArrayList<>();
    private List<Area> districtList = new ArrayList<>();
    /**
     * Values sent by updateUserInfo; onCreate seeds them from the saved profile, a chooser
     * replaces them, and validateInput refuses to submit while either is null.
     */
    private Area city;
    private Area district;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.binding == null) {
            this.binding = DataBindingUtil.setContentView(this, R.layout.activity_profile_change_user_info);
            // Resolved through findCachedViewById, so the toolbar view is cached in viewCache from
            // here on.
            setSupportActionBar((Toolbar) findCachedViewById(R.id.toolbar));
            ActionBar supportActionBar = getSupportActionBar();
            // Each of these null checks throws a NullPointerException, so onCreate fails at once
            // if the action bar or the binding is missing instead of continuing half set up.
            if (supportActionBar == null) {
                Intrinsics.throwNpe();
            }
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            ActionBar supportActionBar2 = getSupportActionBar();
            if (supportActionBar2 == null) {
                Intrinsics.throwNpe();
            }
            supportActionBar2.setDisplayShowTitleEnabled(false);
            ActionBar supportActionBar3 = getSupportActionBar();
            if (supportActionBar3 == null) {
                Intrinsics.throwNpe();
            }
            supportActionBar3.setDisplayShowHomeEnabled(true);
            ActivityProfileChangeUserInfoBinding userAddressFormBinding = this.binding;
            if (userAddressFormBinding == null) {
                Intrinsics.throwNpe();
            }
            // Gives the layout the current UserInfo so the form opens showing the saved values.
            userAddressFormBinding.setUserInfo(getUserInfo());
            ActivityProfileChangeUserInfoBinding userAddressFormBinding2 = this.binding;
            if (userAddressFormBinding2 == null) {
                Intrinsics.throwNpe();
            }
            // The three text values are read here but used only if validateInput passes;
            // validateInput re-reads the same fields itself, so both see identical text.
            userAddressFormBinding2.buttonUpdate.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    ActivityProfileChangeUserInfoBinding binding = ProfileChangeUserInfoActivity.this.binding;
                    if (binding == null) {
                        Intrinsics.throwNpe();
                    }
                    EditText addressInput = binding.inputAddress;
                    Intrinsics.checkExpressionValueIsNotNull(addressInput, "binding!!.inputAddress");
                    String strAddress = addressInput.getText().toString();
                    ActivityProfileChangeUserInfoBinding binding2 = ProfileChangeUserInfoActivity.this.binding;
                    if (binding2 == null) {
                        Intrinsics.throwNpe();
                    }
                    EditText emailInput = binding2.inputEmail;
                    Intrinsics.checkExpressionValueIsNotNull(emailInput, "binding!!.inputEmail");
                    String strEmail = emailInput.getText().toString();
                    ActivityProfileChangeUserInfoBinding binding3 = ProfileChangeUserInfoActivity.this.binding;
                    if (binding3 == null) {
                        Intrinsics.throwNpe();
                    }
                    EditText nameInput = binding3.inputName;
                    Intrinsics.checkExpressionValueIsNotNull(nameInput, "binding!!.inputName");
                    String strName = nameInput.getText().toString();
                    if (ProfileChangeUserInfoActivity.this.validateInput()) {
                        ProfileChangeUserInfoActivity.this.updateUserInfo(strName, strAddress, ProfileChangeUserInfoActivity.this.city, ProfileChangeUserInfoActivity.this.district, strEmail);
                    }
                }
            });
            // Seeding from the saved profile lets the user submit without reopening either
            // chooser; districtList stays empty, so the first district tap still fetches districts
            // for this city.
            this.city = getUserInfo().getCity();
            this.district = getUserInfo().getDistrict();
            ActivityProfileChangeUserInfoBinding userAddressFormBinding3 = this.binding;
            if (userAddressFormBinding3 == null) {
                Intrinsics.throwNpe();
            }
            userAddressFormBinding3.userCity.setOnClickListener(this);
            ActivityProfileChangeUserInfoBinding userAddressFormBinding4 = this.binding;
            if (userAddressFormBinding4 == null) {
                Intrinsics.throwNpe();
            }
            userAddressFormBinding4.userDistrict.setOnClickListener(this);
            ActivityProfileChangeUserInfoBinding userAddressFormBinding5 = this.binding;
            if (userAddressFormBinding5 == null) {
                Intrinsics.throwNpe();
            }
            LayoutToolbarBinding toolbarBinding = userAddressFormBinding5.layoutToolbar;
            if (toolbarBinding == null) {
                Intrinsics.throwNpe();
            }
            ImageView imageView = toolbarBinding.iconNotification;
            Intrinsics.checkExpressionValueIsNotNull(imageView, "binding!!.toolbar!!.iconNotification");
            // The notification icon from the shared toolbar layout is hidden on this screen.
            imageView.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item == null) {
            Intrinsics.throwNpe();
        }
        // The up arrow is treated like back, so it also closes with finishWithAnim; the superclass
        // result is still returned afterwards.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back handling and does not call super, so every exit from this
        // screen goes through finishWithAnim.
        UiExtensionsKt.finishWithAnim(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing here drops any pending city, district or update request along with its
        // callbacks.
        this.compositeDisposable.dispose();
    }

    @Override
    public void onClick(View view) {
        // Only the city and district rows are handled; a null view or any other id does nothing.
        if (view != null) {
            switch (view.getId()) {
                case R.id.user_city: // city row
                    onCityClicked();
                    return;
                case R.id.user_district: // district row
                    onDistrictClicked();
                    return;
                default:
                    return;
            }
        }
    }

    private final void onCityClicked() {
        // Example: the first tap finds the list empty and calls loadCities, which opens the dialog
        // itself after a 200 reply; a second tap finds the list filled and opens the dialog at
        // once.
        if (this.cityList.isEmpty()) {
            loadCities();
        } else {
            showCityDialog();
        }
    }

    private final void onDistrictClicked() {
        // Districts are fetched by the chosen city's area code, so without a city there is nothing
        // to ask for and only a toast appears.
        if (this.city == null) {
            Toast.makeText(this, R.string.error_no_city, Toast.LENGTH_SHORT).show();
        } else if (this.districtList.isEmpty()) {
            Area selectedCity = this.city;
            if (selectedCity == null) {
                Intrinsics.throwNpe();
            }
            loadDistricts(selectedCity.getAreaCode());
        } else {
            showDistrictDialog();
        }
    }

    private final void loadCities() {
        // Requests run on the io scheduler and deliver on the main thread, because the callback
        // touches the view lists and opens a dialog. Responses other than 200 are dropped and
        // errors show a toast; either way the list stays empty and the user may tap again.
        this.compositeDisposable.add(this.apiService.getCityList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ResponseModel<Area, JsonObject>>() {
            @Override
            public final void accept(ResponseModel<Area, JsonObject> model) {
                if (model.getCode() == 200) {
                    ProfileChangeUserInfoActivity.this.cityList.clear();
                    ProfileChangeUserInfoActivity.this.cityList.addAll(model.getData().getEntries());
                    ProfileChangeUserInfoActivity.this.showCityDialog();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable throwable) {
                UiExtensionsKt.printToast(ProfileChangeUserInfoActivity.this, ErrorMessages.INSTANCE.getError(throwable));
            }
        }));
    }

    /**
     * Same flow as loadCities but keyed by cityCode; the result stays cached in districtList until
     * resetDistrict clears it after a new city is picked.
     */
    private final void loadDistricts(String cityCode) {
        this.compositeDisposable.add(this.apiService.getDistrictList(cityCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ResponseModel<Area, JsonObject>>() {
            @Override
            public final void accept(ResponseModel<Area, JsonObject> model) {
                // A reply with any code other than 200 leaves districtList empty and opens no
                // dialog, so the next tap fetches again.
                if (model.getCode() == 200) {
                    ProfileChangeUserInfoActivity.this.districtList.clear();
                    ProfileChangeUserInfoActivity.this.districtList.addAll(model.getData().getEntries());
                    ProfileChangeUserInfoActivity.this.showDistrictDialog();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable throwable) {
                UiExtensionsKt.printToast(ProfileChangeUserInfoActivity.this, ErrorMessages.INSTANCE.getError(throwable));
            }
        }));
    }

    /**
     * Builds the request body with name, address and email as plain strings and city and district
     * as nested objects serialized by Gson from the Area fields, for example
     * {"address":"...","email":"...","name":"...","city":{...},"district":{...}}. validateInput
     * has already rejected a null city or district.
     */
    private final void updateUserInfo(String name, String address, Area city, Area district, String email) {
        JsonObject body = new JsonObject();
        body.addProperty("address", address);
        body.addProperty("email", email);
        body.addProperty("name", name);
        body.add("city", new Gson().toJsonTree(city));
        body.add("district", new Gson().toJsonTree(district));
        // Shown before subscribing; the success consumer and the error consumer each dismiss it
        // first, so it closes whatever the outcome.
        final ProgressDialog progressDialog = showLoading(this);
        // The user id comes from the lazily loaded UserInfo, the same object the form was filled
        // from.
        this.compositeDisposable.add(this.apiService.updateUserInfo(getUserInfo().getId(), body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ResponseModel<UserInfo, JsonObject>>() {
            @Override
            public final void accept(ResponseModel<UserInfo, JsonObject> model) {
                progressDialog.dismiss();
                if (model.getCode() == 200) {
                    // The reply carries the saved user; the profile tab re-reads UserInfo on the event.
                    if (model.getData() != null && !model.getData().getEntries().isEmpty()) {
                        UserInfo.Companion.updateData(model.getData().getEntries().get(0));
                    }
                    String string = ProfileChangeUserInfoActivity.this.getString(R.string.title_update_success);
                    Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.title_update_success)");
                    // The activity finishes only when the user presses the dialog button, so the
                    // success message is not skipped.
                    MessageDialogFragment dialog = MessageDialogFragment.Companion.newInstance(string);
                    dialog.setOnClickListener(new MessageDialogFragment.ActionListener() {
                        @Override
                        public void onClicked() {
                            UiExtensionsKt.finishWithAnim(ProfileChangeUserInfoActivity.this);
                        }
                    });
                    // Published before the dialog is shown, so listeners are told about the update
                    // even while this screen stays open.
                    EventBus.INSTANCE.publish(new ProfileUpdatedEvent());
                    dialog.show(ProfileChangeUserInfoActivity.this.getSupportFragmentManager(), "GeneralDialog");
                    return;
                }
                // A non-200 reply shows the first server message and leaves the form open for
                // another try.
                UiExtensionsKt.printToast(ProfileChangeUserInfoActivity.this, model.getMessages().get(0));
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable throwable) {
                progressDialog.dismiss();
                UiExtensionsKt.printToast(ProfileChangeUserInfoActivity.this, ErrorMessages.INSTANCE.getError(throwable));
            }
        }));
    }

    /**
     * Checks run in a fixed order (name, address, city, district, email present, email format) and
     * stop at the first failure with its matching toast; true comes back only when all pass.
     * Example: name filled and address empty gives error_empty_address and false, without checking
     * the city.
     */
    private final boolean validateInput() {
        ActivityProfileChangeUserInfoBinding userAddressFormBinding = this.binding;
        if (userAddressFormBinding == null) {
            Intrinsics.throwNpe();
        }
        EditText nameInput = userAddressFormBinding.inputName;
        Intrinsics.checkExpressionValueIsNotNull(nameInput, "binding!!.inputName");
        if (TextUtils.isEmpty(nameInput.getText().toString())) {
            Toast.makeText(this, R.string.error_empty_name, Toast.LENGTH_SHORT).show();
            return false;
        }
        ActivityProfileChangeUserInfoBinding userAddressFormBinding2 = this.binding;
        if (userAddressFormBinding2 == null) {
            Intrinsics.throwNpe();
        }
        EditText addressInput = userAddressFormBinding2.inputAddress;
        Intrinsics.checkExpressionValueIsNotNull(addressInput, "binding!!.inputAddress");
        if (TextUtils.isEmpty(addressInput.getText().toString())) {
            Toast.makeText(this, R.string.error_empty_address, Toast.LENGTH_SHORT).show();
            return false;
        } else if (this.city == null) {
            Toast.makeText(this, R.string.error_no_city, Toast.LENGTH_SHORT).show();
            return false;
        } else if (this.district == null) {
            Toast.makeText(this, R.string.error_no_district, Toast.LENGTH_SHORT).show();
            return false;
        } else {
            ActivityProfileChangeUserInfoBinding userAddressFormBinding3 = this.binding;
            if (userAddressFormBinding3 == null) {
                Intrinsics.throwNpe();
            }
            EditText emailInput = userAddressFormBinding3.inputEmail;
            Intrinsics.checkExpressionValueIsNotNull(emailInput, "binding!!.inputEmail");
            String email = emailInput.getText().toString();
            if (TextUtils.isEmpty(email)) {
                Toast.makeText(this, R.string.error_empty_email, Toast.LENGTH_SHORT).show();
                return false;
            } else if (DialogUtils.isEmail(email)) {
                return true;
            } else {
                Toast.makeText(this, R.string.error_invalid_email, Toast.LENGTH_SHORT).show();
                return false;
            }
        }
    }

    /**
     * The chooser receives the list as one Gson JSON string, not as Area objects; the callback
     * stores the chosen area, writes its name on the city row and then clears the district.
     */
    private final void showCityDialog() {
        String json = new Gson().toJson(this.cityList);
        Intrinsics.checkExpressionValueIsNotNull(json, "json");
        AreaChooseDialog dialog = AreaChooseDialog.companion.newInstance(json);
        dialog.setListener(new AreaCallback() {
            @Override
            public void onCallBack(Area data) {
                Intrinsics.checkParameterIsNotNull(data, "data");
                ProfileChangeUserInfoActivity.this.city = data;
                Area area = ProfileChangeUserInfoActivity.this.city;
                if (area != null) {
                    ActivityProfileChangeUserInfoBinding binding = ProfileChangeUserInfoActivity.this.binding;
                    if (binding == null) {
                        Intrinsics.throwNpe();
                    }
                    TextView textView = binding.userCityTitle;
                    Intrinsics.checkExpressionValueIsNotNull(textView, "binding!!.userCityTitle");
                    textView.setText(area.getAreaName());
                    // a new city invalidates the chosen district
                    ProfileChangeUserInfoActivity.this.resetDistrict();
                }
            }
        });
        // Both choosers are shown under the same fragment tag.
        showDialog(dialog, "AreaChooseDialog");
    }

    private final void showDistrictDialog() {
        // Same chooser as for cities; picking a district only updates the district field and its
        // label, with no reset of anything else.
        String json = new Gson().toJson(this.districtList);
        Intrinsics.checkExpressionValueIsNotNull(json, "json");
        AreaChooseDialog dialog = AreaChooseDialog.companion.newInstance(json);
        dialog.setListener(new AreaCallback() {
            @Override
            public void onCallBack(Area data) {
                Intrinsics.checkParameterIsNotNull(data, "data");
                ProfileChangeUserInfoActivity.this.district = data;
                Area area = ProfileChangeUserInfoActivity.this.district;
                if (area != null) {
                    ActivityProfileChangeUserInfoBinding binding = ProfileChangeUserInfoActivity.this.binding;
                    if (binding == null) {
                        Intrinsics.throwNpe();
                    }
                    TextView textView = binding.userDistrictTitle;
                    Intrinsics.checkExpressionValueIsNotNull(textView, "binding!!.userDistrictTitle");
                    textView.setText(area.getAreaName());
                }
            }
        });
        showDialog(dialog, "AreaChooseDialog");
    }

    /**
     * After a city change the district becomes null, so validateInput blocks the update until a
     * new district is picked, and the emptied list makes the next district tap fetch districts for
     * the new city.
     */
    private final void resetDistrict() {
        this.district = null;
        // The loaded districts belong to the previous city.
        this.districtList.clear();
        ActivityProfileChangeUserInfoBinding userAddressFormBinding = this.binding;
        if (userAddressFormBinding == null) {
            Intrinsics.throwNpe();
        }
        TextView textView = userAddressFormBinding.userDistrictTitle;
        Intrinsics.checkExpressionValueIsNotNull(textView, "binding!!.userDistrictTitle");
        // The label goes back to the placeholder text so the screen does not show a district from
        // the old city.
        textView.setText(getString(R.string.choose_district));
    }

    /**
     * Both area choosers are shown through this helper on the activity's support fragment manager.
     */
    private final void showDialog(DialogFragment dialog, String tag) {
        dialog.show(getSupportFragmentManager(), tag);
    }

    /**
     * Lookups are cached by id; a null result is stored but reads back as null, so that id is
     * looked up again on the next call.
     */
    @Override
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(id);
        this.viewCache.put(Integer.valueOf(id), findViewById);
        return findViewById;
    }
}
