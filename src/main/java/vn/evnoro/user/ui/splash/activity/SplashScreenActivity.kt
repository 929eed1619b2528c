/*
 * Decides where the app starts once the permissions in PERMISSION are granted, either at once in
 * onCreate or through onRequestPermissionsResult with request code 999. checkLoginStatus sends
 * users without a stored token to LoginActivity; otherwise it verifies the token with checkUser on
 * an IO thread. A 200 reply stores the user, the token and the meta isReviewProcess flag.
 * handleNotificationIntent then opens the product or order flow named by the launch intent's nType
 * extra, or MainActivity. shouldNavigateOnResume links that launch to onResume, and disposables
 * ties the pending request to the activity's lifetime.
 */
package vn.evnoro.user.ui.splash.activity

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import com.google.gson.Gson
import com.google.gson.JsonObject
import vn.evnoro.user.R
import unnamed.ApiClient
import vn.evnoro.user.base.BaseActivity
import unnamed.isNetworkConnected
import vn.evnoro.user.common.MainApp
import unnamed.doCheckPermissions
import unnamed.PERMISSION
import unnamed.TokenStore
import unnamed.finishWithAnim
import vn.evnoro.user.model.UserInfo
import vn.evnoro.user.ui.main.activity.MainActivity
import vn.evnoro.user.ui.orderflow.activity.OrderFlowHomeActivity
import vn.evnoro.user.ui.productflow.activity.ProductFlowHomeActivity

class SplashScreenActivity : BaseActivity() {
    /**
     * Set to false just before a notification target is chosen; the next onResume then opens
     * MainActivity, so coming back from that screen lands on the main screen.
     */
    private var shouldNavigateOnResume = true

    private val disposables = CompositeDisposable()
    private val apiService = ApiClient.companion.mService

    private fun checkLoginStatus() {
        if (isNetworkConnected()) {
            val token = TokenStore.instance.token
            if (TextUtils.isEmpty(token)) {
                openLoginScreen()
                return
            }
            // The loading dialog is dismissed in both the success and the error callback.
            val dialog = showLoading(this)
            disposables.add(apiService.checkUser(token)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        dialog.dismiss()
                        if (it.code == 200) {
                            // Only the first entry of entries is used as the current user.
                            val user = it.data.entries[0]
                            val meta = it.data.meta
                            try {
                                val gson = Gson()
                                // meta goes through Gson and back to get a JsonObject whatever its
                                // declared type. A missing isReviewProcess key gives null, and the
                                // exception from reading it is caught, so login goes on with
                                // isReview unchanged.
                                val jsonMeta = gson.fromJson(gson.toJson(meta), JsonObject::class.java)
                                val isReviewProcess = jsonMeta["isReviewProcess"]
                                MainApp.companion.isReview = isReviewProcess.asBoolean
                            } catch (e: Exception) {
                               e.printStackTrace()
                            }

                            UserInfo.updateData(user)
                            MainApp.companion.token = token
                            // MainApp and UserInfo are filled in before any next screen is opened.
                            handleNotificationIntent()
                        } else {
                            // Any reply code other than 200 is treated as a failed login.
                            openLoginScreen()
                        }
                    }, {
                        it.printStackTrace()
                        dialog.dismiss()
                        openLoginScreen()
                    }))

        }
    }

    private fun handleNotificationIntent() {
        // A launch intent without extras goes straight to MainActivity.
        if (intent.extras == null) {
            openMainScreen()
            return
        }

        try {
            shouldNavigateOnResume = false
            // These keys match the data keys the messaging service reads, because a notification
            // tapped while the app is in the background delivers its data as launch extras. For
            // example, nType "order", product "5" and order "9" open OrderFlowHomeActivity with
            // product_id "5", order_id "9" and status "".
            val nType = intent.extras.getString("nType", "")
            val product = intent.extras.getString("product", "")
            when (nType) {
                "product" -> {
                    val extras = Bundle()
                    extras.putString("product_id", product)
                    extras.putInt("status", 1)
                    val productIntent = Intent(this, ProductFlowHomeActivity::class.java)
                    productIntent.putExtras(extras)
                    startActivity(productIntent)
                    overridePendingTransition(R.anim.slide_up, R.anim.no_animation)
                }
                "order" -> {
                    val order = intent.extras.getString("order")
                    val extras = Bundle()
                    extras.putString("product_id", product)
                    extras.putString("order_id", order)
                    extras.putString("status", "")
                    val orderIntent = Intent(this, OrderFlowHomeActivity::class.java)
                    orderIntent.putExtras(extras)
                    startActivity(orderIntent)
                    overridePendingTransition(R.anim.slide_up, R.anim.no_animation)
                }
                else -> openMainScreen()
            }
        } catch (e: Exception) {
            // Any exception while reading extras or starting a screen falls back to MainActivity.
            openMainScreen()
        }
    }

    private fun openLoginScreen() {
        val options: Bundle? = null
        val loginIntent = Intent(this, LoginActivity::class.java)
        LoginIntentConfigurer(loginIntent)
        // Both branches start LoginActivity; options is null, so no activity options are applied.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            startActivity(loginIntent, options)
        } else {
            startActivity(loginIntent)
        }
        // Finishing removes the splash from the back stack, so back from the login screen does not
        // return here.
        finish()
    }

    private fun openMainScreen() {
        val mainIntent = Intent(this, MainActivity::class.java)
        MainIntentConfigurer(mainIntent)
        startActivity(mainIntent)
        overridePendingTransition(R.anim.slide_up, R.anim.no_animation)
        finishWithAnim()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.splash_screen)
        // The login check starts here only when doCheckPermissions returns true; otherwise it
        // waits for the result callback with request code 999.
        if (doCheckPermissions(this, 999, PERMISSION)) {
            checkLoginStatus()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            999 -> {
                val deniedPermissions = grantResults.filter { it != PackageManager.PERMISSION_GRANTED }
                // Returns on the first denied result, so checkLoginStatus runs only when every
                // result is granted. An empty grantResults, as when the request is interrupted,
                // also passes.
                for (permission in deniedPermissions) {
                    return
                }
                checkLoginStatus()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (!shouldNavigateOnResume) {
            openMainScreen()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing cancels an in-flight checkUser call, so its callbacks do not run against the
        // destroyed activity.
        disposables.dispose()
    }
}
