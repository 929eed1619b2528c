/*
 * Shows invoices in a RecyclerView and asks for more pages as the user scrolls down. A scroll
 * listener added at construction compares the layout manager's item count with the last visible
 * position. When the end is within five rows and no load is pending, it advances the page counter,
 * passes the counter to the load-more callback and sets the loading flag. Nothing here clears the
 * flag, so setLoading(false) must be called once a page arrives or no further page is requested.
 * Null elements get a spinner row, and other elements get an invoice row that reports taps through
 * the click callback.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import vn.evnoro.user.R
import vn.evnoro.user.model.InvoiceModel

class InvoiceAdapter(recyclerView: RecyclerView,
                     private val context: Context,
                     data: List<InvoiceModel>,
                     private val itemClickListener: ((InvoiceModel) -> Unit),
                     private val loadMoreListener: ((Int) -> Unit)) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the list reference passed in, and the count and bindings read from it directly.
     */
    private var items: List<InvoiceModel>
    private val loadingViewType = 1
    private val itemViewType = 2

    private var itemCount: Int = 0
    private var lastVisiblePosition: Int = 0
    /**
     * Rows left after the last visible one at which the next page is requested; with 20 items and
     * row 15 visible, 20 <= 15 + 5 holds, so a load fires.
     */
    private val visibleThreshold = 5
    /**
     * Starts at 0, so the first request asks for page 1.
     */
    private var currentPage: Int = 0
    private var isLoading: Boolean = false

    init {
        items = data
        val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(view, dx, dy)
                // Only downward scrolls, with positive dy, can trigger a load.
                if (dy > 0) {
                    itemCount = linearLayoutManager.itemCount
                    lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition()
                    if (!isLoading() && itemCount <= lastVisiblePosition + visibleThreshold) {
                        //End of list
                        currentPage++
                        loadMoreListener.invoke(currentPage)
                        // Set after the callback so later scroll events do not request the next
                        // page again until setLoading(false) is called.
                        setLoading(true)
                    }
                }
            }
        })
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        // A null element marks the loading placeholder row.
        return when (items[position]) {
            null -> {
                loadingViewType
            }
            else -> {
                itemViewType
            }
        }
    }

    fun isLoading() = isLoading

    fun setLoading(status: Boolean) {
        isLoading = status
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is InvoiceViewHolder) {
            holder.bind(items[position])
        } else {
            (holder as LoadingViewHolder).initialize()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        // Any view type other than the invoice type gets the loading layout.
        return when (viewType) {
            itemViewType -> {
                val binding = LayoutItemInvoiceBinding.inflate(inflater, parent, false)
                InvoiceViewHolder(binding)
            }
            else -> {
                val binding = LayoutItemLoadingBinding.inflate(inflater, parent, false)
                LoadingViewHolder(binding)
            }
        }
    }

    inner class InvoiceViewHolder(private val binding: LayoutItemInvoiceBinding) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(invoice: InvoiceModel?) {
            binding.productName.text = invoice?.order?.productName
            binding.orderInfo.text = "${invoice?.order?.code} - ${context.getString(R.string.so_tien_nap)} ${TextFormatUtils.getPriceWithVND(invoice!!.amount.toString())}"
            // Type 1 selects one title string, and every other type selects the other.
            binding.orderType.text = context.getString(if (invoice.type == 1) R.string.title_dich_vu else R.string.title_thanh_toan)
            itemView.setOnClickListener {
                // Hands the bound invoice, not the position, to the click callback.
                itemClickListener.invoke(invoice)
            }
        }
    }

    inner class LoadingViewHolder(private val binding: LayoutItemLoadingBinding) : RecyclerView.ViewHolder(binding.root) {
        fun initialize() {
            binding.loadingProgress.isIndeterminate = true
        }
    }

}
