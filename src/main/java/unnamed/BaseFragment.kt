/*
 * Base for fragments hosted by a BaseActivity: keeps the host from onAttach, collects Rx
 * subscriptions in mCompositeDispose, hides the keyboard, hands back presses to
 * FragmentBackHandler and logs lifecycle steps. A host that is not a BaseActivity makes the casts
 * in onAttach and activity() throw.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.support.v4.app.Fragment
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import io.reactivex.disposables.CompositeDisposable
import vn.evnoro.user.base.BaseActivity

open class BaseFragment : Fragment(), BackPressHandler {

    /**
     * Set only in onAttach; reading it earlier throws UninitializedPropertyAccessException.
     */
    protected lateinit var mActivity: BaseActivity
    val mService = ApiClient.companion.mService
    val mCompositeDispose = CompositeDisposable()

    /**
     * Throws while detached, since getActivity() is then null and the cast fails.
     */
    fun activity(): BaseActivity {
        return getActivity() as BaseActivity
    }

    fun hideKeyBoard() {
        if (activity().currentFocus != null) {
            val inputManager = activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(activity!!.currentFocus.windowToken, 0)
        }
    }

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        mActivity = context as BaseActivity
    }


    /**
     * A new FragmentBackHandler is built for each press, and its answer is returned unchanged.
     */
    override fun onBackPressed(): Boolean {
        return FragmentBackHandler(
            this
        ).onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        // Tags with the subclass's simple name; the message is the callback's own name.
        Log.d(this::class.java.simpleName, ::onPause.name)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared in onDestroy, not onDestroyView, so subscriptions outlive the view. Cleared, not
        // disposed: a pager may hand this instance back, and its later requests must still run.
        mCompositeDispose.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Log.d(this::class.java.simpleName, ::onDestroyView.name)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d(this::class.java.simpleName, ::onCreate.name)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d(this::class.java.simpleName, ::onViewCreated.name)
    }
}
