/*
 * RecyclerView adapter that shows SimpleObject items, one LayoutItemProfileBinding row each, and
 * reports a tapped item to a listener function. onCreateViewHolder inflates a row binding, and
 * onBindViewHolder hands the item at that position to the holder. The holder puts the item on the
 * binding and installs a click listener that passes it to the adapter's listener. The list is kept
 * by reference and not copied, so the caller's changes to it show once the adapter is notified.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import vn.evnoro.user.model.SimpleObject;

public final class SimpleObjectAdapter extends RecyclerView.Adapter<SimpleObjectAdapter.SimpleObjectViewHolder> {
    private final Context context;
    /**
     * The same list object the caller passed in. getItemCount reads its current size on every
     * call.
     */
    private final List<SimpleObject> items;
    private final Function1<SimpleObject, Unit> listener;

      public final Function1<SimpleObject, Unit> getListener() {
        return this.listener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(SimpleObjectAdapter.SimpleObjectViewHolder holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        // position must lie inside the list. The holder is bound again each time its row view is
        // reused for another item.
        holder.bind(this.items.get(position));
    }

    @Override
    public SimpleObjectAdapter.SimpleObjectViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        // Inflated with attachToRoot false, because RecyclerView attaches row views itself.
        LayoutItemProfileBinding binding = LayoutItemProfileBinding.inflate(LayoutInflater.from(this.context), parent, false);
        Intrinsics.checkExpressionValueIsNotNull(binding, "LayoutItemProfileBinding…tInflater, parent, false)");
        return new SimpleObjectAdapter.SimpleObjectViewHolder(binding);
    }

 public SimpleObjectAdapter( Context context,  List<SimpleObject> data,  Function1<? super SimpleObject, Unit> listener) {
        super();
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(data, "data");
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        this.context = context;
        this.items = data;
        // The wildcard listener type is cast to the field's type; the listener is only ever
        // invoked with SimpleObject items.
        this.listener = (Function1<SimpleObject, Unit>) listener;
    }

    /**
     * An inner, non-static class, so its click handler can reach the adapter's listener.
     */
    public final  class SimpleObjectViewHolder extends android.support.v7.widget.RecyclerView.ViewHolder {
        private final LayoutItemProfileBinding binding;

        public final void bind( final SimpleObject item) {
            Intrinsics.checkParameterIsNotNull(item, "item");
            View itemView = this.itemView;
            this.binding.setItem(item);
            // Each bind sets a new listener in place of the old one, so a recycled row always
            // reports the item it now shows, captured as final here.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    SimpleObjectAdapter.this.getListener().invoke(item);
                }
            });
        }

 public SimpleObjectViewHolder( LayoutItemProfileBinding binding) {
            // itemView becomes the binding's root, so the whole row is the click area.
            super(binding.getRoot());
            Intrinsics.checkParameterIsNotNull(binding, "binding");
            this.binding = binding;
        }
    }
}
