/*
 * Shows one product passed in as JSON, lets the user pick a size, a deposit and a quantity, asks
 * the service for a price estimate and, on continue, hands the priced product to a review screen.
 * onCreate decodes the product, and onCreateView inflates the binding once and calls
 * setupListeners. That method fetches or reuses the deposit list, then calls populateViews to
 * build the size and deposit radio buttons and both lists. The decoded product is state shared by
 * every listener, which writes size, deposit, amount and price into it before it is serialized
 * whole for the next screen.
 */
package unnamed

import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.os.Handler
import android.support.v7.widget.LinearLayoutManager
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.Toast
import com.google.gson.Gson
import com.google.gson.JsonObject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import vn.evnoro.user.R
import vn.evnoro.user.model.Deposit
import vn.evnoro.user.model.EstimatePriceRequest
import vn.evnoro.user.model.EstimatePriceResult
import vn.evnoro.user.model.Product
import vn.evnoro.user.model.ProductSection
import vn.evnoro.user.model.ResponseModel
import vn.evnoro.user.model.SimpleSection
import vn.evnoro.user.ui.productflow.activity.ProductFlowHomeActivity

class ProductFullDetailFragment : BaseFragment() {

    companion object {

        /**
         * The bundle key says ProductID but holds the entire product serialized as JSON; onCreate
         * reads it back with the same key and decodes it with Gson.
         */
        fun newInstance(productAsJson: String): ProductFullDetailFragment {
            val productFullDetailFragment = ProductFullDetailFragment()
            val bundle = Bundle().apply {
                putString("ProductFullDetailFragment:ProductID", productAsJson)
            }
            productFullDetailFragment.arguments = bundle
            return productFullDetailFragment
        }
    }

    /**
     * Kept after the first inflation so onCreateView returns the same root and the listeners and
     * dynamic radio buttons are built only once per fragment instance.
     */
    private var binding: FilterOptionsBinding? = null
    private var sectionAdapter: ProductSectionAdapter? = null
    /**
     * Starts from the process-wide cache in Deposit.instance, so a deposit list loaded by an
     * earlier fragment lets setupListeners skip the network request.
     */
    private var deposits: List<Deposit> = Deposit.instance.depositList
    /**
     * Stays null until a deposit list is available; both buttons check it first and do nothing
     * while it is null.
     */
    private var selectedDeposit: Deposit? = null
    private var product: Product? = null
    private var sections: List<ProductSection> = ArrayList()
    private var productId: String = ""
    /**
     * Mirrors product.property.amount: onCreate copies it in, and onActivityResult updates both
     * together.
     */
    private var quantity: Int = 1

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request code 1000 is the one passed to DialogUtils.showDialogWithCallBack when the
        // quantity dialog is opened, so only that dialog's result is handled here.
        if (requestCode == 1000) {
            val quantityString = data!!.getStringExtra("data")
            // The dialog returns the count as a string under the "data" extra; a result of "3"
            // sets quantity to 3 and shows "3" on numOfProduct.
            val quantity = Integer.parseInt(quantityString!!)
            this.quantity = quantity
            // The placed order reads its count from the product
            product!!.property.amount = quantity
            binding!!.numOfProduct.text = quantityString
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // An empty default makes a missing key fall through the isEmpty check, leaving product
            // null and productId, sections and quantity at their initial values.
            val productAsString = arguments!!.getString("ProductFullDetailFragment:ProductID", "")

            if (!TextUtils.isEmpty(productAsString)) {
                product = Gson().fromJson(productAsString, Product::class.java)

                if (product != null) {
                    productId = product!!.id
                    sections = product!!.sections
                    // Taking the initial quantity from the product keeps the number sent in price
                    // requests equal to the amount shown by setupSizes.
                    quantity = product!!.property.amount
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.filter_options, container, false)
            setupListeners(binding!!)
        }

        return binding!!.root
    }

