/*
 * In onCreate, reads the launch extras once into fields, then shows the transfer fragment in the
 * container. The fragment reads the fields back through the getters. The strings start as empty
 * text and the section list as an empty list. A missing bundle, a missing key or section JSON that
 * parses to null therefore keeps these defaults. Only product stays null when data is absent. Up
 * in the toolbar behaves like back.
 */
package vn.evnoro.user.ui.productflow.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.MenuItem;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import unnamed.BankTransferFragment;
import unnamed.SectionListToken;
import unnamed.ActivityOrderFlowHomeBinding;
import vn.evnoro.user.R;
import vn.evnoro.user.base.BaseActivity;
import vn.evnoro.user.model.Product;
import vn.evnoro.user.model.SimpleSection;

/**
 * Pay by bank transfer: hosts BankTransferFragment, which reads the order from here. Extras
 * order_code, price (formatted), address, recipient, data (Product JSON), sections (JSON
 * List<SimpleSection>) and is_topup (top-up mode: show the banks only, place no order).
 */
public final class PaymentByOtherWayActivity extends BaseActivity {
    private boolean isTopup;
    private String orderCode = "";
    private String price = "";
    private String address = "";
    private String recipient = "";
    private Product product;
    private List<SimpleSection> sections = new ArrayList<>();

    public boolean isTopup() {
        return isTopup;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getPrice() {
        return price;
    }

    public String getAddress() {
        return address;
    }

    public String getRecipient() {
        return recipient;
    }

    public Product getProduct() {
        return product;
    }

    public List<SimpleSection> getSections() {
        return sections;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityOrderFlowHomeBinding binding =
                DataBindingUtil.setContentView(this, R.layout.activity_order_flow_home);
        showToolbarWithUp(binding.layoutToolbar);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // getString with a default returns that default when the key is missing or holds null.
            isTopup = extras.getBoolean("is_topup", false);
            orderCode = extras.getString("order_code", "");
            price = extras.getString("price", "");
            address = extras.getString("address", "");
            recipient = extras.getString("recipient", "");
            String data = extras.getString("data");
            if (data != null) {
                // Gson throws on malformed JSON, and nothing here catches it.
                product = new Gson().fromJson(data, Product.class);
            }
            String sectionsJson = extras.getString("sections");
            if (sectionsJson != null) {
                List<SimpleSection> parsed = new Gson().fromJson(sectionsJson, new SectionListToken().getType());
                // Empty text or the JSON literal null parses to null, which keeps the empty list
                // from the field.
                if (parsed != null) {
                    sections = parsed;
                }
            }
        }
        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would put a second copy in the container. The fields above are still read from the
        // intent each time.
        if (savedInstanceState == null) {
            changeFragmentNotAddBackStack(BankTransferFragment.Companion.newInstance(), "BankTransferFragment");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up goes through the default back handling, which leaves this screen.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
