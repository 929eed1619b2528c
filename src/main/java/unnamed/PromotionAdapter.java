/*
 * Shows each promotion as one row whose text is built from the title_promotion template.
 * onCreateViewHolder inflates layout_item_promotion, and onBindViewHolder asks the holder to fill
 * in the promotion at that position. initialize formats the template with the discount and the
 * first two entries of the promotion's range.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import vn.evnoro.user.R;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

import vn.evnoro.user.model.Promotion;

public final class PromotionAdapter extends RecyclerView.Adapter<PromotionAdapter.PromotionViewHolder> {
   private final Context mContext;
   /**
    * Held by reference, so the row count follows whatever the caller puts in the list.
    */
   private List<Promotion> data;

   public final Context getMContext() {
      return this.mContext;
   }

   public int getItemCount() {
      return this.data.size();
   }

   public void onBindViewHolder(PromotionAdapter.PromotionViewHolder holder, int position) {
      Intrinsics.checkParameterIsNotNull(holder, "holder");
      final Promotion item = this.data.get(position);
      holder.initialize(item);
   }

   public PromotionAdapter.PromotionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkParameterIsNotNull(parent, "parent");
      LayoutInflater inflater = LayoutInflater.from(this.mContext);
      View v = inflater.inflate(R.layout.layout_item_promotion, parent, false);
      Intrinsics.checkExpressionValueIsNotNull(v, "inflater.inflate(R.layou…promotion, parent, false)");
      return new PromotionAdapter.PromotionViewHolder(v);
   }

   public PromotionAdapter(Context mContext, List<Promotion> data) {
      super();
      Intrinsics.checkParameterIsNotNull(mContext, "mContext");
      Intrinsics.checkParameterIsNotNull(data, "data");
      this.mContext = mContext;
      this.data = data;
   }

   /**
    * An inner class, so initialize can use the adapter's context to load the template.
    */
   public final class PromotionViewHolder extends RecyclerView.ViewHolder {
      public final void initialize(Promotion promotionModel) {
         Intrinsics.checkParameterIsNotNull(promotionModel, "promotionModel");
         // The TextView is looked up on each bind rather than cached in the holder.
         TextView view = this.itemView.findViewById(R.id.text);
         Intrinsics.checkExpressionValueIsNotNull(view, "view");
         String format = PromotionAdapter.this.getMContext().getString(R.string.title_promotion);
         Intrinsics.checkExpressionValueIsNotNull(format, "mContext.getString(R.string.title_promotion)");
         // The range must have at least two entries, or get(1) throws IndexOutOfBoundsException;
         // for example, discount 10 with range [100, 500] fills the three slots with 10, 100 and
         // 500 in that order.
         Object[] args = new Object[]{promotionModel.getDiscount(), promotionModel.getRange().get(0), promotionModel.getRange().get(1)};
         final String text = String.format(format, Arrays.copyOf(args, args.length));
         Intrinsics.checkExpressionValueIsNotNull(text, "java.lang.String.format(format, *args)");
         view.setText(text);
      }

      public PromotionViewHolder(View view) {
         super(view);
         Intrinsics.checkParameterIsNotNull(view, "view");
      }
   }
}
