/*
 * Supplies one ViewPager page per product image. For each position it inflates a zoom-image layout
 * and loads that image's URL into it with Glide, center-cropped. The page's root view is returned
 * as the pager's key object. That is why isViewFromObject only compares the view with the key, and
 * why destroyItem casts the key back to a View to remove it. The constructor keeps the given list
 * without copying it, so getCount follows that list's size.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

import vn.evnoro.user.model.ProductImage;

public final class ImagePagerAdapter extends PagerAdapter {
   private final Context context;
   private final List<ProductImage> data;

   public int getCount() {
      return this.data.size();
   }

   public Object instantiateItem(ViewGroup container, int position) {
      Intrinsics.checkParameterIsNotNull(container, "container");
      // Inflated without a parent; the root is attached to the pager's container further down.
      LayoutItemZoomImageBinding binding = LayoutItemZoomImageBinding.inflate(LayoutInflater.from(context));
      ImageView imageView = binding.image;
      String imageUrl = this.data.get(position).getUrl();
      RequestOptions options = (new RequestOptions()).centerCrop();
      Glide.with(context).load(imageUrl).apply(options).into(imageView);
      Intrinsics.checkExpressionValueIsNotNull(binding, "binding");
      // The pager does not attach pages itself, so without this call the page would never show;
      // destroyItem later removes this same root.
      container.addView(binding.getRoot());
      View root = binding.getRoot();
      Intrinsics.checkExpressionValueIsNotNull(root, "binding.root");
      return root;
   }

   public boolean isViewFromObject(View view, Object object) {
      Intrinsics.checkParameterIsNotNull(view, "view");
      Intrinsics.checkParameterIsNotNull(object, "object");
      // The key from instantiateItem is the root view itself, so a view belongs to a page only
      // when it equals that key.
      return Intrinsics.areEqual(view, object);
   }

   public void destroyItem(ViewGroup container, int position, Object object) {
      Intrinsics.checkParameterIsNotNull(container, "container");
      Intrinsics.checkParameterIsNotNull(object, "object");
      container.removeView((View)object);
   }

   public ImagePagerAdapter(Context mContext, List<ProductImage> data) {
      super();
      Intrinsics.checkParameterIsNotNull(mContext, "mContext");
      Intrinsics.checkParameterIsNotNull(data, "data");
      this.context = mContext;
      this.data = data;
   }
}
