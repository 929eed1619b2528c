/*
 * RecyclerView adapter that shows ProductStyle entries as rows with a title and a checkbox, padded
 * so they sit in two columns. Each holder is inflated from its item binding. bind writes the name,
 * the padding on the inner side and the check state. Tapping a row flips the item's own check
 * flag, updates the checkbox and passes the item to the listener, so the list objects themselves
 * hold the selection.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import vn.evnoro.user.model.ProductStyle;

public final class ProductStyleAdapter extends RecyclerView.Adapter<ProductStyleAdapter.ProductStyleViewHolder> {
    private final Context context;
    /**
     * Held by reference, so changes to the caller's list appear only after the adapter is
     * notified.
     */
    private List<ProductStyle> items;
    private final Function1<ProductStyle, Unit> listener;

    public ProductStyleAdapter(Context context, List<ProductStyle> data, Function1<? super ProductStyle, Unit> listener) {
        super();
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(data, "data");
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        this.context = context;
        this.items = data;
        // An unchecked cast narrows the wildcard type so the listener can be called with a
        // ProductStyle.
        this.listener = (Function1<ProductStyle, Unit>) listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ProductStyleViewHolder holder, int pos) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        holder.bind(items.get(pos));
    }

    @Override
    public ProductStyleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToParent is false because the RecyclerView adds the row itself.
        LayoutItemProductStyleBinding binding = LayoutItemProductStyleBinding.inflate(inflater, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(binding, "LayoutItemProductStyleBi\u2026(inflater, parent, false)");
        return new ProductStyleViewHolder(binding);
    }

    public final class ProductStyleViewHolder extends RecyclerView.ViewHolder {
        private final LayoutItemProductStyleBinding binding;

        public ProductStyleViewHolder(LayoutItemProductStyleBinding binding) {
            // The row's view is the binding's container, the same layout whose padding bind
            // changes.
            super(binding.container);
            Intrinsics.checkParameterIsNotNull(binding, "binding");
            this.binding = binding;
        }

        /**
         * Sets every row-specific property, because a recycled holder still carries the text,
         * padding and click listener of its previous item.
         */
        public final void bind(ProductStyle item) {
            Intrinsics.checkParameterIsNotNull(item, "item");
            View view = this.itemView;
            TextView textView = this.binding.title;
            Intrinsics.checkExpressionValueIsNotNull(textView, "binding.title");
            textView.setText(item.getName());
            // Items alternate between the left and right column, so the gap goes on the inner side
            if (getAdapterPosition() % 2 == 0) {
                RelativeLayout relativeLayout = this.binding.container;
                Context context = view.getContext();
                Intrinsics.checkExpressionValueIsNotNull(context, "context");
                // Positions 0, 2 and 4 get 5dp of right padding, and odd positions get 5dp on the
                // left. Each call sets all four sides, so padding from a recycled row's earlier
                // position is cleared.
                relativeLayout.setPadding(0, 0, (int) DialogUtils.convertDpToPixel(context, 5), 0);
            } else {
                RelativeLayout relativeLayout = this.binding.container;
                Context context = view.getContext();
                Intrinsics.checkExpressionValueIsNotNull(context, "context");
                relativeLayout.setPadding((int) DialogUtils.convertDpToPixel(context, 5), 0, 0, 0);
            }
            CheckBox checkbox = this.binding.checkbox;
            Intrinsics.checkExpressionValueIsNotNull(checkbox, "binding.checkbox");
            // The check state comes from the item, not the view, so recycled rows show the correct
            // state.
            checkbox.setChecked(item.isCheck());
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view2) {
                    // The item is changed before the listener runs, so the listener sees the new
                    // value.
                    item.setCheck(!item.isCheck());
                    CheckBox checkBox2 = ProductStyleViewHolder.this.binding.checkbox;
                    Intrinsics.checkExpressionValueIsNotNull(checkBox2, "binding.checkbox");
                    checkBox2.setChecked(item.isCheck());
                    // Receives the same ProductStyle object that is held in the list.
                    ProductStyleAdapter.this.listener.invoke(item);
                }
            });
        }
    }
}
