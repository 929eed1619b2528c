/*
 * Hosts the order-flow screen: on first creation it inflates a data-bound layout, sets the toolbar
 * as an untitled, up-enabled action bar and hides the notification icon. If the launching intent
 * carries extras, it then opens a ProductDetailFragment built from their order_id, product_id and
 * status strings. Back and the up arrow pop one fragment back-stack entry when any exist, and
 * otherwise finish the activity with an animation. A RESULT_OK reply to request 1002 also finishes
 * it.
 */
package vn.evnoro.user.ui.orderflow.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import java.util.HashMap;

import unnamed.ProductDetailFragment;
import unnamed.LayoutToolbarBinding;
import unnamed.ActivityOrderFlowHomeBinding;
import unnamed.UiExtensionsKt;
import android.databinding.DataBindingUtil;
import kotlin.jvm.internal.Intrinsics;

import vn.evnoro.user.R;
import vn.evnoro.user.base.BaseActivity;

public final class OrderFlowHomeActivity extends BaseActivity {
    private ActivityOrderFlowHomeBinding binding;
    private HashMap viewCache;

    /**
     * Returns true when it popped an entry, so onBackPressed finishes the screen only once the
     * stack is empty. For example, with 2 entries the first two presses pop and the third
     * finishes.
     */
    private final boolean popBackStackIfNeeded() {
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        Intrinsics.checkExpressionValueIsNotNull(fragmentManager, "supportFragmentManager");
        if (fragmentManager.getBackStackEntryCount() > 0) {
            this.getSupportFragmentManager().popBackStack();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // Views are cached by boxed id in a lazily built map. A null lookup result is stored, but
        // a stored null counts as a miss and is looked up again.
        View view = (View)this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }

        return view;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1002 with RESULT_OK closes the screen; every other request or result is
        // ignored.
        switch(requestCode) {
            case 1002:
                if (resultCode == RESULT_OK) {
                    UiExtensionsKt.finishWithAnim(this);
                }
            default:
        }
    }

    @Override
    public void onBackPressed() {
        if (!this.popBackStackIfNeeded()) {
            UiExtensionsKt.finishWithAnim(this);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Setup runs only while binding is null, so at most once per instance.
        if (this.binding == null) {
            this.binding = DataBindingUtil.setContentView(this, R.layout.activity_order_flow_home);
            this.setSupportActionBar((Toolbar)this.findCachedViewById(R.id.toolbar));
            ActionBar actionBar = this.getSupportActionBar();
            // A null action bar throws NullPointerException here and at each re-fetch below.
            if (actionBar == null) {
                Intrinsics.throwNpe();
            }

            actionBar.setDisplayShowTitleEnabled(false);
            actionBar = this.getSupportActionBar();
            if (actionBar == null) {
                Intrinsics.throwNpe();
            }

            actionBar.setDisplayShowHomeEnabled(true);
            actionBar = this.getSupportActionBar();
            if (actionBar == null) {
                Intrinsics.throwNpe();
            }

            actionBar.setDisplayHomeAsUpEnabled(true);
            ActivityOrderFlowHomeBinding currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwNpe();
            }

            LayoutToolbarBinding toolbarBinding = currentBinding.layoutToolbar;
            if (toolbarBinding == null) {
                Intrinsics.throwNpe();
            }

            ImageView iconNotification = toolbarBinding.iconNotification;
            Intrinsics.checkExpressionValueIsNotNull(iconNotification, "binding!!.layoutToolbar!!.iconNotification");
            iconNotification.setVisibility(View.GONE);
            Intent intent = this.getIntent();
            Intrinsics.checkExpressionValueIsNotNull(intent, "intent");
            Bundle extras = intent.getExtras();
            // Without extras no fragment is opened here.
            if (extras != null) {
                String orderId = extras.getString("order_id");
                String productId = extras.getString("product_id");
                String status = extras.getString("status");
                // All three values must be non-null. A missing key makes its check throw
                // IllegalStateException, naming the value, before any fragment is built.
                Intrinsics.checkExpressionValueIsNotNull(orderId, "orderId");
                Intrinsics.checkExpressionValueIsNotNull(productId, "productId");
                Intrinsics.checkExpressionValueIsNotNull(status, "status");
                this.changeFragmentNotAddBackStack(ProductDetailFragment.Companion.newInstance(orderId, productId, status), "OrderDetailFragment");
            }
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // A null item goes straight to the superclass. Only the home (up) id runs the back logic.
        if (item != null && item.getItemId() == android.R.id.home) {
            this.onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }
}
