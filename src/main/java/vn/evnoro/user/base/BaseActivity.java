/*
 * Provides the helpers that screens share. These are a blocking loading dialog, replacing the
 * fragment in R.id.container with or without a back-stack entry, action-bar setup from an included
 * toolbar, and a by-id view lookup that remembers what it found. The fragment helpers need the
 * layout to contain R.id.container. showToolbarWithUp must run after the content view is set.
 */
package vn.evnoro.user.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import java.util.HashMap;

import unnamed.BaseFragment;
import unnamed.LayoutToolbarBinding;
import vn.evnoro.user.R;

/**
 * Base of every screen: a loading dialog, fragment changes in R.id.container and the view cache
 * that the screens' generated lookups go through.
 */
public class BaseActivity extends AppCompatActivity {
    private HashMap<Integer, View> viewCache;

    public ProgressDialog showLoading(Context context) {
        // The dialog cannot be cancelled, so back does not close it. The caller keeps the returned
        // dialog and must dismiss it itself.
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(context.getString(R.string.msg_loading));
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }

    public void changeFragmentAddBackStack(BaseFragment fragment, String tag) {
        // The same tag names the fragment and its back-stack entry, so back undoes this replace
        // and shows the previous fragment again.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment, tag)
                .addToBackStack(tag).commit();
    }

    public void changeFragmentNotAddBackStack(BaseFragment fragment, String tag) {
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment, tag).commit();
    }

    /** The included toolbar as the action bar, with Up and without title or notification icon. */
    protected void showToolbarWithUp(LayoutToolbarBinding toolbar) {
        setSupportActionBar(toolbar.toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        toolbar.iconNotification.setVisibility(View.GONE);
    }

    public View findCachedViewById(int id) {
        // The map is created on the first lookup.
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            // An id with no view stores null. Since get then returns null, the next lookup
            // searches the layout again.
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
}
