/*
 * Collects an idea submission form: a name, a catalogue, one to three cropped images, an optional
 * PDF, a city and district, a positive unit count and a description, then sends it with a chosen
 * fee. Catalogues, cities and districts are fetched on first tap and cached in fields, and each
 * chooser dialog writes its pick back into a selected field and the bound view. Images and the PDF
 * are uploaded as soon as they are picked, so only server ids are kept, and submitIdea later sends
 * those ids. Each request runs on the io scheduler, is observed on the main thread and is held in
 * compositeDisposable, which onDestroy disposes. The Next button runs validateInput, then the fee
 * dialog, whose callback triggers the final upload.
 */
package vn.evnoro.user.ui.home.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.support.v4.app.DialogFragment
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import java.io.File
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.regex.Pattern

import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView

import android.databinding.DataBindingUtil
import com.google.gson.Gson
import com.google.gson.JsonObject
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.AreaCallback
import unnamed.IntPairCallback
import unnamed.SingleChoiceCallback
import unnamed.ErrorMessages
import unnamed.printToast
import unnamed.finishWithAnim
import unnamed.EventBus as AppEventBus
import unnamed.EditFormBinding
import unnamed.SingleChoiceDialogFragment
import unnamed.MessageDialogFragment
import unnamed.ApiClient
import unnamed.AreaChooseDialog
import unnamed.FeeChooseDialog
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import com.nbsp.materialfilepicker.MaterialFilePicker

import vn.evnoro.user.R
import vn.evnoro.user.base.BaseActivity
import vn.evnoro.user.common.MainApp
import vn.evnoro.user.custom.CustomImageView
import vn.evnoro.user.model.Area
import vn.evnoro.user.model.Catalogue
import vn.evnoro.user.model.IdeaProduct
import vn.evnoro.user.model.ResponseModel
import vn.evnoro.user.model.SingleChoice

class HomeIdeaActivity : BaseActivity() {

    private lateinit var binding: EditFormBinding
    private val cityRequestCode = 1
    private val districtRequestCode = 2
    private val compositeDisposable = CompositeDisposable()
    private val apiService = ApiClient.companion.mService

    /**
     * Cached lists from the server. An empty list means not loaded yet, so the matching button
     * fetches before showing its chooser. districts is also emptied whenever the city changes.
     */
    private var catalogues: List<Catalogue> = ArrayList()
    private var cities: List<Area> = ArrayList()
    private var districts: List<Area> = ArrayList()
    private var selectedCatalogue: Catalogue? = null
    private var selectedCity: Area? = null
    private var selectedDistrict: Area? = null
    /**
     * Server image ids keyed by slot index 0, 1 or 2. As a LinkedHashMap, it iterates in the order
     * slots were first filled, and re-uploading into a filled slot replaces its id without moving
     * it. Filling slot 2 and then slot 0 gives the ids in the order slot 2, slot 0.
     */
    private val imageIds = LinkedHashMap<Int, String>()
    /**
     * Id of the last uploaded PDF. A later pick overwrites it, and submitIdea sends whatever it
     * holds.
     */
    private var uploadedPdfId = ""
    /**
     * Fee options from the server. showFeeQuotationDialog fetches them lazily, and they are kept
     * for later taps of Next.
     */
    private var feeQuotation: JsonObject? = null
    /**
     * Slot whose crop picker was opened last. onActivityResult reads it to decide which view and
     * index the crop goes to.
     */
    private var cropTarget = ImageSlot.UN_DEFINED

    override fun onBackPressed() {
        finishWithAnim()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skips setup when binding is already set on this instance, so the layout is not inflated
        // and the listeners are not attached a second time.
        if (::binding.isInitialized)
            return
        binding = DataBindingUtil.setContentView(this, R.layout.edit_form)

        setSupportActionBar(binding.layoutToolbar!!.toolbar)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)

        binding.layoutToolbar!!.iconNotification.visibility = View.GONE
        // District stays disabled until showCityChooser enables it after a city pick. That is what
        // lets the district listener below use selectedCity!!.
        binding.selectDistrict.isEnabled = false

