/*
 * A single code-entry box draws itself as a fixed-size square and restyles the stroke of its
 * GradientDrawable background to show reset or highlighted states. Its input connection is wrapped
 * so that committed text passing KotlinUtils.isOtpCode goes to onPasteListener and is never
 * inserted. The owner sets onPasteListener before the keyboard connects, because each wrapper
 * captures the listener value at the moment it is created. resetOtp and highlightStroke each
 * reapply the stroke width and change only the stroke colour.
 */
package com.ellavio.mstock.custom_views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import com.ellavio.mstock.R
import com.ellavio.mstock.utils.KotlinUtils

/**
 * A custom EditText class.
 * Measures itself as a fixed-size square and hands pasted codes to [onPasteListener].
 */
@SuppressLint("AppCompatCustomView")
class OtpEditText(context: Context, attrs: AttributeSet?) : androidx.appcompat.widget.AppCompatEditText(context, attrs) {


    /**
     * When this is null, a committed code is still kept out of the field; it is simply not
     * reported to anyone.
     */
    var onPasteListener:((otp : String) -> Unit)?=null


    /**
     * Only a GradientDrawable background is restyled. mutate() keeps the stroke change from
     * spreading to other views that share the same drawable state. The text is cleared whatever
     * the background type.
     */
    fun resetOtp(){
        val otpDrawable = background
        if (otpDrawable is GradientDrawable) {
            val consumer = otpDrawable
            consumer.mutate()
            val borderWidth = resources.getDimensionPixelSize(R.dimen.stroke_small)

            consumer.setStroke(borderWidth, with(KotlinUtils) { context.getColorCompat(R.color.same_blue) })
        }
        text?.clear()
    }


    /**
     * This uses the same stroke width as resetOtp and leaves the text alone. A background that is
     * not a GradientDrawable is left unchanged.
     */
    fun highlightStroke(){
        val otpDrawable = background
        if (otpDrawable is GradientDrawable) {
            val consumer = otpDrawable as GradientDrawable
            consumer.mutate()
            val borderWidth = resources.getDimensionPixelSize(R.dimen.stroke_small)

            consumer.setStroke(borderWidth, with(KotlinUtils) { context.getColorCompat(R.color.otp_stroke) })
        }
    }



    /**
     * Each new connection gets a fresh wrapper holding the current listener. The wrapper is
     * created even if super returns null.
     */
    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection? {
        val conn = super.onCreateInputConnection(outAttrs)
        // return custom InputConnection
        return TFAInputConnectionWrapper(onPasteListener, conn, false)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // box width = (screen width - side padding - spacing between the six boxes) / 6, capped at a maximum
        val width18 = (resources.displayMetrics.widthPixels
                - (2 * resources.getDimensionPixelSize(R.dimen.button_padding))
                - (5 * resources.getDimensionPixelSize(R.dimen.stroke))
                ) / 6

        // For example, with a 1080 px screen, 48 px padding and a 4 px stroke, (1080 - 96 - 20) /
        // 6 = 160 after integer division. If the layout dimen is 120, the box measures 120.
        val measuredWidth:Int = Math.min(width18, resources.getDimensionPixelSize(R.dimen.layout))

        // The incoming measure specs are ignored, so the box is always square at the computed
        // size.
        setMeasuredDimension(measuredWidth, measuredWidth)

    }

}
