/*
 * Shows a list of single-choice items parsed from JSON arguments, handing the list and a callback
 * to SingleChoiceAdapter. onCreate parses the list and then builds the adapter from it and the
 * listener. setListener must therefore be called before the fragment is created; with no listener
 * the dialog dismisses itself and no adapter is made. onCreateView inflates a plain layout, and
 * onViewCreated attaches a vertical list to the prepared adapter. It reaches the RecyclerView
 * through an id-to-view cache that onDestroyView empties.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.Gson;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import vn.evnoro.user.R;
import vn.evnoro.user.model.SingleChoice;

public final class SingleChoiceDialogFragment extends DialogFragment {
	/**
	 * Built in onCreate; stays null when the dialog dismissed itself for lack of a listener.
	 */
	private SingleChoiceAdapter adapter;
	private List<SingleChoice> choices = new ArrayList();
	/**
	 * Null until setListener is called; it is read only once, in onCreate.
	 */
	public SingleChoiceCallback listener;
	public static final SingleChoiceDialogFragment.Companion Companion = new SingleChoiceDialogFragment.Companion((DefaultConstructorMarker) null);

	public final void setListener(@NotNull SingleChoiceCallback listener) {
		Intrinsics.checkParameterIsNotNull(listener, "<set-?>");
		this.listener = listener;
	}

	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle arguments = this.getArguments();
		if (arguments == null) {
			Intrinsics.throwNpe();
		}

		// A missing or empty "data" string keeps the empty default list.
		String json = arguments.getString("data", "");
		if (!TextUtils.isEmpty((CharSequence) json)) {
			SingleChoiceListToken typeToken = new SingleChoiceListToken();
			Object parsed = (new Gson()).fromJson(json, typeToken.getType());
			Intrinsics.checkExpressionValueIsNotNull(parsed, "Gson().fromJson(json, typeToken.type)");
			this.choices = (List) parsed;
		}

		// Needs an attached activity, which serves as the adapter's context.
		FragmentActivity activity = this.getActivity();
		if (activity == null) {
			Intrinsics.throwNpe();
		}

		Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
		Context context = (Context) activity;
		List<SingleChoice> items = this.choices;
		// Recreated after a rotation or a process restore, the dialog has no listener (only
		// setListener gives one), so it closes.
		SingleChoiceCallback callback = this.listener;
		if (callback == null) {
			this.dismiss();
			return;
		}
		// The adapter gets the parsed list object itself, along with the callback.
		this.adapter = new SingleChoiceAdapter(context, items, callback);
	}

	@NotNull
	public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
		FragmentActivity activity = this.getActivity();
		if (activity == null) {
			Intrinsics.throwNpe();
		}

		Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
		// The dialog comes from DialogUtils.setFullScreenDialog for the host activity.
		return DialogUtils.setFullScreenDialog((Activity) activity);
	}

	@Nullable
	public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		Intrinsics.checkParameterIsNotNull(inflater, "inflater");
		return inflater.inflate(R.layout.dialog_single_choice, container, false);
	}

	public void onDestroyView() {
		super.onDestroyView();
		this.clearFindViewByIdCache();
	}

	public void onViewCreated(@Nullable View view, @Nullable Bundle savedInstanceState) {
		Intrinsics.checkParameterIsNotNull(view, "view");
		super.onViewCreated(view, savedInstanceState);
		// The first lookup caches the RecyclerView, so the next two calls hit the cache.
		RecyclerView recycler = (RecyclerView) findCachedViewById(R.id.recycler);
		Intrinsics.checkExpressionValueIsNotNull(recycler, "recycler");
		// A LinearLayoutManager lays items out vertically by default.
		recycler.setLayoutManager(new LinearLayoutManager((Context) this.getActivity()));
		((RecyclerView) findCachedViewById(R.id.recycler)).setHasFixedSize(true);
		recycler = (RecyclerView) findCachedViewById(R.id.recycler);
		Intrinsics.checkExpressionValueIsNotNull(recycler, "recycler");
		// The adapter is null here when onCreate dismissed early.
		recycler.setAdapter((RecyclerView.Adapter) this.adapter);
	}

	/**
	 * Returns the cached view for the id, or looks it up in getView() on a miss. Before the view
	 * exists it returns null and stores nothing.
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

	public void clearFindViewByIdCache() {
		if (this.viewCache != null) {
			this.viewCache.clear();
		}

	}

	private HashMap viewCache;

	public static final class Companion {
		/**
		 * Uses the same argument key that onCreate reads.
		 */
		@NotNull
		public static SingleChoiceDialogFragment newInstance(@NotNull String data) {
			Intrinsics.checkParameterIsNotNull(data, "data");
			SingleChoiceDialogFragment fragment = new SingleChoiceDialogFragment();
			Bundle args = new Bundle();
			args.putString("data", data);
			fragment.setArguments(args);
			return fragment;
		}

		private Companion() {
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}
	}
}
