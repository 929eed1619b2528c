/*
 * Hosts the notification screen: on first creation it inflates a data-bound layout and makes its
 * toolbar the action bar, with an up arrow and no title. It then hides the toolbar's notification
 * icon and passes a new NotificationFragment to changeFragmentNotAddBackStack. The up arrow is
 * routed through onBackPressed, which finishes the activity with an animation only while the
 * fragment back stack holds at most one entry. findCachedViewById keeps looked-up views in a
 * lazily created map so repeated lookups skip findViewById.
 */
package vn.evnoro.user.notification;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import java.util.HashMap;

import unnamed.ActivityNotificationBinding;
import unnamed.NotificationFragment;
import unnamed.LayoutToolbarBinding;
import unnamed.UiExtensionsKt;
import android.databinding.DataBindingUtil;
import kotlin.jvm.internal.Intrinsics;

import vn.evnoro.user.R;
import vn.evnoro.user.base.BaseActivity;

public final class NotificationActivity extends BaseActivity {
    private ActivityNotificationBinding binding;
    private HashMap viewCache;

    @Override
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // Keys are boxed view ids. A miss falls through to findViewById and stores the result, so
        // a stored null also counts as a miss and is looked up again on every call.
        View view = (View)this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }

        return view;
    }

    @Override
    public void onBackPressed() {
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        Intrinsics.checkExpressionValueIsNotNull(fragmentManager, "supportFragmentManager");
        // With zero or one entry the screen finishes. With two or more, nothing happens here: the
        // stack is not popped and the default back handling is not called.
        if (fragmentManager.getBackStackEntryCount() <= 1) {
            UiExtensionsKt.finishWithAnim(this);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Setup runs only while binding is still null, so at most once per activity instance.
        if (this.binding == null) {
            this.binding = DataBindingUtil.setContentView(this, R.layout.activity_notification);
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

            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar = this.getSupportActionBar();
            if (actionBar == null) {
                Intrinsics.throwNpe();
            }

            actionBar.setDisplayShowHomeEnabled(true);
            ActivityNotificationBinding currentBinding = this.binding;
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
            this.changeFragmentNotAddBackStack(NotificationFragment.Companion.newInstance(), "NotificationFragment");
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // A null item throws NullPointerException before its id is read.
        if (item == null) {
            Intrinsics.throwNpe();
        }

        // The toolbar's up arrow reports android.R.id.home and reuses the back logic. Every item,
        // whatever its id, is still passed to the superclass.
        if (item.getItemId() == android.R.id.home) {
            this.onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }
}
