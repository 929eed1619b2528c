/*
 * Shows the implementation stages of one order. When the intent has extras, onCreate records
 * product_name and requests the stages for order_id on an IO thread, handling the reply on the
 * main thread. A code-200 reply replaces stages with the reply's entries, and an error shows a
 * toast. In both of those cases setupRecyclerView then shows the product name and binds the list
 * to a vertical RecyclerView. The request's subscription lives in a lazily created
 * CompositeDisposable that onDestroy disposes.
 */
package vn.evnoro.user.ui.orderflow.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ApiClient;
import unnamed.ErrorMessages;
import unnamed.OrderStateAdapter;
import unnamed.UiExtensionsKt;
import com.google.gson.JsonObject;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty1;

import vn.evnoro.user.R;
import vn.evnoro.user.base.BaseActivity;
import vn.evnoro.user.model.OrderStateImpl;
import vn.evnoro.user.model.ResponseModel;

public final class OrderStageImplementActivity extends BaseActivity {
    static final KProperty1[] $$delegatedProperties = {(KProperty1) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(OrderStageImplementActivity.class),
            "mCompositeDispose", "getMCompositeDispose()Lio/reactivex/disposables/CompositeDisposable;"))};
    private HashMap viewCache;
    // Subscriptions holder, created on first use
    private final Lazy mCompositeDispose$delegate = LazyKt.lazy(CompositeDisposableFactory.INSTANCE);

    /**
     * Starts empty and is replaced, not filled, by a 200 reply. It must be assigned before
     * setupRecyclerView, which hands this list to the adapter.
     */
    private List<OrderStateImpl> stages = new ArrayList<>();
    /**
     * Empty until the intent's product_name is read, and shown as is by setupRecyclerView.
     */
    private String productName = "";

    /**
     * The first call creates the CompositeDisposable through CompositeDisposableFactory, and later
     * calls return that same one. This is how onDestroy disposes the set that holds the request.
     */
    private final CompositeDisposable getMCompositeDispose() {
        Lazy delegate = this.mCompositeDispose$delegate;
        KProperty1 property = $$delegatedProperties[0];
        return (CompositeDisposable)delegate.getValue();
    }

    /**
     * Builds the list from the current stages. It is called only from the response handlers, so
     * the RecyclerView is set up once a 200 reply or an error arrives.
     */
    private final void setupRecyclerView() {
        TextView productView = this.findViewById(R.id.product_name);
        productView.setText((CharSequence)this.productName);
        RecyclerView recycler = this.findViewById(R.id.recycler);
        Intrinsics.checkExpressionValueIsNotNull(recycler, "recycler");
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recycler.setLayoutManager(layoutManager);
        // Tells RecyclerView that changes in adapter content do not change its own size.
        recycler.setHasFixedSize(true);
        // The adapter receives the list object current at this call, so a later reassignment of
        // stages would not reach it.
        OrderStateAdapter stateAdapter = new OrderStateAdapter(this, this.stages);
        recycler.setAdapter(stateAdapter);
    }

    /**
     * Returns true after popping one entry, so the screen finishes only once the back stack is
     * empty.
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

        // A stored null counts as a miss, so such ids go back to findViewById every time.
        View view = (View)this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }

        return view;
    }

    @Override
    public void onBackPressed() {
        if (!this.popBackStackIfNeeded()) {
            UiExtensionsKt.finishWithAnim(this);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing ends any pending request, so neither handler runs after the screen is
        // destroyed.
        this.getMCompositeDispose().dispose();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unlike the data-bound screens, the layout is set on every onCreate call.
        this.setContentView(R.layout.activity_order_stage_implement);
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
        Intent intent = this.getIntent();
        Intrinsics.checkExpressionValueIsNotNull(intent, "intent");
        Bundle extras = intent.getExtras();
        // Without extras no request is made and the list is never bound.
        if (extras != null) {
            String orderId = extras.getString("order_id");
            String name = extras.getString("product_name");
            // A missing product_name throws IllegalStateException before the request starts.
            // order_id is passed on exactly as read.
            Intrinsics.checkExpressionValueIsNotNull(name, "bundle.getString(\"product_name\")");
            this.productName = name;
            // subscribeOn runs the call on the IO scheduler, and observeOn delivers both callbacks
            // on the main thread, where views may be touched. The Disposable returned by subscribe
            // is added to the composite that onDestroy disposes.
            this.getMCompositeDispose().add(ApiClient.companion.getMService().getOrderStageImplement(orderId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ResponseModel<OrderStateImpl, JsonObject>>() {
                @Override
                public final void accept(ResponseModel<OrderStateImpl, JsonObject> it) {
                    // Only code 200 updates the list. Any other code does nothing, so no product
                    // name is set and no adapter is attached.
                    if (it.getCode() == 200) {
                        OrderStageImplementActivity.this.stages = it.getData().getEntries();
                        OrderStageImplementActivity.this.setupRecyclerView();
                    }

                }
            }, new Consumer<Throwable>() {
                @Override
                public final void accept(Throwable e) {
                    // Errors are logged (a null message as the text "null") and shown in a toast;
                    // the product name is still shown, over an empty list.
                    Log.d("ERROR", String.valueOf(e.getMessage()));
                    UiExtensionsKt.printToast(OrderStageImplementActivity.this, ErrorMessages.INSTANCE.getError(e));
                    OrderStageImplementActivity.this.setupRecyclerView();
                }
            }));
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow shares the back logic, and every item still reaches the superclass.
        if (item != null && item.getItemId() == android.R.id.home) {
            this.onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }
}
