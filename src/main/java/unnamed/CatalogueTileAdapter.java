/*
 * Shows Catalogue entries as tiles in a RecyclerView and passes a tapped entry to the listener
 * given at construction. onCreateViewHolder sizes each tile so that four rows separated by 2 dp
 * gaps fill the parent's measured height. Each CatalogueViewHolder binds an entry's first image or
 * a placeholder, its name, a tint picked from the static two-colour list by position, and a click
 * handler.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import android.databinding.DataBindingUtil;
import vn.evnoro.user.R;
import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import vn.evnoro.user.model.Catalogue;

public final class CatalogueTileAdapter extends RecyclerView.Adapter<CatalogueTileAdapter.CatalogueViewHolder> {

    public static final Companion companion = new Companion(null);
    private final Function1<Catalogue, Unit> listener;
    private List<Catalogue> catalogues;
    private final Context context;
    /**
     * Shared by all instances. Entries 0 and 1 are the two tints that bind alternates between.
     */
    private static final ArrayList<Integer> colors;
    static {

        colors = CollectionsKt.arrayListOf(Integer.valueOf(Color.parseColor("#FFB60C")), Integer.valueOf(Color.parseColor("#F05555")));

    }
    /**
     * The list is stored by reference; getItemCount and onBindViewHolder read it directly.
     */
    public CatalogueTileAdapter(Context mContext, List<Catalogue> data, Function1<? super Catalogue, Unit> listener) {
        super();

        this.context = mContext;
        this.catalogues = data;
        this.listener = (Function1<Catalogue, Unit>) listener;

    }
    @Override
    public int getItemCount() {
        return catalogues.size();
    }
    public final Function1<Catalogue, Unit> getListener() {
        return this.listener;
    }
    @Override
    public void onBindViewHolder(final CatalogueViewHolder holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        holder.bind(this.catalogues.get(position));

    }
    @Override
    public CatalogueViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(this.context);
        // The two dp value is converted to pixels. Three such gaps separate four rows.
        int gap = (int) DialogUtils.convertDpToPixel(this.context, 2);
        int totalHeight = parent.getMeasuredHeight();
        // For a parent measured at 800 px with a 4 px gap, (800 - 3*4) / 4 = 197 px per tile;
        // integer division drops any remainder.
        int itemHeight = (((totalHeight)-(gap)*3))/4;
        ImageTextItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.image_text_item, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(binding, "binding");
        // This is only a minimum, so content taller than it still makes the tile taller.
        binding.getRoot().setMinimumHeight(itemHeight);

        return new CatalogueViewHolder(binding);

    }


    /**
     * Wraps the data binding of one tile; bind fills it with the given entry.
     */
    public final class CatalogueViewHolder extends RecyclerView.ViewHolder {
        private final ImageTextItemBinding binding;
        public CatalogueViewHolder(ImageTextItemBinding binding) {
            super(binding.getRoot());

            Intrinsics.checkParameterIsNotNull(binding, "binding");

            this.binding = binding;

        }
        public final void bind(final Catalogue item) {
            Intrinsics.checkParameterIsNotNull(item, "item");
            View itemView = this.itemView;
            // A recycled holder always takes one of the two branches, so the image left from an
            // earlier entry is replaced either way.
            if ((item.getImages().size() > 0)) {

                ImageLoader2.loadImage(itemView.getContext(), item.getImages().get(0).getUrl(), itemView.findViewById(R.id.image));

            }

            else {
                ImageView image = itemView.findViewById(R.id.image);

                image.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_catalogue_placeholder));

            }

            // Alternate the tint every two items.
            if ((((((getAdapterPosition())/2)) % 2)==0)) {
                // Positions 0-1 and 4-5 get colors[0], and 2-3 and 6-7 get colors[1]. A position
                // of -1 also gives colors[0], since -1/2 is 0 in Java.
                this.binding.image.setColorFilter(CatalogueTileAdapter.this.colors.get(0));

            }

            else {
                this.binding.image.setColorFilter(CatalogueTileAdapter.this.colors.get(1));

            }

            TextView txtName = this.binding.title;
            Intrinsics.checkExpressionValueIsNotNull(txtName, "binding.name");

            txtName.setText(item.getName());
            // Set again on every bind so the click reports the entry now shown, not one bound
            // earlier to this recycled view.
            itemView.setOnClickListener(new View.OnClickListener(){
                @Override
                public final void onClick(View v) {
                    CatalogueTileAdapter.this.getListener().invoke(item);

                }

            });

        }


    }
    public static final class Companion {
        private Companion() {}


        /**
         * Returns the same list instance that the adapter uses.
         */
        public final ArrayList<Integer> getColors() {
            return colors;
        }
        public Companion(DefaultConstructorMarker marker) {
            this();

        }

    }
}
