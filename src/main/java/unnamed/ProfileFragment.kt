/*
 * Builds the account tab: a header with the stored user's name, address and avatar, and a
 * four-entry menu that opens the phone, user-info or password screens or logs out. onCreate fills
 * the menu once and subscribes to profile update events. onCreateView inflates the binding and
 * runs setupViews only on its first call, so later calls return the same view tree. Tapping the
 * avatar starts a crop activity, and its result returns through onActivityResult, which uploads
 * the cropped file as a multipart part and shows it on success. Network calls run on the io
 * scheduler and deliver results on the main thread.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.io.File

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import vn.evnoro.user.R
import vn.evnoro.user.base.BaseActivity
import vn.evnoro.user.model.SimpleObject
import vn.evnoro.user.model.UserInfo
import vn.evnoro.user.ui.main.activity.MainActivity
import vn.evnoro.user.ui.profile.activity.ProfileChangePasswordActivity
import vn.evnoro.user.ui.profile.activity.ProfileChangePhoneActivity
import vn.evnoro.user.ui.profile.activity.ProfileChangeUserInfoActivity
import vn.evnoro.user.ui.splash.activity.SplashScreenActivity

class ProfileFragment : BaseFragment() {
    companion object {
        fun newInstance(): ProfileFragment = ProfileFragment()
    }


    /**
     * Menu entries whose ids, 0 to 3, pick the action in the adapter's click callback; filled in
     * onCreate.
     */
    private val menuItems = mutableListOf<SimpleObject>()

    private var menuAdapter: SimpleObjectAdapter? = null

    /**
     * Kept after the first inflation so onCreateView returns the same root on later calls.
     */
    private var binding: ItemListBinding? = null

    private fun setupViews() {
        binding!!.userAvatar.setOnClickListener {
            // Passing the fragment sends the crop result to this fragment's onActivityResult.
            CropImage
                    .activity()
                    .setGuidelines(CropImageView.Guidelines.ON)
                    .start(context!!, this@ProfileFragment)
        }

        // Built only when absent, so an existing adapter is kept.
        if (menuAdapter == null) {
            menuAdapter = SimpleObjectAdapter(activity!!, menuItems, object : ((SimpleObject) -> Unit) {
                override fun invoke(item: SimpleObject) {
                    // For ids 0 to 2 the when yields the activity so the slide transition below
                    // runs after startActivity; logout and unknown ids return before it.
                    val currentActivity = when (item.id) {
                        0 -> (activity as MainActivity).apply {
                            val intent = Intent(this, ProfileChangePhoneActivity::class.java).apply(PhoneIntentConfigurer)
                            startActivity(intent)
                        }
                        1 -> (activity as MainActivity).apply {
                            val intent = Intent(this, ProfileChangeUserInfoActivity::class.java).apply(UserInfoIntentConfigurer)
                            startActivity(intent)

                        }
                        2 -> (activity as MainActivity).apply {
                            val intent = Intent(this, ProfileChangePasswordActivity::class.java).apply(PasswordIntentConfigurer)
                            startActivity(intent)
                        }
                        3 -> {
                            logout()
                            // Returns so no slide transition runs for logout.
                            return
                        }
                        else -> return
                    }
                    (currentActivity as BaseActivity).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out)
                }

            })
        }


        binding!!.run {
            accountRecycler.run {
                layoutManager = LinearLayoutManager(activity!!)
                setHasFixedSize(true)
                adapter = menuAdapter
            }
            username.text = UserInfo.instance.name
            userAddress.text = UserInfo.instance.address

            val avatarUrl = UserInfo.instance.avatar
            // With an empty or null avatar URL the layout's own image stays.
            if (!TextUtils.isEmpty(avatarUrl)) {
                ImageLoader2.loadImage(activity!!, avatarUrl, binding!!.userAvatar, R.drawable.ic_account_circle_48px)
            }
        }


    }

    private fun uploadAvatar(fileUri: Uri) {
        // Decoded before the upload so the same image can be shown once the server answers.
        val bitmap = MediaStore.Images.Media.getBitmap(activity!!.contentResolver, fileUri)
        val file = File(fileUri.path)


        val requestBody = RequestBody.create(MediaType.parse("image/*"), file)

        // The form field is named avatar and the part keeps the file's own name.
        val fileToUpload = MultipartBody.Part.createFormData("avatar", file.name, requestBody)


        mService.uploadAvatar(fileToUpload)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ uploadResult ->
                    if (uploadResult.code == 200) {
                        binding!!.userAvatar.setImageBitmap(bitmap)
                    }
                }, {

                })
    }

    private fun logout() {
        // The returned dialog is dismissed on both the success path and, through
        // DismissOnErrorConsumer, the error path.
        val loadingDialog = (activity as MainActivity).showLoading(activity!!)
        mService.doLogout(FcmTokenManager.INSTANCE.fcmToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ logoutResult ->
                    loadingDialog.dismiss()
                    // On any other code the dialog closes and the user stays on this screen.
                    if (logoutResult.code == 200) {
                        Toast.makeText(activity!!, R.string.dang_xuat_thanh_cong, Toast.LENGTH_SHORT).show()
                        // The stored token is removed before the splash screen is started.
                        TokenStore.instance.removeToken()
                        val intent = Intent(activity!!, SplashScreenActivity::class.java)
                        // Together the three flags clear the current task and start the splash
                        // screen as the root of a new one, so Back does not return here.
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        intent.flags = intent.flags or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        intent.flags = intent.flags or Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)
                        activity!!.finish()


                    }

                }, DismissOnErrorConsumer(loadingDialog))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only the crop request code is handled, and results without data are ignored.
            CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE -> {
                data?.apply {
                    val result: CropImage.ActivityResult = CropImage.getActivityResult(data)
                    when (resultCode) {
                        // Cancelled or failed crops do nothing.
                        Activity.RESULT_OK -> {
                            uploadAvatar(result.uri)
                        }
                    }
                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Prevents duplicate entries if onCreate runs again on the same instance.
        if (menuItems.isEmpty()) {
            menuItems.add(SimpleObject(0, getString(R.string.title_phone), activity!!, R.drawable.ic_phone_24px))
            menuItems.add(SimpleObject(1, getString(R.string.title_user_info), activity!!, R.drawable.ic_person_24px))
            menuItems.add(SimpleObject(2, getString(R.string.title_user_password), activity!!, R.drawable.ic_lock_24px))
            menuItems.add(SimpleObject(3, getString(R.string.action_logout), activity!!, R.drawable.ic_logout_black_24px))
        }

        // Refreshes name and address from UserInfo on each profile update event; the handler uses
        // the binding created in onCreateView.
        EventBus.INSTANCE.subscribe(this, ProfileUpdatedEvent::class.java, object : Consumer<ProfileUpdatedEvent> {
            override fun accept(profileUpdatedEvent: ProfileUpdatedEvent) {
                binding!!.username.text = UserInfo.instance.name
                binding!!.userAddress.text = UserInfo.instance.address
            }

        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.item_list, container, false)
            setupViews()
        }
        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the subscription made in onCreate.
        EventBus.INSTANCE.unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
