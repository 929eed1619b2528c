/*
 * Lets the user pick product styles and a price range in a dialog pinned to the bottom, then sends
 * the choice to the target fragment. onCreate restores the style list from JSON in the arguments.
 * The first onCreateView inflates the binding and calls setupViews, which wires the style grid,
 * the close button, the price seekbar and the result button. The style list and the two prices are
 * shared state: the adapter callback and the seekbar listener change them, and the result button
 * serializes them into an intent.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.Gson;
import android.databinding.DataBindingUtil;
import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import vn.evnoro.user.R;
import vn.evnoro.user.model.ProductStyle;

public final class ProductFilterDialogFragment extends DialogFragment {
	/**
	 * Set in the first onCreateView; reading it before then throws an uninitialized-property
	 * error.
	 */
	private DialogFilterProductBinding binding;
	/**
	 * Replaced by the parsed list when the arguments carry JSON. The adapter gets this same list
	 * object, and updateStyleCheck edits its elements in place.
	 */
	private List<ProductStyle> styles = (List) (new ArrayList());
	/**
	 * Prices are in whole currency units and match the seekbar's starting bounds of 200 and 10000
	 * times 1000.
	 */
	private float minPrice = 200000.0F;
	private float maxPrice = 1.0E7F;
	/**
	 * Makes sure inflation and setupViews happen only once per fragment instance, even when the
	 * view is recreated.
	 */
	private boolean bound;
	public static final ProductFilterDialogFragment.Companion Companion = new ProductFilterDialogFragment.Companion(null
	);

	private final void setupViews() {
		DialogFilterProductBinding currentBinding = this.binding;
		if (currentBinding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
		}

		RecyclerView recycler = currentBinding.recycler;
		Intrinsics.checkExpressionValueIsNotNull(recycler, "recycler");
		Context activityContext = (Context) this.getActivity();
		// Two columns.
		RecyclerView.LayoutManager layoutManager = new GridLayoutManager(activityContext, 2);
		recycler.setLayoutManager(layoutManager);
		recycler.setHasFixedSize(true);
		FragmentActivity activity = this.getActivity();
		if (activity == null) {
			Intrinsics.throwNpe();
		}

		Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
		Context context = (Context) activity;
		// Adapter callback that copies the clicked style's check state onto the matching entry in
		// styles.
		final class StyleClick extends Lambda implements Function1 {
			StyleClick() {
				super(1);
			}

			public Object invoke(Object o) {
				invoke((ProductStyle) o);
				return Unit.INSTANCE;
			}

			public final void invoke(@NotNull ProductStyle style) {
				Intrinsics.checkParameterIsNotNull(style, "it");
				ProductFilterDialogFragment.this.updateStyleCheck(style);
			}
		}
		Function1 onStyleClick = new StyleClick();
		RecyclerView.Adapter adapter = new ProductStyleAdapter(context, styles, onStyleClick);
		recycler.setAdapter(adapter);
		currentBinding = this.binding;
		if (currentBinding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
		}

		currentBinding.buttonClose.setOnClickListener(new View.OnClickListener() {
			public final void onClick(View it) {
				ProductFilterDialogFragment.this.dismiss();
			}
		});
		// These starting labels match the defaults of the price fields.
		this.updatePriceLabels(200000.0F, 1.0E7F);
		currentBinding = this.binding;
		if (currentBinding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
		}

		// Bar values are in thousands, so 200 to 10000 here stands for 200000 to 10000000.
		currentBinding.priceRange.setMinValue(200.0F);
		currentBinding = this.binding;
		if (currentBinding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
		}

		currentBinding.priceRange.setMaxValue(10000.0F);
		currentBinding = this.binding;
		if (currentBinding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
		}

		// A step of 100 on the bar moves the price by 100000.
		currentBinding.priceRange.setSteps(100.0F);
		currentBinding = this.binding;
		if (currentBinding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
		}

		currentBinding.priceRange.setOnRangeSeekbarChangeListener(new OnRangeSeekbarChangeListener() {
			public final void valueChanged(Number min, Number max) {
				ProductFilterDialogFragment fragment = ProductFilterDialogFragment.this;
				float value = min.floatValue();
				// The seekbar works in thousands
				int scale = 1000;
				fragment.minPrice = value * (float) scale;
				fragment = ProductFilterDialogFragment.this;
				value = max.floatValue();
				fragment.maxPrice = value * (float) scale;
				fragment = ProductFilterDialogFragment.this;
				float newMin = ProductFilterDialogFragment.this.minPrice;
				float newMax = ProductFilterDialogFragment.this.maxPrice;
				// Example: a bar range of 500 to 2500 gives minPrice 500000 and maxPrice 2500000,
				// and the labels update at once.
				fragment.updatePriceLabels(newMin, newMax);
			}
		});
		currentBinding = this.binding;
		if (currentBinding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
		}

		currentBinding.buttonViewResult.setOnClickListener(new View.OnClickListener() {
			public final void onClick(View it) {
				// Extras: the styles as JSON under "data", and the prices as floats under
				// "price_max" and "price_min".
				Intent intent = new Intent();
				String json = (new Gson()).toJson(ProductFilterDialogFragment.this.styles);
				intent.putExtra("data", json);
				intent.putExtra("price_max", ProductFilterDialogFragment.this.maxPrice);
				intent.putExtra("price_min", ProductFilterDialogFragment.this.minPrice);
				// setTargetFragment must have been called before the dialog is shown; without a
				// target, this click throws.
				Fragment targetFragment = ProductFilterDialogFragment.this.getTargetFragment();
				if (targetFragment == null) {
					Intrinsics.throwNpe();
				}

				// This calls the target directly rather than going
				// through the fragment manager.
				targetFragment.onActivityResult(ProductFilterDialogFragment.this.getTargetRequestCode(), Activity.RESULT_OK, intent);
				ProductFilterDialogFragment.this.dismiss();
			}
		});
	}

	/**
	 * The int casts drop any fraction before formatting, so 2500000.0 is passed to getPriceWithVND
	 * as "2500000".
	 */
	private final void updatePriceLabels(float min, float max) {
		DialogFilterProductBinding currentBinding = this.binding;
		if (currentBinding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
		}

		TextView label = currentBinding.priceMin;
		Intrinsics.checkExpressionValueIsNotNull(label, "binding.priceMin");
		label.setText((CharSequence) TextFormatUtils
				.getPriceWithVND(String.valueOf((int) min)));
		currentBinding = this.binding;
		if (currentBinding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
		}

		label = currentBinding.priceMax;
		Intrinsics.checkExpressionValueIsNotNull(label, "binding.priceMax");
		label.setText((CharSequence) TextFormatUtils
				.getPriceWithVND(String.valueOf((int) max)));
	}

	/**
	 * Finds the first style with the same id and copies the check flag onto it. The id
	 * comparison is null-safe. A style with no match is ignored.
	 */
	private final void updateStyleCheck(ProductStyle style) {
		// The walk stops at the first hit, so any later entries with the same id keep their old
		// flag.
		Iterator iterator = ((Iterable) this.styles).iterator();

		Object found;
		do {
			if (!iterator.hasNext()) {
				found = null;
				break;
			}

			Object element = iterator.next();
			ProductStyle it = (ProductStyle) element;
			if (Intrinsics.areEqual(it.getId(), style.getId())) {
				found = element;
				break;
			}
		} while (true);

		ProductStyle match = (ProductStyle) found;
		if (match != null) {
			match.setCheck(style.isCheck());
		}

	}

	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Arguments are required; without them this throws.
		Bundle arguments = this.getArguments();
		if (arguments == null) {
			Intrinsics.throwNpe();
		}

		// A missing or empty "data" string keeps the default empty list.
		String json = arguments.getString("data", "");
		if (!TextUtils.isEmpty((CharSequence) json)) {
			ProductStyleListToken typeToken = new ProductStyleListToken();
			// Gson reads the JSON array as a List<ProductStyle> using the type captured by the
			// token.
			Object parsed = (new Gson()).fromJson(json, typeToken.getType());
			Intrinsics.checkExpressionValueIsNotNull(parsed, "Gson().fromJson(json, typeToken.type)");
			this.styles = (List) parsed;
		}

	}

	@Nullable
	public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		Intrinsics.checkParameterIsNotNull(inflater, "inflater");
		// The fragment must be showing as a dialog here, with a window, or these checks throw.
		Dialog dialog = this.getDialog();
		Intrinsics.checkExpressionValueIsNotNull(dialog, "dialog");
		Window window = dialog.getWindow();
		if (window == null) {
			Intrinsics.throwNpe();
		}

		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		if (!this.bound) {
			this.bound = true;
			ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.dialog_filter_product, container, false);
			Intrinsics.checkExpressionValueIsNotNull(inflated, "DataBindingUtil.inflate(\u2026roduct, container, false)");
			this.binding = (DialogFilterProductBinding) inflated;
			this.setupViews();
		}

		DialogFilterProductBinding result = this.binding;
		if (result == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
		}

		// A kept view still sits in the dialog of an earlier showing; the new dialog takes it.
		View root = result.getRoot();
		if (root.getParent() != null) {
			((ViewGroup) root.getParent()).removeView(root);
		}

		return root;
	}

	public void onDestroyView() {
		super.onDestroyView();
		this.clearFindViewByIdCache();
	}

	public void onStart() {
		super.onStart();
		Dialog dialog = this.getDialog();
		Intrinsics.checkExpressionValueIsNotNull(dialog, "dialog");
		Window window = dialog.getWindow();
		if (window == null) {
			Intrinsics.throwNpe();
		}

		// Full width and content height, pinned to the bottom. Set in onStart because the window
		// is set up by then.
		window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		Window gravityWindow = dialog.getWindow();
		if (gravityWindow == null) {
			Intrinsics.throwNpe();
		}

		gravityWindow.setGravity(Gravity.BOTTOM);
	}

	/**
	 * Same cache rules as the other dialogs: a miss looks the id up in getView(), and null comes
	 * back before the view exists.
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
		 * data is a JSON array of ProductStyle that onCreate reads back; an empty string starts
		 * the dialog with no styles.
		 */
		@NotNull
		public static ProductFilterDialogFragment newInstance(@NotNull String data) {
			Intrinsics.checkParameterIsNotNull(data, "data");
			ProductFilterDialogFragment fragment = new ProductFilterDialogFragment();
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
