/*
 * Hosts the app's main screen: onCreate inflates the data-bound layout, makes the toolbar the
 * action bar with title and up arrow hidden, and places a single MainTabsFragment into the
 * container, kept in currentFragment. The toolbar's notification icon opens NotificationActivity
 * with a slide-up animation. Back presses, including the toolbar home button, go to that fragment
 * first. The activity finishes only when the fragment does not handle them. showHomeUp and
 * hideHomeUp let other code toggle the up arrow.
 */
package vn.evnoro.user.ui.main.activity

import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.MenuItem
import vn.evnoro.user.R
import vn.evnoro.user.base.BaseActivity
import unnamed.BaseFragment
import unnamed.EventBus
import vn.evnoro.user.databinding.ActivityMainBinding
import vn.evnoro.user.notification.NotificationActivity
import unnamed.MainTabsFragment

class MainActivity : BaseActivity() {

    private var currentFragment: BaseFragment? = null

    private lateinit var mainBinding: ActivityMainBinding

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item!!.itemId) {
            // The up arrow shown by showHomeUp takes the same back handling as the system back
            // key.
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun navigateToNotificationScreen() {
        val intent = Intent(this, NotificationActivity::class.java)
        NotificationIntentConfigurer(intent)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_up, R.anim.no_animation)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mainBinding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        supportActionBar!!.setDisplayShowHomeEnabled(false)
        supportActionBar!!.setDisplayHomeAsUpEnabled(false)
        mainBinding.layoutToolbar!!.iconNotification.setOnClickListener {
            navigateToNotificationScreen()
        }
        currentFragment = MainTabsFragment.newInstance()
        supportFragmentManager.beginTransaction()
                .replace(R.id.container, currentFragment!!).commit()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.INSTANCE.unregister(this)
    }

    override fun onBackPressed() {
        val fragment = currentFragment
        if (fragment != null && fragment is MainTabsFragment) {
            // Back is not passed to super; the activity closes only through this finish() when the
            // fragment's onBackPressed returns false.
            if (!fragment.onBackPressed()) {
                finish()
            }
        }
    }

    fun hideHomeUp() {
        supportActionBar!!.setDisplayShowHomeEnabled(false)
        supportActionBar!!.setDisplayHomeAsUpEnabled(false)
    }

    fun showHomeUp() {
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
    }
}
