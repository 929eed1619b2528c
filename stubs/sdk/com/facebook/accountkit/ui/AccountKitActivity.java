// Stand-in for com.facebook.accountkit.ui.AccountKitActivity (Facebook Account Kit, not served by
// any registry). Written from this app's callers only. Instead of an SMS check it asks for the phone
// number in a plain screen built in code (EditText android.R.id.edit, button android.R.id.button1)
// and finishes with RESULT_OK and an AccountKitLoginResult under AccountKitLoginResult.RESULT_KEY,
// whose access token names the number typed, under the configuration's country code.
package com.facebook.accountkit.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.accountkit.AccountKitLoginResult;
import com.facebook.accountkit.PhoneNumber;

public class AccountKitActivity extends Activity {
    public static final String ACCOUNT_KIT_ACTIVITY_CONFIGURATION = "AccountKitConfiguration";

    /** What the login result carries; the only kind asked for here is an access token. */
    public enum ResponseType {
        TOKEN
    }

    private AccountKitConfiguration configuration;
    private EditText phoneEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configuration = getIntent().getParcelableExtra(ACCOUNT_KIT_ACTIVITY_CONFIGURATION);
        if (configuration == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        String countryCode = configuration.countryCode();

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);

        TextView prompt = new TextView(this);
        prompt.setText(countryCode == null ? "Nhập số điện thoại" : "Nhập số điện thoại (" + countryCode + ")");
        root.addView(prompt);

        phoneEdit = new EditText(this);
        phoneEdit.setId(android.R.id.edit);
        phoneEdit.setInputType(InputType.TYPE_CLASS_PHONE);
        if (configuration.initialPhoneNumber != null && configuration.initialPhoneNumber.getPhoneNumber() != null) {
            phoneEdit.setText(configuration.initialPhoneNumber.getPhoneNumber());
        }
        root.addView(phoneEdit);

        Button next = new Button(this);
        next.setId(android.R.id.button1);
        next.setText("Tiếp tục");
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        root.addView(next);
        setContentView(root);
    }

    private void submit() {
        String typed = phoneEdit.getText().toString().trim();
        if (TextUtils.isEmpty(typed)) {
            phoneEdit.setError("Nhập số điện thoại");
            return;
        }
        PhoneNumber phone = new PhoneNumber(configuration.countryCode(), typed, null);
        Intent data = new Intent();
        data.putExtra(AccountKitLoginResult.RESULT_KEY, new AccountKitLoginResult(phone));
        setResult(RESULT_OK, data);
        finish();
    }
}
