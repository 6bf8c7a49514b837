/*
 * Shows paged journal lines in a RecyclerView, one row per line with only its description. The
 * paging adapter hands each loaded item to a holder made by create. The diff callback lets it
 * match rows by id and redraw only the rows whose content changed when new paging data arrives.
 */
package com.ellavio.mstock.pending_articles.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ellavio.mstock.databinding.ItemScanningLineBinding
import com.ellavio.mstock.journal.model.JournalLine

class PendingArticlesAdapter :
    PagingDataAdapter<JournalLine, PendingArticlesAdapter.PendingArticlesViewHolder>(
        PendingArticlesDiffUtilCallback
    ) {

    class PendingArticlesViewHolder(private val binding: ItemScanningLineBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ) {
        companion object {
            fun create(parent: ViewGroup): PendingArticlesViewHolder {
                return PendingArticlesViewHolder(
                    ItemScanningLineBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                )
            }
        }

        /**
         * The item can be null for a placeholder at a position not yet loaded; the name is then
         * cleared so a recycled row shows no stale text, and the quantity stays hidden either way.
         */
        fun bind(item: JournalLine?) {
            binding.nameView.text = item?.description
            binding.quantityView.visibility = View.GONE
        }
    }

    object PendingArticlesDiffUtilCallback : DiffUtil.ItemCallback<JournalLine>() {
        override fun areItemsTheSame(oldItem: JournalLine, newItem: JournalLine): Boolean {
            return oldItem.id == newItem.id
        }

        /**
         * Relies on JournalLine's equals, so a row with the same id but changed content is rebound
         * in place rather than treated as a new item.
         */
        override fun areContentsTheSame(
            oldItem: JournalLine,
            newItem: JournalLine
        ): Boolean =
            oldItem == newItem
    }

    override fun onBindViewHolder(
        holderPendingArticles: PendingArticlesViewHolder,
        position: Int
    ) {
        holderPendingArticles.bind(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PendingArticlesViewHolder {
        return PendingArticlesViewHolder.create(parent)
    }

}
