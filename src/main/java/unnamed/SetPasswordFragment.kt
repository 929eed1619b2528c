/*
 * Finishes sign-up after AccountKit phone verification. newInstance puts the AccountKit token in
 * the arguments, and onCreate copies it into `token`. The continue button sends that token with
 * both password fields through mService.doRegister. On a 200 response it stores the returned token
 * and user and opens MainActivity in place of LoginActivity, as LoginFragment does after login.
 * Other codes or failures show a toast. The binding is inflated once and reused across view
 * recreation.
 */
package unnamed

import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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

class SetPasswordFragment : BaseFragment() {

    /**
     * Kept across onDestroyView, so onCreateView returns the same view and the listener is
     * attached once.
     */
    private var binding : TextFieldsBinding? = null
    /**
     * Set in onCreate from the "token" argument; it stays "" if the key is absent.
     */
    private var token : String = ""

    /**
     * Takes the binding as a parameter, so the listener works on a non-null reference without
     * `!!`.
     */
    private fun bindClickListeners(b : TextFieldsBinding)
    {
        b.buttonContinue.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                val txtFirstPassword = b.inputPassword.text.toString()
                val txtSecondPassword = b.inputPassword1.text.toString()

                // When either field is empty, nothing happens and no message is shown. The two
                // values are sent as they are; this code does not compare them.
                if(!TextUtils.isEmpty(txtFirstPassword) && !TextUtils.isEmpty(txtSecondPassword))
                {
                    registerAccount(token,txtFirstPassword,txtSecondPassword)
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // `arguments!!` throws if the fragment was created without newInstance, which is the only
        // place here that sets arguments.
        token = arguments!!.getString("token","")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.text_fields, container, false)
            bindClickListeners(binding!!)
        }
        return binding!!.root
    }

    /**
     * The loading dialog is dismissed in both consumers, so it closes whether the request succeeds
     * or fails.
     */
    private fun registerAccount (accountKitToken: String, password : String, confirmedPassword : String) {
        val loadingDialog = mActivity.showLoading(mActivity)

        val rawData: MutableMap<String, String> = HashMap()
        // Keys sent to the server: accountkit_token, password and confirmedPassword.
        rawData["accountkit_token"] = accountKitToken
        rawData["password"] = password
        rawData["confirmedPassword"] = confirmedPassword

        // The request runs on the io scheduler and the callbacks run on the main thread.
        // mCompositeDispose holds the subscription so the base class can dispose it.
        mCompositeDispose.add(mService.doRegister(rawData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<ResponseModel<UserInfo, Any>> {
                    override fun accept(result: ResponseModel<UserInfo, Any>) {
                        loadingDialog.dismiss()
                        if (result.code == 200) {
                            // The first entry is the new user. Its token goes to MainApp, UserInfo
                            // and TokenStore before goToMainScreen runs.
                            val obj = result.data.entries[0] as  UserInfo
                            MainApp.companion.token = obj.token
                            UserInfo.updateData(obj)
                            TokenStore.instance.saveToken(obj.token)
                            goToMainScreen()
                        } else {
                            // Any non-200 code shows the first message from the server.
                            val msg = result.messages[0] as String
                            printToast(msg)
                        }
                    }
                }, object : Consumer<Throwable> {
                    override fun accept(error: Throwable) {
                        loadingDialog.dismiss()
                        // Transport or parsing errors are turned into text by ErrorMessages.
                        printToast(ErrorMessages.INSTANCE.getError(error))
                    }
                }))
    }

    private fun goToMainScreen() {
        // The host must be a LoginActivity. It is finished after MainActivity starts, and then
        // sendFcmToken runs.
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

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object Factory {
        /**
         * Stores the token under "token", the key onCreate reads.
         */
        fun newInstance(token : String): SetPasswordFragment {
            val myFragment = SetPasswordFragment()

            val args = Bundle()
            args.putString("token", token)
            myFragment.arguments = args

            return myFragment
        }
    }
}
