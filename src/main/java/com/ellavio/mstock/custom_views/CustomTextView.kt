/*
 * A text view reads an integer font style and a boolean flag from the CustomFontView attributes,
 * then applies the application instance's typeface for that style.
 */
package com.ellavio.mstock.custom_views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.ellavio.mstock.R
import com.ellavio.mstock.app.MStockApp

@SuppressLint("AppCompatCustomView")
class CustomTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet) :  TextView(context, attrs) {

    private var fontStyle = 0
    private var flagAttr = false

    init {
        // Index 0 is the style, with 0 as the default, and index 1 is the flag, with false as the
        // default. The array is recycled in finally.
        val styledAttributes = context.theme.obtainStyledAttributes(attrs, R.styleable.CustomFontView, 0, 0)
        try {
            fontStyle = styledAttributes.getInteger(0, 0)
            flagAttr = styledAttributes.getBoolean(1, false)
        } finally {
            styledAttributes.recycle()
        }
        // The typeface is not applied in the layout editor preview.
        if (!isInEditMode) {
            typeface = MStockApp.getInstance().getTypeface(fontStyle)
        }
    }
}
