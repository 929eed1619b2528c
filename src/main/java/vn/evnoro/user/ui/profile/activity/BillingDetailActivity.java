/*
 * Shows one invoice in a read-only detail screen; the invoice arrives as JSON in the launching
 * Intent's "data" extra. onCreate inflates the layout and parses the JSON with Gson into an
 * InvoiceModel. It fills each text field from the invoice and its order, except the buyer phone,
 * which comes from the UserInfo singleton. It then turns the bound toolbar into the action bar
 * with an up arrow. The up arrow reaches onOptionsItemSelected, which calls onBackPressed; that
 * pops the fragment back stack first and finishes the screen only when the stack is empty.
 */
package vn.evnoro.user.ui.profile.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Arrays;
import java.util.HashMap;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

import android.databinding.DataBindingUtil;
import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ActivityBillingDetailBinding;
import unnamed.TextFormatUtils;
import unnamed.LayoutToolbarBinding;
import unnamed.UiExtensionsKt;

import vn.evnoro.user.R;
import vn.evnoro.user.base.BaseActivity;
import vn.evnoro.user.model.InvoiceModel;
import vn.evnoro.user.model.UserInfo;

public final class BillingDetailActivity extends BaseActivity {

   /**
    * Assigned only in onCreate, and its null check there is what keeps the setup from running
    * twice on the same instance.
    */
   private ActivityBillingDetailBinding binding;
   /**
    * Parsed from the "data" extra; stays null when the extra is missing or empty.
    */
   private InvoiceModel invoice;
   /**
    * Created on first lookup; maps view ids to views found by findCachedViewById.
    */
   private HashMap viewCache;

   /**
    * Returns true after asking to pop the top fragment and false when the back stack is empty;
    * popBackStack is asynchronous, so the fragment is actually removed on a later pass of the main
    * thread.
    */
   private final boolean popFragmentIfPresent() {
      FragmentManager fragmentManager = this.getSupportFragmentManager();
      Intrinsics.checkExpressionValueIsNotNull(fragmentManager, "supportFragmentManager");
      if (fragmentManager.getBackStackEntryCount() > 0) {
         this.getSupportFragmentManager().popBackStack();
         return true;
      } else {
         return false;
      }
   }

   /**
    * A found view is cached by id. A null result is stored too but reads back as null, so a
    * missing id is searched again on every call.
    */
   public View findCachedViewById(int id) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view = (View)this.viewCache.get(id);
      if (view == null) {
         view = this.findViewById(id);
         this.viewCache.put(id, view);
      }

