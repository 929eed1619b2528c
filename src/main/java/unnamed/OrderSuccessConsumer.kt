/*
 * Result handler for BankTransferFragment's order request. It dismisses the loading dialog and
 * shows the first server message whatever the code is. Only code 200 sets RESULT_OK and finishes
 * the host activity.
 */
package unnamed

import android.app.Activity
import android.app.ProgressDialog
import com.google.gson.JsonObject
import io.reactivex.functions.Consumer
import vn.evnoro.user.model.ResponseModel

class OrderSuccessConsumer(
        private val dialog: ProgressDialog,
        private val fragment: BankTransferFragment
) : Consumer<ResponseModel<JsonObject, JsonObject>> {
    override fun accept(response: ResponseModel<JsonObject, JsonObject>) {
        dialog.dismiss()
        if (response.code == 200) {
            fragment.printToast(response.messages[0] as String)
            fragment.activity?.setResult(Activity.RESULT_OK)
            fragment.activity?.finish()
        } else {
            fragment.printToast(response.messages[0] as String)
        }
    }
}
