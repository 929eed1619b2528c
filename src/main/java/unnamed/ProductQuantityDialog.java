/*
 * Full-screen dialog that lets the user edit a product quantity and sends an accepted number back
 * to a target fragment. newInstance puts a JSON string and a starting number into the arguments.
 * onCreate reads the number and, when the JSON is not empty, parses it with Gson into the
 * promotion list. onCreateView inflates the layout once, and setupViews wires the OK button, fills
 * the quantity field and, when promotions exist, lists them in a RecyclerView with
 * PromotionAdapter. A valid number goes to the target fragment's onActivityResult, and the dialog
 * then dismisses itself.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.Gson;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import vn.evnoro.user.R;
import vn.evnoro.user.model.Promotion;

/**
 * A [DialogFragment] subclass.
 * Use the [ProductQuantityDialog.Companion.newInstance] factory method to
 * create an instance of this fragment.
 *
 */
public final class ProductQuantityDialog extends DialogFragment {

    public static final Companion companion = new Companion(null);
    /**
     * Stays this empty list when the data argument is empty, and in that case setupViews leaves
     * the RecyclerView without a layout manager or adapter.
     */
    private List<Promotion> promotions = new ArrayList<>();
    /**
     * Starting value for the quantity field, taken from the "num" argument; it is 0 when that
     * argument is missing.
     */
    private int quantity;
    /**
     * Inflated once and kept across view re-creations, so the listeners and the list set up in
     * setupViews are not rebuilt.
     */
    private View rootView;
    private HashMap viewCache;

    /**
     * rootView must already be inflated; onCreateView calls this method right after it sets that
     * field.
     */
    private final void setupViews() {
        View root = this.rootView;
        if (root == null) {
            Intrinsics.throwNpe();
        }

        ((Button) root.findViewById(R.id.button_ok))
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        View dialogRoot = ProductQuantityDialog.this.rootView;
                        if (dialogRoot == null) {
                            Intrinsics.throwNpe();
                        }

                        View quantityView = dialogRoot.findViewById(R.id.num_of_product);
                        Intrinsics.checkExpressionValueIsNotNull(quantityView, "root!!.findViewById<EditText>(R.id.num_of_product)");
                        String quantityText = ((EditText) quantityView).getText().toString();
                        int amount = 0;
                        try {
                            // For example, "12" gives 12 and is accepted. "-3" parses but fails
                            // the check below. "1.5" and " 12" throw and leave 0.
                            amount = Integer.parseInt(quantityText);
                        } catch (NumberFormatException e) {
                            // Empty text or more digits than an int holds: amount stays 0.
                        }
                        // Empty text, values of zero or below and values too large for an int
                        // show the toast instead of returning a result.
                        if (!TextUtils.isEmpty((CharSequence) quantityText) && amount > 0) {
                            Intent result = new Intent();
                            // The raw text is sent, not the parsed int, so for "007" the receiver
                            // gets "007" even though amount was 7.
                            result.putExtra("data", quantityText);
                            Fragment target = ProductQuantityDialog.this.getTargetFragment();
                            if (target == null) {
                                Intrinsics.throwNpe();
                            }

                            // The result goes straight to the target
                            // fragment, so setTargetFragment must be called before the dialog is
                            // shown, or this throws.
                            target.onActivityResult(ProductQuantityDialog.this.getTargetRequestCode(), Activity.RESULT_OK, result);
                            // Dismissing happens only after the target has handled the result,
                            // because onActivityResult above is a direct method call.
                            ProductQuantityDialog.this.dismiss();
                        } else {
                            int messageId = R.string.msg_error_empty_amount;
                            Context context = ProductQuantityDialog.this.getActivity();
                            Toast.makeText((Context) context, messageId, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
        root = this.rootView;
        if (root == null) {
            Intrinsics.throwNpe();
        }

        ((EditText) root.findViewById(R.id.num_of_product)).setText((CharSequence) String.valueOf(this.quantity));
        if (!this.promotions.isEmpty()) {
            root = this.rootView;
            if (root == null) {
                Intrinsics.throwNpe();
            }

            // Reached only when at least one promotion was parsed from the data argument.
            RecyclerView recycler = (RecyclerView) root.findViewById(R.id.recycler);
            Intrinsics.checkExpressionValueIsNotNull(recycler, "recycler");
            Context context = this.getActivity();
            recycler.setLayoutManager(new LinearLayoutManager(context));
            recycler.setHasFixedSize(true);
            FragmentActivity activity = this.getActivity();
            if (activity == null) {
                Intrinsics.throwNpe();
            }

            Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
            recycler.setAdapter(new PromotionAdapter((Context) activity, this.promotions));
        }

    }

    public void clearFindViewByIdCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = this.getArguments();
        if (arguments == null) {
            Intrinsics.throwNpe();
        }

        // data defaults to an empty string and "num" to 0, so either argument may be left out.
        String data = arguments.getString("data", "");
        arguments = this.getArguments();
        if (arguments == null) {
            Intrinsics.throwNpe();
        }

        this.quantity = arguments.getInt("num", 0);
        // Only non-empty data is parsed. PromotionListTypeToken supplies the full List<Promotion>
        // type, which a raw List class could not carry. Malformed JSON makes fromJson throw here,
        // in onCreate.
        if (!TextUtils.isEmpty((CharSequence) data)) {
            Type typeToken = (new PromotionListTypeToken()).getType();
            Object parsed = (new Gson()).fromJson(data, typeToken);
            Intrinsics.checkExpressionValueIsNotNull(parsed, "Gson().fromJson(data, typeToken)");
            this.promotions = (List<Promotion>) parsed;
        }

    }

    @Override
    public Dialog onCreateDialog( Bundle savedInstanceState) {
        // An activity is required, since the dialog itself is built by
        // DialogUtils.setFullScreenDialog from it.
        FragmentActivity activity = this.getActivity();
        if (activity == null) {
            Intrinsics.throwNpe();
        }

        Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
        return (Dialog) DialogUtils.setFullScreenDialog((Activity) activity);
    }

    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        // Inflated and set up only on the first call. Later calls reuse the same view and go on to
        // the parent check below.
        if (this.rootView == null) {
            this.rootView = inflater.inflate(R.layout.dialog_select_quantity, container, false);
            this.setupViews();
        }

        View root = this.rootView;
        if (root == null) {
            Intrinsics.throwNpe();
        }

        // A kept view still sits in the dialog of an earlier showing; the new dialog takes it.
        if (root.getParent() != null) {
            ((ViewGroup) root.getParent()).removeView(root);
        }

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearFindViewByIdCache();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion( DefaultConstructorMarker $constructor_marker) {
            this();
        }

         /**
          * data is the JSON promotion list, or an empty string for none, and num is the quantity
          * first shown. data must not be null.
          */
         public final ProductQuantityDialog newInstance( String data, int num) {
            Intrinsics.checkParameterIsNotNull(data, "data");
            ProductQuantityDialog dialog = new ProductQuantityDialog();
            Bundle args = new Bundle();
            args.putString("data", data);
            args.putInt("num", num);
            dialog.setArguments(args);
            return dialog;
        }
    }
}
