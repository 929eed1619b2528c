/*
 * Shows the home screen: a header with idea and find actions above a two-column staggered grid of
 * featured products. setupViews wires the header, builds the grid and requests the first page.
 * After that, the scroll listener asks for more pages as the user nears the end. Each page of up
 * to 10 products is appended to the list the adapter reads. Tapping a product starts the product
 * flow activity.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.StaggeredGridLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import vn.evnoro.user.R
import vn.evnoro.user.base.BaseActivity
import vn.evnoro.user.custom.CustomHeaderHome
import vn.evnoro.user.model.Product
import vn.evnoro.user.ui.home.activity.HomeIdeaActivity
import vn.evnoro.user.ui.main.activity.MainActivity
import vn.evnoro.user.ui.productflow.activity.ProductFlowHomeActivity

class HomeFragment : BaseFragment() {
    /**
     * Kept across view recreation, so setupViews runs and the first page loads only once per
     * fragment instance.
     */
    private var binding: HeaderListBinding? = null
    private var adapter: ProductAdapter? = null
    private val products = arrayListOf<Product>()

    companion object {
        fun newInstance(): HomeFragment {
            val fragment = HomeFragment()
            return fragment
        }
    }

    private fun setupViews() {
        binding!!.customHeaderHome.setOnIdeaClick(object : CustomHeaderHome.OnIdeaClick {
            override fun onClick() {
                // Requires the host activity to be a MainActivity, or the cast throws.
                val context: Context = activity as MainActivity
                val intent = Intent(context, HomeIdeaActivity::class.java)
                EmptyIntentAction(intent)
                context.startActivity(intent)
                // Enter and exit animations
                (context as BaseActivity).overridePendingTransition(R.anim.slide_up, R.anim.no_animation)
            }
        })
        binding!!.customHeaderHome.setOnFindClick(object : CustomHeaderHome.OnFindClick {
            override fun onClick() {
                // Replaces the container content and adds the transaction to the back stack, so
                // Back returns to the home grid.
                openFragment(CatalogueFragment.newInstance(), "HomeCatalogueFragment")
            }
        })

        setupRecycler()
        // The first page starts at offset 0.
        loadProducts(0)
    }


    private fun openFragment(baseFragment: BaseFragment, tag: String) {
        fragmentManager!!.beginTransaction()
                .addToBackStack(tag)
                .replace(R.id.container, baseFragment, tag)
                .commit()
    }

    private fun loadProducts(offset: Int) {
        val params = HashMap<String, String>()
        params.put("limit", "10")
        // Uses the value from the scroll listener directly as the offset.
        params.put("offset", offset.toString())
        // The request runs on the io scheduler and results arrive on the main thread, whatever the
        // order of these two calls.
        mCompositeDispose.add(mService.getProductFeature(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ response ->
                    if (response.code == 200) {

                        val list = response.data.entries
                        if (list.isEmpty()) {
                            if (products.isEmpty()) {
                            }
                            // An empty page leaves the list and adapter unchanged.
                            return@subscribe
                        }
                        val size = products.size
                        products.addAll(list)

                        val sizeNew = products.size
                        // Only the first page refreshes everything; later pages report an inserted
                        // range, e.g. with 10 items and 10 more arriving it calls
                        // notifyItemRangeInserted(10, 10).
                        if (size == 0) {
                            adapter!!.notifyDataSetChanged()
                        } else {
                            adapter!!.notifyItemRangeInserted(size, sizeNew - size)
                        }
                    }
                }, StackTracePrinter))
    }

    private fun setupRecycler() {
        binding!!.recycler.apply {
            val manager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL).apply {
                // Turns off gap handling, so the grid does not move items between columns to fill
                // gaps.
                gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
            }
            layoutManager = manager
            setHasFixedSize(true)

            // Loads the next page when the list is scrolled to its end
            val endlessScrollListener = EndlessScrollListener({ pos ->

                loadProducts(pos)
            }).apply {
                // Gives the listener the same layout manager the recycler uses.
                mLayoutManager = manager
            }
            addOnScrollListener(endlessScrollListener)
            adapter = ProductAdapter(activity!!, products, {
                val bundle = Bundle()
                bundle.putString("product_id", it.id)
                // Sent with status -1, where the catalogue list sends 1.
                bundle.putInt("status", -1)
                val context: Context = activity!!
                val intent = Intent(context, ProductFlowHomeActivity::class.java)
                EmptyIntentAction(intent)
                intent.putExtras(bundle)
                context.startActivity(intent)
                (context as BaseActivity).overridePendingTransition(R.anim.slide_up, R.anim.no_animation)
            }).also {
                this@HomeFragment.adapter = it
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (binding == null) {
            // Inflated without a parent, so the root gets no layout params from the container.
            binding = DataBindingUtil.inflate<HeaderListBinding>(inflater, R.layout.header_list, null, false)
            setupViews()
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
