/*
 * Shows a list of JournalType entries as tappable cards in a RecyclerView, each with a background,
 * an icon, a label and a count. onCreateViewHolder inflates one item layout per holder, and
 * onBindViewHolder passes the item at a position and the shared listener to the holder. The
 * holder's click handler sends only the journal's type back to that listener. The list is kept as
 * given, so the item count always matches its size.
 */
package com.ellavio.mstock.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ellavio.mstock.databinding.ItemJournalTypeBinding
import com.ellavio.mstock.home.fragment.HomeFragment
import com.ellavio.mstock.home.model.JournalType

class JournalTypeAdapter(
    private val journalTypes: List<JournalType>,
    private val selectionListener: HomeFragment.OnJournalTypeSelected
) : RecyclerView.Adapter<JournalTypeAdapter.JournalTypeViewHolder>() {

    override fun onBindViewHolder(holder: JournalTypeViewHolder, position: Int) {
        // Every bind sets a new click listener, so a recycled holder reports the type of the item
        // it now shows, not an earlier one.
        holder.bind(journalTypes[position], selectionListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JournalTypeViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val binding =
            ItemJournalTypeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return JournalTypeViewHolder(binding)
    }

    override fun getItemCount(): Int = journalTypes.size

    class JournalTypeViewHolder(private val binding: ItemJournalTypeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private fun onJournalTypeClick(
            journalTypeSelected: HomeFragment.OnJournalTypeSelected,
            journalType: JournalType,
            view: View
        ) {
            journalTypeSelected.onJournalTypeSelected(journalType.type)
        }

        fun bind(
            journalType: JournalType,
            journalTypeSelected: HomeFragment.OnJournalTypeSelected
        ) {
            binding.apply {
                binding.container.setBackgroundResource(journalType.background)

                icon.setImageResource(journalType.icon)
                typeText.text = journalType.typeText
                // The count is shown as plain number text, with no formatting.
                titleView.text = journalType.count.toString()

                container.setOnClickListener {
                    onJournalTypeClick(journalTypeSelected, journalType, it)
                }
            }
        }
    }
}
