/*
 * Shows the product catalogues as a grid of tiles, and opening a tile replaces this screen with
 * the level‑2 screen for that catalogue's id. onCreateView builds the binding once and calls
 * initViews, which sets up the grid and an adapter over the shared catalogues list, then starts
 * loadCatalogues. The load shows a loading dialog, fetches on the io scheduler and handles the
 * result on the main thread, appending entries to that same list so notifying the adapter is
 * enough to refresh it. The activity's home‑up control is shown in onActivityCreated and hidden
 * again in onDestroyView.
 */
package unnamed

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import io.reactivex.android.schedulers.AndroidSchedulers.mainThread
import io.reactivex.schedulers.Schedulers.io
import vn.evnoro.user.R
import vn.evnoro.user.model.Catalogue
import vn.evnoro.user.ui.main.activity.MainActivity

class CatalogueFragment: BaseFragment() {

    private var binding: CatalogueBinding? = null
    private lateinit var adapter: CatalogueTileAdapter
    private val catalogues = mutableListOf<Catalogue>()

    private fun initViews() {
        // The column count comes from resources, so it can differ between device configurations.
        val columns = activity!!.resources.getInteger(R.integer.catalogue_column_count)
        val layoutManager = GridLayoutManager(activity, columns)

        val mRecyclerView = binding!!.recycler
        mRecyclerView.layoutManager = layoutManager
        mRecyclerView.setHasFixedSize(true)
        // A 2 dp gap is converted to pixels for the spacing decoration.
        val paddingPixel = DialogUtils.convertDpToPixel(activity!!, 2f).toInt()
        mRecyclerView.addItemDecoration(GridSpacingDecoration(2, paddingPixel, false))

        // The adapter gets the live catalogues list rather than a copy, and the click lambda
        // receives the tapped Catalogue, whose id picks the level‑2 content.
        adapter = CatalogueTileAdapter(activity!!, catalogues) {
            openFragment(HomeCatalogueLevel2Fragment.newInstance(it.id), "HomeCatalogueLevel2Fragment")
        }
        mRecyclerView.adapter = adapter

        // Loading runs only here, once per binding, so coming back from the back stack reuses the
        // already loaded list.
        loadCatalogues()
    }

    private fun openFragment(
        fragment: BaseFragment,
        backStack: String
    ) {
        val fm = fragmentManager

        // The back‑stack name is also used as the fragment tag, and replace removes this
        // fragment's view, which runs onDestroyView and hides home‑up.
        val transaction = fm!!.beginTransaction()
            .addToBackStack(backStack)
        transaction.replace(R.id.container, fragment, backStack).commit()
    }

    private fun loadCatalogues() {
        val dialog = activity().showLoading(activity())
        mCompositeDispose.add(mService.getCateList("")
            .subscribeOn(io())
            .observeOn(mainThread())
            .subscribe({model ->
                dialog.dismiss()
                // Only a 200 code adds entries; any other code just shows the list without new
                // data, and an error shows the error layout.
                if (model.code == 200) {
                    // Entries are appended to whatever the list already holds rather than
                    // replacing it.
                    catalogues.addAll(model.data.entries)
                    if (catalogues.isNotEmpty()) {
                        binding!!.recycler.visibility = View.VISIBLE
                        binding!!.layoutError!!.root.visibility = View.GONE
                        adapter.notifyDataSetChanged()
                    } else {
                        binding!!.recycler.visibility = View.VISIBLE
                        binding!!.layoutError!!.root.visibility = View.GONE
                    }
                } else {
                    binding!!.recycler.visibility = View.VISIBLE
                    binding!!.layoutError!!.root.visibility = View.GONE
                }
            }, {
                // On failure the dialog is closed, the stack trace printed, and the error layout
                // shown in place of the grid.
                dialog.dismiss()
                it.printStackTrace()
                binding!!.recycler.visibility = View.GONE
                binding!!.layoutError!!.root.visibility = View.VISIBLE
            })
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity!! as MainActivity).showHomeUp()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is kept across view re-creation, so the views are set up only once
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.catalogue, container, false)
            initViews()
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        (activity!! as MainActivity).hideHomeUp()
        super.onDestroyView()
    }

    companion object {
        fun newInstance(): CatalogueFragment {
            return CatalogueFragment()
        }
    }
}
