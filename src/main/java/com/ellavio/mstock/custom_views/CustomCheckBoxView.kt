/*
 * A checkbox reads an integer font style from the CustomFontView attributes and uses the
 * application instance's typeface for that style.
 */
package com.ellavio.mstock.custom_views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.CheckBox
import com.ellavio.mstock.R
import com.ellavio.mstock.app.MStockApp

@SuppressLint("AppCompatCustomView")
class CustomCheckBoxView @JvmOverloads constructor(context: Context, attrs: AttributeSet) : CheckBox(context, attrs) {

    private var fontStyle = 0

    init {
        // Index 0 holds the font style, and a missing attribute leaves it at 0. The array is
        // recycled in finally whether or not the read succeeds.
        val styledAttributes = context.theme.obtainStyledAttributes(attrs, R.styleable.CustomFontView, 0, 0)
        try {
            fontStyle = styledAttributes.getInteger(
                0,
                0
            )
        } finally {
            styledAttributes.recycle()
        }
        // The layout editor preview keeps the default typeface.
        if (!isInEditMode) {
            typeface = MStockApp.getInstance().getTypeface(fontStyle)
        }
    }

}
