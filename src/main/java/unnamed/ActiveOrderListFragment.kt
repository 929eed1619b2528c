/*
 * Shows the user's orders as a paged list, fetched ten at a time from mService.getOrderList, with
 * pull-to-refresh and an error layout. setupViews wires the refresh gesture and a
 * ProductQuotationAdapter built over the orders list. The adapter's load-more callback and the
 * refresh gesture both call loadOrders. Its main-thread result appends entries, recomputes hasMore
 * from the response's meta total and notifies the adapter. A null entry in orders stands for the
 * loading row. Non-200 replies and request errors both go to showLoadError.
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
import vn.evnoro.user.model.ResponseModel
import vn.evnoro.user.model.UserInfo
import vn.evnoro.user.ui.orderflow.activity.OrderFlowHomeActivity

class ActiveOrderListFragment : BaseFragment() {

    companion object {
        fun newInstance(): ActiveOrderListFragment = ActiveOrderListFragment()
    }

    /**
     * Kept across view recreation, so onCreateView inflates and runs setupViews only once per
     * fragment instance.
     */
    private var binding: FragmentOrderListBinding? = null

    private var adapter: ProductQuotationAdapter? = null
    /**
     * Handed to the adapter at construction, so every change made here is followed by a matching
     * notify call; null entries are loading rows.
     */
    private var orders : MutableList<JsonObject?> = mutableListOf()

    /**
     * True while the loaded count is below the server's total; it gates both load-more requests
     * and the trailing loading row.
     */
    private var hasMore = false


    private fun setupViews() {

        // No placeholder is added on refresh, so the reply sees an empty list and takes the
        // full-redraw branch.
        binding!!.swipeRefreshOrdered.setOnRefreshListener {
            // A page still on its way is dropped, so it cannot land before the reloaded first page.
            mCompositeDispose.clear()
            orders.clear()
            adapter!!.notifyDataSetChanged()
            adapter!!.currentPage = 0
            loadOrders(0)
        }

        binding!!.recyclerProductOrdered.layoutManager = LinearLayoutManager(activity!!)
        binding!!.recyclerProductOrdered.setHasFixedSize(true)
        adapter = ProductQuotationAdapter(
            binding!!.recyclerProductOrdered,
            activity!!,
            orders,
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

            },
            {
                // Ignores scroll requests once the last page has arrived.
                if(hasMore) {
                    loadOrders(it)
                }
            }
        )
        binding!!.recyclerProductOrdered.adapter = adapter


        // placeholder item shown while the first page loads
        orders.add(null)
        adapter?.notifyItemInserted(0)
        // The placeholder added just before this call is stripped by the reply, which leaves
        // countBefore at 0 for the first page.
        loadOrders(0)
    }


    /**
     * offset is sent unchanged as the request's offset, alongside a fixed limit of 10 that sets
     * the page size assumed by hasMore.
     */
    private fun loadOrders(offset : Int) {
        val params = hashMapOf<String,String?>()
        params["type"] = "3"
        params["status"] = "1,5,10,15,20,25"
        params["user"] = UserInfo.instance.id
        params["offset"] = offset.toString()
        params["limit"] = "10"

        // The list is made visible again before each request, so a retry after an error shows rows
        // instead of the error layout.
        binding!!.layoutError!!.root.visibility = View.GONE
        binding!!.recyclerProductOrdered.visibility = View.VISIBLE

        mCompositeDispose.add(
        mService.getOrderList(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ data: ResponseModel<JsonObject, JsonObject> ->
                    if(binding!!.swipeRefreshOrdered.isRefreshing) {
                        binding!!.swipeRefreshOrdered.isRefreshing = false
                    }

                    // A reply with any code other than 200 is handled like a network failure.
                    if(data.code == 200) {
                        with(data.data.meta) {

                            // With no total in meta, total stays 0 and hasMore becomes false, so
                            // no further pages are requested.
                            var total = 0

                            if(this.has("total")) {
                                total = this["total"].asInt
                            }

                            with(data.data.entries) {

                                // drop the trailing loading placeholder
                                if(orders.isNotEmpty() && orders[orders.size-1] == null) {
                                    orders.removeAt(orders.size-1)
                                    // After removeAt, size equals the removed row's former index.
                                    adapter!!.notifyItemRemoved(orders.size)
                                }

                                val countBefore = orders.size

                                orders.addAll(  this.map {
                                    it.asJsonObject
                                }
                                )

                                val countAfter = orders.size

                                // With total 25: the first page gives 0→10, so hasMore is true;
                                // the second gives 10→20 and inserts range (10,10); the third
                                // gives 20→25, so hasMore is false and no loading row is added.
                                hasMore = (countAfter < total)

                                // After a refresh cleared orders, a first page redraws everything
                                // rather than inserting a range.
                                if(countBefore == 0) {
                                    // An empty first page shows the error layout.
                                    if(countAfter == 0) { //error
                                        binding!!.layoutError!!.root.visibility = View.VISIBLE
                                        binding!!.recyclerProductOrdered.visibility = View.GONE
                                    } else {
                                        binding!!.layoutError!!.root.visibility = View.GONE
                                        binding!!.recyclerProductOrdered.visibility = View.VISIBLE
                                        adapter?.notifyDataSetChanged()
                                        adapter!!.isLoading = false
                                    }
                                } else {
                                    binding!!.layoutError!!.root.visibility = View.GONE
                                    binding!!.recyclerProductOrdered.visibility = View.VISIBLE
                                    adapter!!.notifyItemRangeInserted(countBefore, countAfter-countBefore)
                                    adapter!!.isLoading = false
                                }

                                // The loading row is re-added only while more pages remain, and
                                // load-more requests are also gated on hasMore, so the end
                                // of the list shows no spinner.
                                if(hasMore) {
                                    orders.add(null)
                                    adapter!!.notifyItemInserted(orders.size-1)
                                }
                            }
                        }
                    } else {

                        showLoadError(offset)
                    }

                }, { _: Throwable ->
                    if(binding!!.swipeRefreshOrdered.isRefreshing) {
                        binding!!.swipeRefreshOrdered.isRefreshing = false
                    }

                    showLoadError(offset)
                })
    )
    }

    // A failed first page shows the error layout. A failed later page keeps the loaded orders,
    // drops its loading row and lets the next scroll ask for the same page again.
    private fun showLoadError(offset : Int) {
        // Same trailing-null cleanup as in the success path, so the error path never leaves a
        // spinner behind.
        if(orders.isNotEmpty() && orders[orders.size-1] == null) {
            orders.removeAt(orders.size-1)
            adapter!!.notifyItemRemoved(orders.size)
        }
        if(orders.isEmpty()) {
            binding!!.layoutError!!.root.visibility = View.VISIBLE
            binding!!.recyclerProductOrdered.visibility = View.GONE
        } else {
            // The adapter's counter is set one below the failed value; the adapter decides what to
            // request next.
            adapter!!.currentPage = offset - 1
            adapter!!.isLoading = false
        }
    }


    /**
     * Returns the same root on later calls, so scroll position and loaded orders survive view
     * recreation.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if(binding == null)
        {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_order_list, container, false)
            setupViews()
        }
        return binding!!.root

    }

    /**
     * Leaves binding set on purpose, since onCreateView relies on it to reuse the existing view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
