/*
 * Shows one product's detail page: a 16:9 image slider, name, first style, price, description, an
 * order button and a two-column grid of related products. onCreate reads the ids and status from
 * arguments. The first onCreateView inflates the binding, sizes the slider, builds the related
 * grid and requests the detail. A successful detail response fills the views, wires the order
 * button and then requests the first page of related products. Those results are appended to the
 * list that backs the grid's adapter.
 */
package unnamed

import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.support.v7.widget.StaggeredGridLayoutManager
import com.google.gson.Gson
import com.google.gson.JsonArray
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import vn.evnoro.user.R
import vn.evnoro.user.base.BaseActivity
import vn.evnoro.user.model.Product
import vn.evnoro.user.model.ProductSection
import vn.evnoro.user.ui.orderflow.activity.OrderFlowHomeActivity
import vn.evnoro.user.ui.productflow.activity.ProductFlowHomeActivity

class ProductDetailFragment : BaseFragment() {

    /**
     * The binding is kept after the view is destroyed, and onCreateView only inflates when it is
     * null, so setup and loading run once per fragment instance.
     */
    private var binding: PagerHeaderBinding? = null
    private var orderId = ""
    private var productId = ""
    /**
     * This is assigned only by a successful detail load. The order button that serializes it is
     * wired after that assignment.
     */
    private lateinit var priceJson: JsonArray
    /**
     * The default matches the fallback used when reading arguments in onCreate.
     */
    private var status: String = "-1"

    private var product: Product? = null
    /**
     * This same list instance is handed to ProductAdapter, so appending to it changes what the
     * grid shows; reassigning it would detach the adapter.
     */
    private var relatedProducts: MutableList<Product> = ArrayList()
    private var sections: List<ProductSection> = ArrayList()

    private var relatedAdapter: ProductAdapter? = null

    companion object {
        /**
         * The argument keys stored here are the ones read back in onCreate.
         */
        fun newInstance(orderId: String, productId: String, status: String): ProductDetailFragment {
            val fragment = ProductDetailFragment()
            val args = Bundle()
            args.putString("order_id", orderId)
            args.putString("product_id", productId)
            args.putString("status", status)
            fragment.arguments = args
            return fragment
        }
    }

    private fun setupSliderSize() {
        val displayMetrics = DisplayMetrics()
        activity!!.windowManager.defaultDisplay.getMetrics(displayMetrics)
        val params = binding!!.groupSlider.layoutParams
        params.width = displayMetrics.widthPixels
        // The height is 9/16 of the screen width in integer maths, e.g. 1080 px wide gives 9720 /
        // 16 = 607 px.
        params.height = 9 * params.width / 16
        binding!!.groupSlider.layoutParams = params
        // The recycler and its adapter must exist before the detail load, because that load
        // triggers the related-products request whose callback notifies relatedAdapter.
        setupRelatedRecycler()
        loadProductDetail()
    }

    private fun loadRelatedProducts(offset: Int) {

        // No request is made until the product detail has loaded.
        val cur = product ?: return

        val params: HashMap<String, String> = HashMap()
        params["limit"] = "10"
        params["offset"] = offset.toString()
        params["productId"] = cur.id
        // Comma-separated list of the product's category ids
        var categoryIds = ""
        for ((index, catalogue) in cur.categories.withIndex()) {
            // For example, categories 3, 7, 9 give "3,7,9". No categories give an empty value.
            categoryIds += "${catalogue.id}${if (index != cur.categories.size - 1) "," else ""}"
        }
        params["categoryIds"] = categoryIds
        mCompositeDispose.add(
            mService.getProductRelated(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {
                        if (it.code == 200) {
                            val meta = it.data.meta
                            val entries = it.data.entries
                            val curSize = relatedProducts.size
                            relatedProducts.addAll(entries)
                            val totalSize = relatedProducts.size
                            // For the first page, the whole data set is refreshed only if
                            // something arrived. Later pages notify just the new range, e.g. 10
                            // existing plus 10 new gives notifyItemRangeInserted(10, 10).
                            if (curSize == 0) {
                                if (totalSize != 0) relatedAdapter?.notifyDataSetChanged()
                            } else relatedAdapter?.notifyItemRangeInserted(
                                curSize,
                                totalSize - curSize
                            )
                        } else printToast(it.messages[0])
                    }, {
                        it.printStackTrace()
                        printToast(ErrorMessages.INSTANCE.getError(it))
                    }
                )
        )
    }

