/*
 * Lets the user pick one fee option in a dialog at the bottom of the screen and reports its
 * amount. onCreate parses the JSON object passed in through newInstance. onCreateView inflates the
 * layout once, and populateFees adds a radio button for each entry of the "fees" array and wires
 * the OK button. OK hands the checked entry's fee to the IntPairCallback and then dismisses the
 * dialog. The binding is kept for later showings, and onStart stretches the window to full width
 * at the bottom edge.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.Gson;
import android.databinding.DataBindingUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import vn.evnoro.user.R;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.util.Arrays;
import java.util.HashMap;

import vn.evnoro.user.model.UserInfo;

public final class FeeChooseDialog extends DialogFragment {

    public static final Companion companion = new Companion(null);
    private HashMap viewCache;

    /**
     * Must be set with setListener before OK is pressed; getListener throws otherwise.
     */
    public IntPairCallback listener;

    private DialogChooseFeeBinding binding;

    /**
     * Stays null when the "data" argument is empty, and then no options are added.
     */
    private JsonObject feeData;

    public void clearFindViewByIdCache() {
        if (this.viewCache!=null) {
            this.viewCache.clear();

        }

    }

    /**
     * The lint suppression covers calling setId with plain array indices instead of generated
     * resource ids.
     */
    @SuppressLint(value = {"ResourceType"})
    private final void populateFees() {
        // All buttons share this one params object, and each pass sets the same 6 dp top margin on
        // it.
        final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        JsonObject feeData = this.feeData;
        if (feeData!=null) {
            // Expects the shape {"fees":[{"name":..., "fee":...}, ...]}. A missing key or a value
            // of the wrong type throws here or in the accessors below.
            JsonElement fees = feeData.get("fees");
            Intrinsics.checkExpressionValueIsNotNull(fees, "it[\"fees\"]");
            JsonArray feeArray = fees.getAsJsonArray();
            Intrinsics.checkExpressionValueIsNotNull(feeArray, "arr");
            int index = 0;
            for (Object e:feeArray) {
                final int i = index;
                index = (index)+1;
                JsonElement value = (JsonElement)e;
                // The button's id is its index in the array, which the OK handler uses to find the
                // same entry again.
                int id = i;
                RadioButton radioButton = new RadioButton((Context)this.getActivity());
                radioButton.setId(id);

                Intrinsics.checkExpressionValueIsNotNull(value, "jsonElement");
                JsonObject nameOption = value.getAsJsonObject();

                String name = nameOption.get("name").getAsString();
                JsonObject feeOption = value.getAsJsonObject();

                int fee = feeOption.get("fee").getAsInt();
                String message;

                String feeFormat = this.getString(R.string.text_fee);
                Intrinsics.checkExpressionValueIsNotNull(feeFormat, "getString(R.string.text_fee)");
                Object[] args = new Object[]{TextFormatUtils.getPriceWithVND(String.valueOf(fee))};

                // The name goes on the first line, and the second line holds the fee through
                // getPriceWithVND and the text_fee format.
                message = name+"\n"+String.format(feeFormat, Arrays.copyOf(args, args.length));

                radioButton.setText((CharSequence)message);
                // Only the first option starts checked, so a selection exists until the user
                // changes it.
                radioButton.setChecked(id == 0);

                // Right-to-left layout puts the radio circle at the right end of the row.
                radioButton.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

                FragmentActivity activity = this.getActivity();
                if (activity==null) {
                    Intrinsics.throwNpe();

                }

                Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");

                Context context = (Context)activity;
                layoutParams.setMargins(0, (int) DialogUtils.convertDpToPixel(context, 6), 0, 0);

                DialogChooseFeeBinding binding = this.binding;
                if (binding==null) {
                    Intrinsics.throwNpe();

                }

                // Buttons are appended in array order, so the list on screen follows the JSON.
                binding.groupRadio.addView((View)radioButton, (ViewGroup.LayoutParams)layoutParams);

            }

        }

        DialogChooseFeeBinding binding = this.binding;
        if (binding==null) {
            Intrinsics.throwNpe();

        }

        // The OK button is wired even when feeData is null.
        binding.buttonOk.setOnClickListener(new View.OnClickListener(){
            @Override
            public final void onClick(View it) {
                FeeChooseDialog dialog = FeeChooseDialog.this;
                if (dialog.checkBalance()) {
                    // The checked button's id is its index in "fees"; that entry's fee is reported.
                    int checkedId = dialog.binding.groupRadio.getCheckedRadioButtonId();
                    // The second value passed to the listener is always 0.
                    dialog.getListener().onCallBack(dialog.feeData.get("fees").getAsJsonArray().get(checkedId).getAsJsonObject().get("fee").getAsInt(), 0);

                }

                // The dialog is dismissed after every OK press, whatever checkBalance returns.
                FeeChooseDialog.this.dismiss();

            }

        });

    }
    // Reads the selection and the plan balance, but always allows the choice.
    private final boolean checkBalance() {
        DialogChooseFeeBinding binding = this.binding;
        if (binding==null) {
            Intrinsics.throwNpe();

        }

        RadioGroup groupRadio = binding.groupRadio;
        Intrinsics.checkExpressionValueIsNotNull(groupRadio, "binding!!.groupRadio");
        groupRadio.getCheckedRadioButtonId();

        // Throws if the current user has no plan, so OK needs a plan to be loaded.
        UserInfo.Plan plan = UserInfo.Companion.getInstance().getPlan();
        if (plan==null) {
            Intrinsics.throwNpe();

        }

        plan.getBalance();
        return true;

    }
    public final IntPairCallback getListener() {
        IntPairCallback listener = this.listener;
        if (listener==null) {
            Intrinsics.throwUninitializedPropertyAccessException("listener");

        }

        return listener;

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The style must be set before onCreateDialog builds the dialog.
        int style = STYLE_NORMAL;
        int theme = R.style.DialogTheme;
        this.setStyle(style, theme);

        Bundle args = this.getArguments();
        if (args==null) {
            Intrinsics.throwNpe();

        }

        String data;
        // This is the key that newInstance writes; a missing value reads as empty.
        data = args.getString("data", "");
        if (!TextUtils.isEmpty(data)) {
            // Parsed as a generic JsonObject. populateFees and the OK handler read its fields by
            // name.
            this.feeData = new Gson().fromJson(data, JsonObject.class);

        }

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");

        Dialog dialog = this.getDialog();
        Intrinsics.checkExpressionValueIsNotNull(dialog, "dialog");

        Window window = dialog.getWindow();
        if (window==null) {
            Intrinsics.throwNpe();

        }

        // A transparent window background lets the layout's own background and shape show.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog = this.getDialog();
        Intrinsics.checkExpressionValueIsNotNull(dialog, "dialog");

        // requestFeature has to run before the dialog receives content, which DialogFragment adds
        // after onCreateView returns.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        if (this.binding==null) {
            this.binding = DataBindingUtil.inflate(inflater, R.layout.dialog_choose_fee, container, false);

            // Runs only with a fresh binding, so buttons are not added twice on later showings.
            this.populateFees();

        }

        DialogChooseFeeBinding binding = this.binding;
        if (binding==null) {
            Intrinsics.throwNpe();

        }

        // A kept view still sits in the dialog of an earlier showing; the new dialog takes it.
        View root = binding.getRoot();
        if (root.getParent()!=null) {
            ((ViewGroup)root.getParent()).removeView(root);

        }

        return root;

    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        this.clearFindViewByIdCache();

    }
    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = this.getDialog();
        Intrinsics.checkExpressionValueIsNotNull(dialog, "dialog");

        Window window = dialog.getWindow();
        if (window==null) {
            Intrinsics.throwNpe();

        }

        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // By onStart the dialog's window exists. This makes it full width, with a height that
        // wraps the content.
        window.setLayout(width, height);

        window = dialog.getWindow();
        if (window==null) {
            Intrinsics.throwNpe();

        }

        int gravity = Gravity.BOTTOM;
        // Anchors the window to the bottom edge of the screen.
        window.setGravity(gravity);

    }

    public final void setListener(IntPairCallback listener) {
        Intrinsics.checkParameterIsNotNull(listener, "<set-?>");

        this.listener = listener;

    }

    public static final class Companion {
        private Companion() {}

        /**
         * data must be a JSON object in the shape that populateFees reads.
         */
        public final FeeChooseDialog newInstance(String data) {
            Intrinsics.checkParameterIsNotNull(data, "data");
            FeeChooseDialog dialog = new FeeChooseDialog();

            Bundle args = new Bundle();
            args.putString("data", data);
            dialog.setArguments(args);
            return dialog;

        }
        public Companion(DefaultConstructorMarker marker) {
            this();

        }

    }

}
