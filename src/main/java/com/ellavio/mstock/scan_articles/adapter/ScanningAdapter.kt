/*
 * Binds editable journal lines to rows and reports every quantity or reason edit back to the
 * owning screen. Each row shows a description and a quantity editor. Transfer journals also show
 * the pickup stock. Mutation journals show either a reason label or an add-reason button, and both
 * open a reason picker. Edits are written straight into the shared JournalLine objects, so the
 * totals and the listeners see the same data. Call setMutationReasons before mutation rows are
 * bound, because reason labels are resolved from that list at bind time.
 */
package com.ellavio.mstock.scan_articles.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ellavio.mstock.R
import com.ellavio.mstock.custom_views.ProductQuantityView
import com.ellavio.mstock.journal.model.Journal
import com.ellavio.mstock.journal.model.JournalLine
import com.ellavio.mstock.mutation_reasons.dialog.ShowReasonsDialog
import com.ellavio.mstock.mutation_reasons.model.Reason
import com.ellavio.mstock.scan_articles.fragment.OnListFragmentInteractionListener
import com.ellavio.mstock.scan_articles.interfaces.OnListModificationListener
import com.ellavio.mstock.utils.Helper
import com.ellavio.mstock.utils.KotlinUtils

class ScanningAdapter(
    private val context: Context,
    private val journalLines: List<JournalLine>,
    private val journalType: Journal.Type,
    private val interactionListener: OnListFragmentInteractionListener,
    private val modificationListener: OnListModificationListener
) :
    RecyclerView.Adapter<ScanningAdapter.ScanningHolder>() {
    /**
     * When true, edits made in the quantity editor still update the line but are not reported.
     * Reasons chosen in the dialog and calls to onLineModified are reported either way.
     */
    private var silent: Boolean = false


    /**
     * Starts empty; a line's reasonId is resolved against whatever list is held when the row is
     * bound or the dialog opens.
     */
    private var mutationReasons: List<Reason> = ArrayList()

    /**
     * Using the position as the view type gives each row its own type, so holders are never reused
     * across positions. For example, 50 lines give 50 view types, and onCreateViewHolder ignores
     * the type.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemCount(): Int {
        return journalLines.size
    }

    class ScanningHolder(v: View) : RecyclerView.ViewHolder(v) {
        private val view: View = v
        val reasonView: TextView = itemView.findViewById(R.id.reasonTextView)
        val addReasonButton: TextView = itemView.findViewById(R.id.addReasonButton)
        val descriptionView: TextView = itemView.findViewById(R.id.descriptionTextView)
        val quantityView: ProductQuantityView = itemView.findViewById(R.id.processQuantityView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScanningHolder {
        val v: View = LayoutInflater.from(context).inflate(
            R.layout.row_scanning, parent, false
        )
        return ScanningHolder(v)
    }

    override fun onBindViewHolder(holder: ScanningHolder, position: Int) {
        val journalLine: JournalLine = journalLines[position]
        holder.descriptionView.text = journalLine.description
        holder.quantityView.setQuantity(journalLine.quantity, false)
        when (journalType) {
            Journal.Type.TRANSFER -> {
                holder.reasonView.text =
                    context.getString(R.string.placeholder_stock, journalLine.pickupStock)
                holder.reasonView.visibility = View.VISIBLE
            }

            Journal.Type.MUTATION -> {
                holder.addReasonButton.setOnClickListener { showReasonDialog(journalLine, holder) }
                holder.reasonView.setOnClickListener { showReasonDialog(journalLine, holder) }
                // Clearing the text here is what makes updateReasonVisibility below show the add
                // button instead of the label.
                if (journalLine.reasonId.isNullOrEmpty()) {
                    holder.reasonView.text = ""
                } else {
                    val reason: Reason? =
                        KotlinUtils.findReason(mutationReasons, journalLine.reasonId.toString())
                    bindReason(holder, reason)
                }
                updateReasonVisibility(holder)
            }

            else -> {
                // Only the reason label is hidden in this branch; the add button's visibility is
                // left as the layout sets it.
                holder.reasonView.visibility = View.GONE
            }
        }

        // A new listener is attached on each bind and captures this row's line and holder.
        holder.quantityView.setOnQuantityChangeListener(object :
            ProductQuantityView.OnQuantityChangeListener {
            override fun onQuantityEditClicked() {

            }

            override fun onQuantityChanged(quantity: Int) {
                updateQuantity(quantity, true)
            }


            override fun onQuantityFocusLost(quantity: Int) {
                updateQuantity(quantity, false)
            }

            // The aggregate flag is true for live changes and false when focus is lost, so the
            // listener can tell them apart.
            private fun updateQuantity(quantity: Int, aggregate: Boolean) {
                // The warning does not block the value; 9999 or more is still stored on the line
                // and reported.
                if (quantity >= 9999) {
                    Helper.showToast(context, context.getString(R.string.warning_max_quantity_x))
                }
                if (journalType == Journal.Type.MUTATION) {
                    updateReasonVisibility(holder)
                }
                journalLine.quantity = quantity;
                if (!silent)
                    modificationListener.onJournalLineModified(
                        journalLine, aggregate
                    )
            }
        });


        holder.itemView.setOnClickListener {
            interactionListener.onJournalLineClicked(
                journalLine
            )
        }


    }


    /**
     * Sums the quantities as currently edited; for example, lines with 2, 0 and 5 give 7.
     */
    fun getTotalQuantity(): Int {
        var quantity = 0
        for (jl in journalLines) {
            quantity += jl.quantity
        }
        return quantity
    }

    fun getTotalPickupStock(): Int {
        var pickupStock = 0
        for (jl in journalLines) {
            pickupStock += jl.pickupStock
        }
        return pickupStock
    }

    /**
     * Index stays -1 when the line has no reason or its id is not in the current list.
     */
    private fun showReasonDialog(journalLine: JournalLine, holder: ScanningHolder) {
        // Preselect the reason currently assigned to the line, if any
        var index = -1
        if (!journalLine.reasonId.isNullOrEmpty()) {
            for (i in mutationReasons.indices) {
                if (mutationReasons[i].id == journalLine.reasonId) {
                    index = i
                    break
                }
            }
        }
        val dialog = ShowReasonsDialog.create(mutationReasons, index) { selected: Any? ->
            val reason = selected as Reason
            // The chosen reason is stored and reported even when silent is set, and the row is
            // updated in place without rebinding.
            journalLine.reasonId = reason.id
            modificationListener.onJournalLineModified(
                journalLine, false
            )
            bindReason(holder, reason)
            holder.addReasonButton.visibility = View.GONE
        }
        // The adapter's context must be an AppCompatActivity, or this cast throws when the dialog
        // is opened.
        dialog.show(
            (context as AppCompatActivity).supportFragmentManager,
            ShowReasonsDialog::class.simpleName
        )
    }

    /**
     * Decides from the label's current text, so it must run after the text has been set or
     * cleared.
     */
    private fun updateReasonVisibility(holder: ScanningHolder) {
        val reason = holder.reasonView.text
        if (reason.isEmpty()) {
            holder.reasonView.visibility = View.GONE
            holder.addReasonButton.visibility = View.VISIBLE
        } else {
            holder.reasonView.visibility = View.VISIBLE
            holder.addReasonButton.visibility = View.GONE
        }
    }

    private fun bindReason(holder: ScanningHolder, reason: Reason?) {
        val textView: TextView = holder.reasonView
        textView.visibility = View.VISIBLE
        textView.maxLines = 1
        textView.ellipsize = TextUtils.TruncateAt.END
        textView.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            ContextCompat.getDrawable(textView.context, R.drawable.ic_chevron_right_black_24dp),
            null
        )
        // A null reason leaves the label's text null, so updateReasonVisibility will then treat it
        // as empty.
        textView.text = reason?.toString()
    }

    fun setMutationReasons(mutationReasons: List<Reason>) {
        this.mutationReasons = mutationReasons
    }

    /**
     * Only the model is reset; rows that are already bound keep showing the old values until they
     * are bound again.
     */
    fun resetLines() {
        for (jl in journalLines) {
            jl.quantity = 0
            jl.reasonId = ""
        }
    }

    fun setSilent(silent: Boolean) {
        this.silent = silent
    }

    /**
     * Reports a line as a non-aggregate change, regardless of the silent flag.
     */
    fun onLineModified(journalLine: JournalLine) {
        modificationListener.onJournalLineModified(
            journalLine, false
        )
    }
}
