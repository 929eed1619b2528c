/*
 * RecyclerView adapter for SingleChoice items, each bound through a layout binding that takes the
 * item and a visibility flag. onBindViewHolder tells the holder whether it shows the last item. A
 * tap reports the item and the holder's current adapter position to the callback. The adapter
 * keeps no selection of its own, so acting on a choice is left to the callback.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import vn.evnoro.user.model.SingleChoice;

public final class SingleChoiceAdapter extends RecyclerView.Adapter<SingleChoiceAdapter.SingleChoiceViewHolder> {
    private final Context context;
    /**
     * Held by reference. Its size at bind time decides which row counts as last.
     */
    private List<SingleChoice> items;
    private final SingleChoiceCallback listener;

    public final class SingleChoiceViewHolder extends RecyclerView.ViewHolder {
        private final LayoutItemDialogSingleChoiceBinding binding;

        public SingleChoiceViewHolder(LayoutItemDialogSingleChoiceBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkParameterIsNotNull(binding, "binding");
            this.binding = binding;
        }

        public final void bind(SingleChoice item, boolean lastIndex) {
            Intrinsics.checkParameterIsNotNull(item, "item");
            View view = this.itemView;
            this.binding.setItem(item);
            // The last item hides its divider
            this.binding.setVisible(!lastIndex);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    // The position is read when the click happens, not at bind time. It therefore
                    // reflects later moves, and it can be -1 (NO_POSITION) while the layout is
                    // being updated.
                    SingleChoiceAdapter.this.getListener().onCallBack(item, SingleChoiceViewHolder.this.getAdapterPosition());
                }
            });
        }
    }

    public SingleChoiceAdapter(Context context, List<SingleChoice> data, SingleChoiceCallback listener) {
        super();
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(data, "data");
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        this.context = context;
        this.items = data;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final SingleChoiceCallback getListener() {
        return listener;
    }

    @Override
    public void onBindViewHolder(SingleChoiceViewHolder holder, int pos) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        // With 4 items only position 3 passes true. With a single item, position 0 is both first
        // and last, so it is flagged.
        holder.bind(items.get(pos), pos == items.size() - 1);
    }

    @Override
    public SingleChoiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(context);
        // Not attached to the parent here, because the RecyclerView adds the row itself.
        LayoutItemDialogSingleChoiceBinding binding = LayoutItemDialogSingleChoiceBinding.inflate(inflater, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(binding, "LayoutItemDialogSingleCh\u2026(inflater, parent, false)");
        return new SingleChoiceViewHolder(binding);
    }
}
