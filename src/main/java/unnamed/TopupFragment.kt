/*
 * Sets up the amount form once and, on tap, checks the amount before launching the transfer
 * screen. A missing or non-positive amount only shows a toast. A valid amount is passed on as VND
 * text, together with the signed-in user's phone, and the new screen slides in.
 */
package unnamed

import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import vn.evnoro.user.R
import vn.evnoro.user.model.UserInfo
import vn.evnoro.user.ui.productflow.activity.PaymentByOtherWayActivity

/**
 * Takes a top-up amount and opens the bank-transfer screen in top-up mode: extras is_topup, price
 * (VND text) and order_code (the user's phone, which the transfer note names).
 */
class TopupFragment : BaseFragment() {
    companion object FACTORY {
        fun newInstance(): TopupFragment = TopupFragment()
    }

    private var binding: FragmentTopupBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding outlives the view, so inflation and the click listener happen only on the
        // first call; later calls return the same root.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_topup, container, false)
            binding!!.buttonTopup.setOnClickListener { openTransfer() }
        }
        return binding!!.root
    }

    private fun openTransfer() {
        // "  500000 " trims to 500000. An empty field, or text with separators such as "500.000",
        // gives null and is rejected below.
        val amount = binding!!.inputTopup.text.toString().trim().toLongOrNull()
        if (amount == null || amount <= 0) {
            printToast(R.string.h8_topup_empty)
            return
        }
        val intent = Intent(activity!!, PaymentByOtherWayActivity::class.java)
        intent.putExtra("is_topup", true)
        intent.putExtra("price", TextFormatUtils.getPriceWithVND(amount.toString()))
        intent.putExtra("order_code", UserInfo.instance.phone)
        startActivity(intent)
        // This runs after startActivity, so the slide animates the transfer screen coming in.
        activity!!.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out)
    }
}
