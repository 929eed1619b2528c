/*
 * Shows a paged list of product quotations built from JSON objects, where each null entry is drawn
 * as a loading row. A scroll listener on the given RecyclerView raises currentPage and calls
 * onLoadMoreListener when the user scrolls down near the end. It then sets isLoading, so no
 * further page is requested until the caller clears the flag. onCreateViewHolder picks a holder
 * from the type that getItemViewType derives from nullness, and onBindViewHolder fills it. A click
 * on a product row reports its ids and status through onItemClickListener.
 */
package unnamed

import vn.evnoro.user.R
import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * The recyclerView must already have a LinearLayoutManager set, or the cast in init throws.
 */
class ProductQuotationAdapter(recyclerView: RecyclerView,
                              val mContext: Context,
                              private val items: List<JsonObject?>,
                              val onItemClickListener: ((quotationId: String, productId: String, orderStatus: String) -> Unit),
                              val onLoadMoreListener: ((nextPageNumber: Int) -> Unit)
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only this adapter's scroll listener sets this flag to true; the caller must set it back to
     * false after a page arrives, or no later page is ever requested.
     */
    var isLoading: Boolean = false
    private var visibleThreshold = 5
    private var lastVisiblePosition: Int = 0
    private var totalItemCount: Int = 0
    var currentPage = 0

    private val loadingViewType = 1
    private val productViewType = 2

    init {
        val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Only downward scrolls are checked, so scrolling up or the first layout pass
                // never starts a load.
                if (dy > 0) {
                    totalItemCount = linearLayoutManager.itemCount
                    lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition()
                    // With 20 items and a last visible position of 15, 20 <= 15 + 5 holds and a
                    // page is requested; at position 14 it does not.
                    if (!isLoading && totalItemCount <= (lastVisiblePosition + visibleThreshold)) {
                        // The page number is raised before the call, so the first request from the
                        // initial 0 asks for page 1.
                        currentPage++
                        onLoadMoreListener(currentPage)
                        isLoading = true
                    }
                }
            }
        })
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // A null entry the caller puts in the list shows as a spinner row.
        return when (items[position]) {
            null -> loadingViewType
            else -> productViewType
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The !! holds because a ProductViewHolder is bound only where the item is non-null;
        // hasDivider is false just for the last position.
        when (holder) {
            is ProductQuotationAdapter.LoadingViewHolder -> holder.initialize()
            is ProductQuotationAdapter.ProductViewHolder ->
                holder.initialize(items[position]!!, position != items.size - 1)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(mContext)
        return when (viewType) {
            // Any view type other than the loading one gets a product holder.
            loadingViewType -> LoadingViewHolder(LayoutItemLoadingBinding.inflate(inflater, parent, false))
            else -> ProductViewHolder(LayoutItemProductQuotationBinding.inflate(inflater, parent, false))
        }
    }

    inner class LoadingViewHolder(private val binding: LayoutItemLoadingBinding) : RecyclerView.ViewHolder(binding.root) {
        fun initialize() {
            binding.loadingProgress.isIndeterminate = true
        }
    }

    inner class ProductViewHolder(private val binding: LayoutItemProductQuotationBinding) : RecyclerView.ViewHolder(binding.root) {

        fun initialize(jsonObject: JsonObject, hasDivider: Boolean) {
            // name
            val name = if (jsonObject.has("productName")) jsonObject["productName"] else jsonObject["name"]

            binding.productName.text = name.asString

            // image
            val imageArray = (
                if (jsonObject.has("productImages")) jsonObject["productImages"] else jsonObject["images"]
            ) as JsonArray
            // Only the first image's url is shown, and an empty array clears the view so a
            // recycled row does not keep an old picture.
            if (imageArray.size() != 0) {
                val image = (imageArray[0].asJsonObject)["url"]
                ImageLoader2.loadImage(itemView.context, image.asString, binding.productImage)
            } else {
                ImageLoader.with(itemView.context).clear(binding.productImage)
            }

            // status
            if (jsonObject.has("status")) {
                // Cost is read as a double and truncated, so 1500.7 is shown as 1500.
                binding.productPrice.text = TextFormatUtils.getPriceWithVND(jsonObject["cost"].asDouble.toLong().toString())
                // Any status code not listed maps to null and hides the status view.
                val statusTextResId = when (jsonObject["status"].asString) {
                    "1", "5", "10", "11", "12" -> R.string.myorder_listitem_status_confirming
                    "15" -> R.string.myorder_listitem_quotation_status_confirming_product
                    "20" -> R.string.myorder_listitem_quotation_status_waiting_payment
                    "25" -> R.string.myorder_listitem_quotation_status_payment_completed
                    "30" -> R.string.myorder_listitem_quotation_status_arrived
                    "99" -> R.string.myorder_listitem_status_rejected
                    else -> null
                }

                if (statusTextResId != null) {
                    binding.productStatus.visibility = View.VISIBLE
                    binding.productStatus.text = mContext.getString(statusTextResId)
                } else {
                    binding.productStatus.visibility = View.GONE
                }
            } else {
                // A recycled row drops the price and status of its previous item.
                binding.productPrice.text = ""
                binding.productStatus.visibility = View.GONE
            }

            // The click passes the _id, product and status values as strings, read when the click
            // happens.
            itemView.setOnClickListener {
                onItemClickListener(
                    jsonObject["_id"].asString,
                    jsonObject["product"].asString,
                    jsonObject["status"].asString
                )
            }
        }
    }
}
