/*
 * Binds a paged list of notifications and asks for the next page as the user scrolls toward its
 * end. The caller owns `data` and changes it directly, so every change must be followed by a
 * notify call. A null entry is drawn as a loading row, and any other entry is drawn as a
 * notification row. The scroll listener set up in init raises `currentPage`, calls
 * `loadmoreListener` with it and sets `isLoading`. No further page is requested until the caller
 * clears `isLoading` again.
 */
package unnamed

import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import vn.evnoro.user.model.NotificationModel

class NotificationAdapter(private val recyclerView: RecyclerView,
                          private val context: Context,
                          private var data: MutableList<NotificationModel?>,
                          private val loadmoreListener: ((Int) -> Unit),
                          private val clickListener: (NotificationModel) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val viewTypeLoading = 1
    private val viewTypeItem = 2
    /**
     * A load starts once the last visible row is within this many rows of the end. For example,
     * with 20 rows a load starts when position 15 becomes visible, because 20 <= 15 + 5.
     */
    private var visibleThreshold = 5
    private var totalItemCount: Int = 0
    private var lastVisibleItem: Int = 0
    /**
     * Set to true here when a page is requested. The caller must reset it to false, or scrolling
     * never asks for another page.
     */
    var isLoading: Boolean = false
    /**
     * Raised before each request and passed to the listener, so the first scroll load asks for 1.
     * The caller resets it to 0 on refresh, or to one less after a failed page.
     */
    var currentPage: Int = 0

    override fun getItemCount(): Int {
        return data.size
    }

    // A null entry stands for the loading footer
    override fun getItemViewType(position: Int): Int {
        return if (data[position] == null) viewTypeLoading else viewTypeItem
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is NotificationAdapter.LoadingViewHolder) {
            holder.initialize()
        } else if (holder is NotificationAdapter.NotificationViewHolder) {
            // Only non-null entries get the item view type, so this entry is present.
            holder.initialize(data[position]!!)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        return if (viewType == viewTypeLoading) {
            LoadingViewHolder(LayoutItemLoadingBinding.inflate(inflater, parent, false))
        } else {
            NotificationViewHolder(LayoutItemNotificationBinding.inflate(inflater, parent, false))
        }
    }

    inner class LoadingViewHolder constructor(private val binding: LayoutItemLoadingBinding) : RecyclerView.ViewHolder(binding.root) {
        fun initialize() {
            binding.loadingProgress.isIndeterminate = true
        }
    }

    inner class NotificationViewHolder(private val binding: LayoutItemNotificationBinding) : RecyclerView.ViewHolder(binding.root) {
        val viewForeground: LinearLayout = binding.viewForeground
        private val viewBackground: RelativeLayout = binding.container

        fun initialize(item: NotificationModel) {
            // The notification's image goes into the view named viewBackground, and the title and
            // body go into the text views.
            ImageLoader2.loadImage(itemView.context, item.data.image, binding.viewBackground)
            binding.title.text = item.notification.title
            binding.desc.text = item.notification.body
            itemView.setOnClickListener {
                clickListener(item)
            }
        }
    }

    init {
        // The recycler must already have a LinearLayoutManager when the adapter is built, or this
        // cast throws.
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        // Requests the next page when scrolling down close to the end of the list
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only downward scrolls are checked, so scrolling up never requests a page.
                if (dy > 0) {
                    totalItemCount = layoutManager.itemCount
                    lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                    if (!isLoading && totalItemCount <= lastVisibleItem + visibleThreshold) {
                        currentPage++
                        loadmoreListener(currentPage)
                        isLoading = true
                    }
                }
            }
        })
    }
}
