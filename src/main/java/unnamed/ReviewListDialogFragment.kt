/*
 * Shows a full-screen list of product reviews parsed from a JSON argument. onCreate decodes the
 * list, leaving it empty when the argument is empty, and loads the rating label strings.
 * onCreateView builds the binding once and attaches a ReviewAdapter. Its holders show each
 * review's stars, text, rating label, formatted date and the reviewer's phone.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Dialog
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.joda.time.format.DateTimeFormat
import vn.evnoro.user.R
import vn.evnoro.user.model.ReviewOfProductModel

class ReviewListDialogFragment : DialogFragment() {
    private var binding: DialogReviewListBinding? = null
    private var reviews: List<ReviewOfProductModel> = mutableListOf()
    private lateinit var textReview: Array<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val json = arguments!!.getString("data")
        // TextUtils.isEmpty is true for both null and "", so reviews keeps its empty default in
        // either case.
        if (!TextUtils.isEmpty(json)) {
            val typeToken = ReviewListType().type
            reviews = Gson().fromJson(json, typeToken)
        }
        // Loaded here because bind indexes this array for every row, and a lateinit read before
        // assignment would throw.
        textReview = resources.getStringArray(R.array.text_review)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return DialogUtils.setFullScreenDialog(activity!!)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        // The binding is built once, and a recreated view reuses it along with its adapter.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.dialog_review_list, container, false)

            setupRecycler(binding!!)
        }
        return binding!!.root
    }

    private fun setupRecycler(binding: DialogReviewListBinding) {
        val recycler = binding.recycler
        recycler.layoutManager = LinearLayoutManager(activity)
        recycler.setHasFixedSize(true)
        recycler.adapter = ReviewAdapter(reviews)
    }

    inner class ReviewAdapter(val data: List<ReviewOfProductModel>) : RecyclerView.Adapter<ReviewAdapter.ReviewViewHolder>() {
        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: ReviewViewHolder, position: Int) {
            holder.bind(data[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewViewHolder {
            return ReviewViewHolder(LayoutItemReviewOfProductBinding.inflate(LayoutInflater.from(activity), parent, false))
        }

        inner class ReviewViewHolder(private val binding: LayoutItemReviewOfProductBinding) : RecyclerView.ViewHolder(binding.root) {
            @SuppressLint("SetTextI18n")
            fun bind(review: ReviewOfProductModel) {
                binding.ratingBar.rating = review.rating
                binding.description.text = review.content
                // Maps the rating to a label. For example, a rating of 4.0 reads textReview[3].
                // Ratings must lie between 1 and the array size.
                binding.ratingText.text = textReview[review.rating.toInt() - 1]
                // The divider is hidden only under the final row.
                binding.divider.visibility = if (adapterPosition == data.size - 1) View.GONE else View.VISIBLE
                // Keeps only the text before the first dot, dropping fractional seconds and
                // anything after them, so the rest matches the parse pattern.
                val dateString = review.utime.split(".")[0]
                val date = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss").parseDateTime(dateString)
                // Prints as day-month-year, then " - " and the reviewer's phone.
                binding.time.text = DateTimeFormat.forPattern("dd-MM-yyyy").print(date) + " - " + review.user.phone
            }
        }
    }

    /**
     * Carries the full generic type List<ReviewOfProductModel> to Gson in onCreate.
     */
    class ReviewListType : TypeToken<List<ReviewOfProductModel>>()

    companion object {
        fun newInstance(data: String): ReviewListDialogFragment {
            val dialog = ReviewListDialogFragment()
            val args = Bundle()
            args.putString("data", data)
            dialog.arguments = args
            return dialog
        }
    }
}
