/*
 * Shows the user's notifications as a paged, pull-to-refresh list and opens the product or order
 * screen for a tapped one. Pages are fetched from `mService` on the io scheduler, and results are
 * handled on the main thread. Each result changes `notifications`, the same list object the
 * adapter draws, and then notifies the adapter. A loading row (null) is kept at the end while more
 * pages exist. Swiping left removes a row at once and shows a snackbar with an undo action.
 * UndoClickListener puts the row back if undo is taken, and SnackbarDismissCallback deletes it on
 * the server when the snackbar closes any other way.
 */
package unnamed

import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.helper.ItemTouchHelper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import vn.evnoro.user.R
import vn.evnoro.user.base.BaseActivity
import vn.evnoro.user.model.NotificationModel
import vn.evnoro.user.ui.orderflow.activity.OrderFlowHomeActivity
import vn.evnoro.user.ui.productflow.activity.ProductFlowHomeActivity

class NotificationFragment : BaseFragment() {

    /**
     * Makes the binding and setupViews run once per fragment instance. Later onCreateView calls
     * return the same root view.
     */
    private var viewInflated = false
    private lateinit var binding: FragmentNotificationListBinding
    internal var adapter: NotificationAdapter? = null
    /**
     * Shared by reference with the adapter and UndoClickListener, which all change it in place.
     */
    internal var notifications: MutableList<NotificationModel?> = ArrayList()
    private var hasMoreItems = false

    private fun setupViews() {
        // Must come before the adapter is built, because the adapter casts this layout manager in
        // its init.
        binding.recycler.layoutManager = LinearLayoutManager(activity)
        binding.recycler.setHasFixedSize(true)

        adapter = NotificationAdapter(binding.recycler, activity!!, this.notifications,
            {
                // The adapter passes its raised currentPage, which becomes the request offset.
                loadNotifications(it)
            },
            {
                // Only "product" and "order" open a screen. A tap on any other nType does nothing.
                when (it.data.nType) {
                    "product" -> {
                        activity?.run {
                            val bundle = Bundle()
                            bundle.putString("product_id", it.data.product)
                            // The product screen gets status as an Int, while the order screen
                            // below gets it as a String.
                            bundle.putInt("status", 1)
                            val intent = Intent(this, ProductFlowHomeActivity::class.java)
                            intent.putExtras(bundle)
                            startActivity(intent)
                            (this as BaseActivity).overridePendingTransition(R.anim.stay_in,
                                R.anim.enter_from_right)
                        }
                    }
                    "order" -> {
                        activity?.run {
                            val bundle = Bundle()
                            bundle.putString("product_id", it.data.product)
                            bundle.putString("order_id", it.data.order)
                            bundle.putString("status", "")
                            val intent = Intent(this, OrderFlowHomeActivity::class.java)
                            intent.putExtras(bundle)
                            startActivity(intent)
                            (this as BaseActivity).overridePendingTransition(R.anim.stay_in,
                                R.anim.enter_from_right)
                        }
                    }
                }
            })

        binding.recycler.adapter = adapter

        val itemTouchHelperCallback = SwipeCallback(
            0,
            ItemTouchHelper.LEFT
        ) { viewHolder, _, _ ->
            val model = notifications[viewHolder.adapterPosition]
            val adapterPosition = viewHolder.adapterPosition
            notifications.removeAt(adapterPosition)
            adapter?.notifyItemRemoved(adapterPosition)
            // Deleting the last row swaps the list for the error layout, which doubles as the
            // empty view.
            if (notifications.isEmpty()) {
                binding.recycler.visibility = View.GONE
                binding.layoutError!!.root.visibility = View.VISIBLE
            }

            val snackbar = Snackbar.make(binding.constraintLayout, getText(R.string.text_swipe_item_deleted),
                Snackbar.LENGTH_LONG)
            snackbar.setAction(getString(R.string.text_swipe_item_deleted_undo),
                UndoClickListener(this, adapterPosition, model))
            // The server delete is put off until the snackbar is dismissed, so undo needs no
            // server call.
            snackbar.addCallback(SnackbarDismissCallback(this, model))
            snackbar.show()
        }

        ItemTouchHelper(itemTouchHelperCallback).attachToRecyclerView(binding.recycler)

        binding.swipeRefresh.setOnRefreshListener {
            // Clearing the list and resetting currentPage to 0 makes the next scroll load ask for
            // page 1 after page 0 reloads.
            notifications.clear()
            adapter!!.notifyDataSetChanged()
            adapter!!.currentPage = 0
            loadNotifications(0)
        }

        loadNotifications(0)
    }

