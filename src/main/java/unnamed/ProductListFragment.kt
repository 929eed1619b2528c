/*
 * Shows one category's products in a two-column staggered grid, fetched ten at a time by offset as
 * EndlessScrollListener asks, optionally narrowed by style and price. The category id comes from
 * arguments in onCreate; loadProducts merges fixed query values, the category and filterParams,
 * appends results to the products list the adapter displays, and sets hasMore from the server's
 * total. Styles are fetched on the first filter tap, cached in productStyles and passed to the
 * filter dialog as JSON. The dialog's result arrives in onActivityResult under request code 101,
 * which rebuilds filterParams, empties the list and reloads from offset 0.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v7.widget.StaggeredGridLayoutManager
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
import vn.evnoro.user.model.Product
import vn.evnoro.user.model.ProductStyle
import vn.evnoro.user.model.ResponseModel
import vn.evnoro.user.ui.main.activity.MainActivity
import vn.evnoro.user.ui.productflow.activity.ProductFlowHomeActivity

class ProductListFragment : BaseFragment() {

    /**
     * Not cleared in onDestroyView, so a recreated view reuses the inflated layout and the loaded
     * rows.
     */
    private var binding: ImageListBinding? = null
    /**
     * Shared by reference with ProductAdapter; each change to it is followed by a notify call on
     * the adapter.
     */
    private val products = mutableListOf<Product>()
    private var adapter: ProductAdapter? = null
    private var scrollListener: EndlessScrollListener? = null
    /**
     * Stays false until a response reports more items than are loaded; while false,
     * scroll-triggered loads are skipped.
     */
    private var hasMore: Boolean = false
    private val productStyles = mutableListOf<ProductStyle>()
    /**
     * Merged over the base query in loadProducts, so a key here replaces the same key there.
     */
    private val filterParams = HashMap<String, String>()
    private var cateId = ""

    companion object {
        fun newInstance(cateId: String): ProductListFragment {
            val fragment = ProductListFragment()
            val bundle = Bundle()
            bundle.putString("cate_id", cateId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments!!
        // Falls back to an empty category id if the key is absent; arguments must exist, so the
        // fragment has to come from newInstance.
        cateId = bundle.getString("cate_id", "")
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.image_list, container, false)
            initRecyclerView()
        }

        return binding!!.root
    }

    private fun initRecyclerView() {
        // GAP_HANDLING_NONE keeps items in the spans they were laid out in instead of moving them
        // to close gaps.
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL).apply {
            gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        }
        binding!!.recycler.apply {
            this.layoutManager = layoutManager
            setHasFixedSize(true)
        }

        // The value the listener passes in is used as the offset of the next request; with hasMore
        // false the lambda does nothing.
        scrollListener = EndlessScrollListener {
            (if (hasMore) loadProducts(it) else Unit)
        }.apply {
            mLayoutManager = layoutManager
        }
        binding!!.recycler.addOnScrollListener(scrollListener!!)


        // Clicking a product opens ProductFlowHomeActivity with the product's id and a status of
        // -1; the host activity must be a BaseActivity for the transition call.
        adapter = ProductAdapter(activity!!, products, {
            val bundle = Bundle()
            bundle.putString("product_id", it.id)
            bundle.putInt("status", -1)
            val context: Context = activity!!
            val intent = Intent(context, ProductFlowHomeActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
            // enter / exit transition animations
            (context as BaseActivity).overridePendingTransition(R.anim.slide_up, R.anim.no_animation)
        })

        binding!!.recycler.adapter = adapter

        // The first tap fetches styles and the dialog opens from that response; later taps reuse
        // the cached list.
        binding!!.buttonFilter.setOnClickListener {
            if (productStyles.isEmpty()) {
                loadProductStyles()
            } else {
                showFilterDialog()
            }
        }
        // The first page is requested as soon as the grid is set up.
        loadProducts(0)
    }

    private fun loadProducts(offset: Int) {
        val params = HashMap<String, String>().apply {
            put("limit", "10")
            put("offset", offset.toString())
            put("cat_id", cateId)
            put("status", "10")
            put("type", "1")
        }

        // Example: a filter entry keyed "price" is added beside the base keys, while one keyed
        // "status" would replace the base value.
        for (item in filterParams) {
            params[item.key] = item.value
        }

        // The host must be a MainActivity; the loading dialog is dismissed in both the success and
        // error callbacks.
        val dialog = (activity as MainActivity).showLoading(activity!!)

        mCompositeDispose.add(mService.getProductList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<ResponseModel<Product, JsonObject>> {
                    override fun accept(model: ResponseModel<Product, JsonObject>) {
                        dialog.dismiss()
                        if (model.code == 200) {
                            // The server's total count for the current query, compared with the
                            // number loaded to decide hasMore.
                            val totalElement = model.data.meta["total"]
                            val total = totalElement.asInt
                            val item = model.data.entries

                            val previousTotal = products.size
                            products.addAll(item)
                            val newTotal = products.size

                            // Example: total 25, pages of 10 bring the list to 10, 20, then 25;
                            // hasMore is true after the first two and false after the third.
                            hasMore = newTotal < total

                            // A later page: only the new rows are announced, e.g. from 10 to 20
                            // items the adapter gets an insert at 10 of 10 rows.
                            if (previousTotal != 0) {
                                binding!!.layoutError!!.root.visibility = View.GONE
                                binding!!.recycler.visibility = View.VISIBLE
                                adapter?.notifyItemRangeInserted(previousTotal, newTotal - previousTotal)
                            } else {
                                // A first page: a full refresh when it has rows, or the error
                                // layout in place of the grid when the category is empty.
                                if (newTotal != 0) {
                                    binding!!.layoutError!!.root.visibility = View.GONE
                                    binding!!.recycler.visibility = View.VISIBLE
                                    adapter?.notifyDataSetChanged()
                                } else {
                                    binding!!.layoutError!!.root.visibility = View.VISIBLE
                                    binding!!.recycler.visibility = View.GONE
                                }
                            }
                        } else if (products.isEmpty()) {
                            binding!!.layoutError!!.root.visibility = View.VISIBLE
                            binding!!.recycler.visibility = View.GONE
                        } else scrollListener?.pageFailed()
                    }
                },
                        object : Consumer<Throwable> {
                            override fun accept(t: Throwable) {
                                dialog.dismiss()
                                t.printStackTrace()
                                // A failed later page keeps the loaded products; the next scroll
                                // asks for it again.
                                if (products.isEmpty()) {
                                    binding!!.layoutError!!.root.visibility = View.VISIBLE
                                    binding!!.recycler.visibility = View.GONE
                                } else scrollListener?.pageFailed()
                            }
                        }
                ))
    }

    private fun parseProductStyles(json: String) {
        // The anonymous TypeToken subclass keeps the List<ProductStyle> element type for Gson at
        // runtime.
        val productStyles = Gson().fromJson<List<ProductStyle>>(json, (object : TypeToken<List<ProductStyle>>() {

        }).type)

        // The cached list is refilled in place, so selectedStyleIds reads the styles just returned
        // by the dialog.
        this.productStyles.clear()
        this.productStyles.addAll(productStyles)
    }

    private fun loadProductStyles() {
        val dialog = (activity as MainActivity).showLoading(activity!!)
        // subscribeOn still moves the request to the io scheduler even though it follows
        // observeOn, and results are handled on the main thread.
        mCompositeDispose.add(mService.productStyleList
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : Consumer<ResponseModel<ProductStyle, JsonObject>> {
                    override fun accept(model: ResponseModel<ProductStyle, JsonObject>) {
                        dialog.dismiss()
                        if (model.code == 200) {
                            productStyles.clear()
                            // A successful fetch fills the cache, so the next filter tap skips the
                            // request and goes straight to the dialog.
                            productStyles.addAll(model.data.entries)
                            showFilterDialog()
                        } else {
                            printToast(model.messages[0])
                        }
                    }
                }, object : Consumer<Throwable> {
                    override fun accept(t: Throwable) {
                        dialog.dismiss()
                        printToast(ErrorMessages.INSTANCE.getError(t))
                    }
                }))
    }

    private fun showFilterDialog() {
        // Styles are sent as JSON with their isCheck flags, so the dialog can show the current
        // selection.
        val dialog = ProductFilterDialogFragment.Companion.newInstance(Gson().toJson(productStyles))
        dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_Dialog)
        // Request code 101 must match the check in onActivityResult for the result to be applied.
        DialogUtils.showDialogWithCallBack(this, dialog, "FilterProductDialog", 101)
    }

    /**
     * Joins the ids of checked styles with commas, e.g. checked ids 3 and 7 give "3,7"; with none
     * checked the result is empty and no style filter is sent.
     */
    private fun selectedStyleIds(): String {
        var selectedIds = ""
        for (item in productStyles) {
            if (item.isCheck) {
                selectedIds = if (TextUtils.isEmpty(selectedIds)) {
                    item.id
                } else {
                    selectedIds + "," + item.id
                }
            }
        }
        return selectedIds
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an accepted filter dialog with result data changes the query; a cancelled dialog
        // keeps the current list and filters.
        if (resultCode == Activity.RESULT_OK && requestCode == 101 && data != null) {
            // Cleared first so a filter deselected in the dialog is not carried into the new
            // query.
            filterParams.clear()
            val productStylesString = data.getStringExtra("data")
            // Must run before selectedStyleIds, which reads the isCheck flags from the parsed
            // list.
            parseProductStyles(productStylesString)
            var priceDetail = ""
            val priceMin = data.getFloatExtra("price_min", 0F)
            val priceMax = data.getFloatExtra("price_max", 0F)
            val styleIds = selectedStyleIds()
            // Both bounds at 0 mean no price filter. Otherwise they are truncated, e.g. 100.5 and
            // 500.0 give "100,500".
            if (priceMin != 0F || priceMax != 0F) {
                priceDetail = priceMin.toInt().toString() + "," + priceMax.toInt().toString()
            }
            if (!TextUtils.isEmpty(styleIds)) {
                filterParams["styles"] = styleIds
            }
            if (!TextUtils.isEmpty(priceDetail)) {
                filterParams["price"] = priceDetail
            }

            // The listener's page counter and the list are cleared before requesting offset 0, so
            // the new results take the first-page branch rather than being appended after stale
            // items; the adapter is told at once, so no layout reads the old rows meanwhile.
            scrollListener?.resetPage()
            products.clear()
            adapter?.notifyDataSetChanged()
            loadProducts(0)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
