/*
 * Shows a read-only numbered list of extra materials, one formatted TextView row per
 * ProductExtraMaterial.
 */
package unnamed

import vn.evnoro.user.R
import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import vn.evnoro.user.model.ProductExtraMaterial

class ExtraMaterialAdapter(val context: Context, private val extraMaterials: List<ProductExtraMaterial>) :
    RecyclerView.Adapter<ExtraMaterialAdapter.ExtraMaterialViewHolder>() {

    override fun getItemCount() = extraMaterials.size

    override fun onBindViewHolder(holder: ExtraMaterialAdapter.ExtraMaterialViewHolder, position: Int) {
        holder.bind(extraMaterials[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExtraMaterialAdapter.ExtraMaterialViewHolder {
        return ExtraMaterialViewHolder(parent.inflate(R.layout.item_extra_pp))
    }


    inner class ExtraMaterialViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {

        fun bind(item: ProductExtraMaterial) {
            // This line smart-casts view to TextView, so the item layout's root must be a TextView
            // or bind throws.
            view as TextView
            // The row number is 1-based (adapterPosition 0 shows 1), followed by the material
            // name, the amount as text and the unit, all filled into the extra_material_name
            // format string.
            view.text = String.format(
                context.getString(R.string.extra_material_name),
                adapterPosition + 1,
                item.material.name,
                item.amount.toString(),
                item.material.unit
            )
        }

    }

}