    private fun loadNotifications(offset: Int) {
        // A blocking loading dialog is shown for scroll loads too. Both the success and the error
        // path dismiss it.
        val loadingDialog = (activity as BaseActivity).showLoading(activity!!)

        val map = mutableMapOf<String, String>()
        // The offset sent is a page index, not a row count. Page 2 sends "2" with a limit of 16.
        map["offset"] = (offset).toString()
        map["limit"] = "16"

        // Every request starts with the list shown, so a reload after an error shows the list again.
        binding.layoutError!!.root.visibility = View.GONE
        binding.recycler.visibility = View.VISIBLE

        mCompositeDispose.add(mService.getNotificationList(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ t ->
                loadingDialog.dismiss()
                if (binding.swipeRefresh.isRefreshing)
                    binding.swipeRefresh.isRefreshing = false
                // Any response code other than 200 is handled like a network error.
                if (t.code == 200) {
                    var total: Int
                    val meta = t.data.meta
                    // A missing total counts as 0, so no loading row is added after this page.
                    if (meta.has("total")) {
                        total = meta.get("total").asInt
                    } else {
                        total = 0
                    }

                    val data = t.data.entries
                    // An empty page shows the error layout if nothing is loaded yet. Otherwise it
                    // only drops the loading row.
                    if (data.size == 0) {
                        if (notifications.size == 0) {
                            binding.layoutError!!.root.visibility = View.VISIBLE
                            binding.recycler.visibility = View.GONE
                        } else {
                            if (notifications[notifications.size - 1] == null) {
                                notifications.removeAt(notifications.size - 1)
                                // After the removal, size equals the index that was removed.
                                adapter!!.notifyItemRemoved(notifications.size)
                            }
                        }
                    } else {
                        // Drop the loading footer before appending the new page
                        if (notifications.size > 0 && notifications[notifications.size - 1] == null) {
                            notifications.removeAt(notifications.size - 1)
                            adapter!!.notifyItemRemoved(notifications.size)
                        }
                        notifications.addAll(data)
                        adapter!!.notifyDataSetChanged()
                        adapter!!.isLoading = false
                        // Pages hold 16 rows. With a total of 40, pages 0 and 1 give 40 > 16 and
                        // 40 > 32, so more pages follow; page 2 gives 40 > 48 false, so it is the
                        // last.
                        hasMoreItems = total > (offset + 1) * 16

                        if (hasMoreItems) {
                            // The null becomes the adapter's loading row, which a scroll near the
                            // end will turn into the next request.
                            notifications.add(null)
                            adapter!!.notifyItemInserted(notifications.size - 1)
                        }
                    }
                } else {
                    showLoadError(offset)
                }
            }, { e ->
                loadingDialog.dismiss()
                if (binding.swipeRefresh.isRefreshing)
                    binding.swipeRefresh.isRefreshing = false
                showLoadError(offset)
            }))
    }

    // A failed first page shows the error layout. A failed later page keeps the loaded rows,
    // drops the loading footer and lets the next scroll ask for the same page again.
    private fun showLoadError(offset: Int) {
        if (notifications.isNotEmpty() && notifications[notifications.size - 1] == null) {
            notifications.removeAt(notifications.size - 1)
            adapter!!.notifyItemRemoved(notifications.size)
        }
        if (notifications.isEmpty()) {
            binding.layoutError!!.root.visibility = View.VISIBLE
            binding.recycler.visibility = View.GONE
        } else {
            // For example, a failed offset 3 sets the page to 2, so the next raise asks for 3
            // again.
            adapter!!.currentPage = offset - 1
            adapter!!.isLoading = false
        }
    }

    private fun deleteNotification(id: String) {
        // The row is already gone locally; a failed delete is only reported.
        mCompositeDispose.add(mService.deleteNotification(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ }, { e ->
                activity?.let { printToast(ErrorMessages.INSTANCE.getError(e)) }
            }))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (!viewInflated) {
            viewInflated = true
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notification_list, container, false)
            setupViews()
        }
        // On later calls the view inflated the first time is returned again, with its adapter and
        // list state kept.
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Deletes the notification on the server unless the undo action was taken
    class SnackbarDismissCallback(private val fragment: NotificationFragment,
                                  private val model: NotificationModel?) : Snackbar.Callback() {
        override fun onDismissed(snackbar: Snackbar?, event: Int) {
            super.onDismissed(snackbar, event)
            // A timeout, a swipe away or a newer snackbar replacing this one all lead to the
            // delete. Only tapping undo skips it.
            if (event != Snackbar.Callback.DISMISS_EVENT_ACTION)
                fragment.deleteNotification(model!!.id)
        }
    }

    companion object {
        fun newInstance() = NotificationFragment()
    }
}
