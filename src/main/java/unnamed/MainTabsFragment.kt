/*
 * Hosts three child fragments in a pager with swiping turned off, under a tab bar whose custom
 * icon views are tinted the highlight color when selected and white when unselected. The layout
 * and pager adapter are built only while binding is null, so a recreated view reuses the same
 * binding and children. The tab bar is linked to the pager after a 150 ms delay, then icons are
 * installed and the first tab is selected. Back presses go to the child at the pager's current
 * position.
 */
package unnamed

import android.databinding.DataBindingUtil
import android.graphics.Color
import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.content.ContextCompat
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import vn.evnoro.user.R

class MainTabsFragment : BaseFragment() {


    /**
     * Kept after onDestroyView, so onCreateView returns the same root instead of inflating again.
     */
    private var binding: TabPagerBinding? = null
    private var pagerAdapter: TabPagerAdapter? = null
    /**
     * Indexed by tab position in setupTabIcons, so its order must match the order fragments are
     * added in setupViewPager.
     */
    private val tabIcons = arrayListOf(R.drawable.ic_home_feed, R.drawable.ic_my_store, R.drawable.account_circle)


    companion object {
        fun newInstance(): MainTabsFragment {
            return MainTabsFragment()
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        // setupViewPager runs only alongside the first inflation, since it relies on binding being
        // set.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.tab_pager, container, false)
            setupViewPager()
        }

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Log.d(this.javaClass.simpleName, "onDestroyView")
    }

    private fun setupViewPager() {
        if (pagerAdapter == null) {
            val manager = childFragmentManager
            pagerAdapter = TabPagerAdapter(manager)
            // Insertion order fixes tab positions 0, 1 and 2, which tabIcons and onBackPressed
            // index by.
            pagerAdapter!!.addFragment(ChildHostFragment.companion.newInstance(), "TabHome")
            pagerAdapter!!.addFragment(ManageHostFragment.companion.newInstance(), "TabManage")
            pagerAdapter!!.addFragment(ProfileHostFragment.companion.newInstance(), "TabProfile")
            binding!!.viewPager.apply {
                enableSwipe = false
                adapter = pagerAdapter
                offscreenPageLimit = 1
            }

            binding!!.tabLayout.apply {
                // Tinting looks up icon_tab inside the tab's custom view; before setupTabIcons has
                // run, customView is null and the let block is skipped.
                addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    // Same tint as onTabSelected. If tab 0 is already selected when select() runs
                    // in the delayed block, the call arrives here, and it must still highlight the
                    // icon.
                    override fun onTabReselected(tab: TabLayout.Tab?) {
                        tab?.customView?.let {
                            val imageView = it.findViewById<ImageView>(R.id.icon_tab)
                            imageView.setColorFilter(ContextCompat.getColor(activity!!, R.color.highlightColor))
                        }
                    }

                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        tab?.customView?.let {
                            val imageView = it.findViewById<ImageView>(R.id.icon_tab)
                            imageView.setColorFilter(ContextCompat.getColor(activity!!, R.color.highlightColor))
                        }
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {
                        tab?.customView?.let {
                            val imageView = it.findViewById<ImageView>(R.id.icon_tab)
                            imageView.setColorFilter(Color.WHITE)
                        }
                    }

                })
                // setupWithViewPager rebuilds the tabs from the adapter, so custom icon views can
                // only be attached after it; selecting tab 0 last lets the listener tint the new
                // view.
                postDelayed({
                    this.setupWithViewPager(binding!!.viewPager)
                    setupTabIcons(this)
                    getTabAt(0)!!.select()
                }, 150)
            }
        }
    }

    private fun setupTabIcons(layout: TabLayout) {
        for (i in 0 until layout.tabCount) {
            val tab = layout.getTabAt(i)
            tab?.let {
                // A separate view is inflated for each tab, because one view cannot be the custom
                // view of two tabs.
                val view = LayoutInflater.from(activity!!).inflate(R.layout.tab_item, null)
                it.customView = view
                val imageView = view.findViewById<ImageView>(R.id.icon_tab)
                imageView.setImageDrawable(ContextCompat.getDrawable(activity!!, tabIcons[i]))
            }
        }
    }

    override fun onBackPressed(): Boolean {
        // getItem returns the fragment at the current position; each child must implement
        // BackPressHandler for the cast, and its answer is returned unchanged.
        val fragment = pagerAdapter!!.getItem(binding!!.viewPager.currentItem)
        return (fragment as BackPressHandler).onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        Log.d(this.javaClass.simpleName, "onResume")
    }

    override fun onPause() {
        super.onPause()
        Log.d(this.javaClass.simpleName, "onPause")
    }
}
