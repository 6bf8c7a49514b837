/*
 * An image view sizes itself as a square whose side equals the height it is given.
 */
package com.ellavio.mstock.custom_views

import android.content.Context
import android.util.AttributeSet

class SquareHeightImageView(context: Context, attrs: AttributeSet?) :
    androidx.appcompat.widget.AppCompatImageView(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width spec is ignored. A height spec of 200 px gives a 200 × 200 view.
        val size = MeasureSpec.getSize(heightMeasureSpec)
        setMeasuredDimension(size, size)
    }
}
