/*
 * Shows a list of product sections in a RecyclerView, one row per section, with its number,
 * quantity, time, size, material and paint. Each row's material and paint fields open a
 * single-choice dialog, and the picked value is written into that section's properties. updateSize
 * changes the size on every section that offers the given size name, then redraws all rows. The
 * section objects passed in are edited in place, so the caller sees every change made here.
 */
package unnamed

import com.google.gson.Gson
import android.content.Context
import android.support.v7.widget.RecyclerView
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import vn.evnoro.user.R
import vn.evnoro.user.model.ProductSection
import vn.evnoro.user.model.SingleChoice
import vn.evnoro.user.model.Size
import vn.evnoro.user.ui.productflow.activity.ProductFlowHomeActivity

/**
 * The context inflates rows and formats strings, and it is cast to ProductFlowHomeActivity to show
 * dialogs. Any other context type throws ClassCastException when a selection field is tapped.
 */
class ProductSectionAdapter (val context: Context, data: List<ProductSection>) :
    RecyclerView.Adapter<ProductSectionAdapter.ProductSectionViewHolder>() {

    private var sections: List<ProductSection>

    init {
        sections = data
    }

    /**
     * Linear search that returns the first size whose size field equals name. It returns null if
     * the list is empty or nothing matches.
     */
    private fun findSizeByName(name: String?, listSize: List<Size>): Size? {
        for (size in listSize) {
            if (size.size == name) {
                return size
            }
        }

        return null
    }

    override fun getItemCount(): Int {
        return sections.size
    }

    override fun onBindViewHolder(holder: ProductSectionViewHolder, position: Int) {
        holder.bind(sections[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductSectionViewHolder {
        val inflater = LayoutInflater.from(context)
        val binding = LayoutItemSectionBinding.inflate(inflater, parent, false)
        return ProductSectionViewHolder(binding)
    }

    /**
     * Only sections that offer a size with this name get it as their sizeModel; the others keep
     * their current size. For example, if section A has sizes "S" and "M" and section B has "L",
     * then updateSize("M") changes only A.
     */
    fun updateSize(size: String) {
        for (section in sections) {
            val sizeModel = findSizeByName(size, section.sizes)
            if (sizeModel != null) {
                section.properties.sizeModel = sizeModel
            }
        }

        notifyDataSetChanged()

    }

    inner class ProductSectionViewHolder(private val binding: LayoutItemSectionBinding) :
        RecyclerView.ViewHolder(binding.root){

        /**
         * Builds an unselected choice per material, in list order, and passes the choices to the
         * dialog as JSON. The callback's position indexes back into section.materials, so both
         * must keep the same order.
         */
        private fun bindMaterialClick(binding: LayoutItemSectionBinding, section: ProductSection) {
            binding.sectionMaterialSelection.setOnClickListener { view ->
                val materials = section.materials
                val choices = ArrayList<SingleChoice>(materials.size)

                for (material in materials) {
                    choices.add(SingleChoice(material.id, material.name, false))
                }

                val gson = Gson()
                var choicesJson = gson.toJson(choices)

                var dialog = SingleChoiceDialogFragment.Companion.newInstance(choicesJson)
                dialog.setListener(object: SingleChoiceCallback {
                    override fun onCallBack(data: SingleChoice, position: Int) {
                        binding.sectionMaterialValue.text = section.materials[position].name
                        // Storing the pick in the section keeps it visible when the row is bound
                        // again.
                        section.properties.material = section.materials[position]
                        dialog.dismiss()
                    }
                })

                dialog.show((context as ProductFlowHomeActivity).supportFragmentManager, "DialogSingleChoice")
            }
        }

        /**
         * Works the same way as the material picker, using section.paints.
         */
        private fun bindPaintClick(binding: LayoutItemSectionBinding, section: ProductSection) {
            binding.sectionPaintSelection.setOnClickListener { view ->
                val paints = section.paints
                val choices = ArrayList<SingleChoice>(paints.size)

                for (paint in paints) {
                    choices.add(SingleChoice(paint.id, paint.name, false))
                }

                val gson = Gson()
                var choicesJson = gson.toJson(choices)

                var dialog = SingleChoiceDialogFragment.Companion.newInstance(choicesJson)
                dialog.setListener(object: SingleChoiceCallback {
                    override fun onCallBack(data: SingleChoice, position: Int) {
                        binding.sectionPaintValue.text = section.paints[position].name
                        section.properties.paint = section.paints[position]
                        dialog.dismiss()
                    }
                })

                dialog.show((context as ProductFlowHomeActivity).supportFragmentManager, "DialogSingleChoice")
            }
        }

        fun bind(item: ProductSection) {
            // adapterPosition + 1 gives a 1-based section number, and Html.fromHtml lets the
            // string resource contain markup.
            binding.sectionName.text = Html.fromHtml(String.format(context.getString(R.string.section_name), adapterPosition + 1, item.name))
            binding.sectionQuantity.text = String.format(context.getString(R.string.title_quantity), item.count)
            binding.sectionDeadline.text = String.format(context.getString(R.string.title_take_time), item.time.toString())

            // The !! assertions require sizeModel, material and paint to be set before the row is
            // bound. If any is null, binding throws NullPointerException.
            binding.sectionSizeValue.text = String.format(context.getString(R.string.text_size), item.properties.sizeModel!!.width, item.properties.sizeModel!!.height, item.properties.sizeModel!!.depth)
            binding.sectionMaterialValue.text = item.properties.material!!.name
            binding.sectionPaintValue.text = item.properties.paint!!.name

            // Listeners are set again on each bind, so a recycled holder acts on its current
            // section and not an earlier one.
            bindMaterialClick(binding, item)
            bindPaintClick(binding, item)
        }
    }
}
