/*
 * Shows a dialog with a message text and one button that reports clicks to a listener set by the
 * caller. The text travels in the fragment arguments under "message": Companion.newInstance writes
 * it and onCreate reads it back. onCreateView is overridden to inflate dialog_message directly, so
 * the base class's binding, hooks and setCancelable(false) are not used. The views are filled in
 * onViewCreated through this class's own id-to-view cache.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import vn.evnoro.user.R;

public final class MessageDialogFragment extends BindingDialogFragment {
	/**
	 * Stays empty when the fragment has no arguments.
	 */
	private String message = "";
	/**
	 * Must be set with setOnClickListener before the button is clicked; reading it while unset
	 * throws an uninitialized-property error.
	 */
	@NotNull
	public ActionListener onClickListener;
	public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

	@NotNull
	public final ActionListener getOnClickListener() {
		ActionListener listener = this.onClickListener;
		if (listener == null) {
			Intrinsics.throwUninitializedPropertyAccessException("onClickListener");
		}

		return listener;
	}

	public final void setOnClickListener(@NotNull ActionListener listener) {
		Intrinsics.checkParameterIsNotNull(listener, "<set-?>");
		this.onClickListener = listener;
	}

	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// When arguments exist, they must hold a non-null message string, or the check below
		// throws.
		if (this.getArguments() != null) {
			Bundle arguments = this.getArguments();
			if (arguments == null) {
				Intrinsics.throwNpe();
			}

			String text = arguments.getString("message");
			Intrinsics.checkExpressionValueIsNotNull(text, "arguments!!.getString(\"message\")");
			this.message = text;
		}

	}

	@NotNull
	public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
		FragmentActivity activity = this.getActivity();
		if (activity == null) {
			Intrinsics.throwNpe();
		}

		Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
		return DialogUtils.setFullScreenDialog((Activity) activity);
	}

	@Nullable
	public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
	 Intrinsics.checkParameterIsNotNull(inflater, "inflater");
		// No super call, so the dialog stays cancelable, unlike with the base class.
		return inflater.inflate(R.layout.dialog_message, container, false);
	}

	public void onDestroyView() {
		super.onDestroyView();
		this.clearFindViewByIdCache();
	}

	public void onViewCreated(@Nullable View view, @Nullable Bundle savedInstanceState) {
	 Intrinsics.checkParameterIsNotNull(view, "view");
		super.onViewCreated(view, savedInstanceState);
		((Button) this.findCachedViewById(R.id.button)).setOnClickListener(new View.OnClickListener() {
			public final void onClick(View it) {
				MessageDialogFragment.this.getOnClickListener();
				// Only notifies the listener and does not dismiss, so closing the dialog is left
				// to the listener.
				MessageDialogFragment.this.getOnClickListener().onClicked();
			}
		});
		// getView() already returns the inflated view here, so the cache can resolve both ids.
		TextView messageView = (TextView) this.findCachedViewById(R.id.message);
		Intrinsics.checkExpressionValueIsNotNull(messageView, "message");
		messageView.setText((CharSequence) this.message);
	}

	/**
	 * Uses its own cache field. Because this override is dispatched from the base onDestroyView,
	 * this class's own viewCache is what gets cleared.
	 */
	@Override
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

	@Override
	public void clearFindViewByIdCache() {
		if (this.viewCache != null) {
			this.viewCache.clear();
		}

	}

	private HashMap viewCache;

	public static final class Companion {
		/**
		 * The argument key must match the one onCreate reads.
		 */
		@NotNull
		public static MessageDialogFragment newInstance(@NotNull String msg) {
		 Intrinsics.checkParameterIsNotNull(msg, "msg");
			MessageDialogFragment fragment = new MessageDialogFragment();
			Bundle args = new Bundle();
			args.putString("message", msg);
			fragment.setArguments(args);
			return fragment;
		}

		private Companion() {
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}
	}

	public interface ActionListener {
		void onClicked();
	}
}
