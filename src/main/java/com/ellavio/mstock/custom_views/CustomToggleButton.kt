/*
 * A toggle button applies the integer font style from the CustomFontView attributes, using the
 * typeface that the application instance gives for it.
 */
package com.ellavio.mstock.custom_views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.ToggleButton
import com.ellavio.mstock.R
import com.ellavio.mstock.app.MStockApp

@SuppressLint("AppCompatCustomView")
class CustomToggleButton @JvmOverloads constructor(context: Context, attrs: AttributeSet) : ToggleButton(context, attrs) {

    private var fontStyle = 0

    init {
        // Only index 0 is read, with 0 as the default. Recycling in finally frees the array even
        // if the read throws.
        val styledAttributes = context.theme.obtainStyledAttributes(attrs, R.styleable.CustomFontView, 0, 0)
        try {
            fontStyle = styledAttributes.getInteger(0, 0)
        } finally {
            styledAttributes.recycle()
        }
        if (!isInEditMode) {
            typeface = MStockApp.getInstance().getTypeface(fontStyle)
        }
    }
}
