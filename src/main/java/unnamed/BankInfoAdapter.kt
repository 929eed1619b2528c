/*
 * Renders a list of bank names as tappable text rows, styling each row by the model's isCheck flag
 * and passing the tapped model to the caller's listener. The adapter only reads isCheck and never
 * changes it, so the caller must update the models and notify the adapter to move the highlight.
 */
package unnamed

import vn.evnoro.user.R
import android.content.Context
import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import vn.evnoro.user.model.BankInfoModel

class BankInfoAdapter(
    private val context: Context,
    private val bankInfos: List<BankInfoModel>,
    private val listener: (BankInfoModel) -> Unit
) :
    RecyclerView.Adapter<BankInfoAdapter.BankInfoViewHolder>() {

    override fun getItemCount() = bankInfos.size

    override fun onBindViewHolder(holder: BankInfoAdapter.BankInfoViewHolder, position: Int) {
        holder.bind(bankInfos[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BankInfoAdapter.BankInfoViewHolder {
        val binding = LayoutItemBankInfoBinding.inflate(LayoutInflater.from(context), parent, false)
        return BankInfoViewHolder(binding)
    }


    /**
     * The holder assumes the inflated item layout's root view is a TextView, since bind casts root
     * to TextView.
     */
    inner class BankInfoViewHolder(private val binding: LayoutItemBankInfoBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: BankInfoModel) {
            with(binding) {
                (root as TextView).text = item.bankName
                // Both branches set the background and text colour, because a recycled row may
                // still carry the other style from its previous item.
                if (item.isCheck) {
                    binding.root.background = ContextCompat.getDrawable(itemView.context, R.drawable.rounded_box_basic)
                    (binding.root as TextView).setTextColor(ContextCompat.getColor(itemView.context, android.R.color.white))
                } else {
                    binding.root.background =
                        ContextCompat.getDrawable(itemView.context, R.drawable.rounded_box_grey_border)
                    (binding.root as TextView).setTextColor(ContextCompat.getColor(itemView.context, R.color.black))

                }
                // The listener is set again on every bind so that a recycled row reports its
                // current item, not the item it showed before.
                itemView.setOnClickListener {
                    listener.invoke(item)
                }
            }
        }

    }

}
