/*
 * A RecyclerView decoration that reserves space under each item except the one at the adapter's
 * last position, then paints the drawable into that gap across the list's width inside its
 * horizontal padding.
 */
package com.quavaren.lmnc.widget.recyclerview

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws [divider] below every item but the last.
 */
class DividerItem(private val divider: Drawable) : RecyclerView.ItemDecoration() {

    /**
     * Compares adapter positions, not child indexes, so it still holds while the list is scrolled.
     * With 5 items, only position 4 counts as last.
     */
    private fun RecyclerView.isLast(view: View, state: RecyclerView.State) =
        getChildAdapterPosition(view) == state.itemCount - 1

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (!parent.isLast(view, state)) outRect.bottom = divider.intrinsicHeight
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (parent.isLast(child, state)) continue
            // The divider starts below the child's bottom margin, which is where the offset from
            // getItemOffsets lies.
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
            divider.setBounds(parent.paddingLeft, top, parent.width - parent.paddingRight, top + divider.intrinsicHeight)
            divider.draw(c)
        }
    }
}
