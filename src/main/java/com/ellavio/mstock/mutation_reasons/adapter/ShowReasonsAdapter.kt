/*
 * Renders a list of Reason values as radio-button rows, checking the row whose position equals the
 * selected index given at construction, and hands any tapped row's Reason straight to the
 * listener. The adapter passes its listener to each holder when creating it, and bind sets that
 * row's text, check state and click handler on every bind. The adapter itself never changes
 * selectedIndex.
 */
package com.ellavio.mstock.mutation_reasons.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ellavio.mstock.databinding.ItemSimpleSingleChoiceDialogBinding
import com.ellavio.mstock.mutation_reasons.model.Reason
import com.ellavio.mstock.utils.interfaces.IObjectSelectionListener

class ShowReasonsAdapter(private val items: List<Reason>, private val selectedIndex: Int,
                         private val listener: IObjectSelectionListener) : RecyclerView.Adapter<ShowReasonsAdapter.ShowReasonsHolder>() {

    override fun onBindViewHolder(holder: ShowReasonsHolder, position: Int) {
        // Only the row whose position equals selectedIndex is checked, so a value of -1 or one
        // past the end checks no row.
        holder.bind(items[position], selectedIndex == position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShowReasonsAdapter.ShowReasonsHolder {
        return ShowReasonsAdapter.ShowReasonsHolder.create(parent, listener)
    }

    override fun getItemCount(): Int = items.size


    class ShowReasonsHolder(private val binding: ItemSimpleSingleChoiceDialogBinding,
                            private val listener: IObjectSelectionListener) : RecyclerView.ViewHolder(binding.root) {


        fun bind(reason: Reason, selected: Boolean) {
            binding.radioButton.apply {
                // Lets long reason text wrap across several lines instead of being cut to one.
                isSingleLine = false
                isChecked = selected
                text = reason.toString()
                // The handler is replaced on each bind, so a recycled holder reports the reason it
                // currently shows rather than the one it was first bound to.
                setOnClickListener {
                    notifySelected(this@ShowReasonsHolder, reason, it)
                }
            }
        }

        companion object {
            fun create(parent: ViewGroup, listener: IObjectSelectionListener): ShowReasonsHolder {
                val binding = ItemSimpleSingleChoiceDialogBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ShowReasonsHolder(binding, listener)
            }

            /**
             * The listener is read from the holder, because the companion keeps no state of its
             * own.
             */
            private fun notifySelected(holder: ShowReasonsHolder, reason: Reason, view: View) {
                holder.listener.onObjectSelected(reason)
            }
        }
    }
}
