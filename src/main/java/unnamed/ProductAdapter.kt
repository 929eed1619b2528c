/*
 * Binds a fixed list of products into rows that show the name and the first image, and a tap on a
 * row passes its product to the listener. For rows with images, a sizer is posted to the image
 * view so it runs after layout, when the measured width is known; it sets the height from the
 * image's aspect ratio and then loads the picture's URL.
 */
package unnamed

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import vn.evnoro.user.model.Product
import vn.evnoro.user.model.ProductImage

class ProductAdapter(val mContext: Context, data: List<Product>,
                     val listener: (Product) -> Unit): RecyclerView.Adapter<ProductAdapter.ProductViewHolder>() {

    private var productItems:List<Product> = data

    override fun getItemCount(): Int = productItems.size

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        holder.initialize(productItems[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): ProductViewHolder {
        val binding = LayoutItemProductBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return ProductViewHolder(binding)
    }

    inner class ProductViewHolder(val binding: LayoutItemProductBinding)
        : RecyclerView.ViewHolder(binding.root) {

        // Sizes the image view to the picture's aspect ratio once it has been measured, then loads it
        inner class ProductImageSizer(val image: ProductImage, val holder: ProductViewHolder, val product: Product): Runnable {
            override fun run() {
                // A NaN ratio falls back to 1, giving a square view.
                val ratio = (image.width / image.height).toFloat().let { if (it.isNaN()) 1f else it }
                val w = holder.binding.image.measuredWidth
                // For example, a measured width of 600 and a ratio of 1.5 give a height of 400.
                val h = w / ratio

                val params = holder.binding.image.layoutParams as RelativeLayout.LayoutParams
                params.width = w
                params.height = h.toInt()
                holder.binding.image.layoutParams = params

                ImageLoader.with(mContext)
                        .load(image.url)
                        .into(holder.binding.image)
            }
        }

        fun initialize(item: Product) {
            with(itemView) {
                // With no images nothing is posted, and the image view drops the picture and size
                // that a recycled row had.
                if (item.images.isNotEmpty()) {
                    val image = item.images[0]
                    with(binding) {
                        // Posting defers the sizing until the view has been measured, since
                        // measuredWidth is 0 before layout.
                        this.image.post(ProductImageSizer(image, this@ProductViewHolder, item))
                    }
                } else {
                    ImageLoader.with(mContext).clear(binding.image)
                    // Only the height is reset to WRAP_CONTENT; the width set by an earlier sizer
                    // stays.
                    binding.image.layoutParams = binding.image.layoutParams.apply { height = ViewGroup.LayoutParams.WRAP_CONTENT }
                }

                binding.title.text = item.name
                // The click listener is replaced on every bind, so a recycled row reports its
                // current product.
                setOnClickListener { listener(item) }
            }
        }
    }
}
