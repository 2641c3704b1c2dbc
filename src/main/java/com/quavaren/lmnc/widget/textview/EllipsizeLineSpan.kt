package com.quavaren.lmnc.widget.textview

import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ReplacementSpan

/**
 * Draws the line it covers on one line, cut with an ellipsis where it is wider than the view.
 */
class EllipsizeLineSpan : ReplacementSpan() {

    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        fm?.let { paint.getFontMetricsInt(it) }
        return paint.measureText(text, start, end).toInt()
    }

    override fun draw(canvas: Canvas, text: CharSequence, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val line = TextUtils.ellipsize(
            text.subSequence(start, end).trimEnd('\n'), TextPaint(paint), canvas.clipBounds.right - x, TextUtils.TruncateAt.END
        )
        canvas.drawText(line, 0, line.length, x, y.toFloat(), paint)
    }
}
