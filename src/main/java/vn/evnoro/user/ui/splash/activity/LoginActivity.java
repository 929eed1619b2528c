/*
 * Hosts a login screen: onCreate sets the activity_login layout and passes a new LoginFragment
 * with tag "LoginFragment" to changeFragmentNotAddBackStack. Back presses pop the fragment back
 * stack first, leaving the default back handling for an empty stack.
 */
package vn.evnoro.user.ui.splash.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import unnamed.LoginFragment;

import vn.evnoro.user.R;
import vn.evnoro.user.base.BaseActivity;

public final class LoginActivity extends BaseActivity {
    /**
     * Caches views by id; it is built lazily on the first lookup.
     */
    private HashMap viewCache;

    private final boolean popBackStackIfPresent() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkExpressionValueIsNotNull(supportFragmentManager, "supportFragmentManager");
        if (supportFragmentManager.getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
            return true;
        }
        return false;
    }

    @Override
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        // A missing id stores null, so that id is searched again on every call.
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override
    public void onBackPressed() {
        // With one back-stack entry, a press pops it and keeps the activity open.
        if (!popBackStackIfPresent()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_login);
        changeFragmentNotAddBackStack(
                LoginFragment.Factory.newInstance(),
                "LoginFragment");
    }
}
