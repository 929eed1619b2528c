/*
 * Lists product sections in a RecyclerView, one LayoutItemSectionReviewBinding row each.
 * onCreateViewHolder inflates the row, and onBindViewHolder hands the section at that position to
 * its holder. bind fills the binding with the section's properties and name, plus three strings
 * formatted from resource templates through the adapter's context: quantity, time and size. The
 * sections list is stored by reference, so changes the caller makes to it show up only after the
 * usual notify calls.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.Arrays;
import java.util.List;

import vn.evnoro.user.R;
import vn.evnoro.user.model.ProductSection;

public final class ProductSectionAdapter2 extends RecyclerView.Adapter<ProductSectionAdapter2.ProductSectionViewHolder> {
   private final Context context;
   private final List<ProductSection> sections;

   public final Context getContext() {
      return this.context;
   }

   public int getItemCount() {
      return this.sections.size();
   }

   public void onBindViewHolder(ProductSectionAdapter2.ProductSectionViewHolder holder, int position) {
      Intrinsics.checkParameterIsNotNull(holder, "holder");
      final ProductSection item = this.sections.get(position);
      holder.bind(item);
   }

   public ProductSectionAdapter2.ProductSectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkParameterIsNotNull(parent, "parent");
      LayoutInflater inflater = LayoutInflater.from(this.context);
      // attachToRoot is false because RecyclerView adds the item view itself; parent is passed so
      // the row's layout params resolve.
      LayoutItemSectionReviewBinding binding = LayoutItemSectionReviewBinding.inflate(inflater, parent, false);
      Intrinsics.checkExpressionValueIsNotNull(binding, "LayoutItemSectionReviewB…(inflater, parent, false)");
      return new ProductSectionAdapter2.ProductSectionViewHolder(binding);
   }

   public ProductSectionAdapter2(Context context, List<ProductSection> data) {
      super();
      Intrinsics.checkParameterIsNotNull(context, "context");
      Intrinsics.checkParameterIsNotNull(data, "data");
      this.context = context;
      this.sections = data;
   }

   /**
    * An inner class, so bind can reach the adapter's context for the string templates.
    */
   public final class ProductSectionViewHolder extends RecyclerView.ViewHolder {
      private final LayoutItemSectionReviewBinding binding;

      public final void bind(ProductSection item) {
         Intrinsics.checkParameterIsNotNull(item, "item");
         this.binding.setItem(item.getProperties());
         this.binding.setName(item.getName());
         // The quantity template gets a single argument, the section's count.
         String quantityFormat = ProductSectionAdapter2.this.getContext().getString(R.string.title_quantity);
         Intrinsics.checkExpressionValueIsNotNull(quantityFormat, "context.getString(R.string.title_quantity)");
         Object[] quantity = new Object[]{item.getCount()};
         String qu = String.format(quantityFormat, Arrays.copyOf(quantity, quantity.length));
         Intrinsics.checkExpressionValueIsNotNull(qu, "java.lang.String.format(format, *args)");
         this.binding.setQuantity(qu);
         String timesFormat = ProductSectionAdapter2.this.getContext().getString(R.string.title_take_time);
         Intrinsics.checkExpressionValueIsNotNull(timesFormat, "context.getString(R.string.title_take_time)");
         // The time is turned into a String first, so the template slot must take a string such as
         // %s; a numeric conversion like %d would throw IllegalFormatConversionException.
         Object[] times = new Object[]{String.valueOf(item.getTime())};
         String time = String.format(timesFormat, Arrays.copyOf(times, times.length));
         Intrinsics.checkExpressionValueIsNotNull(time, "java.lang.String.format(format, *args)");
         this.binding.setTime(time);
         String sizesFormat = ProductSectionAdapter2.this.getContext().getString(R.string.text_size);
         Intrinsics.checkExpressionValueIsNotNull(sizesFormat, "context.getString(R.string.text_size)");
         // The arguments go in as width, height, depth, and the template positions must follow
         // that order; for example, width 10, height 20, depth 5 fill the three slots with 10, 20
         // and 5.
         Object[] sizeArgs = new Object[3];
         sizeArgs[0] = item.getProperties().getSizeModel().getWidth();
         sizeArgs[1] = item.getProperties().getSizeModel().getHeight();
         sizeArgs[2] = item.getProperties().getSizeModel().getDepth();
         String sizeText = String.format(sizesFormat, Arrays.copyOf(sizeArgs, sizeArgs.length));
         Intrinsics.checkExpressionValueIsNotNull(sizeText, "java.lang.String.format(format, *args)");
         this.binding.setSize(sizeText);
      }

      public ProductSectionViewHolder(LayoutItemSectionReviewBinding binding) {
         super(binding.getRoot());
         Intrinsics.checkParameterIsNotNull(binding, "binding");
         this.binding = binding;
      }
   }
}
