/*
 * Handles the snackbar's undo tap for a swiped-away notification. It puts the saved model back
 * into the fragment's shared list at its old index, notifies the adapter and brings the list back
 * into view.
 */
package unnamed

import android.view.View
import vn.evnoro.user.R
import vn.evnoro.user.model.NotificationModel

class UndoClickListener(private val fragment: NotificationFragment, private val position: Int,
                        private val model: NotificationModel?) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The index was taken when the row was removed, so the row returns to its old place only
        // if the list has not changed since.
        fragment.notifications.add(position, model)
        fragment.adapter?.notifyItemInserted(position)
        // Removing the last row had hidden the list behind the empty view.
        fragment.view?.findViewById<View>(R.id.recycler)?.visibility = View.VISIBLE
        fragment.view?.findViewById<View>(R.id.layout_error)?.visibility = View.GONE
    }
}
