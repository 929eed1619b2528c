/*
 * Displays product quotation rows built from JSON objects in a RecyclerView, with a null entry
 * shown as a loading row. The constructor installs a scroll listener that requests the next page
 * when scrolling down near the end of the list. getItemViewType chooses the row kind from whether
 * an entry is null, onCreateViewHolder inflates the matching binding, and onBindViewHolder fills
 * it in. Item rows read keys that differ by product type, fill in the status and price labels, and
 * report the id, product flag and status through onItemClickListener when clicked.
 */
package unnamed

import vn.evnoro.user.R
import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.JsonArray
import com.google.gson.JsonObject

// Paged list of products; a null entry in data shows the loading row
class QuotationListAdapter(
        recyclerView: RecyclerView,
        val mContext: Context,
        private val data: List<JsonObject?>,
        val onItemClickListener: (String, Boolean, String) -> Unit,
        val onLoadMoreListener: (Int) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Set true after each page request, and while it is true no further request is made. Nothing
     * here sets it back to false, so the owner must reset it once the page arrives.
     */
    var isLoading: Boolean = false
    private var totalItemCount: Int = 0
    private var lastVisibleItem: Int = 0
    /**
     * Incremented before the callback, so starting from 0 the first request passes page 1.
     */
    var currentPage: Int = 0
    /**
     * Example: with 20 items and last visible position 15, the check is 20 <= 15 + 5, so a load
     * starts.
     */
    private val visibleThreshold = 5
    private val viewTypeLoading = 1
    private val viewTypeItem = 2

    inner class LoadingViewHolder(private val binding: LayoutItemLoadingBinding) : RecyclerView.ViewHolder(binding.root) {
        fun initialize() = binding.loadingProgress.run { isIndeterminate = true }
    }

    inner class ItemViewHolder(private val binding: LayoutItemProductQuotationBinding) : RecyclerView.ViewHolder(binding.root) {
        fun initialize(jsonObject: JsonObject, isNotLast: Boolean) = binding.run {
            // One of "productName" or "name" must be present; with neither, asString is called on
            // a null element and throws.
            val productName = if (jsonObject.has("productName")) jsonObject.get("productName").asString
            else jsonObject.get("name").asString
            this.productName.text = productName

            // The chosen key must hold a JSON array, or the cast throws ClassCastException.
            val productImages = if (jsonObject.has("productImages"))
                jsonObject.get("productImages") as JsonArray
            else jsonObject.get("images") as JsonArray
            // With no images the icon drops whatever it showed before.
            if (productImages.size() != 0)
                // Only the "url" of the first image is shown.
                ImageLoader2.loadImage(itemView.context,
                        productImages.get(0).asJsonObject.get("url").asString, productImage)
            else ImageLoader.with(itemView.context).clear(productImage)

            // A recycled row may have hidden the label for an unlisted status.
            productStatus.visibility = View.VISIBLE
            // Type 2 rows show "cancelled" with properties.price for status "25" and "finished"
            // with no price for any other status.
            if (jsonObject.has("productType") && jsonObject.get("productType").asInt == 2) {
                if (jsonObject.has("status")) when (jsonObject.get("status").asString) {
                    "25" -> {
                        productStatus.text = mContext.getString(R.string.cancelled)
                        val price = jsonObject.get("properties").asJsonObject.get("price")
                        productPrice.text = TextFormatUtils.getPriceWithVND(price.asLong.toString())
                    }
                    else -> {
                        productStatus.text = mContext.getString(R.string.finished)
                        productPrice.text = itemView.context.getString(R.string.no_price)
                    }
                }

                itemView.setOnClickListener {
                    // Type 2 rows report "_id" as the id, while other rows report "product".
                    val productId = jsonObject.get("_id").asString
                    // This branch is only reached when productType is 2, so isProduct is false
                    // here.
                    val isProduct = if (jsonObject.has("productType"))
                        jsonObject.get("productType").asInt != 2 else true
                    val status = jsonObject.get("status").asString
                    onItemClickListener(productId, isProduct, status)
                }
            } else {
                // For all the other types for products
                fun statusLabel(statusCode: String?): Pair<TextView, String>? = when (statusCode) {
                    "1", "5", "10", "11", "12" -> {
                        // Pending codes set the status text directly and return the price label
                        // paired with the formatted "cost".
                        productStatus.text = mContext.getString(R.string.pending)
                        val cost = jsonObject.get("cost")
                        Pair(productPrice, TextFormatUtils.getPriceWithVND(cost.asLong.toString()))
                    }
                    "15" -> Pair(productStatus, mContext.getString(R.string.suspense))
                    "20" -> Pair(productStatus, mContext.getString(R.string.selling))
                    "30" -> Pair(productStatus, mContext.getString(R.string.sold))
                    else -> null
                }

                if (jsonObject.has("status")) {
                    val status = jsonObject.get("status").asString
                    // A code with no label, for example "40", returns null and hides the status
                    // label.
                    statusLabel(status)?.let { (label, message) ->
                        label.text = message
                    } ?: run {
                        productStatus.visibility = View.GONE
                    }
                }

                itemView.setOnClickListener {
                    val productId = jsonObject.get("product").asString
                    val isProduct = if (jsonObject.has("productType"))
                        jsonObject.get("productType").asInt != 2 else true
                    val status = jsonObject.get("status").asString
                    onItemClickListener(productId, isProduct, status)
                }
            }
        }
    }

    init {
        // The RecyclerView must already have a LinearLayoutManager when the adapter is
        // constructed, or this cast throws.
        val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(view, dx, dy)
                // Only downward scrolls can trigger a load, so upward scrolling never requests
                // pages.
                if (dy > 0) {
                    totalItemCount = linearLayoutManager.itemCount
                    lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()
                    if (!isLoading && totalItemCount <= lastVisibleItem + visibleThreshold) {
                        currentPage += 1
                        onLoadMoreListener(currentPage)
                        // Set after the callback returns, so a reset done synchronously inside
                        // onLoadMoreListener is overwritten.
                        isLoading = true
                    }
                }
            }
        })
    }

    override fun getItemCount() = data.size

    /**
     * A null entry selects the loading row, and any other entry selects a product row.
     */
    override fun getItemViewType(position: Int) =
            if (data[position] == null) viewTypeLoading else viewTypeItem

    /**
     * Product holders are only created for non-null entries, so the non-null assertion holds for
     * them.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = when (holder) {
        is LoadingViewHolder -> holder.initialize()
        is ItemViewHolder -> holder.initialize(data[position]!!, position != data.size - 1)
        else -> {
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(mContext)
        // Any view type other than loading gets a product row.
        return if (viewType == viewTypeLoading) {
            val binding = LayoutItemLoadingBinding.inflate(inflater, parent, false)
            LoadingViewHolder(binding)
        } else {
            val binding = LayoutItemProductQuotationBinding.inflate(inflater, parent, false)
            ItemViewHolder(binding)
        }
    }
}
