/*
 * An input connection wrapper diverts committed text that KotlinUtils.isOtpCode accepts to a
 * callback instead of the editor.
 */
package com.ellavio.mstock.custom_views

import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputConnectionWrapper
import com.ellavio.mstock.utils.KotlinUtils

class TFAInputConnectionWrapper(private val onPasteListener : ((String) -> Unit)?, target: InputConnection?, mutable: Boolean):
    InputConnectionWrapper(target, mutable) {
    /**
     * When the text matches, it is reported and false is returned without calling super, so
     * nothing is inserted. All other text is committed normally.
     */
    override fun commitText(text: CharSequence, newCursorPosition: Int): Boolean {
        if (KotlinUtils.isOtpCode(text.toString())) {
            onPasteListener?.invoke(text.toString())
            return false
        }
        return super.commitText(text, newCursorPosition)
    }
}
