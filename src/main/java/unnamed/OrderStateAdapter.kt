/*
 * Shows the stages of an order as rows. Each row has the stage description, its creation time
 * printed as day/month/year, and a three-column grid of product images that ProductImageAdapter
 * fills. The grid is hidden when a stage has no images. onCreateViewHolder inflates a row, and on
 * each bind the view holder's initialize fills it from the stage at that position.
 * GridSpacingDecoration sets the offsets of each cell in the inner grid and keeps one flag between
 * calls, so the result for a middle cell depends on the cell that went through it just before.
 */
package unnamed

import vn.evnoro.user.R
import android.content.Context
import android.graphics.Rect
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.ISODateTimeFormat
import vn.evnoro.user.model.OrderStateImpl

class OrderStateAdapter(val mContext: Context,
                        private val data: List<OrderStateImpl>) :
        RecyclerView.Adapter<OrderStateAdapter.OrderStateViewHolder>() {

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: OrderStateViewHolder, position: Int) {
        holder.initialize(data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderStateViewHolder {
        val view = LayoutInflater.from(mContext)
                .inflate(R.layout.item_order_stage_setup, parent, false)
        return OrderStateViewHolder(view)
    }

    inner class OrderStateViewHolder(private val rootView: View) :
            RecyclerView.ViewHolder(rootView) {

        fun initialize(item: OrderStateImpl) {
            rootView.apply {
                findViewById<TextView>(R.id.stage_name).text = item.description
                // ctime must be a full ISO date-time with a time part. Any other text makes
                // parseDateTime throw, and nothing here catches it.
                val date = ISODateTimeFormat.dateTime().parseDateTime(item.ctime)
                val dateTimeFormatter = DateTimeFormat.forPattern("dd/MM/yyyy")
                findViewById<TextView>(R.id.stage_date).text = dateTimeFormatter.print(date)

                val recyclerView = findViewById<RecyclerView>(R.id.recycler_image)
                // The 3 columns here must match the spanCount of 3 given to GridSpacingDecoration,
                // since the decoration works out columns from that count alone.
                recyclerView.layoutManager = GridLayoutManager(this@OrderStateAdapter.mContext, 3)
                // A recycled row already has its decoration; another would add its offsets again.
                if (recyclerView.itemDecorationCount == 0)
                    recyclerView.addItemDecoration(GridSpacingDecoration(5, 3))
                recyclerView.setHasFixedSize(true)
                if (item.images.isNotEmpty()) {
                    recyclerView.visibility = View.VISIBLE
                    // Each bind gives the inner grid a fresh adapter over this stage's images, so
                    // a recycled row never shows the images of the stage it held before.
                    recyclerView.adapter = ProductImageAdapter(this@OrderStateAdapter.mContext, item.images)
                } else {
                    // GONE rather than INVISIBLE, so a stage without images takes no room for the
                    // grid.
                    recyclerView.visibility = View.GONE
                }
            }
        }
    }

    // Spreads the spacing between the columns of a grid so every cell keeps the same width
    inner class GridSpacingDecoration(
            private val spacing: Int,
            private val spanCount: Int
    ) : RecyclerView.ItemDecoration() {

        /**
         * Set by a first-column cell and read by the next middle cell, so it only holds when cells
         * pass through getItemOffsets in position order.
         */
        private var isLeftItem = false

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Worked example: with a parent 300 wide, spacing 5 and 3 spans, itemWidth = (300 -
            // 10) / 3 = 96 after truncation and right = 100 - 96 = 4. The first column gets left 0
            // and right 4, and the middle gets 1 and 1. The last gets left 4 and right 0, so both
            // gaps between cells come to 4 + 1 = 5.
            val itemWidth: Int = ((parent.width.toFloat() - spacing.toFloat() * (spanCount - 1)) / spanCount).toInt()
            val right = parent.width / spanCount - itemWidth
            val itemPosition = (view.layoutParams as RecyclerView.LayoutParams).viewAdapterPosition

            // Only the first row sits flush with the top. Every later row gets spacing above it,
            // which becomes the gap between rows.
            if (itemPosition < spanCount)
                outRect.top = 0
            else
                outRect.top = spacing

            if (itemPosition % spanCount == 0) {
                outRect.left = 0
                outRect.right = right
                isLeftItem = true
            } else if ((itemPosition + 1) % spanCount == 0) {
                isLeftItem = false
                outRect.right = 0
                outRect.left = right
            } else {
                if (isLeftItem) {
                    isLeftItem = false
                    outRect.left = spacing - right

                    // A middle cell that is not second-to-last in its row only happens with more
                    // than 3 columns, so it splits spacing in half on its right. The
                    // second-to-last cell instead pairs with the last column's left offset of
                    // right.
                    if ((itemPosition + 2) % spanCount != 0) {
                        outRect.right = spacing / 2
                    } else {
                        outRect.right = spacing - right
                    }
                } else {
                    // Reached by a middle cell whose previous cell was not a first-column cell,
                    // such as a later middle column or a cell laid out out of order.
                    if ((itemPosition + 2) % spanCount != 0) {
                        isLeftItem = false
                        outRect.left = spacing / 2
                        outRect.right = spacing / 2
                    } else {
                        isLeftItem = false
                        outRect.left = spacing / 2
                        outRect.right = spacing - right
                    }
                }
            }
            outRect.bottom = 0
        }
    }
}
