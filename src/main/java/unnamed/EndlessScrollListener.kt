/*
 * Calls listener with the next page number when a downward scroll in a staggered grid nears the
 * list's end. page, previousTotal and loading persist between scrolls, and mLayoutManager must be
 * set before the first downward scroll.
 */
package unnamed

import android.support.v7.widget.RecyclerView
import android.support.v7.widget.StaggeredGridLayoutManager

class EndlessScrollListener(private val listener: (Int) -> Unit) : RecyclerView.OnScrollListener() {
    private var visibleThreshold = 5
    private var page = 0
    private var previousTotal = 0
    private var loading = false
    private var startPage = 0
    lateinit var mLayoutManager: StaggeredGridLayoutManager
    /**
     * Seeded by the first element, so an all -1 array yields -1; an empty array yields 0.
     */
    private fun findMax(ints: IntArray): Int {
        var max = 0
        for ((i, value) in ints.withIndex()) {
            if (i == 0 || value > max) {
                max = value
            }
        }
        return max
    }

    // Requests the next page once the last visible item comes within visibleThreshold of the end.
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        (recyclerView?.layoutManager as StaggeredGridLayoutManager).invalidateSpanAssignments()
        if (dy > 0) {
            val visibleItemCount = mLayoutManager.itemCount
            val lastVisibleItem = findMax(mLayoutManager.findLastVisibleItemPositions(null))
            // A smaller count means the data shrank, so numbering restarts. An empty list holds
            // back requests until items arrive.
            if (visibleItemCount < previousTotal) {
                this.page = startPage
                this.previousTotal = visibleItemCount
                if (visibleItemCount == 0) {
                    this.loading = true
                }
            }
            if (loading && visibleItemCount > previousTotal) {
                loading = false
                previousTotal = visibleItemCount
            }

            // With 20 items, a last visible position of 16 gives 21 > 20, so page 1 is requested.
            if (!loading && lastVisibleItem + visibleThreshold > visibleItemCount) {
                page++
                listener(page)
                loading = true
            }
        }
    }

    fun pageFailed() {
        // The page that failed is asked for again on the next scroll.
        page--
        loading = false
    }

    /**
     * Only page resets; previousTotal and loading keep their values.
     */
    fun resetPage() {
        page = 0
    }
}
