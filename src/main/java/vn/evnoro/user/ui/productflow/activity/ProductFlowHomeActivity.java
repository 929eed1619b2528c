/*
 * On first creation with extras, puts the product detail fragment in the container. Leaving goes
 * one of three ways. Back pops one pushed screen while any remain, and otherwise finishes with the
 * slide-down exit. Toolbar Up takes the same path. A successful result for request 1002 ends the
 * flow at once.
 */
package vn.evnoro.user.ui.productflow.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.MenuItem;

import unnamed.ProductDetailFragment2;
import unnamed.ActivityOrderFlowHomeBinding;
import unnamed.UiExtensionsKt;
import vn.evnoro.user.R;
import vn.evnoro.user.base.BaseActivity;

/**
 * Host of the product flow: the product detail (extras product_id String, status Int) and the
 * screens it pushes. Back pops one screen, else finishes; a finished bank transfer (1002) closes it.
 */
public final class ProductFlowHomeActivity extends BaseActivity {
    private ActivityOrderFlowHomeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_flow_home);
        showToolbarWithUp(binding.layoutToolbar);
        Bundle extras = getIntent().getExtras();
        // With no extras the container stays empty; on recreation the restored fragment is kept. A
        // missing product_id gives an empty id, and a missing status gives 1.
        if (savedInstanceState == null && extras != null) {
            String productId = extras.getString("product_id", "");
            int status = extras.getInt("status", 1);
            changeFragmentNotAddBackStack(ProductDetailFragment2.Factory.newInstance(productId, status),
                    "ProductDetailFragment2");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, and results other than RESULT_OK, leave the flow open.
        if (requestCode == 1002 && resultCode == RESULT_OK) {
            UiExtensionsKt.finishWithAnim(this);
        }
    }

    @Override
    public void onBackPressed() {
        // With one pushed screen (count 1), back returns to the detail. At count 0 the activity
        // finishes.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            UiExtensionsKt.finishWithAnim(this);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
