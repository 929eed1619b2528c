/*
 * Runs the login screen: the continue button checks that the phone and password fields are filled,
 * then posts them through mService.doLogin. A 200 response stores the returned token and user,
 * reads a flag from the response meta, and opens MainActivity in place of the host LoginActivity.
 * The register and forgot-password buttons start AccountKit phone verification with request codes
 * 99 and 100. onActivityResult sends the returned access token to SetPasswordFragment or
 * ChangePasswordFragment on the LoginActivity back stack. The binding is inflated once and reused,
 * so the click listeners are attached only once.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.facebook.accountkit.AccountKit
import com.facebook.accountkit.ui.AccountKitActivity
import com.facebook.accountkit.ui.AccountKitConfiguration
import com.facebook.accountkit.ui.LoginType
import com.google.gson.Gson
import com.google.gson.JsonObject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import vn.evnoro.user.base.BaseActivity
import vn.evnoro.user.common.MainApp
import vn.evnoro.user.model.ResponseModel
import vn.evnoro.user.model.UserInfo
import vn.evnoro.user.ui.main.activity.MainActivity
import vn.evnoro.user.ui.splash.activity.LoginActivity
import vn.evnoro.user.R

class LoginFragment : BaseFragment() {

    /**
     * Null until the first onCreateView. It is not cleared when the view is destroyed, so later
     * onCreateView calls return the same view tree. Every `binding!!` here relies on inflation
     * having happened first.
     */
    private var binding: DetailFormBinding? = null

    companion object Factory{
        /**
         * Takes no arguments, because the fragment reads all of its input from its own fields.
         */
        fun newInstance(): LoginFragment {
            val myFragment = LoginFragment()
            return myFragment
        }
    }

    private fun bindClickListeners() {
        binding!!.buttonContinue.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                hideKeyBoard()
                // Login runs only when both fields are non-empty. Otherwise validateInputs has
                // already shown a toast for the first empty field.
                if (validateInputs()) {
                    val txtUsername = binding!!.inputMobile.text.toString()
                    val txtPassword = binding!!.inputPassword.text.toString()
                    loginAccount(txtUsername, txtPassword)
                }
            }
        })
        binding!!.buttonRegister.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                hideKeyBoard()
                // Request code 99 is matched in onActivityResult to open SetPasswordFragment.
                launchAccountKit(99)
            }
        })
        binding!!.buttonForgotPassword.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                hideKeyBoard()
                // Request code 100 is matched in onActivityResult to open ChangePasswordFragment.
                launchAccountKit(100)
            }
        })
    }

    /**
     * ResponseType.TOKEN makes the AccountKit result carry the accessToken read in
     * onActivityResult. Starting the activity from the fragment sends the result back to this
     * fragment's onActivityResult.
     */
    private fun launchAccountKit(requestCode: Int) {
        val intent = Intent(activity(), AccountKitActivity::class.java)
        val configurationBuilder = AccountKitConfiguration.AccountKitConfigurationBuilder(LoginType.PHONE, AccountKitActivity.ResponseType.TOKEN)
        configurationBuilder.setDefaultCountryCode("VN")
        intent.putExtra(AccountKitActivity.ACCOUNT_KIT_ACTIVITY_CONFIGURATION, configurationBuilder.build())
        startActivityForResult(intent, requestCode)
    }

    private fun loginAccount(username: CharSequence, password: CharSequence) {
        val rawData: MutableMap<String, String> = HashMap()
        rawData["phone"] = username.toString()
        rawData["password"] = password.toString()

        // The dialog is dismissed first thing in both the success and the error consumer, so it
        // closes on every outcome.
        val loadingDialog = mActivity.showLoading(mActivity)

        // The request runs on the io scheduler and the callbacks run on the main thread, where the
        // dialog and toasts are touched. Adding it to mCompositeDispose lets the base class
        // dispose it.
        mCompositeDispose.add(mService.doLogin(rawData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<ResponseModel<UserInfo, Any>> {
                    override fun accept(result: ResponseModel<UserInfo, Any>) {
                        loadingDialog.dismiss()
                        // Only code 200 counts as success; any other code shows the first server
                        // message.
                        if (result.code == 200) {
                            val meta = result.data.meta
                            // meta is turned into JSON and back into a JsonObject so the
                            // isReviewProcess key can be read. If that key is missing or not a
                            // boolean, the exception is caught, isReview keeps its old value, and
                            // login still continues.
                            try {
                                val convert = Gson().toJson(meta)
                                val jo = Gson().fromJson(convert, JsonObject::class.java)
                                MainApp.companion.isReview = jo.get("isReviewProcess").asBoolean
                            } catch (e : Exception) {
                                e.printStackTrace()
                            }
                            // The first entry is taken as the logged-in user. Its token is saved
                            // to TokenStore and MainApp before navigating.
                            val obj = result.data.entries[0] as  UserInfo
                            TokenStore.instance.saveToken(obj.token)
                            MainApp.companion.token = obj.token
                            UserInfo.updateData(obj)
                            goToMainScreen()
                        } else {
                            val msg = result.messages[0] as String
                            printToast(msg)
                        }
                    }
                }, object : Consumer<Throwable> {
                    override fun accept(error: Throwable) {
                        loadingDialog.dismiss()
                        // Network and parsing failures are turned into a message by ErrorMessages
                        // instead of the server's messages list.
                        printToast(ErrorMessages.INSTANCE.getError(error))
                    }
                }))
    }

    /**
     * `isEmpty` only rejects "", so a field holding spaces passes.
     */
    private fun validateInputs(): Boolean {
        if (TextUtils.isEmpty(binding!!.inputMobile.text.toString())) {
            printToast(getString(R.string.error_mobile_empty))
            return false
        } else if (TextUtils.isEmpty(binding!!.inputPassword.text.toString())) {
            printToast(getString(R.string.type_password_noti))
            return false
        }
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (binding==null)
        {
            binding = DataBindingUtil.inflate(inflater, R.layout.detail_form, container, false)
            bindClickListeners()
        }
        return binding!!.root
    }

    /**
     * The host must be a LoginActivity, or the cast throws. Finishing it after starting
     * MainActivity removes the login screen from the back stack, and sendFcmToken runs last.
     */
    private fun goToMainScreen() {
        val context = mActivity as LoginActivity
        val intent = Intent(context, MainActivity::class.java)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            context.startActivity(intent, null)
        } else {
            context.startActivity(intent)
        }
        (context as BaseActivity).finish()
        MainApp.companion.sendFcmToken()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled flow or a null intent is ignored. A null loginResult returns without
        // navigating.
        if (resultCode == Activity.RESULT_OK && data != null) {
            val loginResult = AccountKit.loginResultWithIntent(data)
            when (requestCode) {
                99 -> {
                    if (loginResult == null) return
                    val loginActivity = activity!! as LoginActivity
                    // The accessToken is dereferenced with `!!`, relying on the TOKEN response
                    // type set in launchAccountKit.
                    loginActivity.changeFragmentAddBackStack(SetPasswordFragment.newInstance(loginResult.accessToken!!.token),
                            "InputPasswordFragment")
                }
                100 -> {
                    if (loginResult == null) return
                    val loginActivity = activity!! as LoginActivity
                    loginActivity.changeFragmentAddBackStack(ChangePasswordFragment.companion.newInstance(loginResult.accessToken!!.token),
                            "ForgetPasswordFragment")
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
