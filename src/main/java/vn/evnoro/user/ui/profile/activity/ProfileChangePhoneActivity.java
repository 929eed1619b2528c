/*
 * Changes the signed-in user's phone number by verifying it with Account Kit. A click on the
 * update button checks that the phone field is non-empty, then starts AccountKitActivity for a
 * phone login under request code 99, with the typed number prefilled. onActivityResult takes the
 * returned token, and submitAccountKitToken posts it to updateUserInfo for the user. The typed
 * number itself is never sent, only the token. On a 200 reply the first returned user is written
 * back through UserInfo.Companion.updateData. Requests live in a CompositeDisposable that
 * onDestroy disposes.
 */
package vn.evnoro.user.ui.profile.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.facebook.accountkit.AccessToken;
import com.facebook.accountkit.AccountKitLoginResult;
import com.facebook.accountkit.PhoneNumber;
import com.facebook.accountkit.ui.AccountKitActivity;
import com.facebook.accountkit.ui.AccountKitConfiguration;

import java.util.HashMap;

import com.facebook.accountkit.AccountKit;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.ApiClient;
import unnamed.ApiService;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import android.databinding.DataBindingUtil;
import unnamed.ErrorMessages;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.JsonObject;
import kotlin.Lazy;
import kotlin.LazyKt;
import com.facebook.accountkit.ui.LoginType;
import unnamed.ActivityProfileChangePhoneBinding;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import io.reactivex.schedulers.Schedulers;
import unnamed.LayoutToolbarBinding;
import unnamed.UiExtensionsKt;
import kotlin.reflect.KProperty1;

import vn.evnoro.user.R;
import vn.evnoro.user.base.BaseActivity;
import vn.evnoro.user.model.ResponseModel;
import vn.evnoro.user.model.UserInfo;

public final class ProfileChangePhoneActivity extends BaseActivity {

