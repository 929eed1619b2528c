/*
 * Collects a buyer's name, email and address in a full-screen dialog and hands them back to the
 * fragment that launched it. onCreateView inflates the layout once, guarded by isViewCreated, and
 * then initViews wires two buttons. Each button runs validateInput and, on success, packs the
 * three field values plus a type marker ("1" or "2") into an Intent. That Intent goes straight to
 * the target fragment's onActivityResult with RESULT_OK and the target request code, and then the
 * dialog dismisses itself. A target fragment must be set before a button is pressed, or the click
 * throws a NullPointerException after validation passes.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import android.databinding.DataBindingUtil;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import java.util.HashMap;

import vn.evnoro.user.R;
import vn.evnoro.user.common.MainApp;

public final class BuyerInfoDialogFragment extends DialogFragment {
   /**
    * Companion gives Java callers newInstance; it takes no arguments, so the dialog carries no
    * Bundle state.
    */
   public static final BuyerInfoDialogFragment.Companion Companion = new BuyerInfoDialogFragment.Companion((DefaultConstructorMarker)null);
   /**
    * Set on the first onCreateView so the binding and both listeners are built only once per
    * fragment instance; later calls return the root of the existing binding.
    */
   private boolean isViewCreated;
   /**
    * Stays null until the first onCreateView; any read before that throws through
    * throwUninitializedPropertyAccessException, so initViews and validateInput must only run after
    * inflation.
    */
   private DialogInfoBuyerBinding binding;
   private HashMap viewCache;

   /**
    * Runs once, right after the binding is created; the two listeners share the same steps and
    * differ only in the "type" extra they put.
    */
   private final void initViews() {
      DialogInfoBuyerBinding currentBinding;
      Button button;
      // In review mode buttonNganluong is hidden, which leaves buttonAnotherWay as the only
      // visible submit button; the hidden button still gets its listener below.
      if (MainApp.companion.isReview()) {
         currentBinding = this.binding;
         if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
         }

         button = currentBinding.buttonNganluong;
         Intrinsics.checkExpressionValueIsNotNull(button, "binding.buttonNganluong");
         button.setVisibility(View.GONE);
      }

      currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      button = currentBinding.buttonNganluong;
      View.OnClickListener nganluongListener = new View.OnClickListener() {
         public final void onClick(View view) {
            // When validation fails, nothing is sent and the dialog stays open; validateInput has
            // already shown the toast.
            if (BuyerInfoDialogFragment.this.validateInput()) {
               Intent intent = new Intent();
               // "1" marks this button as the one used; the other button sends "2" with the same
               // three field extras.
               intent.putExtra("type", "1");
               DialogInfoBuyerBinding currentBinding = BuyerInfoDialogFragment.this.binding;
               if (currentBinding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
               }

               EditText field = currentBinding.name;
               Intrinsics.checkExpressionValueIsNotNull(field, "binding.name");
               // Text is read at click time and stored exactly as typed, with no trimming.
               intent.putExtra("name", field.getText().toString());
               currentBinding = BuyerInfoDialogFragment.this.binding;
               if (currentBinding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
               }

               field = currentBinding.email;
               Intrinsics.checkExpressionValueIsNotNull(field, "binding.email");
               intent.putExtra("email", field.getText().toString());
               currentBinding = BuyerInfoDialogFragment.this.binding;
               if (currentBinding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
               }

               field = currentBinding.address;
               Intrinsics.checkExpressionValueIsNotNull(field, "binding.address");
               intent.putExtra("address", field.getText().toString());
               // The result goes to the target fragment, not the host activity; when no target is
               // set, throwNpe raises a NullPointerException here.
               Fragment targetFragment = BuyerInfoDialogFragment.this.getTargetFragment();
               if (targetFragment == null) {
                  Intrinsics.throwNpe();
               }

               // onActivityResult is called directly, so the target has handled the data before
               // dismiss() runs.
               targetFragment.onActivityResult(BuyerInfoDialogFragment.this.getTargetRequestCode(), Activity.RESULT_OK, intent);
               BuyerInfoDialogFragment.this.dismiss();
            }

         }
      };
      button.setOnClickListener(nganluongListener);
      currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      // Same flow as the first button but tagged "2"; this button stays visible in review mode.
      currentBinding.buttonAnotherWay.setOnClickListener(new View.OnClickListener() {
         public final void onClick(View view) {
            if (BuyerInfoDialogFragment.this.validateInput()) {
               Intent intent = new Intent();
               intent.putExtra("type", "2");
               DialogInfoBuyerBinding currentBinding = BuyerInfoDialogFragment.this.binding;
               if (currentBinding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
               }

               EditText field = currentBinding.name;
               Intrinsics.checkExpressionValueIsNotNull(field, "binding.name");
               intent.putExtra("name", field.getText().toString());
               currentBinding = BuyerInfoDialogFragment.this.binding;
               if (currentBinding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
               }

               field = currentBinding.email;
               Intrinsics.checkExpressionValueIsNotNull(field, "binding.email");
               intent.putExtra("email", field.getText().toString());
               currentBinding = BuyerInfoDialogFragment.this.binding;
               if (currentBinding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
               }

               field = currentBinding.address;
               Intrinsics.checkExpressionValueIsNotNull(field, "binding.address");
               intent.putExtra("address", field.getText().toString());
               Fragment targetFragment = BuyerInfoDialogFragment.this.getTargetFragment();
               if (targetFragment == null) {
                  Intrinsics.throwNpe();
               }

               targetFragment.onActivityResult(BuyerInfoDialogFragment.this.getTargetRequestCode(), Activity.RESULT_OK, intent);
               BuyerInfoDialogFragment.this.dismiss();
            }

         }
      });
   }

   // Returns true when name, email and address are filled in and the email is valid; otherwise shows a toast
   private final boolean validateInput() {
      // Stays 0 only on the success path, which returns before the toast; each failing branch
      // overwrites it with a message resource.
      int messageRes = 0;
      DialogInfoBuyerBinding currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      EditText field = currentBinding.name;
      Intrinsics.checkExpressionValueIsNotNull(field, "binding.name");
      String emailText;
      // Checks run in order (name, email, address), and only the first failure is reported. For
      // example, an empty name with a bad email shows only the empty-name message.
      // TextUtils.isEmpty tests for length 0, so a name of only spaces passes.
      if (TextUtils.isEmpty((CharSequence)field.getText().toString())) {
         messageRes = R.string.error_empty_name;
      } else {
         currentBinding = this.binding;
         if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
         }

         field = currentBinding.email;
         Intrinsics.checkExpressionValueIsNotNull(field, "binding.email");
         Editable email;
         if (TextUtils.isEmpty((CharSequence)(email = field.getText()))) {
            messageRes = R.string.error_empty_email;
         } else {
            emailText = email.toString();
            // Format checking is left to DialogUtils.isEmail and is reached only for a non-empty
            // email.
            if (!DialogUtils.isEmail(emailText)) {
               messageRes = R.string.error_invalid_email;
            } else {
               currentBinding = this.binding;
               if (currentBinding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
               }

               field = currentBinding.address;
               Intrinsics.checkExpressionValueIsNotNull(field, "binding.address");
               if (TextUtils.isEmpty((CharSequence)field.getText())) {
                  messageRes = R.string.error_empty_address;
               } else {
                  return true;
               }
            }
         }
      }

      // Only failing branches reach this point, so messageRes always holds one of the four error
      // strings here.
      UiExtensionsKt.printToast(this, messageRes);
      return false;
   }

   public void clearFindViewByIdCache() {
      if (this.viewCache != null) {
         this.viewCache.clear();
      }

   }

   /**
    * The activity must already be attached when the dialog is created; a null activity throws
    * before DialogUtils builds the window.
    */
   public Dialog onCreateDialog(Bundle savedInstanceState) {
      FragmentActivity activity = this.getActivity();
      if (activity == null) {
         Intrinsics.throwNpe();
      }

      Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
      return DialogUtils.setFullScreenDialog(activity);
   }

   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkParameterIsNotNull(inflater, "inflater");
      if (!this.isViewCreated) {
         this.isViewCreated = true;
         // attachToRoot is false because the fragment attaches the returned view itself.
         ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.dialog_info_buyer, container, false);
         Intrinsics.checkExpressionValueIsNotNull(inflated, "DataBindingUtil.inflate(…_buyer, container, false)");
         this.binding = (DialogInfoBuyerBinding)inflated;
         this.initViews();
      }

      DialogInfoBuyerBinding currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      return currentBinding.getRoot();
   }

   /**
    * Only the view cache is cleared; binding and isViewCreated survive, so a recreated view reuses
    * the old binding and listeners.
    */
   public void onDestroyView() {
      super.onDestroyView();
      this.clearFindViewByIdCache();
   }

   public static final class Companion {
      public static BuyerInfoDialogFragment newInstance() {
         return new BuyerInfoDialogFragment();
      }

      private Companion() {
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
