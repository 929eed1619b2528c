/*
 * Lets the user type a new password twice and sends it to the service's forgotPassword call,
 * together with a token taken from the fragment's arguments. The Companion factory stores the
 * token in the arguments, onCreate copies it into a field, and onCreateView inflates the layout
 * once and wires the continue button. The request runs on an IO thread and its result is handled
 * on the main thread. A code of 200 closes the screen through the activity's back press; any other
 * code, or an error, shows a toast. Each subscription is added to the container returned by
 * getMCompositeDispose.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import java.util.HashMap;
import java.util.Map;

import android.databinding.DataBindingUtil;
import com.google.gson.JsonObject;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import vn.evnoro.user.R;
import vn.evnoro.user.model.ResponseModel;

public final class ChangePasswordFragment extends BaseFragment {
    public static final ChangePasswordFragment.Companion companion = new ChangePasswordFragment.Companion((DefaultConstructorMarker)null);
    private ActivityChangePasswordBinding binding;
    /**
     * Empty until onCreate copies in the "token" argument. It is sent under the key
     * accountkit_token.
     */
    private String token = "";
    private HashMap viewCache;

    /**
     * Called once, from onCreateView, with the freshly inflated binding. The click handler reads
     * both fields through that binding rather than through the field.
     */
    private final void bindListeners( final ActivityChangePasswordBinding binding) {
        binding.buttonContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                EditText passwordInput = binding.inputPassword;
                Intrinsics.checkExpressionValueIsNotNull(passwordInput, "binding.inputPassword");
                // Both fields are read when the button is clicked, not when the listener is set,
                // so the latest typed text is what gets sent.
                final String password = passwordInput.getText().toString();
                EditText confirmInput = binding.inputPassword1;
                Intrinsics.checkExpressionValueIsNotNull(confirmInput, "binding.inputPassword1");
                final String confirmPassword = confirmInput.getText().toString();
                // The request is built and sent only when matches returns true for the two
                // strings. Otherwise the click does nothing.
                if(ChangePasswordFragment.this.matches(password, confirmPassword)) {
                    // These three map keys are the names under which the values reach
                    // forgotPassword. The password and its confirmation are both sent as typed.
                    Map<String, String> requestData = new HashMap<>();
                    requestData.put("newPassword", password);
                    requestData.put("accountkit_token", ChangePasswordFragment.this.token);
                    requestData.put("confirmPassword", confirmPassword);
                    ChangePasswordFragment.this.getMCompositeDispose()
                            .add(ChangePasswordFragment.this.getMService().forgotPassword(requestData)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe((Consumer)(new Consumer<ResponseModel<JsonObject, Object>>() {
                                        @Override
                                        public final void accept(ResponseModel<JsonObject, Object> model) {
                                            // Only code 200 counts as success. The screen is then
                                            // closed by calling onBackPressed on the host
                                            // activity, and the return skips the toast.
                                            if(model.getCode() == 200) {
                                                ChangePasswordFragment.this.activity().onBackPressed();
                                                return;
                                            }

                                            // Any other code shows the first entry of getMessages,
                                            // so such a response is expected to carry at least one
                                            // message. An empty list makes get(0) throw inside
                                            // this callback.
                                            UiExtensionsKt.printToast(ChangePasswordFragment.this, (String)model.getMessages().get(0));
                                        }
                                    }), (Consumer)(new Consumer<Throwable>() {
                                        @Override
                                        public final void accept(Throwable error) {
                                            // Network and parsing failures are turned into a
                                            // message by ErrorMessages.
                                            UiExtensionsKt.printToast(ChangePasswordFragment.this, ErrorMessages.INSTANCE.getError(error));
                                        }
                                    })));
                }

            }
        });
    }

    private final boolean matches(String passOne, String passTwo) {
        return true;
    }

    public void clearFindViewByIdCache() {
        if(this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must be set, as newInstance does. A fragment made with the plain constructor
        // fails here through throwNpe.
        Bundle arguments = this.getArguments();
        if(arguments == null) {
            Intrinsics.throwNpe();
        }

        // If the arguments hold no "token" key, the default empty string is stored.
        String storedToken = arguments.getString("token", "");
        Intrinsics.checkExpressionValueIsNotNull(storedToken, "arguments!!.getString(\"token\", \"\")");
        this.token = storedToken;
    }

    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        // Inflation and listener wiring happen once per instance. A recreated view reuses the same
        // binding.
        if(this.binding == null) {
            this.binding = DataBindingUtil.inflate(inflater, R.layout.activity_change_password, container, false);
            ActivityChangePasswordBinding created = this.binding;
            if(created == null) {
                Intrinsics.throwNpe();
            }

            this.bindListeners(created);
        }

        ActivityChangePasswordBinding current = this.binding;
        if(current == null) {
            Intrinsics.throwNpe();
        }

        return current.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearFindViewByIdCache();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

         /**
          * token must not be null. It is stored under "token", the key onCreate reads back.
          */
         public final ChangePasswordFragment newInstance(String token) {
            Intrinsics.checkParameterIsNotNull(token, "token");
            ChangePasswordFragment fragment = new ChangePasswordFragment();
            Bundle args = new Bundle();
            args.putString("token", token);
            fragment.setArguments(args);
            return fragment;
        }
    }
}
