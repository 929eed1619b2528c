/*
 * Shows one product order's details from JSON passed in as arguments and, depending on the order
 * status, wires the bottom button to open the order stage screen, start ordering, or load review
 * options. Ordering runs as a chain of asynchronous steps: fetch an order code, open a buyer info
 * dialog (request 1000), then either open another-way payment or send the order to an online
 * gateway. The gateway's checkout dialog (request 1001) leads to the confirmation fragment. The
 * orderCode, address and recipient fields carry values from earlier steps to later ones, and
 * priceModel must be parsed in onCreate before any view reads it.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Build
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import vn.evnoro.user.R
import vn.evnoro.user.base.BaseActivity
import vn.evnoro.user.model.Deposit
import vn.evnoro.user.model.Product
import vn.evnoro.user.model.ProductSection
import vn.evnoro.user.model.ResponseModel
import vn.evnoro.user.model.ReviewOptionModel
import vn.evnoro.user.model.SimpleSection
import vn.evnoro.user.ui.orderflow.activity.OrderFlowHomeActivity
import vn.evnoro.user.ui.orderflow.activity.OrderStageImplementActivity
import vn.evnoro.user.ui.productflow.activity.PaymentByOtherWayActivity

class ProductOrderFragment : BaseFragment() {
    companion object {
        /**
         * Stores the five strings under the keys onCreate reads back. priceJson must be a JSON
         * array whose first element has totalPrice, discount, prepay and paymentLeft, since only
         * element 0 is kept and those keys are read later.
         */
        fun newInstance(productJson: String, orderId: String, sectionsJson: String, priceJson: String, status: String): ProductOrderFragment {
            val fragment = ProductOrderFragment()
            val bundle = Bundle()
            bundle.putString("product", productJson)
            bundle.putString("order_id", orderId)
            bundle.putString("section", sectionsJson)
            bundle.putString("status", status)
            bundle.putString("price", priceJson)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Kept after onDestroyView, so onCreateView inflates and binds only on the first call and
     * later returns the same root.
     */
    private var binding: ItemDetailBinding? = null
    /**
     * Matched against "15", "20" and "99" in bindProductViews; any other value hides the bottom
     * buttons.
     */
    private var status = ""
    /**
     * Stays empty until requestOrderCode reads a reply with a "code" field; a reply without it
     * leaves the previous value.
     */
    private var orderCode = ""
    private var product: Product? = null
    private var orderId = ""
    private var sections: List<ProductSection> = ArrayList()
    /**
     * Set together with recipient in the 1000 result branch and passed on to OrderConfirmFragment
     * in the 1001 branch.
     */
    private var address = ""
    /**
     * Assigned only when the price argument is non-empty; reading it otherwise throws, so callers
     * must pass a price.
     */
    private lateinit var priceModel: JsonObject

    private var recipient = ""
    /**
     * Results arrive here through DialogUtils.showDialogWithCallBack: 1000 from the buyer info
     * dialog, 1001 from the checkout dialog. Any other code falls through the when with no effect.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            1000 -> {
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        val buyerAddress = data.getStringExtra("address")
                        val email = data.getStringExtra("email")
                        val name = data.getStringExtra("name")
                        val payType = data.getStringExtra("type")
                        address = buyerAddress
                        recipient = name
                        // Type "2": pay another way, otherwise pay online
                        if (payType == "2") {
                            // Each section is reduced to its id plus material and paint ids; a
                            // section missing either throws at the !!.
                            val productOrderRequest = sections.map {
                                SimpleSection(it.id, it.properties.material!!.id, it.properties.paint!!.id)
                            } as MutableList<SimpleSection>
                            val bundle = Bundle()
                            bundle.putString("order_code", orderCode)
                            // This path shows the full totalPrice, while the online branch below
                            // charges only prepay.
                            bundle.putString("price", TextFormatUtils.getPriceWithVND(priceModel["totalPrice"].asLong.toString()))
                            bundle.putString("address", buyerAddress)
                            bundle.putString("recipient", name)
                            bundle.putString("data", Gson().toJson(product))
                            bundle.putString("sections", Gson().toJson(productOrderRequest))
                            // Nothing is started if the fragment is no longer attached to an
                            // activity.
                            activity?.let {
                                val context: Context = it
                                val intent = Intent(context, PaymentByOtherWayActivity::class.java)
                                intent.putExtras(bundle)
                                (context as Activity).startActivityForResult(intent, 1002)
                                (context as BaseActivity).overridePendingTransition(R.anim.slide_up, R.anim.no_animation)
                            }
                        } else {
                            // Only the prepay amount goes to the gateway; paymentLeft is shown to
                            // the user as a second payment.
                            requestOnlinePayment(priceModel["prepay"].asLong, orderCode, buyerAddress, email)
                        }
                    }
                }
            }
            // Request code 1001 comes back from the checkout dialog opened in
            // requestOnlinePayment. It reuses the recipient and address stored by the 1000 branch,
            // so that branch must have run first.
            1001 -> {
                if (resultCode == Activity.RESULT_OK) {

                    if (resultCode == Activity.RESULT_OK) {
                        // Same section reduction as in the 1000 branch, so the confirmation screen
                        // gets the same ids.
                        val productOrderRequest = sections.map {
                            SimpleSection(it.id, it.properties.material!!.id, it.properties.paint!!.id)
                        } as MutableList<SimpleSection>

                        (activity as OrderFlowHomeActivity).changeFragmentNotAddBackStack(OrderConfirmFragment.newInstance(
                            Gson().toJson(product),
                            Gson().toJson(productOrderRequest), orderCode, recipient, address),
                            "ProductDepositBillingFragment")
                    }

                }
            }
        }
    }

    /**
     * Builds the gateway request, sends it, and on an accepted reply opens the checkout dialog
     * whose result comes back as 1001.
     */
    private fun requestOnlinePayment(price: Long, orderCode: String, address: String, email: String) {
        val request = SendOrderRequest().apply {
            func = "sendOrder"
            version = "1.0"
            merchantID = "YOUR_MERCHANT_ID"
            merchantAccount = "merchant@shop.example"
            returnUrl = "http://shop.example/"
            currency = "vnd"
            language = "vi"
            totalAmount = price
            buyerAddress = address
            buyerEmail = email
            this.orderCode = orderCode
            // Assigned last, so every field ChecksumUtil might read is already filled when it
            // runs.
            checksum = ChecksumUtil.getChecksum(this)
        }
        OrderApi.sendOrderRequest(request, object : SendOrderListener {
            // The gateway's reply may come on a network thread, and a toast needs the main one.
            override fun onFailure() {
                activity?.runOnUiThread { printToast(R.string.error_undefined) }
            }

            override fun onSuccess(response: SendOrderResponse?) {
                // A null response fails this comparison, so response!! below is reached only with
                // a response; a null or refused one shows the error.
                if (response?.responseCode.equals("00")) {
                    // Request code 1001 links the dialog's result to the matching branch of
                    // onActivityResult.
                    DialogUtils.showDialogWithCallBack(this@ProductOrderFragment,
                        CheckoutDialogFragment.Companion.newInstance(response!!.tokenCode, response.checkOutUrl), "CheckoutDialogFragment", 1001)
                } else activity?.runOnUiThread { printToast(R.string.error_undefined) }
            }
        })
    }

    /**
     * Missing arguments read as empty strings, which leave product null and sections empty. In
     * that case bindProductViews binds nothing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! requires the fragment to be built through newInstance, or at least to have
        // arguments set.
        var json = arguments!!.getString("product", "")
        if (!TextUtils.isEmpty(json)) {
            product = Gson().fromJson(json, Product::class.java)
        }
        json = arguments!!.getString("section", "")
        if (!TextUtils.isEmpty(json)) {
            // An anonymous TypeToken subclass keeps the generic type List<ProductSection>, which a
            // plain class literal would lose to erasure.
            val typeToken = object : TypeToken<List<ProductSection>>() {}
            sections = Gson().fromJson(json, typeToken.type)
        }
        status = arguments!!.getString("status", "")
        orderId = arguments!!.getString("order_id", "")
        val price = arguments!!.getString("price", "")

        if (!TextUtils.isEmpty(price)) {
            // Only the first object of the price array is used; an empty array throws here.
            priceModel = Gson().fromJson(price, JsonArray::class.java).get(0).asJsonObject
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.item_detail, container, false)
            bindProductViews()
        }
        return binding!!.root
    }

    private fun bindProductViews() {
        // Without a product or with no sections, the view stays blank and the bottom button gets
        // no listener.
        if (product != null && sections.isNotEmpty()) {
            val size = product!!.images.size
            if (size != 0) {
                // One image is picked at random each time views are bound; tapping it opens the
                // zoom dialog with the full image list.
                val randomNumberIndex = TextFormatUtils.rand(0, size)
                ImageLoader2.loadImage(activity, product!!.images[randomNumberIndex].url, binding!!.productImage)
                binding!!.productImage.setOnClickListener { v: View? ->
                    ZoomImageDialog.Companion.newInstance(Gson().toJson(product!!.images)).show(childFragmentManager)
                }
            }
            binding!!.productName.text = product!!.name
            binding!!.sizeValue.text = product!!.property.size
            // Html.fromHtml renders any markup in the formatted string as styled text.
            binding!!.totalTime.text = Html.fromHtml(String.format(getString(R.string.total_time_finish_product), product!!.property.duration.toString()))
            binding!!.numOfProduct.text = product!!.property.amount.toString()
            // Round-trips the deposit through JSON to turn whatever type property.deposit holds
            // into a Deposit.
            val deposit: Deposit = Gson().fromJson(Gson().toJson(product!!.property.deposit), Deposit::class.java)
            // Promotion and deposit discounts are added, e.g. a promotion discount of 10 and a
            // deposit discount of 5 give 15 in the promotion label.
            val totalDiscount = product!!.property.promotion.discount + deposit.discount.toInt()
            binding!!.promotion.text = String.format(getString(R.string.total_promotion),
                totalDiscount.toString())
            // Each priceModel lookup must find its key; a missing key returns null and the asLong
            // call throws.
            binding!!.totalPrice.text = String.format(getString(R.string.total_price_product),
                TextFormatUtils.getPriceWithVND(priceModel["totalPrice"].asLong.toString()))

            binding!!.promotionValue.text = String.format(getString(R.string.money_promotion), TextFormatUtils.getPriceWithVND(priceModel["discount"].asLong.toString()))

            binding!!.paymentFirstTime.text = String.format(getString(R.string.first_time_payment), TextFormatUtils.getPriceWithVND(priceModel["prepay"].asLong.toString()))
            binding!!.paymentSecondTime.text = String.format(getString(R.string.second_time_payment), TextFormatUtils.getPriceWithVND(priceModel["paymentLeft"].asLong.toString()))
            // Needs an attached activity, which holds here because binding runs from onCreateView.
            binding!!.recyclerExtraMaterial.layoutManager = LinearLayoutManager(activity!!)
            binding!!.recyclerExtraMaterial.setHasFixedSize(true)
            binding!!.recyclerExtraMaterial.adapter = ExtraMaterialAdapter(activity!!, product!!.extraMaterials)

            binding!!.recycler.layoutManager = LinearLayoutManager(activity!!)
            binding!!.recycler.setHasFixedSize(true)
            binding!!.recycler.adapter = ProductSectionAdapter2(activity!!, sections)

            // The status value selects the button's label and action; only status "15" also
            // changes the title.
            when(status) {
                "15" -> {
                    binding!!.title.text = getString(R.string.order_progress)
                    binding!!.buttonNext.setOnClickListener {
                        val hostActivity = activity()
                        val intent = Intent(hostActivity, OrderStageImplementActivity::class.java)
                        intent.putExtra("order_id", orderId)
                        intent.putExtra("product_name", product!!.name)
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            // A negative request code means no result is delivered back to the
                            // host activity. The overload with an options Bundle exists only from
                            // API 16, hence the version check.
                            hostActivity.startActivityForResult(intent, -1, null)
                        } else {
                            hostActivity.startActivityForResult(intent, -1)
                        }
                    }
                }
                "20" -> {
                    binding!!.buttonNext.text = getString(R.string.set_and_update)
                    binding!!.buttonNext.setOnClickListener {
                        // Starts the ordering chain: order code, then buyer info, then payment.
                        requestOrderCode()
                    }
                }
                "99" -> {
                    binding!!.buttonNext.text = getString(R.string.rate_4_5_star)
                    binding!!.buttonNext.setOnClickListener {

                        loadReviewOptions()
                    }
                }
                else -> {
                    // Statuses with no action hide the whole bottom group, not only the button.
                    binding!!.groupBottom.visibility = View.GONE
                }
            }

        }
    }

    private fun loadReviewOptions() {
        // subscribeOn moves the request to the io scheduler wherever it appears in the chain, and
        // observeOn delivers the result on the main thread. Errors are shown as a toast.
        mCompositeDispose.add(mService.listReviewOption
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ model: ResponseModel<ReviewOptionModel, Any> ->
                if (model.code == 200) {
                    // Passes the review option entries as JSON together with the product id the
                    // review is for.
                    ReviewDialogFragment.newInstance(Gson().toJson(model.data.entries), product!!.id)
                        .show(fragmentManager, ReviewDialogFragment::class.java.simpleName)
                }
            }, { throwable -> printToast(ErrorMessages.INSTANCE.getError(throwable)) }))
    }

    /**
     * Requests an order code for the product, then opens the buyer info dialog under request code
     * 1000.
     */
    private fun requestOrderCode() {
        val map = HashMap<String, String>()
        map["productId"] = product!!.id

        mCompositeDispose.add(mService.getOrderCode(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ model ->
                if (model.code == 200) {
                    // The first entry must be a JsonObject, or the cast throws inside the success
                    // handler.
                    val dataJsonObject = model.data.entries[0] as JsonObject
                    if (dataJsonObject.has("code")) {
                        orderCode = dataJsonObject.get("code").getAsString()
                    }
                    // The dialog opens even when the reply has no "code", in which case the
                    // earlier orderCode is used.
                    DialogUtils.showDialogWithCallBack(this@ProductOrderFragment,
                        BuyerInfoDialogFragment.Companion.newInstance(),
                        "EnterInfoBuyerDialogFragment", 1000)
                } else {
                    // A non-200 reply shows the server's first message and stops the chain.
                    this@ProductOrderFragment.printToast(model.messages[0])
                }
            }, { e ->
                this@ProductOrderFragment.printToast(ErrorMessages.INSTANCE.getError(e))
            }))
    }


    /**
     * The binding is not cleared, so a view created again reuses the earlier views and their
     * listeners.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }


}
