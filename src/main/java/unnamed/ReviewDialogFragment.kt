/*
 * Shows a bottom-anchored review dialog where the user picks a star rating, writes a comment and
 * ticks review options, then posts them as JSON. The arguments set by newInstance carry the
 * product id and a JSON list of options. onCreate reads the id, and setupViews, run once per
 * binding, fills a horizontal list of rating labels from a string array and adds one
 * ReviewOptionWidget per option. Moving the rating bar highlights the matching label, the comment
 * watcher updates a remaining-characters counter, and submit gathers the checked options' ids and
 * sends the request, whose subscription is held in a CompositeDisposable that onDestroy disposes.
 */
package unnamed

import android.annotation.SuppressLint
import android.databinding.DataBindingUtil
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import vn.evnoro.user.R
import vn.evnoro.user.custom.ReviewOptionWidget
import vn.evnoro.user.model.ReviewOptionModel

class ReviewDialogFragment : DialogFragment() {
    /**
     * Null until the first onCreateView, then kept for reuse, so setupViews runs only once even if
     * the view is created again.
     */
    private var binding: DialogReviewBinding? = null
    private var adapter: OptionAdapter? = null
    private val disposables = CompositeDisposable()
    private var productId = ""

    /**
     * One entry per string in text_review, in array order. After updateActive, at most one entry
     * is active.
     */
    private val options = mutableListOf<OptionItem>()
    /**
     * Kept in the same order as the widgets added to flowLayout, so submitReview can use a child's
     * index i to find that option's id.
     */
    private val reviewOptions = mutableListOf<ReviewOptionModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing key yields an empty string. Arguments must be present, as newInstance sets
        // them.
        productId = arguments!!.getString("product_id", "")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // requestFeature has to run before the window's content is set, which is why it comes
        // before the view is returned.
        dialog.window.requestFeature(Window.FEATURE_NO_TITLE)
        // Reusing the existing binding stops setupViews from adding the option labels and flow
        // widgets a second time.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.dialog_review, container, false)
            setupViews(binding!!)
        }
        return binding!!.root
    }


    override fun onDestroy() {
        super.onDestroy()
        // Disposing drops a pending request, so its success or error callback cannot toast or
        // dismiss after the fragment is destroyed.
        disposables.dispose()
    }

    override fun onStart() {
        super.onStart()
        // Stretches the dialog to full screen width with a height that fits its content, pinned to
        // the bottom edge.
        dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.window!!.setGravity(Gravity.BOTTOM)
    }

    private fun setupViews(b: DialogReviewBinding) {
        b.ratingBar.numStars = 5
        val reviewTexts = resources.getStringArray(R.array.text_review)
        for (s in reviewTexts) {
            options.add(OptionItem(s, false))
        }

        // The last label is highlighted by default. This assumes text_review has at least one
        // entry.
        options[options.size - 1].active = true

        val recycler = b.recycler
        recycler.layoutManager = LinearLayoutManager(activity!!, LinearLayoutManager.HORIZONTAL, false)
        recycler.setHasFixedSize(true)

        adapter = OptionAdapter(options)
        recycler.adapter = adapter

        // The star count maps to a zero-based label index. A rating of 3.0 gives index 2, and 3.5
        // also truncates to 2. A rating of 0 gives -1, which matches no label, so every label
        // turns gray.
        b.ratingBar.setOnRatingBarChangeListener { _, rating, _ ->
            adapter?.updateActive(rating.toInt() - 1)

            // Only an exact 5 shows text_review_5. Every lower rating shows text_review_4.
            if (rating == 5f) {
                b.ratingText.setText(R.string.text_review_5)
            } else {
                b.ratingText.setText(R.string.text_review_4)
            }
        }

        b.buttonSubmitReview.setOnClickListener {
            if (canSubmit()) {
                submitReview()
            }
        }
        b.comment.addTextChangedListener(CommentTextWatcher(b))

        val jsonReviewOptions = arguments!!.getString("data", "")
        // An empty or missing "data" argument skips parsing and leaves flowLayout without option
        // widgets.
        if (!TextUtils.isEmpty(jsonReviewOptions)) {
            val data: List<ReviewOptionModel> = Gson().fromJson(jsonReviewOptions, ReviewOptionListType().type)
            reviewOptions.addAll(data)

            if (data.isNotEmpty()) {
                for (opt in data) {
                    val optionWidget = ReviewOptionWidget(activity!!)
                    val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    optionWidget.layoutParams = params
                    optionWidget.setText(opt.name)
                    b.flowLayout.addView(optionWidget, params)
                }
            }
        }
    }

    private fun canSubmit(): Boolean {
        return true
    }

    private inner class OptionAdapter(private val items: List<OptionItem>) : RecyclerView.Adapter<OptionAdapter.OptionViewHolder>() {

        override fun getItemCount(): Int {
            return items.size
        }

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
            val textView = holder.textView
            textView.setTextColor(
                    ContextCompat.getColor(activity!!,
                            if (items[holder.adapterPosition].active)
                                R.color.color_done
                            else
                                R.color.color_gray_500))
            // A tab-dash-tab separator follows every label except the last, so the horizontal row
            // reads as one dash-separated line.
            textView.text = items[holder.adapterPosition].text + (if (holder.adapterPosition != items.size - 1) " \t-\t " else "")
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
            val textView = TextView(activity)
            val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            textView.layoutParams = params
            return OptionViewHolder(textView)
        }

        /**
         * Marks only the item at index as active and clears all others. An out-of-range index
         * clears every item. Then the whole list is rebound.
         */
        fun updateActive(index: Int) {
            var i = 0
            for (item in items) {
                item.active = i++ == index
            }

            notifyDataSetChanged()
        }

        inner class OptionViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)
    }

    class OptionItem(val text: String, var active: Boolean)

    class CommentTextWatcher(private val binding: DialogReviewBinding) : TextWatcher {

        override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(editable: Editable?) {
            try {
                val length = editable!!.length
                // Shows the characters left out of 200. For example, 37 typed characters display
                // "163/200".
                binding.counter.text = "${200 - length}/200"
            } catch (e: NullPointerException) {
                e.printStackTrace()
            }
        }
    }

    private fun submitReview() {
        val json = JsonObject()

        json.addProperty("parent", productId)
        json.addProperty("rating", binding!!.ratingBar.rating)
        json.addProperty("comment", binding!!.comment.text.toString())
        // Builds a comma-joined list of checked option ids. If widgets 0 and 2 are checked and
        // their ids are 4 and 9, the result is "4,9". If nothing is checked, it stays an empty
        // string.
        var reviews = ""

        for (i in 0 until binding!!.flowLayout.childCount) {
            val view = binding!!.flowLayout.getChildAt(i) as ReviewOptionWidget
            if (view.isChecked) {
                if (TextUtils.isEmpty(reviews)) {
                    reviews = reviewOptions[i].id.toString()
                } else {
                    reviews += "," + reviewOptions[i].id.toString()
                }
            }
        }

        json.addProperty("review", reviews)
        // subscribeOn sets the source's thread wherever it appears in the chain, so the request
        // runs on the io scheduler while observeOn delivers results on the main thread. Code 200
        // shows a success toast and dismisses the dialog. Any other code shows the first server
        // message.
        disposables.add(
                ApiClient.companion.mService
                        .sendComments(json)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe({ res ->
                            if (res.code == 200) {
                                Toast.makeText(activity, R.string.msg_send_success, Toast.LENGTH_SHORT).show()
                                dismiss()
                            } else {
                                Toast.makeText(activity, res.messages[0], Toast.LENGTH_SHORT).show()
                            }
                        }, { error ->
                            Toast.makeText(activity, ErrorMessages.INSTANCE.getError(error), Toast.LENGTH_SHORT).show()
                        }))
    }

    /**
     * A TypeToken subclass keeps the generic List element type, which Gson needs to decode into
     * ReviewOptionModel objects.
     */
    class ReviewOptionListType : TypeToken<List<ReviewOptionModel>>()

    companion object {
        /**
         * Supplies the "data" and "product_id" arguments that onCreate and setupViews read.
         */
        fun newInstance(data: String, productId: String): ReviewDialogFragment {
            val dialog = ReviewDialogFragment()
            val args = Bundle()
            args.putString("data", data)
            args.putString("product_id", productId)
            dialog.arguments = args
            return dialog
        }
    }
}
