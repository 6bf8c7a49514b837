/*
 * An autocomplete text field takes an integer font style from the CustomFontView attributes and
 * gets its typeface for that style from the application instance.
 */
package com.ellavio.mstock.custom_views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import com.ellavio.mstock.R
import com.ellavio.mstock.app.MStockApp

@SuppressLint("AppCompatCustomView")
class CustomAutoCompleteTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet) : AppCompatAutoCompleteTextView(context, attrs) {

    private var fontStyle = 0
    private var flagAttr = false

    init {
        // Index 0 is the font style, which defaults to 0 when absent. Index 1 is a boolean flag,
        // which defaults to false. The TypedArray is recycled in finally, so it is returned even
        // if a read throws.
        val styledAttributes = context.theme.obtainStyledAttributes(attrs, R.styleable.CustomFontView, 0, 0)
        try {
            fontStyle = styledAttributes.getInteger(0,
                0
            )
            flagAttr = styledAttributes.getBoolean(1,
                false
            )
        } finally {
            styledAttributes.recycle()
        }
        // This is skipped in the layout editor preview, so the preview shows the default typeface.
        if (!isInEditMode) {
            typeface = MStockApp.getInstance().getTypeface(fontStyle)
        }
    }

}
