/*
 * Dismisses the given progress dialog whenever an Rx error reaches it.
 */
package unnamed

import android.app.ProgressDialog
import io.reactivex.functions.Consumer

class DismissOnErrorConsumer(private val dialog: ProgressDialog) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        dialog.dismiss()
    }
}
