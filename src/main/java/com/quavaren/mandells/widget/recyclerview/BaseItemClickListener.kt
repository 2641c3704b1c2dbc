/*
 * Callback that receives the adapter position of a clicked list item.
 */
package com.quavaren.mandells.widget.recyclerview

interface BaseItemClickListener {
    fun onItemClick(position: Int)
}
