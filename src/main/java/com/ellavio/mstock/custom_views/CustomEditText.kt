/*
 * An edit text applies the CustomFontView font style, turns off suggestions and sets a Done IME
 * action. setFontName lets code swap the font after inflation.
 */
package com.ellavio.mstock.custom_views

import android.annotation.SuppressLint
import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.ellavio.mstock.R
import com.ellavio.mstock.app.MStockApp

@SuppressLint("AppCompatCustomView")
class CustomEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet) : EditText(context, attrs) {
    private var fontStyle = 0

    init {
        // Index 0 is the font style, with 0 as the default, and the array is recycled in finally.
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
        // This plain assignment replaces any imeOptions from XML. The inputType line above, by
        // contrast, ORs in its flag, so input types set in XML are kept.
        imeOptions = EditorInfo.IME_ACTION_DONE
    }


    /**
     * This changes only the typeface; the fontStyle field keeps the value read from XML.
     */
    fun setFontName(fontStyle: Int){
        typeface= MStockApp.getInstance().getTypeface(fontStyle)    }
}
