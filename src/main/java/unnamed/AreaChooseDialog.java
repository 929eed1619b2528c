/*
 * Shows a searchable list of Area entries in a dialog and reports the one the user taps. onCreate
 * parses a JSON array, passed in through newInstance, into the list behind an AreaFilterAdapter.
 * onViewCreated attaches that adapter to the recycler. Typed text is stored in filterText and
 * reaches the adapter's filter through a Runnable posted on the Handler. A tap comes back through
 * AreaSelectCallback, which hands the Area to the listener and dismisses the dialog, so
 * setListener must be called before the user can pick.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.Gson;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import vn.evnoro.user.R;
import vn.evnoro.user.model.Area;

public final class AreaChooseDialog extends DialogFragment {

    /**
     * Built in onCreate. getAdapter throws an uninitialized-property error if it is read before
     * then.
     */
    public AreaFilterAdapter adapter;

    /**
     * Bound to the looper of the thread that constructs the fragment, so filter runs are posted
     * back to that thread.
     */
    private final Handler handler = new Handler();

    /**
     * Maps a view id to the view found under getView(). It is created on the first lookup and
     * emptied in onDestroyView.
     */
    private HashMap viewCache;

    /**
     * The latest text typed in the filter box. filterRunnable reads it when it runs, not when it
     * was posted.
     */
    private String filterText = "";

    // Applies the latest filter text to the adapter.
    private Runnable filterRunnable = new Runnable(){
        @Override
        public void run() {
            // Removes every still-pending post of this runnable, so a burst of keystrokes filters
            // once. For example, typing "a" and then "ab" 100 ms apart posts runs for 200 and 300
            // ms; the first run applies "ab" and cancels the second.
            AreaChooseDialog.this.handler.removeCallbacks(this);
            AreaChooseDialog.this.getAdapter().getFilter().filter(AreaChooseDialog.this.filterText);

        }
    };

    /**
     * Receives the chosen Area. getListener throws if it is read before setListener is called.
     */
    public AreaCallback listener;

    /**
     * After this, lookups search the current view again instead of returning views from a
     * destroyed hierarchy.
     */
    public void clearFindViewByIdCache() {
        if (this.viewCache!=null) {
            this.viewCache.clear();

        }

    }
    public View findCachedViewById(int id) {
        if (this.viewCache==null) {
            this.viewCache = new HashMap();

        }

        // A cached null, from an id that was not found earlier, also falls through to a fresh
        // search below.
        View view = (View)this.viewCache.get(id);
        if (view==null) {
            View root = this.getView();
            // Before onCreateView, or after the view is destroyed, there is nothing to search, so
            // nothing is cached.
            if (root==null) {
                return null;

            }

            view = root.findViewById(id);
            this.viewCache.put(id, view);

        }

        return view;

    }
    public final AreaFilterAdapter getAdapter() {
        AreaFilterAdapter adapter = this.adapter;
        if (adapter==null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");

        }

        return adapter;

    }
    public final AreaCallback getListener() {
        AreaCallback listener = this.listener;
        if (listener==null) {
            Intrinsics.throwUninitializedPropertyAccessException("listener");

        }

        return listener;

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        List list = new ArrayList<Area>();

        Bundle args = this.getArguments();
        if (args==null) {
            // Arguments are set only by Companion.newInstance, so a dialog made any other way
            // fails here.
            Intrinsics.throwNpe();

        }

        String data;
        // The key matches the one newInstance writes. A missing or empty value leaves the list
        // empty.
        data = args.getString("AreaChooseDialog:Data", "");
        if (!TextUtils.isEmpty(data)) {
            // The TypeToken subclass keeps the List<Area> element type, so Gson builds Area
            // objects rather than generic maps.
            AreaListTypeToken typeToken = new AreaListTypeToken();
            list = (List<Area>)new Gson().fromJson(data, typeToken.getType());

        }

        FragmentActivity activity = this.getActivity();
        if (activity==null) {
            Intrinsics.throwNpe();

        }

        Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");

        Context mContext = (Context)activity;
        // The adapter must exist before onViewCreated attaches it to the recycler, and that order
        // holds because onCreate runs first.
        this.adapter = new AreaFilterAdapter(mContext, list, new AreaSelectCallback());

    }

    /**
     * The adapter calls this with the Area that was tapped.
     */
    final class AreaSelectCallback extends Lambda<Unit> implements Function1<Area, Unit> {
        AreaSelectCallback() {
            super(1);

        }
        @Override
        public final Unit invoke(Area it) {
            Intrinsics.checkParameterIsNotNull(it, "item");
            // The listener is called before dismiss, so it sees the choice while the dialog is
            // still attached.
            AreaChooseDialog.this.getListener().onCallBack(it);

            AreaChooseDialog.this.dismiss();

            return Unit.INSTANCE;

        }

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        FragmentActivity activity = this.getActivity();
        if (activity==null) {
            Intrinsics.throwNpe();

        }

        Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");

        // The dialog itself comes from DialogUtils; the layout from onCreateView becomes its
        // content.
        return DialogUtils.createDialogChooseArea((Activity)activity);

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        return inflater.inflate(R.layout.dialog_choose_area, container, false);

    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Views in the cache belong to the hierarchy that was just destroyed.
        this.clearFindViewByIdCache();

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);

        RecyclerView recycler = (RecyclerView)this.findCachedViewById(R.id.recycler);
        Intrinsics.checkExpressionValueIsNotNull(recycler, "recycler");

        recycler.setLayoutManager(new LinearLayoutManager((Context)this.getActivity()));
        // Repeated lookups of the same id are served from viewCache.
        recycler = (RecyclerView)this.findCachedViewById(R.id.recycler);
        recycler.setHasFixedSize(true);

        recycler = (RecyclerView)this.findCachedViewById(R.id.recycler);
        Intrinsics.checkExpressionValueIsNotNull(recycler, "recycler");
        AreaFilterAdapter adapter = this.adapter;
        if (adapter==null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");

        }

        // Reads the field directly and throws the same uninitialized error as getAdapter if
        // onCreate has not built the adapter.
        recycler.setAdapter((RecyclerView.Adapter)adapter);

        EditText valueText = (EditText)this.findCachedViewById(R.id.filter_value);
        valueText.addTextChangedListener(new TextWatcher(){
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void afterTextChanged(Editable editable) {
                AreaChooseDialog dialog = AreaChooseDialog.this;
                String text = editable==null?null:editable.toString();
                if (text==null) {
                    Intrinsics.throwNpe();

                }

                // Each change stores the new text and posts another run 200 ms later.
                // filterRunnable then applies whatever text is current when it fires.
                dialog.filterText = text;
                Handler handler = AreaChooseDialog.this.handler;
                Runnable task = AreaChooseDialog.this.filterRunnable;
                handler.postDelayed(task, 200);

            }

        });

    }

    /**
     * The listener lives only in this field, not in the arguments bundle.
     */
    public final void setListener(AreaCallback listener) {
        Intrinsics.checkParameterIsNotNull(listener, "<set-?>");

        this.listener = listener;

    }

    public static final class Companion {
        private Companion() {}

        /**
         * data must already be a JSON array of Area objects. onCreate reads it back under the same
         * key.
         */
        public final AreaChooseDialog newInstance(String data) {
            Intrinsics.checkParameterIsNotNull(data, "data");
            Bundle args = new Bundle();
            args.putString("AreaChooseDialog:Data", data);
            AreaChooseDialog result = new AreaChooseDialog();
            result.setArguments(args);
            return result;
        }
        public Companion(DefaultConstructorMarker marker) {
            this();

        }
    }
    /**
     * Holds the newInstance factory.
     */
    public static final Companion companion = new Companion(null);

}
