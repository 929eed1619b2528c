/*
 * Shows the user's orders as a paged list with pull-to-refresh, and opens the order flow screen
 * when an order is tapped. onCreateView inflates the binding once, and setupViews wires the
 * refresh listener, the adapter and the first request. While hasMore is true, the adapter's page
 * callback calls loadOrders, which fetches ten entries off the main thread. Results are handled on
 * the main thread, where the shared items list is changed in place and the matching adapter
 * notification is sent. A trailing null in items stands for the loading row and is removed before
 * each page is appended or an error is handled.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.JsonObject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import vn.evnoro.user.R
import vn.evnoro.user.base.BaseActivity
import vn.evnoro.user.model.UserInfo
import vn.evnoro.user.ui.orderflow.activity.OrderFlowHomeActivity

class OrderListFragment : BaseFragment() {

    /**
     * Holds the inflated layout; every !! on it assumes onCreateView has already run.
     */
    private var binding: RefreshListErrorBinding? = null
    /**
     * The same instance is also set on the RecyclerView in setupViews.
     */
    private var adapter: ProductQuotationAdapter? = null

    /**
     * True while the number of loaded orders is below the server's total; it gates both the page
     * callback and the loading row.
     */
    private var hasMore = false
    /**
     * Passed to the adapter by reference, so each change here must be followed by the matching
     * notify call. A null entry, only ever at the end, is the loading row.
     */
    private val items = mutableListOf<JsonObject?>()

    private fun setupViews() {
        binding?.apply {
            swipeRefresh.setOnRefreshListener {
                // Clearing first makes the reload start at position 0, so the whole list is
                // redrawn through notifyDataSetChanged; paging starts again after it. A page still
                // on its way is dropped, so it cannot land before the reloaded first page.
                mCompositeDispose.clear()
                items.clear()
                adapter!!.notifyDataSetChanged()
                adapter!!.currentPage = 0
                loadOrders(0)
            }
            recyclerProductBought.apply {
                layoutManager = LinearLayoutManager(activity)
                setHasFixedSize(true)

                // Sends the order id, product id and status as extras; the host activity must be a
                // BaseActivity for the transition cast to succeed.
                val onOrderClick: (orderId: String, productId: String, status: String) -> Unit =
                    { orderId, productId, status ->
                    val bundle = Bundle()
                    bundle.putString("order_id", orderId)
                    bundle.putString("product_id", productId)
                    bundle.putString("status", status)
                    val context: Context = activity!!
                    val intent = Intent(context, OrderFlowHomeActivity::class.java)
                    intent.putExtras(bundle)
                    context.startActivity(intent)
                    (context as BaseActivity).overridePendingTransition(R.anim.slide_up, R.anim.no_animation)
                }

                // The adapter's page number goes straight to loadOrders as its offset; once
                // hasMore is false, no further requests are made until a refresh.
                val onPageChanged: (page: Int) -> Unit = { page ->
                    if (hasMore) {
                        loadOrders(page)
                    }
                }
                // Inside apply, this is the RecyclerView, so the fragment field is qualified
                // explicitly and the next line sets the view's own adapter.
                this@OrderListFragment.adapter = ProductQuotationAdapter(this, activity!!, items, onOrderClick, onPageChanged)
                this.adapter = this@OrderListFragment.adapter
            }
            // The first page is requested on view creation; later pages come through
            // onPageChanged.
            loadOrders(0)
        }
    }

    /**
     * type, status and limit are fixed; only offset varies between calls.
     */
    private fun loadOrders(offset: Int) {
        val args = hashMapOf<String, String>()
        args["type"] = 3.toString()
        args["status"] = 99.toString()
        args["user"] = UserInfo.instance.id
        args["offset"] = offset.toString()
        args["limit"] = 10.toString()

        // Reset before each request so an earlier empty or failed result does not stay visible
        // while this one runs.
        binding!!.layoutError!!.root.visibility = View.GONE
        binding!!.recyclerProductBought.visibility = View.VISIBLE

        // Added to mCompositeDispose so the refresh handler's clear() can drop a request still in
        // flight.
        mCompositeDispose.add(
                mService.getOrderList(args)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { output ->
                                    if (binding!!.swipeRefresh.isRefreshing) {
                                        binding!!.swipeRefresh.isRefreshing = false
                                    }
                                    when {
                                        output.code == 200 -> {
                                            val model = output.data
                                            val meta = model.meta as JsonObject
                                            // A missing total counts as 0, which makes hasMore
                                            // false after this page.
                                            val total =
                                                    if (meta.has("total")) {
                                                        meta["total"].asInt
                                                    } else {
                                                        0
                                                    }
                                            val updatedItems = model.entries
                                            // Remove loading more indicator
                                            if (items.isNotEmpty() && items[items.size - 1] == null) {
                                                items.removeAt(items.size - 1)
                                                // After removal, items.size equals the removed row's
                                                // old index: with 11 entries the null sits at 10,
                                                // the size drops to 10, and 10 is reported as
                                                // removed.
                                                adapter!!.notifyItemRemoved(items.size)
                                            }
                                            // then add new data
                                            val positionStart = items.size
                                            items.addAll(updatedItems.map { it.asJsonObject })
                                            val positionEnd = items.size
                                            // Counted before the loading row is added back.
                                            // Example with total 25: pages of 10, 10 and 5 give
                                            // sizes 10, 20 and 25, so hasMore is true, true, then
                                            // false.
                                            hasMore = positionEnd < total
                                            // positionStart is 0 only when the list was empty
                                            // before this page, as on the initial load or after a
                                            // refresh.
                                            if (positionStart == 0) {
                                                if (positionEnd == 0) {
                                                    // An empty first page reuses the error layout as the
                                                    // empty state.
                                                    binding!!.layoutError!!.root.visibility =
                                                            View.VISIBLE
                                                    binding!!.recyclerProductBought.visibility = View.GONE
                                                } else {
                                                    binding!!.layoutError!!.root.visibility = View.GONE
                                                    binding!!.recyclerProductBought.visibility =
                                                            View.VISIBLE
                                                    // For a first page the whole list is redrawn instead
                                                    // of a range insert.
                                                    adapter?.notifyDataSetChanged()
                                                    adapter!!.isLoading = false
                                                }
                                            } else {
                                                binding!!.layoutError!!.root.visibility = View.GONE
                                                binding!!.recyclerProductBought.visibility = View.VISIBLE
                                                // Later pages insert only their own range, e.g.
                                                // positionStart 10 and count 10.
                                                adapter!!.notifyItemRangeInserted(
                                                        positionStart,
                                                        positionEnd - positionStart
                                                )
                                                adapter!!.isLoading = false
                                            }
                                            // Add loading more indicator
                                            if (hasMore) {
                                                // Appended after the data so it stays last and is
                                                // removed by the next success or error.
                                                items.add(null)
                                                adapter!!.notifyItemInserted(items.size - 1)
                                            }
                                        }
                                        else -> {
                                            // Any code other than 200 is handled as a failed
                                            // request.
                                            showLoadError(offset)
                                        }
                                    }
                                },
                                { _ ->
                                    if (binding!!.swipeRefresh.isRefreshing) {
                                        binding!!.swipeRefresh.isRefreshing = false
                                    }
                                    // Network and parsing failures take the same path as a non-200
                                    // code.
                                    showLoadError(offset)
                                }
                        )
        )
    }

    // A failed first page shows the error layout. A failed later page keeps the loaded orders,
    // drops its loading row and lets the next scroll ask for the same page again.
    private fun showLoadError(offset: Int) {
        // Same removal as in the success path, so the list holds only real orders afterwards.
        if (items.isNotEmpty() && items[items.size - 1] == null) {
            items.removeAt(items.size - 1)
            adapter!!.notifyItemRemoved(items.size)
        }
        // Empty here means no order was loaded yet, i.e. the first page failed.
        if (items.isEmpty()) {
            binding!!.layoutError!!.root.visibility = View.VISIBLE
            binding!!.recyclerProductBought.visibility = View.GONE
        } else {
            // For example, a failed offset of 3 sets currentPage to 2.
            adapter!!.currentPage = offset - 1
            adapter!!.isLoading = false
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflates and wires the view only once; onDestroyView leaves binding set, so later calls
        // return the same root with items and adapter state kept.
        if (binding == null) {
            binding = DataBindingUtil.inflate(
                    inflater, R.layout.refresh_list_error, container, false
            )
            setupViews()
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object Factory {
        /**
         * Takes no arguments, so the fragment reads nothing from a Bundle.
         */
        fun newInstance(): OrderListFragment = OrderListFragment()
    }
}
