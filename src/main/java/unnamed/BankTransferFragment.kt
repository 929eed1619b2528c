/*
 * Shows the bank accounts a payment can be transferred to and, outside top-up mode, lets the user
 * place the product order. On the first onCreateView the binding is inflated and setupViews fills
 * the header from the host PaymentByOtherWayActivity, attaches an adapter over bankList and
 * fetches the banks, preselecting the first one. Both the tap callback and the fetch set
 * selectedBank before showSelectedBank reads it. placeOrder builds the order body from the host
 * activity's data and hands the outcome to OrderSuccessConsumer or OrderErrorConsumer, with every
 * subscription kept in mCompositeDispose.
 */
package unnamed

import android.annotation.SuppressLint
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import vn.evnoro.user.R
import vn.evnoro.user.model.BankInfoModel
import vn.evnoro.user.model.Deposit
import vn.evnoro.user.ui.productflow.activity.PaymentByOtherWayActivity

class BankTransferFragment : BaseFragment() {

    companion object {
        fun newInstance(): BankTransferFragment = BankTransferFragment()
    }

    /**
     * Makes onCreateView inflate and run setupViews once per fragment instance, so a recreated
     * view reuses the same binding and the bank list is not fetched or appended twice.
     */
    private var bindingInflated: Boolean = false
    private lateinit var binding: FragmentBankTransferBinding

    /**
     * The adapter is built with this list; the tap handler and the fetch change its items and then
     * call notifyDataSetChanged so the rows redraw.
     */
    private val bankList: ArrayList<BankInfoModel> = ArrayList()
    private var bankAdapter: BankInfoAdapter? = null
    /**
     * Stays null until the fetch returns at least one bank or the user taps a row;
     * showSelectedBank dereferences it with !!, so it must be set first.
     */
    private var selectedBank: BankInfoModel? = null

    @SuppressLint("SetTextI18n")
    private fun setupViews() {
        binding.recycler.layoutManager = LinearLayoutManager(activity)
        // activity!! requires the fragment to be attached when the view is first created.
        bankAdapter = BankInfoAdapter(activity!!, bankList) {
            if (selectedBank != it) {
                selectedBank = it
                // Only the tapped bank stays checked
                bankList.forEach { bankInfo -> bankInfo.isCheck = bankInfo === it }
                bankAdapter?.notifyDataSetChanged()
                showSelectedBank()
            }
        }
        binding.recycler.adapter = bankAdapter

        // The cast requires the host to be PaymentByOtherWayActivity, otherwise it throws
        // ClassCastException.
        val baseActivity = activity as PaymentByOtherWayActivity
        // Top-up mode hides the bottom group and never wires buttonCreateOrder, so placeOrder is
        // reachable only in order mode.
        if (baseActivity.isTopup) {
            binding.groupBottom.visibility = View.GONE
            binding.orderCode.text = "${getString(R.string.label_topup_code)} ${baseActivity.orderCode}"
            binding.price.text = "${getString(R.string.label_amount)} ${baseActivity.price}"
            // With an order code of A1 the sample reads as the prefix, "A1 - ", the transfer
            // label, then "A1" again.
            binding.sample.text = "Ví dụ: ${baseActivity.orderCode} - ${getString(R.string.label_transfer_topup)} ${baseActivity.orderCode}"
        } else {
            binding.orderCode.text = "${getString(R.string.label_order_code)} ${baseActivity.orderCode}"
            binding.price.text = "${getString(R.string.label_amount)} ${baseActivity.price}"
            binding.sample.text = "Ví dụ: ${baseActivity.orderCode} - ${getString(R.string.label_transfer_order)} ${baseActivity.orderCode}"
            binding.buttonCreateOrder.setOnClickListener { placeOrder() }
        }
        // The dialog is dismissed in both the success and the error callback.
        val loadingDialog = baseActivity.showLoading(activity!!)
        // The request runs on the IO scheduler and its results are delivered on the main thread,
        // so the views can be updated directly.
        mCompositeDispose.add(mService.getListBankInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    loadingDialog.dismiss()
                    if (it.code == 200) {
                        // Appends rather than replaces, which is why the guard in onCreateView
                        // matters.
                        bankList.addAll(it.data.entries)
                        // An empty list selects nothing, and the account fields keep their layout
                        // text.
                        if (!bankList.isEmpty()) {
                            // The first bank is preselected so its account details appear without
                            // a tap.
                            bankList[0].isCheck = true
                            selectedBank = bankList[0]
                            showSelectedBank()
                            bankAdapter?.notifyDataSetChanged()
                        }
                    } else {
                        printToast(ErrorMessages.INSTANCE.getError(it))
                    }
                }, {
                    loadingDialog.dismiss()
                    printToast(ErrorMessages.INSTANCE.getError(it))
                }))
    }

    private fun placeOrder() {
        val productFlowActivity = activity as PaymentByOtherWayActivity
        // With no product, nothing is sent and no loading dialog is shown.
        productFlowActivity.product?.let {
            val body = JsonObject()
            body.addProperty("productId", it.id)
            body.addProperty("address", productFlowActivity.address)
            body.addProperty("recipient", productFlowActivity.recipient)
            body.addProperty("size",it.property.size)
            body.addProperty("count", it.property.amount)
            // Serializes whatever property.deposit holds and parses it back as a Deposit to read
            // its id.
            body.addProperty("depositId",
                    Gson().fromJson(Gson().toJson(it.property.deposit), Deposit::class.java).id)
            val sections = JsonArray()
            // One object per section holding its three ids, kept in the activity's order.
            productFlowActivity.sections.forEach {
                val sec: JsonObject = JsonObject()
                sec.addProperty("sectionId", it.sectionId)
                sec.addProperty("materialId", it.materialId)
                sec.addProperty("paintId", it.paintId)
                sections.add(sec)
            }
            body.add("sections",sections)

            val loadingDialog = productFlowActivity.showLoading(activity!!)
            // The consumers dismiss the dialog; on code 200 the success consumer also sets
            // RESULT_OK and finishes the activity.
            mCompositeDispose.add(mService.doOrderProduct(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(OrderSuccessConsumer(loadingDialog, this), OrderErrorConsumer(loadingDialog, this)))
        }
    }

    /* INTERNAL FUNCTIONS */

    private fun showSelectedBank() {
        binding.accountNumber.text = selectedBank!!.accountNum
        binding.name.text = selectedBank!!.fullName
        binding.brand.text = selectedBank!!.bankName
    }

    /* LIFECYCLE */

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (!bindingInflated) {
            bindingInflated = true
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bank_transfer, container, false)
            setupViews()
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
