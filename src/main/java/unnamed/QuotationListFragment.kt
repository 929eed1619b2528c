/*
 * Lists a user's quotations page by page, asking mService for 10 at a time with type 2 and a fixed
 * set of statuses. Tapping a quotation opens ProductFlowHomeActivity unless the quotation is
 * ended. The fragment shares items with QuotationListAdapter: it appends each page plus a trailing
 * null as a loading footer, and the adapter's callback asks for a new offset, which is only
 * fetched while hasMore is true. Requests run on the io scheduler and deliver on the main thread.
 * Each request is held in mCompositeDispose, which a pull to refresh clears before it resets items
 * and the adapter's currentPage. An empty or failed first page swaps the list for the error
 * layout.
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
import vn.evnoro.user.ui.productflow.activity.ProductFlowHomeActivity

class QuotationListFragment : BaseFragment() {
    companion object {
        fun newInstance(): QuotationListFragment {
            return QuotationListFragment()
        }
    }

    private var hasMore: Boolean = false
    private var adapter: QuotationListAdapter? = null
    // A null entry stands for the loading footer
    private val items: MutableList<JsonObject?> = mutableListOf()
    private lateinit var binding: RefreshListErrorSecondBinding

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // binding outlives the view, so when the view is recreated setupViews does not run again.
        // That keeps the adapter, the listeners and the first request from being set up twice.
        if (!::binding.isInitialized) {
            binding = DataBindingUtil.inflate(
                    inflater,
                    R.layout.refresh_list_error_second,
                    container,
                    false
            )
            setupViews()
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun setupViews() {
        binding.swipeRefreshQuotation.setOnRefreshListener {
            // Clearing also drops the loading footer, so the reload starts from an empty list at
            // offset 0, and paging starts again after it. A page still on its way is dropped, so
            // it cannot land before the reloaded first page.
            mCompositeDispose.clear()
            items.clear()
            adapter!!.notifyDataSetChanged()
            // currentPage goes back to 0 so the adapter's count matches the reload at offset 0.
            adapter!!.currentPage = 0
            loadQuotations(0)
        }

        binding.recyclerProductQuotation.layoutManager =
                LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.recyclerProductQuotation.setHasFixedSize(true)

        adapter = QuotationListAdapter(binding.recyclerProductQuotation, activity!!, items,
                { id: String, isEnded: Boolean, status: String ->
                    if (!isEnded) {
                        val bundle = Bundle()
                        bundle.putString("product_id", id)
                        // status.toInt() throws NumberFormatException for a status that is not a
                        // whole number.
                        bundle.putInt("status", status.toInt())
                        val context: Context = activity!!
                        val intent = Intent(context, ProductFlowHomeActivity::class.java)
                        intent.putExtras(bundle)
                        // overridePendingTransition has to come right after startActivity to apply
                        // to this launch. The cast requires the host activity to be a
                        // BaseActivity.
                        context.startActivity(intent)
                        (context as BaseActivity).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                    }
                },
                { offset: Int ->
                    if (hasMore) {
                        // Once a page shows that total is reached, hasMore is false and scroll
                        // requests are ignored until a refresh loads a page again.
                        loadQuotations(offset)
                    }
                }
        )

        binding.recyclerProductQuotation.adapter = adapter

        // The footer shows a loading row before the first page arrives. The first reply removes
        // it.
        items.add(null)
        adapter?.notifyItemInserted(0)

        loadQuotations(0)
    }

    private fun loadQuotations(offset: Int) {
        val data = HashMap<String, String>()
        data["type"] = 2.toString()
        data["offset"] = offset.toString()
        data["user"] = UserInfo.instance.id
        data["limit"] = 10.toString()
        // offset is the page index that the adapter counts; the server returns at most 10 a page.
        data["status"] = "1,25,26,30"

        // A retry or refresh hides an error layout left by an earlier failure before the new
        // request goes out.
        binding.layoutError!!.root.visibility = View.GONE
        binding.recyclerProductQuotation.visibility = View.VISIBLE

        mCompositeDispose.add(
                mService.getQuotationList(data)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ model ->
                            if (binding.swipeRefreshQuotation.isRefreshing) {
                                binding.swipeRefreshQuotation.isRefreshing = false
                            }
                            if (model.code == 200) {
                                // A reply without a total counts as 0. hasMore then becomes false
                                // and no footer is added, so paging stops after this page.
                                val total = model.data.meta.run {
                                    if (has("total"))
                                        get("total").asInt
                                    else 0
                                }

                                val entries = model.data.entries
                                val countBefore: Int
                                // Drop the loading footer before appending the new page
                                if (items.isNotEmpty()) {
                                    if (items[items.size - 1] == null) {
                                        items.removeAt(items.size - 1)
                                        // After the removal, items.size is the index the footer
                                        // held. For example, 10 entries plus a footer make 11
                                        // items, and removing the footer leaves size 10, the
                                        // footer's old index.
                                        adapter!!.notifyItemRemoved(items.size)
                                    }
                                }

                                // Measured after the footer is removed, so countBefore counts only
                                // real entries.
                                countBefore = items.size
                                items.addAll(entries.map { it.asJsonObject })
                                val countAfter = items.size

                                // Example: with total 25, the second page brings countAfter to 20
                                // and hasMore stays true. The third brings it to 25, and paging
                                // ends.
                                hasMore = countAfter < total

                                // The first page of a load rebinds the whole list. A later page
                                // only announces its new rows, e.g. countBefore 10 and countAfter
                                // 20 inserts 10 rows from index 10.
                                if (countBefore == 0) {
                                    if (countAfter == 0) {
                                        // A first page with no entries shows the error layout in
                                        // place of an empty list.
                                        binding.layoutError!!.root.visibility = View.VISIBLE
                                        binding.recyclerProductQuotation.visibility = View.GONE
                                    } else {
                                        binding.layoutError!!.root.visibility = View.GONE
                                        binding.recyclerProductQuotation.visibility = View.VISIBLE
                                        adapter?.notifyDataSetChanged()
                                        // Clearing isLoading once the page is in place lets the
                                        // adapter ask for the next page.
                                        adapter!!.isLoading = false
                                    }
                                } else {
                                    binding.layoutError!!.root.visibility = View.GONE
                                    binding.recyclerProductQuotation.visibility = View.VISIBLE
                                    adapter!!.notifyItemRangeInserted(countBefore, (countAfter - countBefore))
                                    adapter!!.isLoading = false
                                }

                                // The footer goes back at the end only while more entries remain,
                                // so the last page leaves none behind.
                                if (hasMore && countAfter != 0) {
                                    items.add(null)
                                    adapter!!.notifyItemInserted(items.size - 1)
                                }
                            } else {
                                // A reply with any code other than 200 is handled the same way as
                                // a network failure.
                                showLoadError(offset)
                            }
                        }, { throwable ->
                            if (binding.swipeRefreshQuotation.isRefreshing) {
                                binding.swipeRefreshQuotation.isRefreshing = false
                            }

                            showLoadError(offset)
                        })
        )
    }

    // A failed first page shows the error layout. A failed later page keeps the loaded
    // quotations, drops the loading footer and lets the next scroll ask for the same page again.
    private fun showLoadError(offset: Int) {
        // Drops a footer that is still showing, so a failure never leaves a loading row at the
        // end.
        if (items.isNotEmpty() && items[items.size - 1] == null) {
            items.removeAt(items.size - 1)
            adapter!!.notifyItemRemoved(items.size)
        }
        // An empty list means no page has loaded since the start or the last refresh, so there is
        // nothing to keep on screen.
        if (items.isEmpty()) {
            binding.layoutError!!.root.visibility = View.VISIBLE
            binding.recyclerProductQuotation.visibility = View.GONE
        } else {
            // Example: a failed request for offset 2 sets currentPage to 1.
            adapter!!.currentPage = offset - 1
            adapter!!.isLoading = false
        }
    }
}