        binding.buttonAttach.setOnClickListener {
            // Request code 1000 is matched in onActivityResult, and the pattern admits only names
            // ending in .pdf.
            MaterialFilePicker()
                .withActivity(this)
                .withRequestCode(1000)
                .withFilter(Pattern.compile(".*\\.pdf$"))
                .withFilterDirectories(false)
                .withHiddenFiles(true)
                .start()
        }

        binding.ideaImg1.setOnClickListener {
            CropImage.activity()
                .setGuidelines(CropImageView.Guidelines.ON)
                .start(this)
            // start only launches the crop screen. Its result arrives later through
            // onActivityResult, so setting the slot after start still happens before the result is
            // routed.
            cropTarget = ImageSlot.ONE
        }

        binding.ideaImg2.setOnClickListener {
            CropImage.activity()
                .setGuidelines(CropImageView.Guidelines.ON)
                .start(this)
            cropTarget = ImageSlot.TWO
        }

        binding.ideaImg3.setOnClickListener {
            CropImage.activity()
                .setGuidelines(CropImageView.Guidelines.ON)
                .start(this)
            cropTarget = ImageSlot.THREE
        }

        // On the first tap nothing is cached, so the list is fetched and the fetch opens the
        // chooser itself on success. Later taps open it from the cache.
        binding.selectCate.setOnClickListener {
            if (catalogues.isEmpty()) {
                loadCatalogues()
            } else {
                showCatalogueChooser()
            }
        }

        binding.selectCity.setOnClickListener {
            if (cities.isEmpty()) {
                loadCities()
            } else {
                showCityChooser()
            }
        }

        binding.selectDistrict.setOnClickListener {
            if (districts.isEmpty()) {
                // Fetches districts for the chosen city's code. clearDistrict empties the cache on
                // each city pick, so this reloads for the new city.
                loadDistricts(selectedCity!!.areaCode)
            } else {
                showDistrictChooser()
            }
        }

