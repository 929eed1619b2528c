/*
 * Provides a base dialog fragment whose content comes from one data-binding inflation of
 * dialog_confirm, kept for the fragment's whole life. On its first call, onCreateView builds the
 * binding and runs the hooks. On every call it turns off cancelling and returns the kept root.
 * onCreateDialog needs an attached activity. A lazily built id-to-view cache serves lookups
 * against the current view and is emptied in onDestroyView.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import vn.evnoro.user.R;

/**
 * Base dialog that inflates a DialogConfirmBinding once, then passes it to customView,
 * configView and initialize in that order. All three hooks are empty here.
 */
public class BindingDialogFragment extends DialogFragment {
    /**
     * Null until the first onCreateView. After that it is reused when the view is recreated, so
     * the hooks never run a second time.
     */
    private DialogConfirmBinding binding;

    /**
     * The binding handed to each hook is the kept one and has already passed the null check.
     */
    public void configView(@NotNull DialogConfirmBinding binding) {
        Intrinsics.checkParameterIsNotNull(binding, "binding");
    }

    public void customView(@NotNull DialogConfirmBinding binding) {
        Intrinsics.checkParameterIsNotNull(binding, "binding");
    }

    @NotNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Throws when the fragment is not attached to an activity. The dialog itself comes from
        // DialogUtils.setFullScreenDialog.
        FragmentActivity activity = this.getActivity();
        if (activity == null) {
            Intrinsics.throwNpe();
        }

        Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
        return DialogUtils.setFullScreenDialog((Activity) activity);
    }

    public void initialize(@NotNull DialogConfirmBinding binding) {
        Intrinsics.checkParameterIsNotNull(binding, "binding");
    }

    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        if (this.binding == null) {
            this.binding = DataBindingUtil
                    .inflate(inflater, R.layout.dialog_confirm, container, false);
            DialogConfirmBinding current = this.binding;
            if (current == null) {
                Intrinsics.throwNpe();
            }

            this.customView(current);
            current = this.binding;
            if (current == null) {
                Intrinsics.throwNpe();
            }

            this.configView(current);
            current = this.binding;
            if (current == null) {
                Intrinsics.throwNpe();
            }

            this.initialize(current);
        }

        // Runs on every call, including when the kept binding is reused, so the dialog can't be
        // cancelled by the user.
        this.setCancelable(false);
        DialogConfirmBinding result = this.binding;
        if (result == null) {
            Intrinsics.throwNpe();
        }

        return result.getRoot();
    }

    public void onDestroyView() {
        super.onDestroyView();
        this.clearFindViewByIdCache();
    }

    /**
     * Returns the cached view for the id, or looks it up in getView() on a miss. Before the view
     * exists it returns null and caches nothing. A lookup that finds nothing stores null, so the
     * next call searches again.
     */
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View rootView = this.getView();
            if (rootView == null) {
                return null;
            }

            view = rootView.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    /**
     * Called from onDestroyView so that views from a torn-down hierarchy are not handed out once
     * the view is recreated.
     */
    public void clearFindViewByIdCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }
    /**
     * Created on first lookup and maps a view id to its view.
     */
    private HashMap viewCache;
}
