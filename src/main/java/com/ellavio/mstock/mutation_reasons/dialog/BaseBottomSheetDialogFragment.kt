package com.ellavio.mstock.mutation_reasons.dialog

import android.app.Dialog
import android.os.Bundle
import com.ellavio.mstock.base.fragment.BaseDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * A BaseDialogFragment, with its injected analytics and event log, shown as a bottom sheet.
 */
abstract class BaseBottomSheetDialogFragment : BaseDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = BottomSheetDialog(requireContext(), theme)
}