    private fun setupRelatedRecycler() {
        val recycler = binding!!.recyclerRelated
        // Two vertical staggered columns. Nested scrolling is off so the grid scrolls with its
        // parent.
        recycler.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        recycler.isNestedScrollingEnabled = false
        recycler.setHasFixedSize(true)
        relatedAdapter = ProductAdapter(activity!!, relatedProducts) { item ->
            val bundle = Bundle()
            bundle.putString("product_id", item.id)
            // Tapping a related product opens ProductFlowHomeActivity with its product_id and
            // status as the Int -1.
            bundle.putInt("status", -1)
            val intent = Intent(activity!!, ProductFlowHomeActivity::class.java)
            intent.putExtras(bundle)
            activity!!.startActivity(intent)
            (activity as BaseActivity).overridePendingTransition(R.anim.slide_from_left, R.anim.not_move)
        }
        recycler.adapter = relatedAdapter
    }

    private fun loadProductDetail() {
        mCompositeDispose.add(
            mService.getProductDetail(productId, orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.code == 200) {
                        // The response meta is kept as priceJson and forwarded as JSON to the
                        // order screen.
                        priceJson = it.data.meta
                        // This assumes at least one entry. A product with no style leaves the
                        // style text empty.
                        product = it.data.entries[0]
                        // The local cur gives a non-null smart-cast copy of product for the rest
                        // of the block.
                        val cur = product ?: return@subscribe
                        sections = cur.sections
                        val images = cur.images
                        val productImagePagerAdapter =
                            ProductImagePagerAdapter(activity!!, images) {
                                // Tapping an image opens a zoom dialog with the whole image list
                                // serialized as JSON.
                                val dialog = ZoomImageDialog.Companion.newInstance(Gson().toJson(images))
                                dialog.show(childFragmentManager)
                            }
                        // The indicator gets its dot count first, then it is tied to the pager,
                        // and then the pager gets its adapter.
                        binding!!.indicator.setCount(images.size)
                        binding!!.indicator.setViewPager(binding!!.sliderPager)
                        binding!!.sliderPager.adapter = productImagePagerAdapter
                        binding!!.productName.text = cur.name
                        if (cur.property.styles.isNotEmpty())
                            binding!!.productStyle.text = cur.property.styles[0].name
                        binding!!.productPrice.text =
                            TextFormatUtils.getPriceWithVND(cur.property.price.toInt().toString())

                        binding!!.productDesc.text = cur.description

                        // The button is wired only after product, sections and priceJson are set,
                        // so a click never sends them before a load.
                        setupOrderButton()
                        // Offset 0 requests the first page. It runs after product is set so
                        // loadRelatedProducts' null guard passes.
                        loadRelatedProducts(0)
                    } else {
                        printToast(it.messages[0])
                    }
                }, {
                    printToast(ErrorMessages.INSTANCE.getError(it))
                })
        )
    }

    private fun setupOrderButton() {
        binding!!.buttonRight.text = getString(R.string.order_this)
        // This cast requires the host to be OrderFlowHomeActivity. The product, sections and price
        // meta are passed as JSON strings along with orderId and status.
        binding!!.buttonRight.setOnClickListener {
            (activity!! as OrderFlowHomeActivity).changeFragmentAddBackStack(
                ProductOrderFragment.newInstance(
                    Gson().toJson(product),
                    orderId,
                    Gson().toJson(sections),
                    Gson().toJson(priceJson),
                    status
                ),
                "ProductReviewFragment"
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment must be created with arguments (as newInstance does). Missing keys fall
        // back to empty ids and "-1".
        orderId = arguments!!.getString("order_id", "")
        productId = arguments!!.getString("product_id", "")
        status = arguments!!.getString("status", "-1")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.pager_header, container, false)
            setupSliderSize()
        }
        return binding!!.root
    }

    /**
     * Only the superclass runs here, so the binding and its views stay referenced for reuse by the
     * next onCreateView.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
