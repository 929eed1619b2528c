/*
 * Shows a paged, pull-to-refresh list of invoices. onCreateView builds the binding once and calls
 * reload, which empties the shared invoices list, attaches a new InvoiceAdapter over that same
 * list and fetches page 0. The adapter calls loadInvoices for later pages. Each response appends
 * to the list, announces the inserted range, sets the adapter's loading flag and updates the empty
 * view.
 */
package unnamed

import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import vn.evnoro.user.R
import vn.evnoro.user.model.InvoiceModel
import vn.evnoro.user.ui.profile.activity.BillingDetailActivity

/**
 * The user's invoices (GET invoices), a page of [limit] at a time; `offset` is the page index.
 * A tap opens BillingDetailActivity with the invoice as JSON under "data".
 */
class BillingHistoryFragment : BaseFragment() {
    companion object factory {
        fun newInstance(): BillingHistoryFragment = BillingHistoryFragment()
    }

    private val limit = 10
    private val invoices = ArrayList<InvoiceModel>()
    private var invoiceAdapter: InvoiceAdapter? = null
    private var binding: FragmentBillingHistoryBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding outlives view recreation, so a second onCreateView reuses the same views and
        // does not fetch again.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_billing_history, container, false)
            binding!!.recycler.layoutManager = LinearLayoutManager(activity!!)
            binding!!.swipeRefresh.setOnRefreshListener { reload() }
            reload()
        }
        return binding!!.root
    }

    /** A fresh adapter restarts its page counter; its scroll listener replaces the old one. */
    private fun reload() {
        val recycler = binding!!.recycler
        invoices.clear()
        recycler.clearOnScrollListeners()
        // The adapter is given the same invoices list, so appending to that list in loadInvoices
        // is what it displays.
        invoiceAdapter = InvoiceAdapter(recycler, activity!!, invoices, { openDetail(it) }, { loadInvoices(it) })
        recycler.adapter = invoiceAdapter
        loadInvoices(0)
    }

    private fun loadInvoices(page: Int) {
        val query = HashMap<String, String>()
        query["offset"] = page.toString()
        query["limit"] = limit.toString()
        mCompositeDispose.add(mService.getListBilling(query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    binding!!.swipeRefresh.isRefreshing = false
                    if (it.code == 200) {
                        // Old size taken before appending: with 10 rows and 10 new entries, rows
                        // 10 to 19 are announced.
                        val start = invoices.size
                        invoices.addAll(it.data.entries)
                        invoiceAdapter?.notifyItemRangeInserted(start, it.data.entries.size)
                        // If meta has no "total", the current size is used, so the list counts as
                        // complete. With a total of 25, pages bring 10, 20, then 25 rows, and only
                        // the third sets loading.
                        val total = it.data.meta?.get("total")?.asInt ?: invoices.size
                        // The adapter stays "loading" once everything is listed, so it asks no more.
                        invoiceAdapter?.setLoading(invoices.size >= total || it.data.entries.isEmpty())
                    } else {
                        printToast(it.messages[0])
                    }
                    showEmpty()
                }, {
                    binding!!.swipeRefresh.isRefreshing = false
                    // On failure loading is cleared, so the adapter may ask for the page again.
                    invoiceAdapter?.setLoading(false)
                    printToast(ErrorMessages.INSTANCE.getError(it))
                    showEmpty()
                }))
    }

    private fun showEmpty() {
        // Runs after success and failure alike, showing the error layout only while no invoice is
        // listed.
        binding!!.layoutError?.root?.visibility = if (invoices.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun openDetail(invoice: InvoiceModel) {
        val intent = Intent(activity!!, BillingDetailActivity::class.java)
        intent.putExtra("data", Gson().toJson(invoice))
        startActivity(intent)
        // Called right after startActivity so the slide animation applies to this transition.
        activity!!.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out)
    }
}
