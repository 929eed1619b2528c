/*
 * Shows the subcategories under one parent catalogue in a swipe-to-refresh list, with an error
 * layout in place of the list when there is nothing to show. The parent id comes from the fragment
 * arguments in onCreate, before onCreateView first builds the view. Each successful load appends
 * catalogues that have images to the list the adapter reads. Swipe refresh clears that list and
 * loads it again. Tapping an item either opens a product list fragment or starts the product flow
 * activity.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import vn.evnoro.user.R
import vn.evnoro.user.base.BaseActivity
import vn.evnoro.user.model.Catalogue
import vn.evnoro.user.ui.main.activity.MainActivity
import vn.evnoro.user.ui.productflow.activity.ProductFlowHomeActivity

class HomeCatalogueLevel2Fragment : BaseFragment() {
    /**
     * Kept across view recreation, so onCreateView inflates and wires the views only once per
     * fragment instance.
     */
    private var binding: SwipeErrorListBinding? = null
    /**
     * The adapter holds this same list, so changes show up only after a notify call.
     */
    private val catalogues = ArrayList<Catalogue>()
    /**
     * Set from the arguments in onCreate; it is an empty string when the argument is missing.
     */
    lateinit var parentId: String
    private var adapter: CatalogueAdapter? = null

    companion object {
        fun newInstance(parentId: String): HomeCatalogueLevel2Fragment {
            val fragment = HomeCatalogueLevel2Fragment()
            val args = Bundle()
            // onCreate reads this key back, so the two strings must match.
            args.putString("HomeCatalogueLevel2Fragment:ParentId", parentId)
            fragment.arguments = args
            return fragment
        }
    }

    private fun initViews() {
        // Clears the list before reloading, because loadCatalogues only appends; without the
        // clear, each refresh would duplicate entries.
        binding!!.swipeRefresh.setOnRefreshListener {
            catalogues.clear()
            adapter?.notifyDataSetChanged()
            loadCatalogues()
        }
        binding!!.recycler.apply {
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            setHasFixedSize(true)
            // The first callback opens a product list for the given id; the second starts the
            // product flow for a product id.
            adapter = CatalogueAdapter(activity!!, catalogues, {
                openFragment(ProductListFragment.newInstance(it), "HomeProductListFragment")
            }, {
                val bundle = Bundle()
                bundle.putString("product_id", it)
                // Sent with status 1, where the home product grid sends -1.
                bundle.putInt("status", 1)
                val context: Context = activity!!
                val intent = Intent(context, ProductFlowHomeActivity::class.java)
                EmptyIntentAction(intent)
                intent.putExtras(bundle)
                context.startActivity(intent)
                // Enter and exit animations
                (context as BaseActivity).overridePendingTransition(R.anim.slide_up, R.anim.no_animation)
            }).also {
                this@HomeCatalogueLevel2Fragment.adapter = it
            }
            // Loads only on first setup and only with a non-empty parent id, so a missing argument
            // leaves the list empty and nothing is fetched.
            if (catalogues.isEmpty() && !TextUtils.isEmpty(parentId)) {
                loadCatalogues()
            }
        }
    }

    private fun openFragment(baseFragment: BaseFragment, tag: String) {
        // Adds the transaction to the back stack under the same tag, so Back returns to this list.
        fragmentManager!!.beginTransaction()
                .addToBackStack(tag)
                .replace(R.id.container, baseFragment, tag)
                .commit()
    }

    private fun addCatalogues(list: List<Catalogue>) {
        for (catalogue in list) {
            // Skips catalogues without images: if 5 entries arrive and 2 have no images, 3 are
            // added; if none have images, the list can stay empty.
            if (catalogue.images.isNotEmpty()) {
                catalogues.add(catalogue)
            }
        }
    }

    private fun loadCatalogues() {
        // The loading indicator is dismissed on both success and error.
        val progressHUD = activity().showLoading(activity())
        mCompositeDispose.add(mService.getCateList(parentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    progressHUD.dismiss()
                    // Ends the refresh spinner whether this load came from a swipe or from the
                    // first setup.
                    if (binding!!.swipeRefresh.isRefreshing) {
                        binding!!.swipeRefresh.isRefreshing = false
                    }
                    if (response.code == 200) {
                        addCatalogues(response.data.entries)
                        if (catalogues.isNotEmpty()) {
                            binding!!.layoutError!!.root.visibility = View.GONE
                            binding!!.recycler.visibility = View.VISIBLE
                            adapter?.notifyDataSetChanged()
                            // Returning here skips the line that hides the recycler, which only
                            // the empty and non-200 cases reach.
                            return@subscribe
                        } else {
                            binding!!.layoutError!!.root.visibility = View.VISIBLE
                        }
                    } else {
                        binding!!.layoutError!!.root.visibility = View.VISIBLE
                    }
                    // Shared by the empty-result and non-200 branches, which have already shown
                    // the error layout.
                    binding!!.recycler.visibility = View.GONE
                }, { error ->
                    progressHUD.dismiss()
                    if (binding!!.swipeRefresh.isRefreshing) {
                        binding!!.swipeRefresh.isRefreshing = false
                    }
                    binding!!.layoutError!!.root.visibility = View.VISIBLE
                    // A failed request hides the list even if earlier loads filled it.
                    binding!!.recycler.visibility = View.GONE
                    error.printStackTrace()
                }))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity!! as MainActivity).showHomeUp()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onCreateView, so parentId is set by the time initViews checks it.
        parentId = arguments!!.getString("HomeCatalogueLevel2Fragment:ParentId", "")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (binding == null) {
            binding = DataBindingUtil.inflate<SwipeErrorListBinding>(inflater, R.layout.swipe_error_list, container, false)
            initViews()
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