      return view;
   }

   /**
    * With one fragment on the stack, the first back press pops it and the screen stays; the next
    * press finishes the screen with the animation.
    */
   public void onBackPressed() {
      if (!this.popFragmentIfPresent()) {
         UiExtensionsKt.finishWithAnim(this);
      }

   }

   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // binding is only assigned here, so the setup runs at most once per instance.
      if (this.binding == null) {
         this.binding = DataBindingUtil.setContentView(this, R.layout.activity_billing_detail);
         String data = this.getIntent().getStringExtra("data");
         // An absent or empty extra skips all field filling; the toolbar setup below still runs.
         if (!TextUtils.isEmpty(data)) {
            this.invoice = (new Gson()).fromJson(data, InvoiceModel.class);
            if (this.invoice != null) {
               ActivityBillingDetailBinding it = this.binding;
               if (it != null) {
                  TextView billTypeText = it.billType;
                  Intrinsics.checkExpressionValueIsNotNull(billTypeText, "it.billType");
                  InvoiceModel model = this.invoice;
                  // Type 1 selects the service label; any other type, or no invoice, selects the
                  // payment label.
                  billTypeText.setText((CharSequence)this.getString(model != null && model.getType() == 1 ? R.string.bill_type_service : R.string.bill_type_payment));
                  DateTimeFormatter formatter = ISODateTimeFormat.dateTime();
                  InvoiceModel timeSource = this.invoice;
                  // Joda uses the offset in the text to find the instant and then converts it to
                  // the default zone, so 23:30 at offset +00:00 shows as the next day on a device
                  // at +07:00.
                  DateTime time = formatter.parseDateTime(timeSource != null ? timeSource.getCtime() : null);
                  TextView textView = it.billDate;
                  Intrinsics.checkExpressionValueIsNotNull(textView, "it.billDate");
                  int formatResId = R.string.format_bill_date;
                  // Day of month, month (1 to 12) and year are passed in that order, so the first
                  // placeholder of format_bill_date receives the day.
                  Object[] dateParts = new Object[]{time.dayOfMonth().get(), time.monthOfYear().get(), time.year().get()};
                  String formattedDate = String.format(this.getString(formatResId), Arrays.copyOf(dateParts, dateParts.length));
                  Intrinsics.checkExpressionValueIsNotNull(formattedDate, "java.lang.String.format(format, *args)");
                  textView.setText((CharSequence)formattedDate);
                  textView = it.buyerNameValue;
                  Intrinsics.checkExpressionValueIsNotNull(textView, "it.buyerNameValue");
                  model = this.invoice;
                  if (model == null) {
                     Intrinsics.throwNpe();
                  }

                  // Every order field read below needs the invoice to carry an order; without one
                  // these checks throw NullPointerException and onCreate fails.
                  InvoiceModel.Order order = model.getOrder();
                  if (order == null) {
                     Intrinsics.throwNpe();
                  }

                  textView.setText((CharSequence)order.getRecipient());
                  textView = it.buyerPhoneValue;
                  Intrinsics.checkExpressionValueIsNotNull(textView, "it.buyerPhoneValue");
                  // The phone shown is the signed-in user's, taken from UserInfo rather than from
                  // the invoice.
                  textView.setText((CharSequence)UserInfo.Companion.getInstance().getPhone());
                  textView = it.buyerAddressValue;
                  Intrinsics.checkExpressionValueIsNotNull(textView, "it.buyerAddressValue");
                  model = this.invoice;
                  if (model == null) {
                     Intrinsics.throwNpe();
                  }

                  order = model.getOrder();
                  if (order == null) {
                     Intrinsics.throwNpe();
                  }

                  textView.setText((CharSequence)order.getAddress());
                  textView = it.moneyValue;
                  Intrinsics.checkExpressionValueIsNotNull(textView, "it.moneyValue");
                  model = this.invoice;
                  if (model == null) {
                     Intrinsics.throwNpe();
                  }

                  // The invoice amount, and below it the order cost, are each turned into their
                  // string form before TextFormatUtils adds the currency.
                  textView.setText((CharSequence)TextFormatUtils.getPriceWithVND(String.valueOf(model.getAmount())));
                  textView = it.orderCodeValue;
                  Intrinsics.checkExpressionValueIsNotNull(textView, "it.orderCodeValue");
                  model = this.invoice;
                  if (model == null) {
                     Intrinsics.throwNpe();
                  }

                  order = model.getOrder();
                  if (order == null) {
                     Intrinsics.throwNpe();
                  }

                  textView.setText((CharSequence)order.getCode());
                  textView = it.productName;
                  Intrinsics.checkExpressionValueIsNotNull(textView, "it.productName");
                  model = this.invoice;
                  if (model == null) {
                     Intrinsics.throwNpe();
                  }

                  order = model.getOrder();
                  if (order == null) {
                     Intrinsics.throwNpe();
                  }

                  textView.setText((CharSequence)order.getProductName());
                  textView = it.totalPrice;
                  Intrinsics.checkExpressionValueIsNotNull(textView, "it.totalPrice");
                  model = this.invoice;
                  if (model == null) {
                     Intrinsics.throwNpe();
                  }

                  order = model.getOrder();
                  if (order == null) {
                     Intrinsics.throwNpe();
                  }

                  textView.setText((CharSequence)TextFormatUtils.getPriceWithVND(String.valueOf(order.getCost())));
                  LayoutToolbarBinding toolbarBinding = it.layoutToolbar;
                  if (toolbarBinding == null) {
                     Intrinsics.throwNpe();
                  }

                  // The notification icon is hidden only when an invoice was parsed; with no
                  // invoice it keeps its layout visibility.
                  ImageView notificationIcon = toolbarBinding.iconNotification;
                  Intrinsics.checkExpressionValueIsNotNull(notificationIcon, "it.toolbar!!.iconNotification");
                  notificationIcon.setVisibility(View.GONE);
               }
            }
         }

         ActivityBillingDetailBinding currentBinding = this.binding;
         if (currentBinding == null) {
            Intrinsics.throwNpe();
         }

         LayoutToolbarBinding toolbarBinding = currentBinding.layoutToolbar;
         if (toolbarBinding == null) {
            Intrinsics.throwNpe();
         }

         // setSupportActionBar must run before the getSupportActionBar calls below, which would
         // otherwise return null and throw.
         this.setSupportActionBar(toolbarBinding.toolbar);
         ActionBar actionBar = this.getSupportActionBar();
         if (actionBar == null) {
            Intrinsics.throwNpe();
         }

         actionBar.setDisplayShowTitleEnabled(false);
         actionBar = this.getSupportActionBar();
         if (actionBar == null) {
            Intrinsics.throwNpe();
         }

         // With home-as-up on, the toolbar's navigation arrow delivers android.R.id.home to
         // onOptionsItemSelected.
         actionBar.setDisplayHomeAsUpEnabled(true);
         actionBar = this.getSupportActionBar();
         if (actionBar == null) {
            Intrinsics.throwNpe();
         }

         actionBar.setDisplayShowHomeEnabled(true);
      }

   }

   public boolean onOptionsItemSelected(MenuItem item) {
      // A null item is skipped. For the home item, onBackPressed runs and the call still falls
      // through to the superclass.
      if (item != null) {
         if (item.getItemId() == android.R.id.home) {
            this.onBackPressed();
         }
      }

      return super.onOptionsItemSelected(item);
   }
}
