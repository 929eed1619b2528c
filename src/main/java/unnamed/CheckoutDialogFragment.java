/*
 * Shows a payment checkout page in a WebView inside a transparent full-screen dialog and reports
 * whether the payment went through. newInstance stores the token code and checkout URL in the
 * arguments, onCreate reads them back, and onCreateView inflates the layout once, after which
 * initWebView loads the URL. When the WebView starts loading the return URL, checkOrder builds a
 * checkOrder request signed by createChecksum and sends it through CheckOrderRequester. The
 * outcome reaches the target fragment through onActivityResult: RESULT_OK for response code "00",
 * otherwise RESULT_CANCELED with a "message" extra. The dialog then dismisses itself either way.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.HashMap;
import vn.evnoro.user.R;

public final class CheckoutDialogFragment extends DialogFragment {
   public static final CheckoutDialogFragment.Companion Companion = new CheckoutDialogFragment.Companion((DefaultConstructorMarker)null);
   /**
    * Inflated only while null, so the WebView and the page it loaded are kept when the dialog's
    * view is recreated.
    */
   private View rootView;
   private HashMap viewCache;
   /**
    * Empty until onCreate copies it from the arguments; stays empty if the key is absent.
    */
   private String tokenCode = "";
   private String checkoutUrl = "";

   // Checksum for the payment gateway: request fields joined by '|' followed by the merchant secret, MD5-hashed
   private final String createChecksum(CheckOrderBean request) {
      // Field order is fixed: func, version, merchant ID, token code, then the secret, joined by
      // '|'. For the request built in checkOrder, the string starts "checkOrder|1.0|".
      String stringSendOrder = request.getFunc() + '|' + request.getVersion() + '|' + request.getMerchantID() + '|' + request.getTokenCode() + '|' + "YOUR_MERCHANT_SECRET";
      String checksum = ChecksumUtil.md5(stringSendOrder);
      Intrinsics.checkExpressionValueIsNotNull(checksum, "Commons.md5(stringSendOrder)");
      return checksum;
   }

   @SuppressLint({"SetJavaScriptEnabled"})
   private final void initWebView() {
      View view = this.rootView;
      if (view == null) {
         Intrinsics.throwNpe();
      }

      WebView webView = (WebView)view.findViewById(R.id.webview);
      Intrinsics.checkExpressionValueIsNotNull(webView, "webview");
      WebSettings settings = webView.getSettings();
      Intrinsics.checkExpressionValueIsNotNull(settings, "webview.settings");
      // JavaScript is turned on for the loaded page; the matching lint warning is suppressed on
      // this method.
      settings.setJavaScriptEnabled(true);
      webView.setWebChromeClient(new WebChromeClient());
      // onPageStarted fires for each navigation, redirects included, so the return URL is caught
      // as soon as it begins loading.
      webView.setWebViewClient(new WebViewClient() {
         public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            Log.d("NganLuong", url);
            if (url == null) {
               Intrinsics.throwNpe();
            }

            String currentUrl = url;
            Object returnUrl = "http://shop.example/";
            // The gateway redirects to the return URL once payment is finished
            if (Intrinsics.areEqual(currentUrl, returnUrl)) {
               CheckoutDialogFragment.this.checkOrder(CheckoutDialogFragment.this.tokenCode);
            }

         }
      });
      // Loaded after both clients are set, so the first navigation already passes through
      // onPageStarted.
      webView.loadUrl(this.checkoutUrl);
   }

   private final void checkOrder(final String token) {
      CheckOrderBean checkOrderBean = new CheckOrderBean();
      checkOrderBean.setFunc("checkOrder");
      checkOrderBean.setVersion("1.0");
      checkOrderBean.setMerchantID("YOUR_MERCHANT_ID");
      checkOrderBean.setTokenCode(token);
      // The checksum is computed last because createChecksum reads the four fields set above.
      checkOrderBean.setChecksum(this.createChecksum(checkOrderBean));
      CheckOrderRequester.checkOrderRequest(checkOrderBean, new CheckOrderListener() {
         public void onFailure() {
            CheckoutDialogFragment.this.deliverError();
         }

         public void onSuccess(CheckOrderResponse response) {
            Intrinsics.checkParameterIsNotNull(response, "response");
            // Only "00" counts as success; every other code, like a request failure, ends in
            // deliverError.
            if (Intrinsics.areEqual(response.getResponseCode(), "00")) {
               CheckoutDialogFragment.this.deliverSuccess();
            } else {
               CheckoutDialogFragment.this.deliverError();
            }

         }
      });
   }

   /**
    * Sends an empty Intent with RESULT_OK. With no target fragment, nothing is delivered, but the
    * dialog is still dismissed.
    */
   private final void deliverSuccess() {
      Intent intent = new Intent();
      Fragment targetFragment = this.getTargetFragment();
      if (targetFragment != null) {
         targetFragment.onActivityResult(this.getTargetRequestCode(), Activity.RESULT_OK, intent);
      }

      this.dismiss();
   }

   private final void deliverError() {
      Intent intent = new Intent();
      // The "message" extra lets the target tell this error result apart from other cancellations.
      intent.putExtra("message", "onError");
      Fragment targetFragment = this.getTargetFragment();
      if (targetFragment != null) {
         targetFragment.onActivityResult(this.getTargetRequestCode(), Activity.RESULT_CANCELED, intent);
      }

      this.dismiss();
   }

   public void clearFindViewByIdCache() {
      if (this.viewCache != null) {
         this.viewCache.clear();
      }

   }

   /**
    * Arguments are required, as set by newInstance; a fragment created without them throws a
    * NullPointerException here.
    */
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      Bundle arguments = this.getArguments();
      if (arguments == null) {
         Intrinsics.throwNpe();
      }

      Bundle args = arguments;
      String value = args.getString("CheckoutDialogFragment:TokenCode", "");
      Intrinsics.checkExpressionValueIsNotNull(value, "arguments!!.getString(ARG_TOKEN_CODE, \"\")");
      this.tokenCode = value;
      arguments = this.getArguments();
      if (arguments == null) {
         Intrinsics.throwNpe();
      }

      args = arguments;
      value = args.getString("CheckoutDialogFragment:CheckOutUrl", "");
      Intrinsics.checkExpressionValueIsNotNull(value, "arguments!!.getString(ARG_CHECKOUT_URL, \"\")");
      this.checkoutUrl = value;
   }

   public Dialog onCreateDialog(Bundle savedInstanceState) {
      FragmentActivity activity = this.getActivity();
      if (activity == null) {
         Intrinsics.throwNpe();
      }

      Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
      return DialogUtils.setTransparentFullScreenDialog(activity);
   }

   /**
    * The WebView is configured and loaded only on the inflating call; later calls just return the
    * cached rootView.
    */
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkParameterIsNotNull(inflater, "inflater");
      if (this.rootView == null) {
         this.rootView = inflater.inflate(R.layout.dialog_checkout, container, false);
         this.initWebView();
      }

      View view = this.rootView;
      if (view == null) {
         Intrinsics.throwNpe();
      }

      return view;
   }

   public void onDestroyView() {
      super.onDestroyView();
      this.clearFindViewByIdCache();
   }

   public static final class Companion {
      /**
       * Argument keys are prefixed with the class name and must match the keys read in onCreate.
       */
      public static CheckoutDialogFragment newInstance(String tokenCode, String checkoutUrl) {
         Intrinsics.checkParameterIsNotNull(tokenCode, "tokenCode");
         Intrinsics.checkParameterIsNotNull(checkoutUrl, "checkoutUrl");
         CheckoutDialogFragment frag = new CheckoutDialogFragment();
         Bundle args = new Bundle();
         args.putString("CheckoutDialogFragment:TokenCode", tokenCode);
         args.putString("CheckoutDialogFragment:CheckOutUrl", checkoutUrl);
         frag.setArguments(args);
         return frag;
      }

      private Companion() {
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
