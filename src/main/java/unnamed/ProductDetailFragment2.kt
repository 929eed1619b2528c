/*
 * Shows one product's detail screen and a paged grid of related products. onCreate reads the
 * product id and status from the arguments. The first onCreateView inflates the layout and runs
 * setupViews, which sizes the slider, sets up the buttons and grid, and requests the product.
 * ProductDetailConsumer stores the product, fills the views and then starts loadRelatedProducts at
 * offset 0. Reviews are fetched only when the review button is tapped. Every request is added to
 * mCompositeDispose, which is disposed in onDestroy.
 */
package unnamed

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.StaggeredGridLayoutManager
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.Gson
import com.google.gson.JsonArray
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import vn.evnoro.user.R
import vn.evnoro.user.base.BaseActivity
import vn.evnoro.user.model.Product
import vn.evnoro.user.model.ResponseModel
import vn.evnoro.user.model.ReviewOfProductModel
import vn.evnoro.user.ui.productflow.activity.ProductFlowHomeActivity

class ProductDetailFragment2 : BaseFragment() {

    private lateinit var binding: FragmentProductDetailBinding
    /**
     * Stays null until the detail response arrives, and loadRelatedProducts does nothing while it
     * is null.
     */
    private var product: Product? = null
    private var relatedAdapter: ProductAdapter? = null
    private var productId: String = ""
    /**
     * The value -1 or 25 shows the "select options" button, and any other value hides both
     * buttons. Related products open with -1.
     */
    private var status: Int = 1
    /**
     * Makes sure inflation and setupViews run only on the first onCreateView. Later calls return
     * the same root, so the requests are not sent again.
     */
    private var viewInflated = false
    private var reviews: MutableList<ReviewOfProductModel> = ArrayList()
    /**
     * This is the same list object the adapter was given, so appending to it and notifying the
     * adapter is enough to show new items.
     */
    private var relatedProducts: MutableList<Product> = ArrayList()

    private fun setupViews() {
        val metrics = DisplayMetrics()
        activity!!.windowManager.defaultDisplay.getMetrics(metrics)
        // The image slider spans the screen width with a 16:9 ratio
        binding.groupSlider.layoutParams = binding.groupSlider.layoutParams.apply {
            width = metrics.widthPixels
            // For example, a width of 1080 gives 1080 * 9 / 16 = 607 with integer division.
            height = width * 9 / 16
        }
        binding.buttonViewReview.setOnClickListener {
            showReviews()
        }
        setupButtons(status)
        setupRelatedRecycler()
        loadProductDetail()
    }

    /**
     * Requests one page of up to 10 related products starting at offset and appends it to
     * relatedProducts.
     */
    fun loadRelatedProducts(offset: Int) {
        if (product != null) {
            val map = hashMapOf(
                    "limit" to "10",
                    "offset" to offset.toString(),
                    "productId" to product!!.id
            )
            // Joins the category ids with commas and no trailing comma. Ids a, b and c give
            // "a,b,c", and an empty list gives "".
            var categoryIds = ""
            product!!.categories.forEachIndexed { index, catalogueItem ->
                categoryIds += catalogueItem.id + if (index != product!!.categories.size - 1) "," else ""
            }
            map["categoryIds"] = categoryIds
            // The request runs on the IO scheduler and its result is handled on the main thread,
            // where the adapter can be touched.
            mCompositeDispose.add(
                    mService.getProductRelated(map)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe({
                                // For any code other than 200, the first message is shown, so the
                                // messages list must not be empty.
                                if (it.code == 200) {
                                    val meta = it.data.meta
                                    val oldSize = relatedProducts.size
                                    relatedProducts.addAll(it.data.entries)
                                    val newSize = relatedProducts.size
                                    // The first page triggers a full refresh, and only if it
                                    // brought items. Later pages insert a range: going from 10 to
                                    // 20 items calls notifyItemRangeInserted(10, 10).
                                    if (oldSize == 0) {
                                        if (newSize != 0) relatedAdapter?.notifyDataSetChanged()
                                    } else relatedAdapter?.notifyItemRangeInserted(oldSize, newSize - oldSize)

                                } else printToast(it.messages[0])
                            }, {
                                it.printStackTrace()
                                printToast(ErrorMessages.INSTANCE.getError(it))
                            })
            )
        }
    }

    private fun setupRelatedRecycler() {
        binding.recyclerRelated.apply {
            // Uses a vertical staggered grid with two columns.
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            isNestedScrollingEnabled = false
            setHasFixedSize(true)
            relatedAdapter =
                    ProductAdapter(activity!!, relatedProducts) { item ->
                        val bundle = Bundle()
                        // A tapped related product opens a new ProductFlowHomeActivity with its id
                        // and status -1. That status gives the new screen the "select options"
                        // button.
                        bundle.putString("product_id", item.id)
                        bundle.putInt("status", -1)
                        val context: Context = activity!!
                        val intent = Intent(context, ProductFlowHomeActivity::class.java)
                        intent.putExtras(bundle)
                        context.startActivity(intent)
                        (context as BaseActivity).overridePendingTransition(R.anim.slide_up, R.anim.no_animation)
                    }
            adapter = relatedAdapter
        }
    }