        binding.buttonNext.setOnClickListener {
            // Stops at the first missing field, which validateInput has already reported in a
            // toast.
            if (!validateInput())
                return@setOnClickListener
            // The review flag is read, but the fee quotation is shown either way.
            MainApp.companion.isReview
            showFeeQuotationDialog()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // The toolbar up arrow is handled like back, which finishes with finishWithAnim. super
        // still runs afterwards.
        if (item!!.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        super.onDestroy()
        AppEventBus.INSTANCE.unregister(this)
        // Disposing cancels pending requests, so their callbacks no longer reach views after the
        // activity is gone.
        compositeDisposable.dispose()
    }

    private fun loadCatalogues() {
        // On a 200 the entries replace the cache and the chooser opens. Any other code is ignored
        // without a message, which leaves the cache empty so the next tap retries. A failed
        // request shows a mapped error toast.
        compositeDisposable.add(apiService.getCateList("")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.code == 200) {
                    catalogues = it.data.entries
                    showCatalogueChooser()
                }
            }, {
                printToast(ErrorMessages.INSTANCE.getError(it))
            })
        )
    }

    private fun loadCities() {
        // Same pattern as loadCatalogues: a 200 fills cities and opens the chooser, other codes
        // leave the cache empty.
        compositeDisposable.add(apiService.cityList
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.code == 200) {
                    cities = it.data.entries
                    showCityChooser()
                }
            }, {
                printToast(ErrorMessages.INSTANCE.getError(it))
            })
        )
    }

    private fun loadDistricts(cityCode: String) {
        // Same pattern: a 200 fills districts for this city code and opens the chooser.
        compositeDisposable.add(apiService.getDistrictList(cityCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.code == 200) {
                    districts = it.data.entries
                    showDistrictChooser()
                }
            }, {
                printToast(ErrorMessages.INSTANCE.getError(it))
            })
        )
    }

    private fun showCatalogueChooser() {
        // Each catalogue becomes an unselected SingleChoice. map keeps the order, so the position
        // the dialog reports indexes catalogues directly.
        val choices = this.catalogues.map {
            SingleChoice(it.id, it.name, false)
        }
        val choicesJson = Gson().toJson(choices)
        // Declared before assignment so the listener object can refer to the dialog and dismiss it
        // after a pick.
        lateinit var choiceDialog: SingleChoiceDialogFragment
        choiceDialog = SingleChoiceDialogFragment.Companion.newInstance(choicesJson)
        choiceDialog.setListener(object : SingleChoiceCallback {
            override fun onCallBack(data: SingleChoice, position: Int) {
                selectedCatalogue = catalogues[position]
                binding.cateName.text = selectedCatalogue!!.name
                choiceDialog.dismiss()
            }
        })
        choiceDialog.show(supportFragmentManager, "DialogSingleChoice")
    }

    private fun showCityChooser() {
        val citiesJson = Gson().toJson(cities)
        var cityDialog = AreaChooseDialog.companion.newInstance(citiesJson)
        cityDialog.setListener(object : AreaCallback {
            override fun onCallBack(data: Area) {
                // Any city pick, even the same city again, clears the district and enables its
                // button.
                selectedCity = data
                if (selectedCity != null) {
                    binding.cityValue.text = selectedCity?.areaName
                    clearDistrict()
                    binding.selectDistrict.isEnabled = true
                }
            }
        })

        showDialog(cityDialog, "AreaChooseDialog", cityRequestCode)
    }

    private fun showDistrictChooser() {
        // Serialises the cached districts as JSON for AreaChooseDialog. The pick replaces
        // selectedDistrict and its label.
        val districtsJson = Gson().toJson(districts)
        var districtDialog = AreaChooseDialog.companion.newInstance(districtsJson)
        districtDialog.setListener(object : AreaCallback {
            override fun onCallBack(data: Area) {
                selectedDistrict = data
                if (selectedDistrict != null) {
                    binding.districtValue.text = selectedDistrict?.areaName
                }
            }
        })
        showDialog(districtDialog, "AreaChooseDialog", districtRequestCode)
    }

    private fun showDialog(dialog: DialogFragment, tag: String?, requestCode: Int) {
        dialog.show(supportFragmentManager, tag)
    }

    private fun clearDistrict() {
        // Restores the placeholder text and clears the pick, so validateInput reports a missing
        // district until one is chosen for the new city.
        binding.districtValue.text = getString(R.string.str_controller_district)
        selectedDistrict = null
        // The loaded districts belong to the previously selected city.
        districts = ArrayList()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Matches the file picker's request code. The picked path comes in the "path" extra,
            // and a null or empty path is ignored.
            1000 -> if (resultCode == Activity.RESULT_OK) {
                val filePath = data!!.getStringExtra("path")
                filePath?.let {
                    if (!TextUtils.isEmpty(it)) {
                        val file = File(it)
                        uploadPdf(file)
                    }
                }
            }
            CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE -> {
                // A crop with no result intent is dropped before CropImage.getActivityResult reads
                // it. A cancelled or failed crop is dropped by the RESULT_OK check.
                if (data == null)
                    return
                val result = CropImage.getActivityResult(data)
                if (resultCode == Activity.RESULT_OK) {
                    val resultUri = result.uri
                    // Routes the crop by the slot recorded when the picker was opened. UN_DEFINED
                    // falls to else, so that result is dropped.
                    when (cropTarget) {
                        ImageSlot.ONE -> uploadFirstImage(resultUri)
                        ImageSlot.TWO -> uploadSecondImage(resultUri)
                        ImageSlot.THREE -> uploadThirdImage(resultUri)
                        else -> {}
                    }
                }
            }
        }
    }

    private fun uploadFirstImage(resultUri: Uri) {
        // Decodes the cropped image so its width and height can be sent and it can be shown once
        // uploaded. Index 0 is this slot's key in imageIds.
        val bitmap =
            MediaStore.Images.Media.getBitmap(this@HomeIdeaActivity.contentResolver, resultUri)
        uploadImage(binding.ideaImg1, bitmap, resultUri, 0)
    }

    private fun uploadPdf(file: File) {
        // Sends the file as a multipart part named "pdf" with type application/pdf. On a 200 the
        // first entry's id becomes uploadedPdfId and the label shows the file name. Other codes
        // change nothing.
        val requestBody = RequestBody.create(MediaType.parse("application/pdf"), file)
        val part = MultipartBody.Part.createFormData("pdf", file.name, requestBody)
        compositeDisposable.add(apiService.uploadPdf(part)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.code == 200) {
                    val result = it.data.entries[0]
                    binding.textPdf.text = file.name
                    uploadedPdfId = result.id
                }
            }, {
                printToast(ErrorMessages.INSTANCE.getError(it))
            })
        )
    }

    private fun uploadSecondImage(resultUri: Uri) {
        val bitmap =
            MediaStore.Images.Media.getBitmap(this@HomeIdeaActivity.contentResolver, resultUri)
        // Same as uploadFirstImage, with slot index 1.
        uploadImage(binding.ideaImg2, bitmap, resultUri, 1)
    }

    private fun uploadThirdImage(resultUri: Uri) {
        val bitmap =
            MediaStore.Images.Media.getBitmap(this@HomeIdeaActivity.contentResolver, resultUri)
        // Same as uploadFirstImage, with slot index 2.
        uploadImage(binding.ideaImg3, bitmap, resultUri, 2)
    }

    private fun uploadImage(view: CustomImageView, bitmap: Bitmap, resultUri: Uri, index: Int) {
        // The file is read from the crop URI's path and sent as part "image". The bitmap's pixel
        // size goes along as extra arguments.
        val file = File(resultUri.path)
        val requestBody = RequestBody.create(MediaType.parse("image/*"), file)
        val part = MultipartBody.Part.createFormData("image", file.name, requestBody)
        // The view shows the uploading state until the request ends.
        view.setState(CustomImageView.STATE.UPLOADING)

        compositeDisposable.add(apiService.uploadImage(
            part,
            bitmap.width,
            bitmap.height
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Leaves the uploading state on any response, including a non-200 code, and on an
                // error. Only a 200 stores the id and shows the bitmap.
                view.setState(CustomImageView.STATE.UPLOADED)
                if (it.code == 200) {
                    val result = it.data.entries[0]
                    view.setImageBitmap(bitmap)
                    // Stored under the slot index, so a second upload into the same slot replaces
                    // the first id.
                    imageIds[index] = result.id
                    // Deleting drops this slot's id. If no other slot holds one, validateInput
                    // then fails on images again.
                    view.setOnDelClickListener(object : CustomImageView.OnDelClickListener {
                        override fun onClicked() {
                            imageIds.remove(index)
                        }
                    })
                }
            }, {
                it.printStackTrace()
                view.setState(CustomImageView.STATE.UPLOADED)
                printToast(ErrorMessages.INSTANCE.getError(it))
            })
        )
    }

    private fun validateInput(): Boolean {
        // errorRes starts at 0 and is only passed to printToast when a branch has set it.
        var errorRes = 0
        val hasName = !TextUtils.isEmpty(binding.ideaName.text.toString())
        val hasCatalogue = selectedCatalogue != null
        val hasImage = imageIds.isNotEmpty()
        val hasCity = selectedCity != null
        val hasDistrict = selectedDistrict != null
        // Parses the unit count. "5" passes and "0" fails the > 0 test. Blank or non-numeric text
        // throws and counts as missing.
        val hasUnit = try {
            binding.numOfProduct.text.toString().toInt() > 0
        } catch (ex: Exception) {
            false
        }
        val hasDescription = !TextUtils.isEmpty(binding.ideaDesc.text.toString())
        var showError = false

        // when takes the first true branch, so only the earliest missing field is reported, in
        // this order: name, catalogue, image, city, district, unit, description.
        when {
            !hasName -> {
                showError = true
                errorRes = R.string.msg_input_error_name
            }
            !hasCatalogue -> {
                showError = true
                errorRes = R.string.msg_input_error_catalogue
            }
            !hasImage -> {
                showError = true
                errorRes = R.string.msg_input_error_image
            }
            !hasCity -> {
                showError = true
                errorRes = R.string.msg_input_error_city
            }
            !hasDistrict -> {
                showError = true
                errorRes = R.string.msg_input_error_district
            }
            !hasUnit -> {
                showError = true
                errorRes = R.string.msg_input_error_unit
            }
            !hasDescription -> {
                showError = true
                errorRes = R.string.msg_input_error_description
            }
        }

        if (showError) {
            printToast(errorRes)
            return false
        }

        return true
    }

    private fun loadFeeQuotation() {
        // A loading dialog covers the request and is dismissed on both success and error.
        val loading = showLoading(this)
        compositeDisposable.add(apiService.getFeeQuotation()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                loading.dismiss()
                // On a 200 the userAddIdeaFee object of the first entry is kept, and
                // showFeeQuotationDialog is called again to open the dialog. An exception while
                // reading it is only printed. On another code, the first server message is shown.
                if (it.code == 200) {
                    val data = it.data.entries[0]
                    try {
                        feeQuotation = data.getAsJsonObject("userAddIdeaFee")
                        showFeeQuotationDialog()
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }

                } else {
                    printToast(it.messages[0])
                }
            }, {
                loading.dismiss()
                val error = ErrorMessages.INSTANCE.getError(it)
                printToast(error)
            })
        )
    }

    private fun showFeeQuotationDialog() {
        // With no quotation yet, the elvis branch loads it, and that load calls back here once it
        // is stored.
        feeQuotation?.let { fee ->

            val quotationDialog = FeeChooseDialog.companion.newInstance(Gson().toJson(fee))
            quotationDialog.setListener(object : IntPairCallback {
                override fun onCallBack(first: Int, second: Int) {
                    // Only the first value is used, and it is sent as fee.
                    submitIdea(first)
                }
            })

            quotationDialog.show(supportFragmentManager, "ConfirmQuotationDialog")
        } ?: loadFeeQuotation()
    }

    private fun submitIdea(feeType: Int) {
        // Relies on validateInput having passed, which checked that city, district and catalogue
        // are set and that the unit text parses to a positive number.
        val title = binding.ideaName.text.toString()
        val brief = binding.ideaDesc.text.toString()
        val unit = binding.numOfProduct.text.toString()
        val cityInfo = JsonObject()
        cityInfo.addProperty("name", selectedCity!!.areaName)
        cityInfo.addProperty("code", selectedCity!!.areaCode)
        val districtInfo = JsonObject()
        districtInfo.addProperty("name", selectedDistrict!!.areaName)
        districtInfo.addProperty("code", selectedDistrict!!.areaCode)
        val images = ArrayList<String>()
        // Ids are collected in the map's iteration order, not by slot number.
        imageIds.forEach {
            images.add(it.value)
        }

        // feeType is the first value from the fee dialog's callback.
        val ideaProduct = IdeaProduct(
            title,
            brief,
            cateId = selectedCatalogue!!.id,
            images = images.toTypedArray(),
            pdf = uploadedPdfId,
            cityObject = cityInfo,
            districtObject = districtInfo,
            amount = unit.toInt(),
            fee = feeType
        )
        compositeDisposable.add(apiService.uploadIdeaProduct(ideaProduct)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // On a 200 a success message is shown, and its button leaves the screen through
                // onBackPressed. Otherwise the first server message is toasted, and a failed
                // request shows a mapped error.
                if (it.code == 200) {
                    val dialog = MessageDialogFragment.Companion.newInstance(
                        getString(R.string.msg_upload_idea_success)
                    )
                    dialog.setOnClickListener(object : MessageDialogFragment.ActionListener {
                        override fun onClicked() {
                            onBackPressed()
                        }
                    })
                    dialog.show(supportFragmentManager, "SuccessDialog")
                } else {
                    printToast(it.messages[0])
                }
            }, {
                it.printStackTrace()
                val error = ErrorMessages.INSTANCE.getError(it)
                printToast(error)
            })
        )
    }

    /**
     * Which image view the crop picker was opened for. UN_DEFINED is the value before any picker
     * is opened.
     */
    enum class ImageSlot {
        ONE, TWO, THREE, UN_DEFINED;
    }
}
