/*
 * Lets the signed-in user change their password through a three-field form. onCreate inflates the
 * layout, makes the toolbar the action bar with an up arrow and wires the update button. A click
 * runs validateInputs, rereads the three fields and passes them to submitPasswordChange. That
 * method sends them with the user's id to the API on an IO thread and handles the reply on the
 * main thread. A success dialog closes the screen when tapped; a failure shows a toast. Requests
 * are held in a CompositeDisposable that onDestroy disposes, so a reply arriving after the screen
 * is gone is dropped.
 */
package vn.evnoro.user.ui.profile.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.ApiClient;
import unnamed.ApiService;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import android.databinding.DataBindingUtil;
import unnamed.ActivityProfileChangePasswordBinding;
import unnamed.ErrorMessages;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.MessageDialogFragment;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import io.reactivex.schedulers.Schedulers;
import unnamed.LayoutToolbarBinding;
import unnamed.UiExtensionsKt;
import kotlin.reflect.KProperty1;

import vn.evnoro.user.R;
import vn.evnoro.user.model.ResponseModel;
import vn.evnoro.user.model.UserInfo;
import vn.evnoro.user.base.BaseActivity;

public final class ProfileChangePasswordActivity extends BaseActivity {

   /**
    * Reflective description of the userInfo property that the lazy delegate below backs.
    */
   static final KProperty1[] delegatedProperties = new KProperty1[]{(KProperty1)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ProfileChangePasswordActivity.class), "userInfo", "getUserInfo()Lvn/evnoro/user/model/UserInfo;"))};
   /**
    * Lazy holder for the UserInfo singleton; LazyKt.lazy runs the provider once, on the first
    * getValue call, and keeps that result.
    */
   private final Lazy userInfoLazy$delegate = LazyKt.lazy(ChangePasswordUserInfoProvider.INSTANCE);
   /**
    * Collects every in-flight request so onDestroy can cancel them together.
    */
   private final CompositeDisposable disposables = new CompositeDisposable();
   private final ApiService apiService = ApiClient.companion.getMService();
   /**
    * Set once in onCreate; every later read checks it and throws NullPointerException if it is
    * still null.
    */
   private ActivityProfileChangePasswordBinding binding;
   private HashMap viewCache;

   /**
    * Builds a map keyed password, newPassword and confirmedPassword and sends it with the id of
    * the UserInfo singleton; the values go exactly as typed, untrimmed.
    */
   private final void submitPasswordChange(final String password, String newPassword, String confirmedPassword) {
      Map<String, String> params = new HashMap<>();
      params.put("password", password);
      params.put("newPassword", newPassword);
      params.put("confirmedPassword", confirmedPassword);
      // The loading dialog is dismissed first in both the success and the error callback, so it
      // closes whichever way the request ends.
      final ProgressDialog progressDialog = this.showLoading((Context)this);
      // subscribeOn moves the network call to the IO scheduler; observeOn brings both callbacks
      // back to the main thread, where dialogs and toasts may be shown.
      this.disposables.add(this.apiService.updatePassword(UserInfo.Companion.getInstance().getId(), params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ResponseModel<UserInfo, Object>>() {
         public final void accept(ResponseModel<UserInfo, Object> responseModel) {
            progressDialog.dismiss();
            // Only code 200 counts as success; any other code shows the first message the server
            // returned.
            if (responseModel.getCode() == 200) {
               String message = ProfileChangePasswordActivity.this.getString(R.string.title_update_success);
               Intrinsics.checkExpressionValueIsNotNull(message, "getString(R.string.title_update_success)");
               final MessageDialogFragment dialog = MessageDialogFragment.Companion.newInstance(message);
               // The screen closes only when the user taps the success dialog, not when the dialog
               // appears.
               dialog.setOnClickListener(new MessageDialogFragment.ActionListener() {
                  public void onClicked() {
                     UiExtensionsKt.finishWithAnim(ProfileChangePasswordActivity.this);
                  }
               });
               dialog.show(ProfileChangePasswordActivity.this.getSupportFragmentManager(), "GeneralDialog");
            } else {
                  UiExtensionsKt.printToast(ProfileChangePasswordActivity.this, responseModel.getMessages().get(0));
            }

         }
      }, new Consumer<Throwable>() {
         // Network and parsing failures land here; ErrorMessages turns the throwable into the text
         // to show.
         public final void accept(Throwable throwable) {
            progressDialog.dismiss();
            UiExtensionsKt.printToast(ProfileChangePasswordActivity.this, ErrorMessages.INSTANCE.getError(throwable));
         }
      }));
   }

   /**
    * Checks only that each field is non-empty, in the order current, new, confirmation; the first
    * empty one shows its own toast and returns false. For example, with the current password
    * filled and the new one blank, the new-password toast appears and the confirmation is not
    * looked at.
    */
   private final boolean validateInputs() {
      ActivityProfileChangePasswordBinding formBinding = this.binding;
      if (formBinding == null) {
         Intrinsics.throwNpe();
      }

      // inputPassword holds the current password, inputNewPassword the new one and inputNewPassword1 the
      // confirmation.
      EditText input = formBinding.inputPassword;
      Intrinsics.checkExpressionValueIsNotNull(input, "binding!!.inputPassword");
      String password = input.getText().toString();
      formBinding = this.binding;
      if (formBinding == null) {
         Intrinsics.throwNpe();
      }

      input = formBinding.inputNewPassword;
      Intrinsics.checkExpressionValueIsNotNull(input, "binding!!.inputNewPassword");
      String newPassword = input.getText().toString();
      formBinding = this.binding;
      if (formBinding == null) {
         Intrinsics.throwNpe();
      }

      input = formBinding.inputNewPassword1;
      Intrinsics.checkExpressionValueIsNotNull(input, "binding!!.inputNewPassword1");
      String confirmedPassword = input.getText().toString();
      boolean hasPass = !TextUtils.isEmpty((CharSequence)password);
      boolean hasNewPass = !TextUtils.isEmpty((CharSequence)newPassword);
      boolean hasConfirmedPassword = !TextUtils.isEmpty((CharSequence)confirmedPassword);
      if(!hasPass) {
         Toast.makeText((Context)this, R.string.error_empty_current_password, Toast.LENGTH_SHORT).show();
         return false;
      } else if(!hasNewPass) {
         Toast.makeText((Context)this, R.string.error_empty_new_password, Toast.LENGTH_SHORT).show();
         return false;
      } else if(!hasConfirmedPassword) {
         Toast.makeText((Context)this, R.string.error_empty_confirm_password, Toast.LENGTH_SHORT).show();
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

   /**
    * Skips the superclass back handling and closes the screen through finishWithAnim.
    */
   public void onBackPressed() {
      UiExtensionsKt.finishWithAnim(this);
   }

   /**
    * Disposing the composite cancels a pending password request so its callbacks do not touch a
    * destroyed screen; anything added afterwards is disposed at once.
    */
   protected void onDestroy() {
      super.onDestroy();
      this.disposables.dispose();
   }

   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // binding is only assigned here, so the setup runs at most once per instance.
      if(this.binding == null) {
         this.binding = DataBindingUtil.setContentView(this, R.layout.activity_profile_change_password);
         // The toolbar must become the action bar before getSupportActionBar is read; otherwise it
         // returns null and the checks below throw.
         this.setSupportActionBar((Toolbar)this.findCachedViewById(R.id.toolbar));
         ActionBar actionBar = this.getSupportActionBar();
         if(actionBar == null) {
            Intrinsics.throwNpe();
         }

         actionBar.setDisplayShowHomeEnabled(true);
         actionBar = this.getSupportActionBar();
         if(actionBar == null) {
            Intrinsics.throwNpe();
         }

         actionBar.setDisplayShowTitleEnabled(false);
         actionBar = this.getSupportActionBar();
         if(actionBar == null) {
            Intrinsics.throwNpe();
         }

         actionBar.setDisplayHomeAsUpEnabled(true);
            ActivityProfileChangePasswordBinding currentBinding = this.binding;
            if (currentBinding == null) {
               Intrinsics.throwNpe();
            }

            // The fields are read once in validateInputs and again inside this click, both on the
            // main thread, so the submitted values match the ones that were validated.
            currentBinding.buttonUpdate.setOnClickListener(new View.OnClickListener() {
               public final void onClick(View it) {
                  if (ProfileChangePasswordActivity.this.validateInputs()) {
                     ActivityProfileChangePasswordBinding formBinding = ProfileChangePasswordActivity.this.binding;
                     if (formBinding == null) {
                        Intrinsics.throwNpe();
                     }

                     EditText input = formBinding.inputPassword;
                     Intrinsics.checkExpressionValueIsNotNull(input, "binding!!.inputPassword");
                     String password = input.getText().toString();
                     formBinding = ProfileChangePasswordActivity.this.binding;
                     if (formBinding == null) {
                        Intrinsics.throwNpe();
                     }

                     input = formBinding.inputNewPassword;
                     Intrinsics.checkExpressionValueIsNotNull(input, "binding!!.inputNewPassword");
                     String newPassword = input.getText().toString();
                     formBinding = ProfileChangePasswordActivity.this.binding;
                     if (formBinding == null) {
                        Intrinsics.throwNpe();
                     }

                     input = formBinding.inputNewPassword1;
                     Intrinsics.checkExpressionValueIsNotNull(input, "binding!!.inputNewPassword1");
                     String confirmedPassword = input.getText().toString();
                     ProfileChangePasswordActivity.this.submitPasswordChange(password, newPassword, confirmedPassword);
                  }

               }
            });
         ActivityProfileChangePasswordBinding formBinding = this.binding;
         if (formBinding == null) {
            Intrinsics.throwNpe();
         }

         LayoutToolbarBinding toolbarBinding = formBinding.layoutToolbar;
         if (toolbarBinding == null) {
            Intrinsics.throwNpe();
         }

         ImageView notificationIcon = toolbarBinding.iconNotification;
         Intrinsics.checkExpressionValueIsNotNull(notificationIcon, "binding!!.toolbar!!.iconNotification");
         // Hides the notification icon of the shared toolbar layout on this screen.
         notificationIcon.setVisibility(View.GONE);
      }

   }

   public boolean onOptionsItemSelected(MenuItem item) {
      // Unlike BillingDetailActivity, a null item throws NullPointerException here. The home item
      // runs onBackPressed and then still reaches the superclass.
      if(item == null) {
         Intrinsics.throwNpe();
      }

      if(item.getItemId() == android.R.id.home) {
         this.onBackPressed();
      }

      return super.onOptionsItemSelected(item);
   }
}
