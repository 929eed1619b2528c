/*
 * Sets how far the user must pull before a refresh starts. On the first global layout pass, it
 * takes the smaller of 60% of the parent's height and 200 dp and writes that value into
 * SwipeRefreshLayout's private field by reflection. It then unregisters itself, so this runs only
 * once.
 */
package vn.evnoro.user.custom

import android.content.Context
import android.support.v4.widget.SwipeRefreshLayout
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver

class CustomSwipeToRefresh(context: Context, attrs: AttributeSet) : SwipeRefreshLayout(context, attrs), ViewTreeObserver.OnGlobalLayoutListener {
    private var refreshTriggerDistance =
        DEFAULT_REFRESH_TRIGGER_DISTANCE
    private var vto: ViewTreeObserver

    init {
        vto = viewTreeObserver
        vto.addOnGlobalLayoutListener(this)
    }

    override fun onGlobalLayout() {
        val metrics = resources.displayMetrics
        // The parent must be a View. A null or non-View parent makes this cast throw.
        val parent =
            parent as View

        // Example: with a parent 1000 px tall and density 2, this is min(600, 400), so the trigger
        // distance is 400 px.
        val distance = Math.min(
            parent.height * MAX_SWIPE_DISTANCE_FACTOR,
            refreshTriggerDistance * metrics.density
        )

        // SwipeRefreshLayout exposes no setter for the trigger distance, so it is set by reflection
        try {
            val field =
                SwipeRefreshLayout::class.java.getDeclaredField("mDistanceToTriggerSync")
            field.isAccessible = true
            field.setFloat(this, distance)
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }

        // Later layout passes keep the first computed distance.
        viewTreeObserver.removeOnGlobalLayoutListener(this)
    }

    companion object {
        private const val DEFAULT_REFRESH_TRIGGER_DISTANCE =
            200

        private const val MAX_SWIPE_DISTANCE_FACTOR =
            .6f
    }
}