   static final KProperty1[] delegatedProperties = new KProperty1[]{(KProperty1)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ProfileChangePhoneActivity.class), "userInfo", "getUserInfo()Lvn/evnoro/user/model/UserInfo;"))};
   /**
    * Fetches the UserInfo singleton through ChangePhoneUserInfoProvider on first access and reuses
    * that object afterwards.
    */
   private final Lazy userInfoLazy$delegate = LazyKt.lazy(ChangePhoneUserInfoProvider.INSTANCE);
   private final CompositeDisposable disposables = new CompositeDisposable();
   private final ApiService apiService = ApiClient.companion.getMService();
   private HashMap viewCache;

   /**
    * Returns the lazy delegate's value; the first call fetches it, and later calls return the same
    * object.
    */
   private final UserInfo getUserInfo() {
      Lazy lazy = this.userInfoLazy$delegate;
      KProperty1 property = delegatedProperties[0];
      return (UserInfo)lazy.getValue();
   }

   /**
    * Sends a JSON body with the single key accountkit_token, addressed by the id of the lazily
    * held user.
    */
   private final void submitAccountKitToken(final String accountKitToken) {
      JsonObject body = new JsonObject();
      body.addProperty("accountkit_token", accountKitToken);
      final ProgressDialog progressDialog = this.showLoading((Context)this);
      // The network call runs on the IO scheduler and both callbacks on the main thread; the
      // loading dialog is dismissed first in each.
      this.disposables.add(this.apiService.updateUserInfo(this.getUserInfo().getId(), body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ResponseModel<UserInfo, JsonObject>>() {
         public final void accept(ResponseModel<UserInfo, JsonObject> response) {
            progressDialog.dismiss();
            // On success the saved user is applied and a toast is shown; the activity stays open.
            if (response.getCode() == 200) {
               // The reply carries the saved user with the new phone.
               if (response.getData() != null && !response.getData().getEntries().isEmpty()) {
                  UserInfo.Companion.updateData(response.getData().getEntries().get(0));
               }
               UiExtensionsKt.printToast(ProfileChangePhoneActivity.this, R.string.title_update_success);
            } else {
               // Any code other than 200 toasts the first message the server returned.
               UiExtensionsKt.printToast(ProfileChangePhoneActivity.this, response.getMessages().get(0));
            }

         }
      }, new Consumer<Throwable>() {
         // Failures are turned into display text by ErrorMessages.
         public final void accept(Throwable throwable) {
            progressDialog.dismiss();
            UiExtensionsKt.printToast(ProfileChangePhoneActivity.this, ErrorMessages.INSTANCE.getError(throwable));
         }
      }));
   }

   /**
    * Configures a phone login that returns an access token rather than an authorization code, with
    * VN as the default country.
    */
   private final void startAccountKitLogin(String phone, int requestCode) {
      Intent intent = new Intent((Context)this, AccountKitActivity.class);
      AccountKitConfiguration.AccountKitConfigurationBuilder configurationBuilder = new AccountKitConfiguration.AccountKitConfigurationBuilder(LoginType.PHONE, AccountKitActivity.ResponseType.TOKEN);
      configurationBuilder.setDefaultCountryCode("VN");
      // The number typed by the user is prefilled under Vietnam's dialing code 84, matching the
      // "VN" default.
      configurationBuilder.setInitialPhoneNumber(new PhoneNumber("84", phone, "VN"));
      AccountKitConfiguration configuration = configurationBuilder.build();
      intent.putExtra(AccountKitActivity.ACCOUNT_KIT_ACTIVITY_CONFIGURATION, configuration);
      // requestCode comes back unchanged in onActivityResult, which handles only 99, so both sides
      // must use the same number.
      this.startActivityForResult(intent, requestCode);
   }

   /**
    * Only an empty field is rejected, with a toast; any other text passes.
    */
   private final boolean validatePhoneInput(EditText inputPhoneEdit) {
      if(TextUtils.isEmpty((CharSequence)inputPhoneEdit.getText().toString())) {
         Toast.makeText((Context)this, R.string.error_empty_phone, Toast.LENGTH_SHORT).show();
         return false;
      } else {
         return true;
      }
   }

   /**
    * Looks up the cache by boxed id. A null result is stored but reads back as null, so a missing
    * view is searched again on each call.
    */
   public View findCachedViewById(int id) {
      if(this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view = (View)this.viewCache.get(Integer.valueOf(id));
      if(view == null) {
         view = this.findViewById(id);
         this.viewCache.put(Integer.valueOf(id), view);
      }

      return view;
   }

   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // Only request 99 with RESULT_OK and non-null data is handled; any other result is
      // ignored.
      if(requestCode == 99 && resultCode == RESULT_OK && data != null) {
         // A null login result skips the update; a result without an access token throws
         // NullPointerException.
         AccountKitLoginResult result = AccountKit.loginResultWithIntent(data);
         if(result != null) {
            Intrinsics.checkExpressionValueIsNotNull(result, "it");
            AccessToken accessToken = result.getAccessToken();
            if(accessToken == null) {
               Intrinsics.throwNpe();
            }

            String token = accessToken.getToken();
            Intrinsics.checkExpressionValueIsNotNull(token, "it.accessToken!!.token");
            this.submitAccountKitToken(token);
         }
      }

   }

   public void onBackPressed() {
      UiExtensionsKt.finishWithAnim(this);
   }

   /**
    * Disposing cancels a pending update so its callbacks do not run on a destroyed screen.
    */
   protected void onDestroy() {
      super.onDestroy();
      this.disposables.dispose();
   }

   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The binding is kept in a local that the click listener captures, not in a field.
      final ActivityProfileChangePhoneBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_profile_change_phone);
      Intrinsics.checkExpressionValueIsNotNull(binding, "DataBindingUtil.setConte\u2026ity_profile_change_phone)");
      // The toolbar must become the action bar before getSupportActionBar is read; otherwise it
      // returns null and the checks below throw.
      this.setSupportActionBar((Toolbar)this.findCachedViewById(R.id.toolbar));
      ActionBar actionBar = this.getSupportActionBar();
      if(actionBar == null) {
         Intrinsics.throwNpe();
      }

      actionBar.setDisplayHomeAsUpEnabled(true);
      actionBar = this.getSupportActionBar();
      if(actionBar == null) {
         Intrinsics.throwNpe();
      }

      actionBar.setDisplayShowHomeEnabled(true);
      actionBar = this.getSupportActionBar();
      if(actionBar == null) {
         Intrinsics.throwNpe();
      }

      actionBar.setDisplayShowTitleEnabled(false);
      // The layout receives the current user through its data-binding variable.
      binding.setUserInfo(UserInfo.Companion.getInstance());
      binding.buttonUpdate.setOnClickListener(new View.OnClickListener() {
         public final void onClick(View view) {
            if (ProfileChangePhoneActivity.this.validatePhoneInput(binding.inputPhone)) {
               EditText phoneInput = binding.inputPhone;
               Intrinsics.checkExpressionValueIsNotNull(phoneInput, "binding.inputPhone");
               String phone = phoneInput.getText().toString();
               // 99 is the request code that onActivityResult checks for.
               ProfileChangePhoneActivity.this.startAccountKitLogin(phone, 99);
            }

         }
      });
      LayoutToolbarBinding toolbarBinding = binding.layoutToolbar;
      if (toolbarBinding == null) {
         Intrinsics.throwNpe();
      }

      ImageView notificationIcon = toolbarBinding.iconNotification;
      Intrinsics.checkExpressionValueIsNotNull(notificationIcon, "binding.toolbar!!.iconNotification");
      notificationIcon.setVisibility(View.GONE);
   }

   /**
    * A null item throws NullPointerException. The home item runs onBackPressed and then still
    * reaches the superclass.
    */
   public boolean onOptionsItemSelected(MenuItem item) {
      if(item == null) {
         Intrinsics.throwNpe();
      }

      if(item.getItemId() == android.R.id.home) {
         this.onBackPressed();
      }

      return super.onOptionsItemSelected(item);
   }
}
