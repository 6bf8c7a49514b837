/*
 * A radio button applies the CustomFontView font style through the application instance. It also
 * adds the no-suggestions flag to its input type and sets the Done IME action.
 */
package com.ellavio.mstock.custom_views

import android.annotation.SuppressLint
import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatRadioButton
import com.ellavio.mstock.R
import com.ellavio.mstock.app.MStockApp

@SuppressLint("AppCompatCustomView")
class CustomRadioButton @JvmOverloads constructor(context: Context, attrs: AttributeSet) : AppCompatRadioButton(context, attrs) {
    private var fontStyle = 0

    init {
        // Index 0 gives the font style, which defaults to 0, and the array is recycled in finally.
        val styledAttributes = context.theme.obtainStyledAttributes(attrs, R.styleable.CustomFontView, 0, 0)
        try {
            fontStyle = styledAttributes.getInteger(0, 0)
        } finally {
            styledAttributes.recycle()
        }
        if (!isInEditMode) {
            typeface = MStockApp.getInstance().getTypeface(fontStyle)
        }
        //Disable suggestions
        inputType = inputType or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        // Assigning imeOptions overwrites any value from XML, while the inputType flag above is
        // ORed onto the existing type.
        imeOptions = EditorInfo.IME_ACTION_DONE
    }
}
