/*
 * Submits a product order as soon as its view is first created and, once the server answers 200,
 * shows the recipient, address and order code. newInstance stores the product and sections as JSON
 * strings plus plain strings in the arguments, and onCreate parses them back into fields.
 * onCreateView inflates the binding once and calls loadOrderResult, which builds the body, posts
 * it and wires the home button. orderSubmitted links the response to that button.
 */
package unnamed

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import vn.evnoro.user.R
import vn.evnoro.user.base.BaseActivity
import vn.evnoro.user.model.Deposit
import vn.evnoro.user.model.Product
import vn.evnoro.user.model.SimpleSection

class OrderConfirmFragment : BaseFragment() {

    companion object {
        /**
         * product and sections must be JSON that Gson can read back as Product and
         * List<SimpleSection>; the keys here must match the ones read in onCreate.
         */
        fun newInstance(product: String,
                        sections: String,
                        orderCode: String,
                        recipient: String,
                        address: String): OrderConfirmFragment {
            val fragment = OrderConfirmFragment()
            val args = Bundle()
            args.putString("product", product)
            args.putString("order_code", orderCode)
            args.putString("recipient",recipient)
            args.putString("address", address)
            args.putString("sections", sections)
            fragment.arguments = args
            return fragment
        }
    }

    /* BINDING VIEWS */

    private var binding: FragmentOrderConfirmBinding? = null

    /* INTERNAL VARIABLES */

    private var product: Product? = null
    /**
     * These strings stay empty when the matching argument is absent.
     */
    private var orderCode = ""
    private var sections: List<SimpleSection> = ArrayList()
    private var recipient: String = ""
    private var address: String = ""
    /**
     * Set only by a 200 response; until then the home button ignores taps.
     */
    private var orderSubmitted = false

    /* INTERNAL FUNCTIONS */

    private fun loadOrderResult() {
        val baseActivity = activity as BaseActivity
        val loadingDialog = baseActivity.showLoading(activity!!)
        // The order placed is the one shown: the same body BankTransferFragment.placeOrder sends.
        val body = JsonObject()
        // If product is null, the body stays an empty JSON object and is still posted.
        product?.let {
            body.addProperty("productId", it.id)
            body.addProperty("address", address)
            body.addProperty("recipient", recipient)
            body.addProperty("size", it.property.size)
            body.addProperty("count", it.property.amount)
            body.addProperty("depositId",
                    Gson().fromJson(Gson().toJson(it.property.deposit), Deposit::class.java).id)
            val sectionArray = JsonArray()
            sections.forEach {
                val sec = JsonObject()
                sec.addProperty("sectionId", it.sectionId)
                sec.addProperty("materialId", it.materialId)
                sec.addProperty("paintId", it.paintId)
                sectionArray.add(sec)
            }
            body.add("sections", sectionArray)
        }

        mCompositeDispose.add(mService.doOrderProduct(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    loadingDialog.dismiss()
                    if (it.code == 200) {
                        orderSubmitted = true
                        binding!!.buyerNameValue.text = recipient
                        binding!!.buyerAddressValue.text = address
                        binding!!.orderCodeValue.text = orderCode
                    } else {
                        // On a non-200 code the value fields stay unfilled and orderSubmitted
                        // stays false.
                        printToast(it.messages[0] as String)
                    }
                }, {
                    loadingDialog.dismiss()
                    printToast(ErrorMessages.INSTANCE.getError(it))
                }))

        // The listener is set right after subscribing, so taps that come before a successful
        // response do nothing.
        binding!!.buttonHomePage.setOnClickListener {
            if (orderSubmitted) {
                (activity!! as BaseActivity).finishWithAnim()
            }
        }
    }

    /* LIFECYCLE */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // arguments!! requires the fragment to be created through newInstance or otherwise given
        // arguments.
        val args = arguments!!
        val productSerialized = args.getString("product", "")
        // An empty product string leaves product null, which sends an empty order body.
        if (!TextUtils.isEmpty(productSerialized)) product = Gson().fromJson(productSerialized, Product::class.java)

        // The token supplies the generic list type so Gson builds SimpleSection elements rather
        // than maps.
        val typeSections = SectionListToken().type
        val sectionsSerialized = args.getString("sections", "")
        if (!TextUtils.isEmpty(sectionsSerialized)) sections = Gson().fromJson(sectionsSerialized, typeSections)

        recipient = args.getString("recipient", "")
        address = args.getString("address", "")
        orderCode = args.getString("order_code", "")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The null check ensures the order is posted once per instance; a recreated view reuses
        // the binding without resubmitting.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_order_confirm, container, false)
            loadOrderResult()
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