    /**
     * Linear search comparing each size string with product.property.size by equality; with sizes
     * ["S","M","L"] and size "M" it returns 1, so setupSizes checks radio id 1001.
     */
    private fun findSelectedSizeIndex() : Int {
        val selectedSize = product!!.property.size

        for ((index, size) in product!!.sizes.withIndex()) {
            if (size == selectedSize) {
                return index
            }
        }

        // Returned when the stored size is not among the product's sizes; setupSizes then falls
        // back to index 0.
        return -1
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Attaches all listeners and triggers populateViews. The order differs by branch: with a
     * cached deposit list populateViews runs before the group listeners below are attached, so its
     * initial check calls fire no listener. After a fetch, the main-thread callback runs after
     * this method returns, so the listeners already exist when the radio groups are checked.
     */
    private fun setupListeners(binding: FilterOptionsBinding) {
        // Setup DepositsList
        if (deposits.isEmpty()) {
            // The loading dialog is dismissed in both the success and the error consumer, so it
            // closes whatever the outcome.
            val loadingDialog = activity().showLoading(activity())

            mCompositeDispose.add(
                    ApiClient.companion.mService
                            .depositList
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(object : Consumer<ResponseModel<Deposit, JsonObject>> {
                                override fun accept(model: ResponseModel<Deposit, JsonObject>) {
                                    loadingDialog.dismiss()

                                    if (model.code == 200) {
                                        deposits = model.data.entries
                                        // Storing the fetched list in the shared cache lets later
                                        // instances take the else branch without a request.
                                        Deposit.instance.depositList = deposits

                                        // The first deposit is the default selection, matching the
                                        // button that setupDeposits checks with id 2000.
                                        selectedDeposit = deposits[0]
                                        product!!.property.deposit = selectedDeposit!!

                                        populateViews(binding)

                                    } else this@ProductFullDetailFragment.printToast(model.messages[0])
                                }
                            }, object : Consumer<Throwable> {
                                override fun accept(throwable: Throwable) {
                                    loadingDialog.dismiss()
                                    throwable.printStackTrace()
                                    this@ProductFullDetailFragment.printToast(ErrorMessages.INSTANCE.getError(throwable))
                                }
                            })
            )
        } else {
            // Same default as the fetch path, taken from the cached list.
            selectedDeposit = deposits[0]
            product!!.property.deposit = selectedDeposit!!
            populateViews(binding)
        }

        // Deposit buttons carry ids starting at 2000
        binding.groupDeposit.setOnCheckedChangeListener { group, checkedId ->
            selectedDeposit = deposits[checkedId - 2000]
            product!!.property.deposit = selectedDeposit!!
        }

        // During populateViews, setupSizes checks a button before setupSections creates
        // sectionAdapter, so that first check changes neither the property nor the adapter; later
        // user choices update both.
        binding.groupSize.setOnCheckedChangeListener { group, checkedId ->
            if (sectionAdapter != null) {
                // The size is read back from the button's label, which setupSizes set to the size
                // string itself.
                val radioButton = group.findViewById<RadioButton>(checkedId)
                product!!.property.size = radioButton.text.toString()
                sectionAdapter!!.updateSize(radioButton.text.toString())
            }
        }

        binding.numOfProduct.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val json = Gson().toJson(product!!.promotions)
                // The promotions go to the dialog as JSON along with the current quantity; the
                // chosen count comes back through onActivityResult.
                val quantityDialog = ProductQuantityDialog.companion.newInstance(json, quantity)
                DialogUtils.showDialogWithCallBack(
                        this@ProductFullDetailFragment,
                        quantityDialog, "PromotionDialogFragment", 1000)
            }
        })

        binding.buttonViewPrice.setOnClickListener {
            // Until a deposit is chosen (its list may have failed to load) there is nothing to price.
            if (selectedDeposit == null) return@setOnClickListener
            // A quantity of zero or less never reaches the service; the user sees the quantity
            // message instead.
            if (quantity > 0) {
                // Each section contributes its id plus the ids of its chosen material and paint,
                // so every section must have both set when the request is built.
                val request = EstimatePriceRequest(
                        sections.map { item -> SimpleSection(item.id, item.properties.material!!.id, item.properties.paint!!.id) }.toMutableList(),
                        productId, product!!.property.size, quantity, selectedDeposit!!.id)

                // Unlike buttonNext, this path shows a loading dialog and only displays and stores
                // the price without navigating.
                val dialog = activity().showLoading(activity())

                mCompositeDispose.add(mService.doEstimatePriceOfProduct(request)
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : Consumer<ResponseModel<EstimatePriceResult, JsonObject>> {
                            override fun accept(model: ResponseModel<EstimatePriceResult, JsonObject>) {
                                dialog.dismiss()
                                if (model.code == 200) {
                                    val result = model.data.entries[0]
                                    // With totalPrice 500000 and discount 50000, realPrice is
                                    // 450000; the label shows it through getPriceWithVND and the
                                    // product keeps it as a float.
                                    val realPrice = result.totalPrice - result.discount
                                    binding.priceEstimate.visibility = View.VISIBLE
                                    binding.priceEstimate.text = TextFormatUtils.getPriceWithVND(realPrice.toString())
                                    product!!.property.price = realPrice.toFloat()
                                } else this@ProductFullDetailFragment.printToast(model.messages[0])
                            }
                        }, object : Consumer<Throwable> {
                            override fun accept(t: Throwable) {
                                dialog.dismiss()
                                t.printStackTrace()
                                this@ProductFullDetailFragment.printToast(ErrorMessages.INSTANCE.getError(t))
                            }
                        })
                )
            } else this@ProductFullDetailFragment.printToast(R.string.message_quantity_must_greater_than_zero)
        }

        // Builds the same request as buttonViewPrice but shows no loading dialog, and on success
        // goes on to the review screen.
        binding.buttonNext.setOnClickListener {
            // Until a deposit is chosen (its list may have failed to load) there is nothing to price.
            if (selectedDeposit == null) return@setOnClickListener
            if (quantity > 0) {
                val request = EstimatePriceRequest(
                        sections.map { item -> SimpleSection(item.id, item.properties.material!!.id, item.properties.paint!!.id) }.toMutableList(),
                        productId, product!!.property.size, quantity, selectedDeposit!!.id)

                mCompositeDispose.add(mService.doEstimatePriceOfProduct(request)
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : Consumer<ResponseModel<EstimatePriceResult, JsonObject>> {
                            override fun accept(model: ResponseModel<EstimatePriceResult, JsonObject>) {
                                if (model.code == 200) {
                                    val result = model.data.entries[0]
                                    // Net of discount, as the estimate above shows and stores it.
                                    val realPrice = result.totalPrice - result.discount
                                    binding.priceEstimate.text = TextFormatUtils.getPriceWithVND(realPrice.toString())
                                    // The price is written before the product is serialized, so
                                    // ProductReviewFragment receives the freshly estimated price
                                    // together with the request and result used to get it.
                                    product!!.property.price = realPrice.toFloat()
                                    (activity!! as ProductFlowHomeActivity).changeFragmentAddBackStack(
                                            ProductReviewFragment.newInstance(quantity,
                                                    Gson().toJson(product),
                                                    Gson().toJson(product!!.sections),
                                                    Gson().toJson(request),
                                                    Gson().toJson(result)), "ProductReviewFragment")
                                } else Toast.makeText(activity, model.messages[0], Toast.LENGTH_SHORT).show()
                            }
                        }, object : Consumer<Throwable> {
                            override fun accept(t: Throwable) {
                                this@ProductFullDetailFragment.printToast(ErrorMessages.INSTANCE.getError(t))
                                t.printStackTrace()
                            }
                        })
                )
            } else this@ProductFullDetailFragment.printToast(R.string.message_quantity_must_greater_than_zero)
        }
    }

    /**
     * Builds the views in a fixed order, then posts a click on buttonViewPrice 200 ms later on the
     * current thread's looper; both callers run on the main thread, so the click arrives after the
     * radio groups have their initial selection.
     */
    private fun populateViews(binding: FilterOptionsBinding) {
        setupSizes(binding)
        setupSections(binding)
        setupExtraMaterials(binding)
        setupDeposits(binding)

        // Simulation of clicking for calculating price at start, once a deposit is chosen
        Handler().postDelayed(DelayedClickRunnable(binding), 200)
    }

    /**
     * Adds one radio button per size, checks the stored or first size, shows one product image and
     * fills the name, duration and last known price.
     */
    private fun setupSizes(binding: FilterOptionsBinding) {
        // Dynamic inserting child to view-tree
        val max = product!!.sizes.size
        for (i in 0 until max) {
            val size = product!!.sizes[i]

            val radioButton = RadioButton(activity!!)
            val params = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
            // Three sizes get ids 1000, 1001 and 1002, so index plus 1000 in the check below
            // always names an added button when sizes is non-empty.
            radioButton.id = i + 1000
            radioButton.text = size

            binding.groupSize.addView(radioButton, params)
        }

        // Size buttons carry ids starting at 1000; fall back to the first size
        var selectedIndex = findSelectedSizeIndex()
        if (selectedIndex == -1) {
            selectedIndex = 0
        }
        binding.groupSize.check(selectedIndex + 1000)

        // Random image for product
        val maxImage = product!!.images.size
        if (maxImage != 0) {
            // The chosen index is used directly into images, and the image is clickable only when
            // the list is non-empty.
            val randomIndex = TextFormatUtils.rand(0, maxImage)
            ImageLoader2.loadImage(activity, product!!.images[randomIndex].url, binding.productImage)

            binding.productImage.setOnClickListener {
                val json = Gson().toJson(product!!.images)
                ZoomImageDialog.Companion.newInstance(json).show(childFragmentManager)
            }
        }

        // Shows the stored amount, the same value onCreate copied into quantity.
        binding.numOfProduct.text = product!!.property.amount.toString()
        binding.productName.text = product!!.name
        binding.totalTime.text = Html.fromHtml(
                String.format(getString(R.string.total_time_finish_product), product!!.property.duration.toString()))
        // The stored float price is cut to an integer before formatting, so 450000.7 appears as
        // 450000.
        binding.priceEstimate.text = TextFormatUtils.getPriceWithVND(product!!.property.price.toInt().toString())
    }

    private fun setupSections(binding: FilterOptionsBinding) {
        binding.recycler.layoutManager = LinearLayoutManager(activity!!)
        binding.recycler.setHasFixedSize(true)
        // Kept in a field so the groupSize listener can push later size changes into the section
        // list through updateSize.
        sectionAdapter = ProductSectionAdapter(activity!!, product!!.sections)
        binding.recycler.adapter = sectionAdapter
    }

    /**
     * The extra-materials list only displays data; nothing here reads selections back from it.
     */
    private fun setupExtraMaterials(binding: FilterOptionsBinding) {
        binding.recyclerExtraMaterial.layoutManager = LinearLayoutManager(activity!!)
        binding.recyclerExtraMaterial.setHasFixedSize(true)

        val adapter = ExtraMaterialAdapter(activity!!, product!!.extraMaterials)
        binding.recyclerExtraMaterial.adapter = adapter
    }

    private fun setupDeposits(binding: FilterOptionsBinding) {
        val depositsSize = deposits.size
        // Sets the default again directly, so the first deposit is selected even when no
        // groupDeposit listener is attached yet.
        selectedDeposit = deposits[0]
        for (i in 0 until depositsSize) {
            val depositName = deposits[i].name

            val radioButton = RadioButton(activity!!)
            val params = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            // Ids are index + 2000 so the groupDeposit listener can recover the list index as
            // checkedId - 2000; with three deposits the ids are 2000, 2001 and 2002.
            radioButton.id = i + 2000
            radioButton.text = depositName

            binding.groupDeposit.addView(radioButton, params)
        }

        // Checks the first deposit's button; after a fetch the listener maps 2000 back to index 0,
        // leaving the same selection.
        binding.groupDeposit.check(2000)
    }

    /**
     * Clicking buttonViewPrice once, 200 ms after the views are populated, runs the first price
     * estimate without user input.
     */
    private class DelayedClickRunnable internal constructor(private val binding: FilterOptionsBinding) : Runnable {

        /**
         * A programmatic click runs the same checks as a user tap, so with no deposit it does
         * nothing and with quantity 0 it shows the quantity message instead of requesting a price.
         */
        override fun run() {
            binding.buttonViewPrice.performClick()
        }
    }
}