    /**
     * Only statuses -1 and 25 leave an active button. Any other status hides both buttons and
     * replaces the title with the in-progress text.
     */
    private fun setupButtons(productStatus: Int) {
        when (productStatus) {
            -1, 25 -> {
                binding.buttonLeft.visibility = View.GONE
                binding.buttonRight.apply {
                    text = getString(R.string.button_select_options)
                    setOnClickListener {
                        (activity!! as ProductFlowHomeActivity).changeFragmentAddBackStack(ProductFullDetailFragment.newInstance(Gson().toJson(product)),
                                "ProductFullDetailFragment")
                    }
                }
            }
            else -> {
                binding.buttonLeft.visibility = View.GONE
                binding.buttonRight.visibility = View.GONE
                binding.title.text = getString(R.string.text_in_progress)
            }
        }
    }

    private fun showReviews() {
        // Reviews are fetched on the first tap only and reused afterwards. If the fetch fails (its
        // error is shown) or the code is not 200, no dialog is shown and the list stays empty, so
        // the next tap fetches again.
        if (reviews.isEmpty())
            mCompositeDispose.add(
                    mService.getComments(productId)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({
                                if (it.code == 200) {
                                    reviews.addAll(it.data.entries)
                                    // The dialog receives the whole review list serialised as
                                    // JSON.
                                    ReviewListDialogFragment.newInstance(Gson().toJson(reviews)).show(fragmentManager,
                                            ReviewListDialogFragment::class.java.simpleName)
                                }
                            }, { printToast(ErrorMessages.INSTANCE.getError(it)) }))
        else
            ReviewListDialogFragment.newInstance(Gson().toJson(reviews)).show(fragmentManager,
                    ReviewListDialogFragment::class.java.simpleName)
    }

    private fun loadProductDetail() {
        // The loading dialog is dismissed both in ProductDetailConsumer and in the error handler
        // below.
        val progressDialog = mActivity.showLoading(mActivity)
        mCompositeDispose.add(
                mService.getProductDetail(productId, null)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(ProductDetailConsumer(progressDialog), {
                            progressDialog.dismiss()
                            it.printStackTrace()
                            printToast(ErrorMessages.INSTANCE.getError(it))
                        })
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments must be set, as newInstance does. Without them, the !! throws.
        productId = arguments!!.getString("product_id", "")
        status = arguments!!.getInt("status", 1)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // On later calls, binding and its listeners are reused as they are.
        if (!viewInflated) {
            viewInflated = true
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_detail, container, false)
            setupViews()
        }
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Subscriptions are kept until the fragment itself is destroyed, not just its view. This
        // matches the view being kept and reused.
        mCompositeDispose.dispose()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object Factory {
        /**
         * Puts the id under "product_id" and the status under "status", the keys onCreate reads
         * back.
         */
        fun newInstance(productId: String, status: Int): ProductDetailFragment2 {
            val fragment = ProductDetailFragment2()
            val bundle = Bundle()
            bundle.putString("product_id", productId)
            bundle.putInt("status", status)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Holds the loading dialog so the success path can dismiss it before handling the response.
     */
    private inner class ProductDetailConsumer(private val progressDialog: ProgressDialog) : Consumer<ResponseModel<Product, JsonArray>> {
        override fun accept(t: ResponseModel<Product, JsonArray>) {
            progressDialog.dismiss()
            if (t.code == 200) {
                // Takes the first entry, so a 200 response must contain at least one entry.
                product = t.data.entries[0]
                val loadedProduct = product
                if (loadedProduct != null) {
                    val images = product!!.images
                    val imageAdapter = ProductImagePagerAdapter(activity!!, images) {
                        ZoomImageDialog.Companion.newInstance(Gson().toJson(images)).show(childFragmentManager)
                    }
                    // Related products can only be requested now, because the request needs the
                    // product's id and categories.
                    loadRelatedProducts(0)

                    // The indicator count comes from the image list, and the pager gets its
                    // adapter before the indicator is attached to it.
                    binding.indicator.count = images.size
                    binding.sliderPager.adapter = imageAdapter
                    binding.indicator.setViewPager(binding.sliderPager)
                    binding.productName.text = product!!.name
                    val property = product!!.property
                    // When the product has no styles, the style text is left unchanged.
                    if (property.styles.isNotEmpty())
                        binding.productStyle.text = property.styles[0].name
                    // The price is converted to an integer and then to a string before the VND
                    // formatter gets it.
                    binding.productPrice.text = TextFormatUtils.getPriceWithVND(property.price.toInt().toString())
                    binding.productDesc.text = product!!.description
                    // Hides the review button when the comment count is zero or less, so
                    // showReviews cannot be reached for such a product.
                    if (loadedProduct.comments <= 0) binding.buttonViewReview.visibility = View.GONE
                }
            } else this@ProductDetailFragment2.printToast(t.messages[0])
        }
    }
}
