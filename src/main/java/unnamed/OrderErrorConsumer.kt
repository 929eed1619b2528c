/*
 * Error handler for BankTransferFragment's order request: dismisses the loading dialog and shows
 * the error text that ErrorMessages derives.
 */
package unnamed

import android.app.ProgressDialog
import io.reactivex.functions.Consumer

class OrderErrorConsumer(
        private val dialog: ProgressDialog,
        private val fragment: BankTransferFragment) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        dialog.dismiss()
        fragment.printToast(ErrorMessages.INSTANCE.getError(e))
    }
}
