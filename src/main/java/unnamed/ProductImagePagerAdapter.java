/*
 * Supplies one page per product image to a ViewPager; each page inflates LayoutSlidingBinding and
 * loads the image's URL into its imageView through ImageLoader2. A page's root view serves as its
 * key object: instantiateItem adds and returns it, isViewFromObject matches by equality, and
 * destroyItem removes that same view from the container. Tapping a page passes its position to the
 * listener given at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import vn.evnoro.user.model.ProductImage;

public final class ProductImagePagerAdapter extends PagerAdapter {
   private Context context;
   private List<ProductImage> images;
   private final Function1<Integer, Unit> listener;

   public void destroyItem(ViewGroup container, int position, Object object) {
      Intrinsics.checkParameterIsNotNull(container, "container");
      Intrinsics.checkParameterIsNotNull(object, "object");
      container.removeView((View)object);
   }

   public int getCount() {
      // The page count follows the list passed in, which is held by reference, not copied.
      return this.images.size();
   }

   public int getItemPosition(Object object) {
      Intrinsics.checkParameterIsNotNull(object, "object");
      // PagerAdapter's default is POSITION_UNCHANGED, so after the images change and
      // notifyDataSetChanged runs, pages already created are not rebuilt.
      return super.getItemPosition(object);
   }

   public final Function1<Integer, Unit> getListener() {
      return this.listener;
   }

   /**
    * position is captured when the page is created; for example, the third page always reports 2
    * to the listener.
    */
   public Object instantiateItem(ViewGroup container, final int position) {
      Intrinsics.checkParameterIsNotNull(container, "container");
      // Inflated with no parent and added to the container explicitly below.
      LayoutSlidingBinding binding = LayoutSlidingBinding.inflate(LayoutInflater.from(this.context));
      ImageLoader2.loadImage(this.context, this.images.get(position).getUrl(), binding.imageView);
      Intrinsics.checkExpressionValueIsNotNull(binding, "binding");
      container.addView(binding.getRoot());
      binding.getRoot().setOnClickListener(new View.OnClickListener() {
         public final void onClick(View view) {
            ProductImagePagerAdapter.this.getListener().invoke(position);
         }
      });
      View root = binding.getRoot();
      Intrinsics.checkExpressionValueIsNotNull(root, "binding.root");
      return root;
   }

   public boolean isViewFromObject(View view, Object object) {
      Intrinsics.checkParameterIsNotNull(view, "view");
      Intrinsics.checkParameterIsNotNull(object, "object");
      return Intrinsics.areEqual(view, object);
   }

   public ProductImagePagerAdapter(Context context, List<ProductImage> images, Function1<? super Integer, Unit> listener) {
      super();
      Intrinsics.checkParameterIsNotNull(context, "context");
      Intrinsics.checkParameterIsNotNull(images, "images");
      Intrinsics.checkParameterIsNotNull(listener, "listener");
      this.context = context;
      this.images = images;
      // The listener's wildcard type is narrowed by an unchecked cast; it is only ever invoked
      // with an Integer position.
      this.listener = (Function1<Integer, Unit>)listener;
   }
}
