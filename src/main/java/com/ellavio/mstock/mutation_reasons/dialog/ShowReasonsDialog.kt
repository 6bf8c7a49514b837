/*
 * Shows the reasons list in a dialog built through create, which stores the reasons, selected
 * index and listener in fields on the new instance rather than in fragment arguments. onCreateView
 * inflates the binding, onViewCreated attaches the adapter with onReasonSelected as its callback,
 * and onStart widens the window. Picking a row logs an analytics event, hands the reason to the
 * caller's listener and then closes the dialog.
 */
package com.ellavio.mstock.mutation_reasons.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import com.ellavio.mstock.databinding.DialogShowReasonsBinding
import com.ellavio.mstock.di.analytics.enums.DialogScreenName
import com.ellavio.mstock.di.analytics.enums.EventName
import com.ellavio.mstock.di.analytics.enums.Value
import com.ellavio.mstock.mutation_reasons.adapter.ShowReasonsAdapter
import com.ellavio.mstock.mutation_reasons.model.Reason
import com.ellavio.mstock.utils.interfaces.IObjectSelectionListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ShowReasonsDialog : Hilt_ShowReasonsDialog() {

    private lateinit var binding: DialogShowReasonsBinding
    private lateinit var reasons: List<Reason>
    private lateinit var listener: IObjectSelectionListener
    /**
     * -1 means no row starts checked.
     */
    private var selectedIndex: Int = -1

    companion object {
        /**
         * These values live only in fields, so a dialog the system recreates starts without them,
         * and onViewCreated checks for that.
         */
        fun create(reasons: List<Reason>, selectedIndex: Int, listener: IObjectSelectionListener): ShowReasonsDialog =
                ShowReasonsDialog().apply {
                    setReasons(reasons)
                    setSelectedIndex(selectedIndex)
                    setListener(listener)
                }

        private fun ShowReasonsDialog.setSelectedIndex(selectedIndex: Int) {
            this.selectedIndex = selectedIndex
        }

        private fun ShowReasonsDialog.setListener(listener: IObjectSelectionListener) {
            this.listener = listener
        }

        private fun ShowReasonsDialog.setReasons(reasons: List<Reason>) {
            this.reasons = reasons
        }
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart, once the dialog's window exists, so the dialog spans the screen width
        // while its height follows the content.
        dialog?.window?.setLayout(MATCH_PARENT, WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A dialog the system recreates has lost the row's reasons and callback, so it closes.
        if (!::listener.isInitialized) return dismiss()
        // The function reference is passed where an IObjectSelectionListener is expected, which
        // works through SAM conversion of that interface.
        binding.recyclerView.adapter = ShowReasonsAdapter(reasons, selectedIndex, this::onReasonSelected)
    }

    private fun onReasonSelected(reason: Any?) {
        // The event is logged first, and the caller's listener runs before the dialog is
        // dismissed.
        analyticsManager.logEventWithValue(EventName.SELECT_REASON, Value.SUCCESS)
        listener.onObjectSelected(reason)
        dismiss()
    }

    override fun getScreenName(): DialogScreenName = DialogScreenName.SHOW_REASONS

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogShowReasonsBinding.inflate(inflater)
        return binding.root
    }
}
