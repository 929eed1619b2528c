/*
 * Shows a list of areas that can be narrowed by a typed text, and reports a tapped area to the
 * listener. The full list `data` is only read here, while `filteredAreas` holds the rows on
 * screen. The filter builds its matches on a worker thread in performFiltering. publishResults
 * then copies those matches into `filteredAreas` on the main thread and redraws the list. Each
 * bound row gets a click handler for its own area, and only the last row is bound with
 * setVisible(false).
 */
package unnamed

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import org.apache.commons.lang3.StringUtils
import vn.evnoro.user.model.Area

class AreaFilterAdapter(private val context: Context,
                        val data: MutableList<Area>,
                        val listener: ((Area) -> Unit)) : RecyclerView.Adapter<AreaFilterAdapter.AreaViewHolder>(), Filterable {

    /**
     * Starts as a full copy of `data`, so every area shows before any filter has run.
     */
    private val filteredAreas = data.toMutableList()

    override fun getFilter(): Filter {
        return object : Filter() {
            // Matches area names case- and accent-insensitively
            override fun performFiltering(constraint: CharSequence?): Filter.FilterResults {
                // The worker fills its own list; the shown one changes only in publishResults.
                val matches = mutableListOf<Area>()
                // A null or empty constraint gives back every area, which is how clearing the
                // search box restores the list.
                if (TextUtils.isEmpty(constraint)) {
                    matches.addAll(data)
                } else {
                    for (area in data) {
                        // Accents are stripped from both sides and the name is lowercased, so the
                        // typed text "ha noi" matches the name "Hà Nội" (lowercased "hà nội",
                        // stripped "ha noi").
                        if (StringUtils.stripAccents(area.areaName.lowercase()).contains(StringUtils.stripAccents(constraint!!.toString()), ignoreCase = true)) {
                            matches.add(area)
                        }
                    }
                }
                val filterResults = Filter.FilterResults()
                filterResults.values = matches
                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, filterResults: Filter.FilterResults?) {
                // Runs on the main thread: the shown rows take the worker's matches.
                filteredAreas.clear()
                // The cast relies on performFiltering always putting a List<Area> in values.
                filteredAreas.addAll(filterResults!!.values as List<Area>)
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        return filteredAreas.size
    }

    override fun onBindViewHolder(holder: AreaViewHolder, position: Int) {
        // Only the final position passes true, so each other row is bound with setVisible(true).
        holder.bind(filteredAreas[position], position == filteredAreas.size - 1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AreaViewHolder {
        return AreaViewHolder(ItemAreaBinding.inflate(LayoutInflater.from(context)))
    }

    inner class AreaViewHolder(private val binding: ItemAreaBinding?) : RecyclerView.ViewHolder(binding!!.root) {
        fun bind(item: Area, isLast: Boolean) {
            itemView.setOnClickListener {
                listener(item)
            }
            binding!!.setItem(item)
            binding.setVisible(!isLast)
        }
    }

}
