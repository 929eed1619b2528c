/*
 * Shows product images in a list, one ImageView per image. initialize casts the root of
 * item_product_image to ImageView, so a layout with any other root type throws ClassCastException
 * on bind. Each bind asks ImageLoader to load the image's url into that view, with the
 * bg_image_holder drawable given as the error image. OrderStateAdapter creates one of these for
 * each stage row that has images.
 */
package unnamed

import vn.evnoro.user.R
import android.content.Context
import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import vn.evnoro.user.model.ProductImage

class ProductImageAdapter(val mContext: Context,
                          private val data: List<ProductImage>) :
        RecyclerView.Adapter<ProductImageAdapter.ProductImageViewHolder>() {
    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ProductImageViewHolder, position: Int) {
        holder.initialize(data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductImageViewHolder {
        val view = LayoutInflater.from(mContext)
                .inflate(R.layout.item_product_image, parent, false)
        return ProductImageViewHolder(view)
    }

    inner class ProductImageViewHolder(private val rootView: View) :
            RecyclerView.ViewHolder(rootView) {

        fun initialize(item: ProductImage) {
            (rootView as ImageView).apply {
                ImageLoader.with(this@ProductImageAdapter.mContext)
                        .load(item.url)
                        .error(ContextCompat.getDrawable(this@ProductImageAdapter.mContext, R.drawable.bg_image_holder))
                        .into(this)

            }
        }
    }

}
