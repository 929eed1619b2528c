/*
 * Shows a review screen for one product order and walks the buyer from that summary to payment.
 * onCreate rebuilds the product, sections, price estimate and request from JSON arguments, and
 * onCreateView fills the summary layout once. Tapping next makes sure an order code exists, then
 * opens a buyer-info dialog under request code 1000. Its result either starts another payment
 * screen (type "2") or sends a signed order to the gateway, whose checkout dialog returns under
 * 1001 and leads to an order confirmation fragment. The order code, the estimate request's address
 * and recipient, and the parsed models are shared state read across these callbacks.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import vn.evnoro.user.R
import vn.evnoro.user.base.BaseActivity
import vn.evnoro.user.model.Deposit
import vn.evnoro.user.model.EstimatePriceRequest
import vn.evnoro.user.model.EstimatePriceResult
import vn.evnoro.user.model.Product
import vn.evnoro.user.model.ProductSection
import vn.evnoro.user.model.ResponseModel
import vn.evnoro.user.ui.productflow.activity.PaymentByOtherWayActivity
import vn.evnoro.user.ui.productflow.activity.ProductFlowHomeActivity

class ProductReviewFragment : BaseFragment() {

    /**
     * Count shown on the summary; it is 0 when the argument is absent, because getInt defaults to
     * 0.
     */
    private var numOfProduct: Int = 0

    private var product: Product? = null

    /**
     * Starts empty so the isNotEmpty guard in bindProductViews already works before onCreate
     * parses the argument; an absent sections argument leaves it empty and so blocks all binding.
     */
    private var sections: List<ProductSection> = ArrayList()

    private var estimatePriceRequest: EstimatePriceRequest? = null

    private var estimatePriceResult: EstimatePriceResult? = null

    private var binding: ItemSummaryBinding? = null

    private var deposit: Deposit? = null

    /**
     * Stays empty until requestOrderCode stores a code; the next button and both payment branches
     * read it.
     */
    private var orderCode = ""

    /**
     * Fills the views only when product, sections, result and request all parsed; otherwise the
     * layout stays unfilled and the next button gets no listener.
     */
    private fun bindProductViews() {
        if (product != null && sections.isNotEmpty() && estimatePriceResult != null && estimatePriceRequest != null) {
            val b = binding!!
            val currentProduct = product!!
            val size = currentProduct.images.size
            if (size != 0) {
                // Shows a random product image as the cover
                val randomIndex = TextFormatUtils.rand(0, size)
                ImageLoader2.loadImage(activity, currentProduct.images[randomIndex].url, b.productImage)
                b.productImage.setOnClickListener {
                    // The whole image list goes to the zoom dialog as JSON, not just the cover
                    // image.
                    val zoomImageDialog = ZoomImageDialog.Companion.newInstance(Gson().toJson(product!!.images))
                    zoomImageDialog.show(childFragmentManager)
                }
            }
            b.productName.text = currentProduct.name
            b.sizeValue.text = currentProduct.property.size
            b.numOfProduct.text = numOfProduct.toString()
            b.totalTime.text = String.format(getString(R.string.total_time_finish_product), currentProduct.property.duration.toString())
            // Price values are turned into strings and passed through getPriceWithVND before being
            // placed into the localized format strings.
            b.totalPrice.text = String.format(getString(R.string.total_price_product), TextFormatUtils.getPriceWithVND(estimatePriceResult!!.totalPrice.toString()))
            b.promotion.text = String.format(getString(R.string.total_promotion), deposit!!.discount.toInt())
            b.promotionValue.text = String.format(getString(R.string.money_promotion), TextFormatUtils.getPriceWithVND(estimatePriceResult!!.discount.toString()))
            b.paymentFirstTime.text = String.format(getString(R.string.first_time_payment), TextFormatUtils.getPriceWithVND(estimatePriceResult!!.prepay.toString()))
            b.paymentSecondTime.text = String.format(getString(R.string.second_time_payment), TextFormatUtils.getPriceWithVND(estimatePriceResult!!.paymentLeft.toString()))

            // Both lists get their own layout manager; extra materials come from the product,
            // while sections come from the separate argument.
            b.recyclerExtraMaterial.layoutManager = LinearLayoutManager(activity!!)
            b.recyclerExtraMaterial.setHasFixedSize(true)
            b.recyclerExtraMaterial.adapter = ExtraMaterialAdapter(activity!!, currentProduct.extraMaterials)

            b.recycler.layoutManager = LinearLayoutManager(activity!!)
            b.recycler.setHasFixedSize(true)
            b.recycler.adapter = ProductSectionAdapter2(activity!!, sections)

            b.buttonNext.setOnClickListener {
                // An order code is fetched first if there is none yet
                if (!TextUtils.isEmpty(orderCode)) {
                    val enterInfoBuyerDialogFragment = BuyerInfoDialogFragment.Companion.newInstance()
                    DialogUtils.showDialogWithCallBack(this, enterInfoBuyerDialogFragment, "EnterInfoBuyerDialogFragment", 1000)
                } else
                    requestOrderCode()
            }
        }
    }

    /**
     * Asks the server for an order code for this product and, on a 200 reply, opens the same buyer
     * dialog that the next button opens. Other codes show the server's first message, and errors
     * show a mapped message.
     */
    private fun requestOrderCode() {
        val params = HashMap<String, String>()
        params["productId"] = product!!.id
        // The request runs on the io scheduler and its callbacks on the main thread. Adding the
        // subscription to mCompositeDispose ties it to that container.
        mCompositeDispose.add(mService.getOrderCode(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<ResponseModel<JsonObject, JsonObject>> { t ->
                    if (t.code == 200) {
                        // Takes the first entry of the reply data; if it has no "code" field,
                        // orderCode stays empty, so the dialog still opens and the next tap asks
                        // for a code again.
                        val code = t.data.entries[0]
                        if (code.has("code"))
                            orderCode = code["code"].asString
                        val enterInfoBuyerDialogFragment = BuyerInfoDialogFragment.Companion.newInstance()
                        DialogUtils.showDialogWithCallBack(this, enterInfoBuyerDialogFragment, "EnterInfoBuyerDialogFragment", 1000)
                    } else {
                        printToast(t.messages[0])
                    }
                }, Consumer<Throwable> {
                    printToast(ErrorMessages.INSTANCE.getError(it))
                }))
    }

    /**
     * Builds a gateway order for the given amount and buyer, signs it with a checksum and sends
     * it. Success with response code "00" opens the checkout dialog under request code 1001.
     */
    private fun sendOrder(totalAmount: Long, orderCode: String, address: String, email: String) {
        val request = SendOrderRequest().apply {
            func = "sendOrder"
            version = "1.0"
            merchantID = "YOUR_MERCHANT_ID"
            merchantAccount = "merchant@shop.example"
            this.orderCode = orderCode
            returnUrl = "http://shop.example/"
            this.totalAmount = totalAmount
            currency = "vnd"
            language = "vi"
            buyerEmail = email
            buyerAddress = address
        }
        // The checksum is taken from the fully filled request; it is then stored on that same
        // request before sending.
        val checksum = ChecksumUtil.getChecksum(request)
        request.checksum = checksum
        OrderApi.sendOrderRequest(request, object : SendOrderListener {
            // The gateway's reply may come on a network thread, and a toast needs the main one.
            override fun onFailure() {
                activity?.runOnUiThread { printToast(R.string.error_undefined) }
            }

            override fun onSuccess(response: SendOrderResponse?) {
                // A null response or any code other than "00" shows the error. Kotlin's nullable
                // equals returns false on null instead of throwing.
                if (response?.responseCode.equals("00")) {
                    // response!! holds here because the equals check above is true only when
                    // response and its code are non-null.
                    val checkoutDialogFragment = CheckoutDialogFragment.Companion.newInstance(response!!.tokenCode, response.checkOutUrl)
                    DialogUtils.showDialogWithCallBack(this@ProductReviewFragment, checkoutDialogFragment, "CheckoutDialogFragment", 1001)
                } else activity?.runOnUiThread { printToast(R.string.error_undefined) }
            }
        })
    }

    companion object Factory {
        /**
         * Every argument is stored under a key that onCreate reads back under the same name; a
         * missing or empty JSON string leaves the matching field null.
         */
        fun newInstance(numOfProduct: Int, productJson: String, sectionsJson: String,
                        requestJson: String, resultJson: String): ProductReviewFragment {
            val productReviewFragment = ProductReviewFragment()
            val args = Bundle()
            args.putInt("ProductReviewFragment:NumOfProduct", numOfProduct)
            args.putString("ProductReviewFragment:Product", productJson)
            args.putString("ProductReviewFragment:Sections", sectionsJson)
            args.putString("ProductReviewFragment:EstimatePriceRequest", requestJson)
            args.putString("ProductReviewFragment:EstimatePriceResult", resultJson)
            productReviewFragment.arguments = args
            return productReviewFragment
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Code 1000 is the buyer-info dialog and 1001 the checkout dialog; results with any other
        // code do nothing here.
        when (requestCode) {
            1000 -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val address = data.getStringExtra("address")
                    val email = data.getStringExtra("email")
                    val name = data.getStringExtra("name")
                    val type = data.getStringExtra("type")
                    // Type "2" hands the order code, formatted total, address, recipient, product
                    // and request sections to PaymentByOtherWayActivity; it is started from the
                    // activity, so its result does not come back through this method.
                    if (type == "2") {
                        val bundle = Bundle()
                        bundle.putString("order_code", orderCode)
                        bundle.putString("price", TextFormatUtils.getPriceWithVND(estimatePriceResult!!.totalPrice.toString()))
                        bundle.putString("address", address)
                        bundle.putString("recipient", name)
                        bundle.putString("data", Gson().toJson(product))
                        bundle.putString("sections", Gson().toJson(estimatePriceRequest!!.sections))
                        val currentActivity = activity
                        if (currentActivity != null) {
                            val intent = Intent(currentActivity, PaymentByOtherWayActivity::class.java)
                            intent.putExtras(bundle)
                            currentActivity.startActivityForResult(intent, 1002)
                            (currentActivity as BaseActivity).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                        }
                    } else {
                        // Address and recipient are kept on the request because the 1001 branch
                        // later reads them for OrderConfirmFragment.
                        estimatePriceRequest!!.address = address!!
                        estimatePriceRequest!!.recipient = name!!
                        // Only the prepay amount is charged through the gateway, matching the
                        // first-time payment shown on the summary.
                        sendOrder(estimatePriceResult!!.prepay, orderCode, address, email!!)
                    }
                }
            }
            1001 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // On a successful checkout, the review is replaced by the confirmation without
                    // a back stack entry, so back does not return to this summary.
                    val orderConfirmFragment = OrderConfirmFragment.newInstance(Gson().toJson(product),
                            Gson().toJson(estimatePriceRequest!!.sections),
                            orderCode, estimatePriceRequest!!.recipient, estimatePriceRequest!!.address)
                    (activity as ProductFlowHomeActivity).changeFragmentNotAddBackStack(orderConfirmFragment, "ProductDepositBillingFragment")
                }
            }
            else -> {

            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        numOfProduct = arguments!!.getInt("ProductReviewFragment:NumOfProduct")
        // The empty default plus the isEmpty check means a missing argument leaves the field null
        // instead of passing null to Gson.
        val productStr = arguments!!.getString("ProductReviewFragment:Product", "")
        if (!TextUtils.isEmpty(productStr)) {
            product = Gson().fromJson(productStr, Product::class.java)
        }
        val sectionStr = arguments!!.getString("ProductReviewFragment:Sections", "")
        if (!TextUtils.isEmpty(sectionStr)) {
            // The TypeToken keeps the List element type, which a plain class literal cannot
            // express for a generic list.
            val sectionListType = object : TypeToken<List<ProductSection>>() {}.type
            sections = Gson().fromJson(sectionStr, sectionListType)
        }
        val estimatePriceRequestStr = arguments!!.getString("ProductReviewFragment:EstimatePriceRequest", "")
        if (!TextUtils.isEmpty(estimatePriceRequestStr)) {
            estimatePriceRequest = Gson().fromJson(estimatePriceRequestStr, EstimatePriceRequest::class.java)
        }
        val estimatePriceResultStr = arguments!!.getString("ProductReviewFragment:EstimatePriceResult", "")
        if (!TextUtils.isEmpty(estimatePriceResultStr)) {
            estimatePriceResult = Gson().fromJson(estimatePriceResultStr, EstimatePriceResult::class.java)
        }
        val currentProduct = product
        if (currentProduct != null) {
            // Copies the deposit through JSON into its own model
            val depositJson = Gson().toJson(currentProduct.property.deposit)
            deposit = Gson().fromJson(depositJson, Deposit::class.java)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding outlives the view, so a later onCreateView returns the same root without
        // inflating or binding again.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.item_summary, container, false)
            bindProductViews()
            return binding!!.root
        }
        return binding!!.root
    }

    /**
     * Only calls super; the binding is kept so onCreateView can reuse it.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
